/*
 * Shows the details of one service order, taken from a ServerOrderEntity passed in the arguments
 * under "data". It also wires the buttons for refund, rebuy, copying the order number and opening
 * the goods. Click listeners are set in onViewCreated, while onActivityCreated fills every label,
 * requests the QR image and picks which rows to show. The lazily read entity is shared by the
 * listeners, the QR request and the event handler, and the APPLY_REFUND event changes it in place.
 * Navigation always goes through the parent fragment, which must be a SupportFragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.ToastUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView
import org.json.JSONArray

/**
 * 服务类订单详情
 */
class ServiceOrderCheckFragment : SupportFragment() {
    /**
     * Read once, on first access; it is null when newInstance got null. Every use goes through
     * safe calls, so a null entity shows the text "null" in templates and in toString() results,
     * not a crash.
     */
    private val data: ServerOrderEntity? by lazy { arguments?.getParcelable<ServerOrderEntity?>("data") }

    override fun getLayoutResId() = R.layout.fragment_service_order_check

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These listeners read the entity when tapped, not when set, so a serviceSn changed later
        // by the event is seen by the next tap.
        requireView().findViewById<RoundTextView>(R.id.tv_apply_refund).setOnClickListener {
            // An empty serviceSn means no refund has been requested yet. Event APPLY_REFUND fills it in, so
            // a second tap shows the toast instead of opening the refund screen again.
            if (data?.serviceSn.isNullOrEmpty()) {
                start(ApplyRefundFragment.newInstance(data))
            } else {
                ToastUtils.showShort("您已经申请退款了哦～")
            }
        }
        requireView().findViewById<RoundTextView>(R.id.tv_rebuy).setOnClickListener {
            // goodsId is turned into text with toString(); a null goodsId, or a null entity,
            // passes the literal string "null".
            start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
        }
        requireView().findViewById<RoundTextView>(R.id.tv_copy).setOnClickListener {
            // Copies only when sn has at least one character; a null sn counts as length 0, so
            // nothing is copied.
            if (data != null && (data?.sn?.length ?: 0) > 0) {
                ProjectUtils.copyText(context, data?.sn)
            }
        }
        // Tapping the goods card does the same as the rebuy button: it opens the goods detail for
        // goodsId.
        requireView().findViewById<ConstraintLayout>(R.id.cl_goods).setOnClickListener {
            start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
        }
    }

    override fun isRegisterEventBus() = true
    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        // Event APPLY_REFUND only changes the in-memory entity this fragment holds, so the refund button
        // stops reopening the refund flow; nothing is reloaded or saved.
        if (event?.code == EventCode.APPLY_REFUND) {
            data?.serviceSn = "APPLY_REFUND"
        }
    }

    /**
     * The cast throws if this fragment has no parent or its parent is not a SupportFragment, so
     * this screen has to be hosted inside one.
     */
    private fun start(targetFragment: SupportFragment) {
        (parentFragment as SupportFragment).start(targetFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The response body's byte stream is decoded into a Bitmap in map. If it cannot be
        // decoded, decodeStream returns null, RxJava's map turns that into an error, and onError
        // leaves the QR view empty.
        ApiHelper.getServerGoodsApi().queryQr(data?.sn.toString(), 3, 0, data?.sellerId.toString())
                .map { BitmapFactory.decodeStream(it.byteStream()) } //转换流为图片
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Bitmap>() {
                    override fun onSuccess(t: Bitmap) {
                        // Uses view? rather than requireView() because the response can arrive
                        // after the fragment's view is gone.
                        view?.findViewById<AppCompatImageView>(R.id.iv_qr)?.setImageBitmap(t)
                    }

                    override fun onError(errorMsg: String) {
                    }
                })

        GlideLoader.loadUrlImage(context, data?.thumbnail, requireView().findViewById<RoundImageView>(R.id.iv_cover))
        requireView().findViewById<TextView>(R.id.tv_server_name).text = data?.goodsName
        requireView().findViewById<TextView>(R.id.tv_spec).text = data?.specName
        requireView().findViewById<TextView>(R.id.tv_date).text = "预约时间：${data?.receiveTime}"
        // Prices ending in ".00" are shown as whole numbers, e.g. "12.00" → 12.0 → 12 → "12".
        // Anything else, such as "12.50", is shown unchanged.
        requireView().findViewById<TextView>(R.id.tv_diamond).text = if (data?.skuOffsetPrice?.endsWith(".00") == true)
                                                                         data?.skuOffsetPrice?.toDouble()?.toInt().toString()
                                                                     else data?.skuOffsetPrice
        // Point orders hide this offset amount, whatever text was just set.
        if (data?.isPoint() == 1) {
            requireView().findViewById<TextView>(R.id.tv_diamond).visibility = View.GONE
        }
        // Only subType 0 splits the order into adult and child rows. Any other value uses the
        // adult row alone, with an empty title (see the else branch).
        if (data?.subType == 0) {//成人儿童价
            requireView().findViewById<TextView>(R.id.tv_adult_title).text = "成人"
            // A null price falls back to 0.0, but a null count is printed as "null", e.g. "￥0.0
            // xnull".
            requireView().findViewById<TextView>(R.id.tv_adult_price).text = "￥${data?.adultPrice ?: 0.0}  x${data?.adultNum}"
            requireView().findViewById<TextView>(R.id.tv_child_price).text = "￥${data?.childPrice ?: 0.0}  x${data?.childNum}"
            if ((data?.adultNum ?: 0) > 0) {
                //购买了成人票
                requireView().findViewById<LinearLayout>(R.id.ll_adult).visibility = View.VISIBLE
                if ((data?.childNum ?: 0) > 0) {
                    //购买了儿童票
                    requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.VISIBLE
                    // Unredeemed counts are bought minus redeemed. For example, adultNum 3,
                    // cavNumAdult 1, childNum 2 and cavNumChild 0 give "2 (成人)   2 (儿童)".
                    var stringBuild = "${(data?.adultNum ?: 0) - (data?.cavNumAdult ?: 0)} (成人)   ${(data?.childNum ?: 0) - (data?.cavNumChild ?: 0)} (儿童)"
                    requireView().findViewById<TextView>(R.id.tv_number_uncheck).text = buildColorSpan(
                            stringBuild, arrayListOf(IntArray(2).apply { this[0] = 0;this[1] = "${(data?.adultNum ?: 0) - (data?.cavNumAdult ?: 0)}".length },
                                                     IntArray(2).apply {
                                                         // The child span runs back from the end, past "
                                                         // (儿童)" and the child number. In the example the
                                                         // string has 15 chars, so start = 15 − 5 − 1 = 9 and
                                                         // end = 10, which colours only the second "2".
                                                         this[0] = stringBuild.length - " (儿童)".length - "${((data?.childNum ?: 0) - (data?.cavNumChild
                                                                                                                                      ?: 0))}".length;this[1] = stringBuild.length - " (儿童)".length
                                                     }))
                    // Redeemed counts use the same layout, so the same index arithmetic colours
                    // the two numbers.
                    stringBuild = "${data?.cavNumAdult ?: 0} (成人)   ${data?.cavNumChild ?: 0} (儿童)"
                    requireView().findViewById<TextView>(R.id.tv_number_checked).text =
                            buildColorSpan(stringBuild, arrayListOf(
                                    IntArray(2).apply { this[0] = 0;this[1] = "${data?.cavNumAdult ?: 0}".length },
                                    IntArray(2).apply {
                                        this[0] = stringBuild.length - " (儿童)".length - "${data?.cavNumChild ?: 0}".length;this[1] =
                                                stringBuild.length - " (儿童)".length
                                    }))
                } else {
                    //未购买儿童票
                    requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
                    // Adult tickets only: the span [0, length of the number) colours just the
                    // leading count.
                    var stringBuild = "${(data?.adultNum ?: 0) - (data?.cavNumAdult ?: 0)} (成人)"
                    requireView().findViewById<TextView>(R.id.tv_number_uncheck).text =
                            buildColorSpan(stringBuild, arrayListOf(IntArray(2).apply { this[0] = 0;this[1] = "${(data?.adultNum ?: 0) - (data?.cavNumAdult ?: 0)}".length }))

                    stringBuild = "${data?.cavNumAdult ?: 0} (成人)"
                    requireView().findViewById<TextView>(R.id.tv_number_checked).text = buildColorSpan(
                            stringBuild, arrayListOf(IntArray(2).apply { this[0] = 0;this[1] = "${data?.cavNumAdult ?: 0}".length }))
                }
            } else {
                //未购买成人票
                requireView().findViewById<LinearLayout>(R.id.ll_adult).visibility = View.GONE
                if ((data?.childNum ?: 0) > 0) {
                    //购买了儿童票
                    requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.VISIBLE
                    // Child tickets only: the child count leads the string, so its span also
                    // starts at 0.
                    var stringBuild = "${(data?.childNum ?: 0) - (data?.cavNumChild ?: 0)} (儿童)"
                    requireView().findViewById<TextView>(R.id.tv_number_uncheck).text =
                            buildColorSpan(stringBuild, arrayListOf(IntArray(2).apply { this[0] = 0;this[1] = "${(data?.childNum ?: 0) - (data?.cavNumChild ?: 0)}".length }))

                    stringBuild = "${data?.cavNumChild ?: 0} (儿童)"
                    requireView().findViewById<TextView>(R.id.tv_number_checked).text =
                            buildColorSpan(stringBuild, arrayListOf(IntArray(2).apply { this[0] = 0;this[1] = "${data?.cavNumChild ?: 0}".length }))
                } else {
                    // With no adult or child tickets, both rows are hidden and both count texts
                    // are cleared.
                    requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_number_uncheck).text = ""
                    requireView().findViewById<TextView>(R.id.tv_number_checked).text = ""
                }
            }
        } else {
            // For non-split orders the adult row is always shown as the single price line. Its
            // count text is only the number, so each span covers the whole string.
            requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_adult).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_adult_title).text = ""
            requireView().findViewById<TextView>(R.id.tv_adult_price).text = "￥${data?.adultPrice ?: 0.0}  x${data?.adultNum}"

            var stringBuild = "${(data?.adultNum ?: 0) - (data?.cavNumAdult ?: 0)}"
            requireView().findViewById<TextView>(R.id.tv_number_uncheck).text =
                    buildColorSpan(stringBuild, arrayListOf(IntArray(2).apply {
                        this[0] = 0;this[1] = "${(data?.adultNum ?: 0) - (data?.cavNumAdult ?: 0)}".length
                    }))
            stringBuild = "${data?.cavNumAdult ?: 0}"
            requireView().findViewById<TextView>(R.id.tv_number_checked).text =
                    buildColorSpan(stringBuild, arrayListOf(IntArray(2).apply { this[0] = 0;this[1] = "${data?.cavNumAdult ?: 0}".length }))
        }
        // The discount row shows only for a positive discountPrice; a null value counts as 0.0 and
        // hides the row.
        if ((data?.discountPrice ?: 0.0) > 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_discount_price).text = "-￥${data?.discountPrice ?: 0.0}"
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.GONE
        }
        if ((data?.pointPrice ?: 0.0) > 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_integral).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_integral_price).text = "-￥${data?.pointPrice ?: 0.0}"
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_integral).visibility = View.GONE
        }

        // Point orders show the point totals and hide the three cash-total views. Non-point orders
        // only get their cash texts set.
        if (data?.isPoint() == 1) {
            requireView().findViewById<TextView>(R.id.tv_point).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_final_point).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_summary_amount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_final_amount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_final_amount_symbol).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tv_point).text = "${data?.point}积分"
            requireView().findViewById<TextView>(R.id.tv_point_price).text = "+￥${data?.orderPrice}"
            requireView().findViewById<TextView>(R.id.tv_final_point).text = "${data?.point}积分"
            requireView().findViewById<TextView>(R.id.tv_final_point_price).text = "+￥${data?.orderPrice}"

            // The cash part is compared as text, and only "0.00" or "0.0" count as zero. Any other
            // value makes both "+￥" price views visible.
            if (data?.orderPrice != "0.00" && data?.orderPrice != "0.0") {
                requireView().findViewById<TextView>(R.id.tv_point_price).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_final_point_price).visibility = View.VISIBLE
            }

        } else {
            // A null orderPrice shows as "￥0.0" and "0.0".
            requireView().findViewById<TextView>(R.id.tv_summary_amount).text = "￥${data?.orderPrice ?: 0.0}"
            requireView().findViewById<TextView>(R.id.tv_final_amount).text = "${data?.orderPrice ?: 0.0}"
        }
        requireView().findViewById<TextView>(R.id.tv_tel).text = data?.shipMobile
        requireView().findViewById<TextView>(R.id.tv_order_sn).text = data?.sn
        requireView().findViewById<TextView>(R.id.tv_create_time).text = data?.createTime

        //couldReturn == 1可以退款
        val couldReturn = data?.couldReturn

        // The refund button appears only when couldReturn is 1 and the order is not a point order.
        // A null entity gives a null couldReturn, which hides the button.
        if (couldReturn == 1) {
            if (data?.isPoint() == 1) {
                requireView().findViewById<RoundTextView>(R.id.tv_apply_refund).visibility = View.GONE
            } else {
                requireView().findViewById<RoundTextView>(R.id.tv_apply_refund).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<RoundTextView>(R.id.tv_apply_refund).visibility = View.GONE
        }


        // Point orders read "积分抵扣" plus the points, with "+" and the payment name added when the
        // cash part is not "0.00"/"0.0". Other orders prefer a gift-ticket summary and otherwise
        // fall back to the payment name.
        requireView().findViewById<TextView>(R.id.tv_pay_way).text = if (data?.isPoint() == 1) "积分抵扣" + data?.point + if (data?.orderPrice != "0.00" && data?.orderPrice != "0.0") "+${data?.payment_method_name ?: ""}" else "" else data?.run {
            var ticket =
                    try {
                        val pay_method_details = data?.pay_method_details ?: ""
                        // An empty or invalid pay_method_details makes the JSONArray constructor
                        // throw. The catch turns this into an empty ticket, which leads to the
                        // fallback below.
                        val arrayJson = JSONArray(pay_method_details)
                        var tickets = ""
                        for (index in 0 until arrayJson.length()) {
                            // optJSONObject returns null for an element that is not an object. The
                            // next call then throws, and the catch again yields "".
                            val obj = arrayJson.optJSONObject(index)
                            val giftId = obj.optInt("giftId", 0)
                            // Only the first entry with a positive giftId is used. For example,
                            // title "A", usedCount "1" and totalCount "3" give "A（1/3）".
                            if (giftId > 0) {
                                tickets = "${obj.optString("title")}（${obj?.optString("usedCount")}/${obj?.optString("totalCount")}）"
                                break;
                            }
                        }
                        tickets
                    } catch (e: Exception) {
                        ""
                    }
            // When no gift entry was found, or parsing failed, the plain payment method name is
            // used, or "" if it is null.
            if (ticket.isEmpty()) {
                ticket = payment_method_name ?: ""
            }
            ticket
        }
    }

    /**
     * Each IntArray is a [start, end) pair of character indices within stringBuild. Every pair
     * gets the same foreground colour, and setSpan throws if an index falls outside the string.
     */
    private fun buildColorSpan(stringBuild: String, colors: List<IntArray>): CharSequence {
        val spannableString = SpannableString(stringBuild)
        colors.forEach {
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#EB3B17")), it[0], it[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    companion object {

        /**
         * Stores the entity under the same "data" key that the lazy field reads; a null entity is
         * allowed and read back as null. The instance is created through the no-argument
         * constructor.
         */
        fun newInstance(entity: ServerOrderEntity?): ServiceOrderCheckFragment {
            val bundle = Bundle()
            bundle.putParcelable("data", entity)
            val fragment = ServiceOrderCheckFragment::class.java.newInstance()
            fragment.arguments = bundle
            return fragment
        }
    }
}
