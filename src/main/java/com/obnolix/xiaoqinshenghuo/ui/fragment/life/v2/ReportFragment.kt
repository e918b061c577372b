/*
 * Shows a server-fetched list of report reasons. Tapping one hides the list and shows a form with
 * that reason and a description box, and submitting posts the report and closes the page. The
 * picked reason's code and text are kept in two fields: showForm writes them and report reads
 * them. Both the toolbar's left icon and system back go through handleBack, which first leaves the
 * form for the list before anything closes the page. The ids and the report type are read from the
 * fragment arguments only when the report is sent.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.life.ReportReasonAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.life.ReportReasonEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import per.goweii.actionbarex.common.ActionBarCommon

/**
 * 举报用户：先选举报原因，再填写描述后提交。
 * 参数：memberId 被举报的用户，userId 举报人，type 举报类型（见 ReportTypeBottomSheet）
 */
class ReportFragment : SupportFragment() {

    companion object {
        /**
         * The Bundle is attached as given; report later reads "userId", "memberId" and "type" from
         * it as strings.
         */
        fun newInstance(args: Bundle): ReportFragment {
            val fragment = ReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the same adapter instance is used by the RecyclerView, the item click listener,
     * showForm and loadReason.
     */
    private val reasonAdapter by lazy { ReportReasonAdapter() }
    /**
     * Code and text of the reason last tapped. Both start empty, are overwritten on each tap and
     * are sent as they are by report.
     */
    private var reasonCode = ""
    private var reason = ""

    override fun getLayoutResId(): Int = R.layout.fragment_accusation

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView()
        // The toolbar passes finish=true. From the form it returns to the list; from the list it
        // hides the keyboard and pops this page.
        view.findViewById<ActionBarCommon>(R.id.toolbar)?.leftIconView?.setOnClickListener { handleBack(true) }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = reasonAdapter
        }
        // position indexes the adapter's current data, which loadReason filled.
        reasonAdapter.setOnItemClickListener { _, _, position -> showForm(position) }
        view.findViewById<EditText>(R.id.et_description).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 最多 200 字，超出部分删掉
                if ((s?.length ?: 0) > 200) {
                    ToastUtils.showCustomToast(_mActivity, "最多输入200个字")
                    // Deleting here fires this watcher again. The second pass sees exactly 200
                    // characters, so it only updates the counter. Example: pasting up to 230
                    // characters cuts the last 30 and shows the toast once.
                    s?.delete(200, s.length)
                }
                // The counter uses the length after any cut, so it never shows more than
                // "200/200".
                view.findViewById<TextView>(R.id.tv_description_num).text = "${s?.length ?: 0}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val description = view.findViewById<EditText>(R.id.et_description).text.toString()
            // An empty memberId gives the same toast as an empty description, so no request goes
            // out without a reported user id.
            if (description.isEmpty() || arguments?.getString("memberId").isNullOrEmpty()) {
                ToastUtils.showCustomToast(_mActivity, "请输入举报描述")
            } else {
                report(description)
            }
        }
        // Runs once per onActivityCreated. On failure only a toast appears and the list stays
        // empty.
        loadReason()
    }

    private fun loadReason() {
        ApiHelper.getLifeApi().queryReportResons("ACCUSATION_REASON")
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<List<ReportReasonEntity>>() {
                override fun onSuccess(data: List<ReportReasonEntity>) {
                    // setNewData replaces the whole list rather than appending.
                    reasonAdapter.setNewData(data)
                }

                override fun onError(errorMsg: String?) {
                    ToastUtils.showCustomToast(_mActivity, errorMsg)
                }
            })
    }

    /**
     * 选中原因后由原因列表切换到填写页
     */
    private fun showForm(position: Int) {
        // No bounds check; position comes from a click on this same adapter, so it matches its
        // data.
        val entity = reasonAdapter.data[position]
        reasonCode = entity.setupDataCode
        reason = entity.setupDataValue
        // If the view is already gone, the reason is still stored but the page does not switch to
        // the form.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tv_report_reason).text = getString(R.string.report_reason_format, reason)
        // The list's visibility doubles as the page state: GONE means the form is showing, and
        // handleBack tests exactly that.
        view.findViewById<View>(R.id.recycler_view).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.ll_report).visibility = View.VISIBLE
    }

    /**
     * 填写页时返回原因列表；否则 finish 为 true 时关闭页面
     */
    private fun handleBack(finish: Boolean): Boolean {
        // Returns true when it handled the back action itself, and false only when it is on the
        // list and finish is false.
        val view = view
        // A null view (view torn down) skips the form check and falls through to the finish logic.
        if (view != null && view.findViewById<View>(R.id.recycler_view).visibility == View.GONE) {
            view.findViewById<View>(R.id.ll_report).visibility = View.GONE
            view.findViewById<View>(R.id.recycler_view).visibility = View.VISIBLE
            return true
        }
        if (finish) {
            hideSoftInput()
            pop()
            return true
        }
        return false
    }

    override fun onBackPressedSupport(): Boolean {
        // System back passes finish=false. From the form it returns to the list and consumes the
        // event; on the list the decision goes to the parent class.
        return handleBack(false) || super.onBackPressedSupport()
    }

    private fun report(description: String) {
        // "type" falls back to TYPE_USER when it is missing or not an integer: "abc" gives 1, "2"
        // gives 2. userId and memberId go in as possibly null strings.
        val params = mapOf(
            "userId" to arguments?.getString("userId"),
            "accusationUserId" to arguments?.getString("memberId"),
            "type" to (arguments?.getString("type")?.toIntOrNull() ?: TYPE_USER),
            "description" to description,
            "reason" to reason,
            "reasonCode" to reasonCode
        )
        ApiHelper.getLifeApi().report(RequestBodyFactory.buildRequestBody(params))
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onSuccess(t: DataModel) {
                    // The response can arrive after the view is destroyed; then there is no toast
                    // and no pop.
                    if (isDestroyView) return
                    ToastUtils.showCustomToast(_mActivity, "举报成功")
                    hideSoftInput()
                    pop()
                }

                // Failures are ignored here, and the page stays on the form.
                override fun onError(errorMsg: String?) {
                }
            })
    }
}
