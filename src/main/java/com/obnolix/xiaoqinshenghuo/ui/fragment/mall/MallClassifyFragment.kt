/*
 * Shows the mall's category browser as two lists, a parent list and a child list, both filled from
 * the same queryGoodsClassify result. Tapping the toolbar title opens a dropdown that switches
 * goodType between 0 and 1, retitles the toolbar and re-runs query. Tapping a parent item scrolls
 * the child list to that index. Scrolling the child list reports its first visible position back
 * to the parent adapter, so index i in each list must mean the same category.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.mall.MallClassifyEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.ClassifyChildAdapter
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.ClassifyParentAdapter
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.popup.EasyPopup

import kotlinx.android.synthetic.main.fragment_mall_classify.*

import per.goweii.actionbarex.common.OnActionBarChildClickListener

class MallClassifyFragment: SupportFragment(){

    /**
     * Category kind sent to queryGoodsClassify: 0 after choosing the 商品 option, 1 after 服务. It
     * starts at 0, so the first load asks for kind 0.
     */
    private var goodType = 0

    /**
     * Both adapters are fragment fields, so the same instances are reattached to the new
     * RecyclerViews whenever onViewCreated runs again.
     */
    private val classifyParentAdapter by lazy { ClassifyParentAdapter() }
    private val classifyChildAdapter by lazy { ClassifyChildAdapter() }

    companion object {
        fun create(): MallClassifyFragment {
            return MallClassifyFragment().apply { arguments = Bundle() }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_mall_classify
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnLeftIconClickListener(object: OnActionBarChildClickListener {
            override fun onClick(v: View) {
                dispatchPop()
            }
        })

        // Adds a down-arrow after the title text to mark it as a menu, with 5dp of padding
        // converted to pixels.
        toolbar.getTitleTextView().setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_service_arrow_down,0)
        toolbar.getTitleTextView().compoundDrawablePadding = ProjectUtils.dp2px(_mActivity,5.0f).toInt()
        toolbar.getTitleTextView().setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                // A new popup, 75.5dp wide, is built on every tap and shown under the title,
                // shifted 20dp to the left.
                EasyPopup.create(_mActivity)
                        .setWidth(ProjectUtils.dp2px(_mActivity,75.5f).toInt())
                        .setContentView(R.layout.popup_goods_filter_type_layout_)
                        .setOnViewListener(object :EasyPopup.OnViewListener{
                            override fun initViews(view: View, popup: EasyPopup) {
                                val cz = view.findViewById(R.id.tv_cz) as TextView
                                val fw = view.findViewById(R.id.tv_fw) as TextView
                                // Colours the option matching goodType orange and the other white,
                                // so the popup shows the current choice each time it opens.
                                if (goodType == 0){
                                    cz.setTextColor(Color.parseColor("#FFF08300"))
                                    fw.setTextColor(Color.parseColor("#FFFFFF"))
                                }else{
                                    cz.setTextColor(Color.parseColor("#FFFFFF"))
                                    fw.setTextColor(Color.parseColor("#FFF08300"))
                                }
                                cz.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        // goodType must be set before query(), because query reads
                                        // it at call time to pick which kind to load.
                                        goodType = 0
                                        toolbar.getTitleTextView().setText("商品")
                                        query()
                                        popup.dismiss()
                                    }
                                })
                                fw.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        goodType = 1
                                        toolbar.getTitleTextView().setText("服务")
                                        query()
                                        popup.dismiss()
                                    }
                                })
                            }
                        })
                        .setOnDismissListener {  }
                        .apply()
                        .showAsDropDown(toolbar.getTitleTextView(),ProjectUtils.dp2px(_mActivity,-20.0f).toInt(),0)
            }
        })

        rv_parent.adapter = classifyParentAdapter.apply {
            // Receives an index and scrolls the child list so that row sits at the very top
            // (offset 0). This assumes the child rows line up one-to-one with the parent rows.
            callback = {
                var layoutManager = rv_child.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(it,0)
            }
        }
        rv_parent.layoutManager = LinearLayoutManager(rv_parent.context)

        rv_child.adapter = classifyChildAdapter.apply {
            // Opens MallSearchFragment with whatever value the child adapter passes for the tapped
            // item.
            callback = {
                start(MallSearchFragment.newInstance(it))
            }
        }
        rv_child.layoutManager = LinearLayoutManager(rv_child.context)

        // Keep the parent list's selection in step with the child list's first visible item
        rv_child.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Runs on every scroll, including scrolls started by the parent callback. After a
                // parent tap, the parent selection ends up matching whichever child row is first
                // visible.
                classifyParentAdapter.notifyPosChanged(firstVisibleItemPosition)
            }
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load runs on lazy init, not in onViewCreated, so it happens once the fragment
        // is first shown.
        query()
    }

    fun query(){
        // The request runs through Transformer.switchSchedulers, which is given loadingView.
        ApiHelper.getMallApi().queryGoodsClassify(goodType)
                .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : CommonObserver<List<MallClassifyEntity>>(){
                override fun onError(errorMsg: String) {
                    // A response can arrive after the view is gone. Returning early avoids
                    // updating adapters whose lists no longer exist.
                    if (isDestroyView){
                        return
                    }
                    // On failure both lists are cleared, so categories from the previous goodType
                    // do not stay under the new title.
                    classifyParentAdapter.setNewData(ArrayList())
                    classifyChildAdapter.setNewData(ArrayList())

                }

                override fun onSuccess(t: List<MallClassifyEntity>) {
                    if (isDestroyView){
                        return
                    }
                    // Both adapters get the same list, so a position in one matches the same
                    // position in the other for the scroll syncing.
                    classifyParentAdapter.setNewData(t)
                    classifyChildAdapter.setNewData(t)
                }
            })
    }
}
