/*
 * Lists wallpapers so the user can pick a background. It is built through backgroundInstance with
 * the current wallpaper id, which the adapter also receives. On open it loads every wallpaper in
 * one page; a failed load shows a toast and leaves the screen. Tapping a wallpaper other than the
 * current one posts an update. On success it returns that entity to the caller as an OK fragment
 * result and pops.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.BgListAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.LifeWallpaperDataEntity
import com.obnolix.xiaoqinshenghuo.model.life.LifeWallpaperEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import me.yokeyword.fragmentation.ISupportFragment
import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class BgListFragment : SupportFragment() {
    companion object {
        /**
         * The id goes into arguments, not a field, so it survives when the fragment is recreated.
         */
        fun backgroundInstance(wallpaperId: Int): BgListFragment {
            val fragment = BgListFragment()
            val bundle = Bundle()
            bundle.putInt("wallpaperId", wallpaperId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.fragment_bg_list

    /**
     * Light status-bar text, with the layout adjusted when the soft keyboard shows.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init()
    }

    /**
     * The id is read on first use; with no arguments or no key it becomes 0.
     */
    private val wallpaperId: Int by lazy {
        arguments?.getInt("wallpaperId") ?: 0
    }
    /**
     * The adapter is built lazily so it sees wallpaperId after the arguments are set; its first
     * use is binding it to the list below.
     */
    private val bgListAdapter: BgListAdapter by lazy {
        BgListAdapter(wallpaperId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).titleTextView.typeface = Typeface.DEFAULT_BOLD
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(v: View) {
                pop()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            adapter = bgListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        bgListAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val entity = bgListAdapter.data[position] as LifeWallpaperEntity
            // Tapping the wallpaper already in use sends no request and stays on this screen.
            if (entity.id != wallpaperId) {
                // With no logged-in user, userId is sent as an empty string.
                ApiHelper.getLifeApi().updateWallpaper(RequestBodyFactory.buildRequestBody(mapOf(
                        "backgroundId" to entity.id,
                        "userId" to (MyApplication.getUserInfo()?.uid ?: "")
                )))
                        .compose(Transformer.switchSchedulers(loadingView))
                        .subscribe(object : CommonObserver<DataModel>() {
                            override fun onSuccess(data: DataModel?) {
                                ToastUtils.showCustomToast(_mActivity, "设置成功")
                                // The result is set before pop, so the caller's onFragmentResult
                                // gets the chosen entity under "data".
                                setFragmentResult(ISupportFragment.RESULT_OK, Bundle().apply {
                                    putParcelable("data", entity)
                                })
                                pop()
                            }

                            override fun onError(errorMsg: String?) {
                                ToastUtils.showCustomToast(_mActivity, errorMsg)
                            }
                        })
            }
        })
        // Page 1 with size Int.MAX_VALUE asks for every wallpaper in one response, so the list
        // does no paging.
        ApiHelper.getLifeApi().queryWallpapers(mapOf(
                "size" to Int.MAX_VALUE,
                "current" to 1
        ))
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : DataObserver<LifeWallpaperDataEntity>() {
                    override fun onSuccess(data: LifeWallpaperDataEntity?) {
                        // If data is null, records are passed as null and the adapter decides how
                        // an empty list looks.
                        bgListAdapter.setNewData(data?.records)
                    }

                    override fun onError(errorMsg: String?) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg)
                        // A failed load leaves the screen instead of showing an empty list.
                        pop()
                    }
                })
    }
}
