/*
 * Shows a paged list of comments for one goods item, loaded 20 at a time from the mall API. The
 * goods id comes from the fragment's arguments. Pull-to-refresh resets the page to 1 and load-more
 * advances it, and both then call query. Its observer either replaces the list (page 1) or appends
 * to it, and then closes the matching refresh or load-more state. The first load starts in
 * onLazyInitView through autoRefresh, which depends on the refresh listener set in onViewCreated.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceCommentAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver

import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class GoodsCommentFragment : SupportFragment()
{
    companion object
    {
        // Stores the id under "goodsId", the same key the lazy goodsId field reads back.
        fun newInstance(goodsId: String): GoodsCommentFragment
        {
            val args = Bundle()
            args.putString("goodsId", goodsId)
            val fragment = GoodsCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val commentAdapter: ServiceCommentAdapter by lazy { ServiceCommentAdapter(true) }
    /**
     * 1-based page number shared by the listeners and query's observer. It is set before each
     * request, so the observer checks the page that was actually asked for.
     */
    private var page: Int = 1
    /**
     * Read once on first access. Missing arguments give an empty string, which is still sent as
     * the id.
     */
    private val goodsId: String by lazy { arguments?.getString("goodsId") ?: "" }

    override fun getLayoutResId(): Int
    {
        return R.layout.fragment_goods_comment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(object : OnActionBarChildClickListener
        {
            override fun onClick(v: View)
            {
                pop()
            }

        })
        view.findViewById<RecyclerView>(R.id.rv_list).apply {
            adapter = commentAdapter
            layoutManager = LinearLayoutManager(context)
        }
        view.findViewById<SmartRefreshLayout>(R.id.srl).apply {
            setOnRefreshListener(object : OnRefreshListener
            {
                override fun onRefresh(refreshLayout: RefreshLayout)
                {
                    // Resetting to 1 makes the observer replace the list rather than append to it.
                    page = 1
                    query()
                }

            })
            setOnLoadMoreListener(object : OnLoadMoreListener
            {
                override fun onLoadMore(refreshLayout: RefreshLayout)
                {
                    // Advanced before the request. onError steps it back, so a retried load-more
                    // asks for the same page again.
                    page++
                    query()
                }

            })
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?)
    {
        super.onLazyInitView(savedInstanceState)
        // autoRefresh fires the refresh listener, so the first page goes through the same path as
        // a manual pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    private fun query()
    {
        ApiHelper.getMallApi()
            .queryGoodsComments(goodsId, page, 20)
            .compose(Transformer.switchSchedulers())
            .subscribe(
                object : DataObserver<BaseListEntity<GoodsCommentEntity>>()
                {
                    override fun onError(errorMsg: String?)
                    {
                        // Responses can arrive after the view is destroyed, and requireView would
                        // then throw.
                        if (isDestroyView) return
                        // A failed first page only closes the refresh and leaves the current list
                        // as it is.
                        if (page == 1)
                        {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        }
                        else
                        {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                            page--
                        }
                    }

                    override fun onSuccess(data: BaseListEntity<GoodsCommentEntity>?)
                    {
                        if (isDestroyView) return
                        if (page == 1)
                        {
                            commentAdapter.setNewData(data?.data)
                            // A short page means the end of the list. For example, 20 items keep
                            // load-more open, while 13 items or a null list (counted as 0) finish
                            // with no more data.
                            if (((data?.data)?.size ?: 0) < 20)
                            {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefreshWithNoMoreData()
                            }
                            else
                            {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                            }
                        }
                        else
                        {
                            // A null list appends nothing. Its size counts as 0, so load-more then
                            // ends with no more data.
                            commentAdapter.addData(data?.data ?: emptyList())
                            if (((data?.data)?.size ?: 0) < 20)
                            {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                            }
                            else
                            {
                                requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                            }
                        }
                    }
                }
            )
    }
}
