/*
 * Shows a paged list of blocked members from the life API in a RecyclerView inside a
 * refresh/load-more layout, and lets the user toggle each member's block state. Refresh resets
 * page to 1 and load-more increments it; loadData reads that shared counter to choose between
 * replacing or appending rows and which finish call to make. Each loaded record is marked disallow
 * = 1, so the button on a fresh row toggles at once, while a row flipped to 0 asks for
 * confirmation first.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.DisallowAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog
import kotlinx.android.synthetic.main.fragment_disallow_list.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

/**
 * 黑名单列表
 */
class DisallowListFragment : SupportFragment() {
    private val disallowAdapter by lazy { DisallowAdapter() }

    /**
     * 1-based page sent as "current"; set before each request and rolled back when a later page
     * fails to load.
     */
    private var page = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.toolbar.titleTextView.typeface = Typeface.DEFAULT_BOLD //加粗字体
        this.toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View?) {
                pop()
            }
        })
        this.rv_list.apply {
            adapter = disallowAdapter
            layoutManager = LinearLayoutManager(_mActivity)
        }

        this.srl.run {
            setOnRefreshListener {
                page = 1
                loadData()
            }
            setOnLoadMoreListener {
                page++
                loadData()
            }
        }
        disallowAdapter.setEmptyView(R.layout.layout_empty_view, rv_list)
        // Only clicks on tv_follow are handled: a member not currently blocked (flag null or not
        // 1) needs the dialog's tv_done button before disallow runs, while a blocked member is
        // toggled without a dialog.
        disallowAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_follow) {
                val disallowBean = disallowAdapter.data[position] as LifeMemberEntity
                if (disallowBean.disallow == null || disallowBean.disallow != 1) {
                    val dialog = AlertDialog.newInstance("是否确定拉黑？", "取消", "确定")
                    dialog.setCallback { v ->
                        if (v != null) {
                            if (v.id == R.id.tv_done) {
                                disallow(position)
                            }
                        }
                    }
                    dialog.show(childFragmentManager, "AlertDialog")
                    return@setOnItemChildClickListener
                } else {
                    disallow(position)
                    return@setOnItemChildClickListener
                }
            }

        }
        // Tapping a row opens that member's timeline by userId.
        disallowAdapter.setOnItemClickListener { _, _, position ->
            start(
                TimelineFragment.timelineInstance(
                    (disallowAdapter.data[position] as LifeMemberEntity).userId
                )
            )
        }

        // Fires the refresh listener, so the first load runs with page 1.
        this.srl.autoRefresh()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_disallow_list

    private fun loadData() {
        ApiHelper.getLifeApi()
            .queryDisallowList(
                mapOf(
                    "current" to page,
                    "size" to 20,
                    "userId" to MyApplication.getUserInfo()?.uid,
                    "followUserId" to MyApplication.getUserInfo()?.uid
                )
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LifeMemberDataEntity>() {
                // A failed first page only stops the refresh spinner; a failed later page undoes
                // the increment, so the next load-more asks for the same page again.
                override fun onError(errorMsg: String?) {
                    if (page == 1)
                        srl.finishRefresh()
                    else {
                        page--
                        srl.finishLoadMore()
                    }
                }

                override fun onSuccess(data: LifeMemberDataEntity?) {
                    // Every returned record is marked blocked, and the button state depends on
                    // this flag.
                    data?.records?.forEach {
                        it.disallow = 1
                    }
                    if (page == 1) {
                        disallowAdapter.setNewData(data?.records)
                        srl.finishRefresh()
                    } else {
                        disallowAdapter.addData(data?.records ?: emptyList())
                        srl.finishLoadMore()
                    }

                    val size = data?.records?.size ?: 0

                    // A page shorter than the 20 requested is taken as the last one; for example,
                    // 13 records ends load-more, and null data gives a size of 0 and also ends it.
                    if (size < 20) {
                        srl.finishLoadMoreWithNoMoreData()
                    }
                }
            })
    }

    /**
     * Sends the row member's userId as praiseId with the current user's uid, using an empty string
     * when either is missing. The same call is made for both directions, and the local flag is
     * flipped only after success: 1 becomes 0, and null or 0 becomes 1. The position captured at
     * click time is the one redrawn.
     */
    fun disallow(position: Int) {
        val params = HashMap<String, String>()
        val disallowBean = disallowAdapter.data[position] as LifeMemberEntity
        params["praiseId"] = disallowBean.userId ?: ""
        params["userId"] = MyApplication.getUserInfo()?.uid ?: ""
        ApiHelper.getLifeApi().disallow(RequestBodyFactory.buildRequestBody(params))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<DataModel>() {
                // On failure the error is shown as a toast and the flag stays unchanged.
                override fun onError(errorMsg: String?) {
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                }

                override fun onSuccess(t: DataModel?) {
                    disallowBean.disallow = if (disallowBean.disallow == null || disallowBean.disallow != 1) 1 else 0
                    disallowAdapter.notifyItemChanged(position)
                }
            })
    }
}
