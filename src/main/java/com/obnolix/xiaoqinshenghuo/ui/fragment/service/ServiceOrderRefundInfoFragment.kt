/*
 * Shows a read-only refund detail screen for one service order, taken from a ServerOrderEntity
 * passed in the fragment arguments under the key "data". newInstance puts the entity into the
 * bundle, and the lazy data property reads it back on first use. onViewCreated sets up the back
 * icon and the copy button. onActivityCreated then copies the entity's status, prices, spec, times
 * and refund number into the layout's views. Every read goes through the nullable data, so a
 * missing entity leaves each view with an empty or null-derived value instead of throwing.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView
import java.text.SimpleDateFormat
import java.util.Locale
import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class ServiceOrderRefundInfoFragment : SupportFragment() {



    /**
     * Lazy, so the arguments are read on first access, after newInstance has attached them; the
     * value is null when no "data" entry exists.
     */
    private val data by lazy {
        arguments?.getParcelable<ServerOrderEntity>("data")
    }
    companion object {
        fun newInstance(entity: ServerOrderEntity): ServiceOrderRefundInfoFragment {
            val args = Bundle()
            args.putParcelable("data", entity)
            // The arguments must be set here, before the fragment is shown, because data reads
            // them lazily later.
            val fragment= ServiceOrderRefundInfoFragment::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }

    }


    override fun getLayoutResId(): Int {
      return R.layout.fragment_service_order_refund_info
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Maps the server status codes to display labels; a null or unknown status gives an empty
        // label.
        requireView().findViewById<TextView>(R.id.tv_state).text =
                when (data?.serviceStatus) {

                    "APPLY" -> "审核中"



                    "REFUSE" ->"审核拒绝"

                    "PASS" ->"审核通过"
                    "REFUNDING" -> "退款中"

                    "COMPLETED" -> "退款成功"

                    "REFUNDFAIL" -> "退款失败"

                    "WAIT_FOR_MANUAL" ->"待人工处理"
                    else -> ""
                }

        // The extra status line shows only for COMPLETED (with serviceDate) and PASS (with a fixed
        // waiting-for-merchant text); in every other status it is GONE and takes no space.
        if (data?.serviceStatus == "COMPLETED") {
            requireView().findViewById<TextView>(R.id.tv_pay_time_counter).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text = data?.serviceDate
        } else if (data?.serviceStatus == "PASS") {
            requireView().findViewById<TextView>(R.id.tv_pay_time_counter).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text = "待商家处理退款"
        } else {
            requireView().findViewById<TextView>(R.id.tv_pay_time_counter).visibility = View.GONE
        }

        // Both amount fields show the same orderPrice; nothing is subtracted here.
        requireView().findViewById<TextView>(R.id.tv_amount).text = "${data?.orderPrice}"
        requireView().findViewById<TextView>(R.id.tv_final_amount).text = "${data?.orderPrice}"
        GlideLoader.loadUrlImage(context,data?.thumbnail,requireView().findViewById<RoundImageView>(R.id.iv_cover))

        requireView().findViewById<TextView>(R.id.tv_server_name).text = data?.goodsName

        requireView().findViewById<TextView>(R.id.tv_spec).text = StringBuilder().apply {

            // The spec name is shown only when goodsAttr is 1; the first line always ends with a
            // newline, even when it is empty.
            val spec= if (data?.goodsAttr==1)data?.specName else ""

            append(spec+"\n")
            // For subType 0, adult and child counts each appear only when above zero. For example,
            // adultNum 2 and childNum 1 give "成人x2  儿童x1", and both at 0 give an empty string. Any
            // other subType shows only adultNum, as "x2".
            append(if (data?.subType==0) {
                if ((data?.adultNum ?: 0) > 0) {
                    if ((data?.childNum ?: 0) > 0) {
                        "成人x${data?.adultNum}" +"  儿童x"+"${data?.childNum}"
                    }else{
                        "成人x${data?.adultNum}"
                    }
                }
                else{
                    if ((data?.childNum ?: 0) > 0)"儿童x"+"${data?.childNum}" else ""
                }
            }else "x${data?.adultNum}")
        }

        requireView().findViewById<TextView>(R.id.tv_date).text = "预约时间："+"${data?.receiveTime}"


        requireView().findViewById<TextView>(R.id.tv_reason).text =  data?.reason

        requireView().findViewById<TextView>(R.id.tv_refund_amount).text =  "￥"+"${data?.orderPrice}"


        // createTime is in seconds
        requireView().findViewById<TextView>(R.id.tv_reply_data).text=  SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.CHINA
        ).format((data?.createTime?.toLong()?:0)*1000)

        requireView().findViewById<TextView>(R.id.tv_refund_sn).text=  data?.serviceSn

    }

    /**
     * The toolbar's left icon pops this fragment off the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(view: View?) {
                pop()
            }
        })



        // Copies the refund number to the clipboard through ProjectUtils.
        requireView().findViewById<RoundTextView>(R.id.tv_copy).setOnClickListener {
            // Copies only when serviceSn is non-null and non-empty.
            if(null!=data?.serviceSn&&data?.serviceSn?.isNotEmpty() == true)ProjectUtils.copyText(context,data?.serviceSn)
        }
    }
}
