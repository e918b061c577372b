/*
 * Shows QinCoinDetailsEntity records page by page, filtered by an optional month and an optional
 * type, and opens a detail screen when a row is tapped. The date picker and the type popup change
 * the shared time and type fields and then call srl.autoRefresh. That triggers the refresh
 * listener, which resets page to 1 and calls queryQinCoinDetails. Load-more raises page instead,
 * and the response either replaces or appends adapter data depending on whether page is 1.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveQinCoinDetailsAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.live.QinCoinDetailsEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.DatePickerDialog
import com.obnolix.xiaoqinshenghuo.widget.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_qin_coin_details.*

class QinCoinDetailsFragment : SupportFragment() {


    // Page numbers start at 1. Refresh resets the page to 1, load-more raises it, and a failed
    // load-more lowers it again.
    private var page = 1

    private val datePicker by lazy { DatePickerDialog.newInstance() }
    // An empty string means no month filter is sent. Otherwise it holds the month in yyyy-MM form
    // for the request.
    private var time: String = ""
    // -1 means all types. The popup sets 0 or 1, and queryQinCoinDetails sends only values above
    // -1 as water_way.
    var type = -1
    private val quickAdapter by lazy { LiveQinCoinDetailsAdapter() }

    companion object {
        fun newInstance(): QinCoinDetailsFragment {
            // Builds the fragment by reflection and gives it an empty arguments bundle.
            val fragment = QinCoinDetailsFragment::class.java.newInstance()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_qin_coin_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //加粗标题
        toolbar.titleTextView.paint.isFakeBoldText = true
        toolbar.setOnLeftIconClickListener {
            pop()
        }
        toolbar.setOnRightIconClickListener {
            val fragment = VirtualGoodsOrderFragment::class.java.newInstance()
            fragment.arguments = Bundle()
            start(fragment)
        }
        // Restores the down arrow whenever the picker closes, undoing the up arrow set when
        // tv_time is tapped.
        datePicker.dismissCallback = {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_live_cost_down, 0)
        }
        // Keeps two formats: yyyy-MM for the request and a Chinese year-month label for display.
        // autoRefresh then reloads from page 1 through the refresh listener.
        datePicker.dataPickedCallback = {
            time = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(it)
            tv_time.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(it)
            srl.autoRefresh()
        }
        rv_list.run {
            quickAdapter.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                // Passes the tapped entity under the key "data" to the detail fragment.
                bundle.putParcelable("data", quickAdapter.data[position] as Parcelable)
                val fragment = QinCoinDetailFragment::class.java.newInstance()
                fragment.arguments = bundle
                start(fragment)
            }
            adapter = quickAdapter
            layoutManager = LinearLayoutManager(context)

        }
        tv_time.setOnClickListener {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_live_cost_up, 0)
            datePicker.show(childFragmentManager, "DatePickerDialog")
        }

        tv_type.setOnClickListener {
            tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_live_cost_up, 0)
            EasyPopup.create(_mActivity)
                .setWidth(ProjectUtils.dp2px(_mActivity, 112f).toInt())
                .setContentView(R.layout.popup_live_cost_type_layout)
                .setOnViewListener { view: View, popup: EasyPopup ->
                    view.findViewById<View>(R.id.tv_all).setOnClickListener {
                        tv_type.text = "全部类型"
                        popup.dismiss()
                        type = -1
                        srl.autoRefresh()
                    }
                    view.findViewById<View>(R.id.tv_cz).setOnClickListener {
                        tv_type.text = "充值"
                        popup.dismiss()
                        type = 0
                        srl.autoRefresh()
                    }
                    view.findViewById<View>(R.id.tv_zc).setOnClickListener {
                        tv_type.text = "支出"
                        popup.dismiss()
                        type = 1
                        srl.autoRefresh()
                    }
                    // Highlights the current choice in theme colour. Any type other than 0 or 1
                    // highlights the all-types item.
                    var viewId = R.id.tv_all
                    when (type) {
                        0 -> {
                            viewId = R.id.tv_cz
                        }
                        1 -> {
                            viewId = R.id.tv_zc
                        }
                    }
                    view.findViewById<TextView>(viewId).setTextColor(ContextCompat.getColor(_mActivity, R.color.color_theme))
                }
                .setOnDismissListener {
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_live_cost_down, 0)
                }
                .showAsDropDown(it, ProjectUtils.dp2px(_mActivity, -20f).toInt(), 0)
        }
        srl.setOnRefreshListener {
            page = 1
            queryQinCoinDetails()
        }
        srl.setOnLoadMoreListener {
            // The page is raised before the request. onError lowers it back if that page fails.
            page += 1
            queryQinCoinDetails()
        }
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        srl.autoRefresh()
    }

    private fun queryQinCoinDetails() {
        val params: HashMap<String, Any> = HashMap()
        params["page_no"] = page
        // This page size must match the 20 used in the no-more-data checks in onSuccess, so change
        // them together.
        params["page_size"] = 20
        if (time.isNotEmpty()) {
            params["month_time"] = time
        }
        if (type > -1) {
            params["water_way"] = type
        }
        hideSoftInput()
        ApiHelper.getTradeApi().queryQinCoinTradeDetails(params)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<BaseListEntity<QinCoinDetailsEntity>>() {

                override fun onError(errorMsg: String?) {
                    // Returns early once the view is destroyed, because srl and the list belong to
                    // that view.
                    if (isDestroyView) {
                        return
                    }
                    // The page number tells which srl state to close: the refresh for page 1,
                    // otherwise the load-more.
                    if (page == 1) {
                        srl.finishRefresh()
                    } else {
                        srl.finishLoadMore()
                        // Rolls back the increment so the next load-more asks for the same page
                        // again.
                        page -= 1
                    }
                }


                override fun onSuccess(data: BaseListEntity<QinCoinDetailsEntity>?) {
                    if (isDestroyView) {
                        return
                    }
                    if (page == 1) {
                        // Replaces the whole list, including the null case. For example, 13 rows
                        // (or a null body, counted as 0) is below 20, so refresh finishes with no
                        // more data. Exactly 20 rows leaves load-more enabled.
                        quickAdapter.setNewData(data?.data)
                        if ((data?.data?.size ?: 0) < 20) {
                            srl.finishRefreshWithNoMoreData()
                        } else {
                            srl.finishRefresh()
                        }

                    } else {
                        // Appends the rows, treating a null body as an empty list, and applies the
                        // same below-20 rule to load-more.
                        quickAdapter.addData(data?.data ?: listOf())
                        if ((data?.data?.size ?: 0) < 20) {
                            srl.finishLoadMoreWithNoMoreData()
                        } else {
                            srl.finishLoadMore()
                        }

                    }
                }
            })
    }
}
