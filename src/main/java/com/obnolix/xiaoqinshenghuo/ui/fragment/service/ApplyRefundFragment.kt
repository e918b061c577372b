/*
 * Lets the user request a refund for a service order passed in as a Parcelable argument.
 * onActivityCreated fills the order summary (cover, name, spec, quantities, price) from that
 * order, and the radio group keeps reason current. The refund button posts the order sn, reason,
 * full order price and ship mobile as a request body to applyRefund. On success the form is
 * hidden, a confirmation panel is shown and an APPLY_REFUND event is sent. On error a toast
 * appears, with HTTP 500 replaced by a fixed message. The request fields fall back to empty
 * strings or 0.0 when the order or a value is null.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.blankj.utilcode.util.ToastUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.service.RefoundEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView

import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class ApplyRefundFragment : SupportFragment() {
    companion object {
        fun newInstance(order: ServerOrderEntity?): ApplyRefundFragment {
            // The order is stored under the "data" key, which the lazy orderData reads back with
            // getParcelable.
            val args = bundleOf("data" to order)
            val fragment = ApplyRefundFragment::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is read once on first use. It is null when the fragment was built without arguments or
     * with a null order.
     */
    private val orderData: ServerOrderEntity? by lazy {
        arguments?.getParcelable<ServerOrderEntity?>("data")
    }

    /**
     * This is the reason sent when the radio selection is never changed, and it is replaced by the
     * checked button's label.
     */
    private var reason = "买多了/买错了"

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ActionBarCommon>(R.id.toolbar).titleTextView.paint.isFakeBoldText =
                true
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(child: View?) {
                pop()
            }
        })

        requireView().findViewById<RoundTextView>(R.id.tv_apply_refund).setOnClickListener(object : View.OnClickListener {

            @SuppressLint("CheckResult")
            override fun onClick(v: View) {
                // The keys are the refund request's field names. The values mix String and Double,
                // hence Any?.
                val params = hashMapOf<String, Any?>()
                params["order_sn"] = orderData?.sn.orEmpty()
                params["reason"] = reason
                // The whole order price is requested. For example, an order priced 99.0 sends
                // refund_price 99.0, and a missing order or price sends 0.0.
                params["refund_price"] = orderData?.orderPrice ?: 0.0
                params["mobile"] = orderData?.shipMobile.orEmpty()
                // RequestBodyFactory turns the map into the request body, and the scheduler
                // transformer shows the loading view while the call runs.
                ApiHelper.getServerGoodsApi().applyRefund(RequestBodyFactory.buildRequestBody(params))
                        .compose(Transformer.switchSchedulers(loadingView as ILoadingView))
                        .subscribe(object : CommonObserver<RefoundEntity?>() {
                            override fun onError(errorMsg: String?) {
                                // This is a substring match on the error text. Any message
                                // containing "HTTP 500" shows the fixed message saying the order
                                // cannot be refunded, instead of the raw text.
                                if (errorMsg?.contains("HTTP 500") == true) {
                                    ToastUtils.showShort("该订单存在已核销人员，不能申请退款")
                                } else {
                                    // A null message becomes an empty toast text.
                                    ToastUtils.showShort(errorMsg.orEmpty())
                                }
                            }

                            override fun onSuccess(data: RefoundEntity?) {
                                // The form is swapped for the confirmation panel in place rather
                                // than popping, so the user stays on this screen.
                                requireView().findViewById<LinearLayout>(R.id.ll_container).visibility =
                                        View.GONE
                                requireView().findViewById<LinearLayout>(R.id.ll_ok).visibility =
                                        View.VISIBLE
                                // Notifies EventBus subscribers that react to event code APPLY_REFUND.
                                EventBusUtil.sendEvent(Event<Any>(EventCode.APPLY_REFUND))
                            }

                            // This is true for this request, and onError above supplies its own
                            // toast text.
                            override fun isHideToast(): Boolean {
                                return true
                            }
                        })

            }
        })

        requireView().findViewById<RadioGroup>(R.id.rg_reason).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Stores the checked button's label as the reason text sent with the refund
                // request.
                reason = group!!.findViewById<RadioButton>(checkedId).text.toString()
            }
        })
    }

    override fun getLayoutResId() = R.layout.fragment_apply_refund

    /**
     * This runs after onViewCreated, so requireView returns the inflated layout holding the
     * summary views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        GlideLoader.loadUrlImage(
                context,
                orderData?.thumbnail,
                requireView().findViewById<RoundImageView?>(R.id.iv_cover)
        )
        requireView().findViewById<TextView>(R.id.tv_server_name).text = orderData?.goodsName
        requireView().findViewById<TextView>(R.id.tv_spec).text = orderData?.specName
        // subType 0 shows adult and child counts, so adultNum 2 and childNum 1 give "成人  x2  儿童
        // x1". Any other subType, including a null order, shows only the adult count, such as
        // "x2".
        requireView().findViewById<TextView>(R.id.tv_number).text =
                if (orderData?.subType == 0) {
                    "成人  x${orderData?.adultNum}  儿童  x${orderData?.childNum}"
                } else {
                    "x${orderData?.adultNum}"
                }
        // A null order or price shows 0.0, and Double.toString prints 99 as "99.0".
        requireView().findViewById<TextView>(R.id.tv_amount).text =
                (orderData?.orderPrice ?: 0.0).toString()
    }
}
