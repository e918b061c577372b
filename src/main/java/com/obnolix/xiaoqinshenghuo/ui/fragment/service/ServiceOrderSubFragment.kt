/*
 * Shows one service order handed in through the fragment arguments, filling labels, price rows and
 * two action buttons according to the order's status string. newInstance stores the entity as a
 * Parcelable under "data", and the lazy property reads it back once, so every method works on the
 * same object. onViewCreated wires click handlers that navigate through the parent fragment, and
 * onActivityCreated calls bind, which for an unpaid order starts a per-second countdown kept in
 * counterDisposable. When that countdown completes, or displayCancelUI is called, the status is
 * switched to cancelled and bind runs again; onDestroyView disposes the countdown.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 服务商品订单项
 */
class ServiceOrderSubFragment : SupportFragment() {
    /**
     * Read once from the arguments and then mutated in place, so later bind calls see the status
     * changes made by the countdown and displayCancelUI; null when there are no arguments or no
     * "data" entry.
     */
    private val data by lazy {
        arguments?.getParcelable<ServerOrderEntity>("data")
    }
    /**
     * Set by onSubscribe whenever bind starts a countdown, and disposed in displayCancelUI and
     * onDestroyView.
     */
    private var counterDisposable: Disposable? = null

    companion object {
        /**
         * Builds the fragment through its no-argument constructor and stores the entity, which may
         * be null, under the same "data" key that the lazy property reads.
         */
        public fun newInstance(data: ServerOrderEntity?): ServiceOrderSubFragment {
            return ServiceOrderSubFragment::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RoundTextView>(R.id.tv_copy).setOnClickListener {
            // Copies only when the order number is non-null and non-empty.
            if (data?.sn?.isNotEmpty() == true) {
                ProjectUtils.copyText(context, data?.sn)
            }
        }
        requireView().findViewById<RoundTextView>(R.id.tv_cancel)
            .setOnClickListener {
                // Only CONFIRM and COMPLETE react here; bind hides this button for every other
                // handled status.
                when (data?.orderStatus) {
                    "CONFIRM" -> {
                        // Opened for a result with request code 1, and the result goes to the
                        // parent fragment that starts it.
                        start(ApplyCancelFragment.newInstance(data?.sn), 1)
                    }
                    "COMPLETE" -> {
                        start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
                    }
                }
            }
        requireView().findViewById<RoundTextView>(R.id.tv_pay)
            .setOnClickListener {
                when (data?.orderStatus) {
                    "CONFIRM" -> {
                        // For an unpaid order, opens a web page whose address formatPayUrl builds
                        // from price, order number and trade number, each null field becoming an
                        // empty string, plus fixed arguments.
                        start(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(data?.orderPrice ?: "", data?.sn ?: "", data?.tradeSn ?: "", "TRADE", "3", "0.00", "0.00", "服务")))
                    }
                    "COMPLETE" -> {
                        start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
                    }
                    "CANCELLED" -> {
                        start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
                    }
                    "REFUND_SUCC" -> {
                        start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
                    }
                }
            }
        requireView().findViewById<ConstraintLayout>(R.id.cl_goods).setOnClickListener {
            start(ServiceInfoFragment.newInstance(data?.goodsId.toString()))
        }
    }

    /**
     * Navigation goes through the parent; the cast throws if the parent is missing or is not a
     * BaseSupportFragment.
     */
    private fun start(targetFragment: BaseSupportFragment) {
        (parentFragment as BaseSupportFragment).start(targetFragment)
    }

    /**
     * Same as above but started for a result, so the requestCode is seen by the parent, not by
     * this fragment.
     */
    private fun start(
        targetFragment: BaseSupportFragment,
        requestCode: Int
    ) {
        (parentFragment as BaseSupportFragment).startForResult(targetFragment, requestCode)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_service_order_sub
    }

    /**
     * bind runs here because it calls requireView, which needs the view created before this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bind()
    }

    private fun bind() {
        when (data?.orderStatus) {
            "CONFIRM" -> {
                requireView().findViewById<TextView>(R.id.tv_state).text = "待付款"
                // Countdown length in seconds: cancelLeftTime when present and not negative, else
                // 300. For example, null gives 300, and the first label reads 00:05:00; 0 gives 0,
                // so take(0) completes at once and the order is shown as cancelled.
                val state = if ((data?.cancelLeftTime ?: 0L) < 0 || data?.cancelLeftTime == null) 300L else data?.cancelLeftTime!!
                requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text = formatCounter(state, 1)
                // interval emits 0 at once and then one value per second, and take(state) keeps
                // values 0 to state-1, so the label counts from state down to 00:00:01 and
                // completion follows the last value straight away.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(state)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : Observer<Long> {
                        // Switching the status and rebinding makes the cancelled branch render;
                        // cancelMemo is not changed, so its message depends on the memo the order
                        // already had.
                        override fun onComplete() {
                            data?.orderStatus = "CANCELLED"
                            bind()
                        }

                        override fun onSubscribe(d: Disposable) {
                            counterDisposable = d
                        }

                        // requireView throws once the view is gone, which is why the subscription
                        // is disposed in onDestroyView.
                        override fun onNext(t: Long) {
                            requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text =
                                formatCounter(state, t)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
                requireView().findViewById<RoundTextView>(R.id.tv_cancel).visibility = View.VISIBLE
                requireView().findViewById<RoundTextView>(R.id.tv_cancel).text = "取消订单"
                requireView().findViewById<RoundTextView>(R.id.tv_pay).text = "去付款"
            }
            "COMPLETE" -> {
                requireView().findViewById<TextView>(R.id.tv_state).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text = "您的订单已完成，再来一单吧～"
                requireView().findViewById<RoundTextView>(R.id.tv_cancel).visibility = View.GONE
                requireView().findViewById<RoundTextView>(R.id.tv_pay).text = "再次购买"
            }
            "CANCELLED" -> {
                requireView().findViewById<TextView>(R.id.tv_state).text = "已取消"
                requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text =
                    if (data?.cancelMemo == "系统检测") "订单超时未支付，请重新购买" else "您的订单已取消～"
                requireView().findViewById<RoundTextView>(R.id.tv_cancel).visibility = View.GONE
                requireView().findViewById<RoundTextView>(R.id.tv_pay).text = "重新购买"
            }
            "REFUND_SUCC" -> {
                requireView().findViewById<TextView>(R.id.tv_state).text = "已退款"
                requireView().findViewById<TextView>(R.id.tv_pay_time_counter).text = ""
                // Only this branch hides the counter label; the other branches set its text but
                // not its visibility.
                requireView().findViewById<TextView>(R.id.tv_pay_time_counter).visibility = View.GONE
                requireView().findViewById<RoundTextView>(R.id.tv_cancel).visibility = View.GONE
                requireView().findViewById<RoundTextView>(R.id.tv_pay).text = "重新购买"
            }
        }

        GlideLoader.loadUrlImage(context, data?.thumbnail, requireView().findViewById<RoundImageView>(R.id.iv_cover))
        requireView().findViewById<TextView>(R.id.tv_server_name).text = data?.goodsName
        requireView().findViewById<TextView>(R.id.tv_spec).text = data?.specName
        requireView().findViewById<TextView>(R.id.tv_date).text = "预约时间：" + data?.receiveTime
        // skuOffsetPrice is text: "12.00" is shown as "12", while "12.50" is shown unchanged.
        requireView().findViewById<TextView>(R.id.tv_diamond).text =
            if (data?.skuOffsetPrice?.endsWith(".00") == true) {
                data?.skuOffsetPrice?.toDouble()?.toInt().toString()
            } else {
                data?.skuOffsetPrice
            }
        if (data?.isPoint() == 1) {
            requireView().findViewById<TextView>(R.id.tv_diamond).visibility = View.GONE
        }
        // subType 0 shows adult and child rows separately, each only when its count is above zero;
        // any other subType shows a single untitled row built from the adult price and count.
        if (data?.subType == 0) {
            if ((data?.adultNum ?: 0) > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_adult).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_adult).visibility = View.GONE
            }
            if ((data?.childNum ?: 0) > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_adult_title).text = "成人"
            // For example, adultPrice 99.0 and adultNum 2 produce "￥99.0  x2".
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =
                "￥" + (data?.adultPrice ?: 0.0) + "  x" + data?.adultNum
            requireView().findViewById<TextView>(R.id.tv_child_price).text =
                "￥" + (data?.childPrice ?: 0.0) + "  x" + data?.childNum
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_adult).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_adult_title).text = ""
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =
                "￥" + (data?.adultPrice ?: 0.0) + "  x" + data?.adultNum
        }
        // The discount and points rows appear only for amounts above zero; a null amount counts as
        // 0.0 and hides the row.
        if ((data?.discountPrice ?: 0.0) > 0.0) {
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_discount_price).text =
                "-￥" + (data?.discountPrice ?: 0.0)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_discount).visibility = View.GONE
        }
        if ((data?.pointPrice ?: 0.0) > 0.0) {
            requireView().findViewById<LinearLayout>(R.id.ll_integral).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_integral_price).text =
                "-￥" + (data?.pointPrice ?: 0.0)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_integral).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_summary_amount).text = "￥" + (data?.orderPrice ?: 0.0)
        // Same amount as the summary line above, but without the currency sign.
        requireView().findViewById<TextView>(R.id.tv_final_amount).text = (data?.orderPrice ?: 0.0).toString()
        requireView().findViewById<TextView>(R.id.tv_tel).text = data?.shipMobile
        requireView().findViewById<TextView>(R.id.tv_order_sn).text = data?.sn
        requireView().findViewById<TextView>(R.id.tv_create_time).text = data?.createTime
        // isPoint() is compared through its string form, so the points text appears whenever the
        // value prints as "1"; a null entity prints "null" and falls through to the payment method
        // name.
        requireView().findViewById<TextView>(R.id.tv_pay_way).text =
            if ("${data?.isPoint()}" == "1") "积分抵扣${data?.point ?: 0}" else (data?.payment_method_name ?: "")
        requireView().findViewById<LinearLayout>(R.id.ll_point).visibility =
            if ("${data?.isPoint()}" == "1") View.VISIBLE else View.GONE
    }

    /**
     * Splits the remaining seconds, state minus t, into hours, minutes and seconds, each padded to
     * two digits. For example, state 3725 and t 0 give 01:02:05; hours of 100 or more print with
     * three digits.
     */
    private fun formatCounter(state: Long, t: Long): String {
        var leftSeconds = state - t
        val hour = leftSeconds / 60 / 60
        val minutes = leftSeconds / 60 % 60
        val seconds = leftSeconds % 60

        return "请及时付款，剩余付款时间：${if (hour < 10) "0$hour" else hour.toString()}:${if (minutes < 10) "0$minutes" else minutes.toString()}:${if (seconds < 10) "0$seconds" else seconds.toString()}"

    }

    /**
     * Disposing before rebinding stops the old countdown, so its onComplete cannot run later; the
     * status is then set to cancelled and the view is redrawn for that status.
     */
    fun displayCancelUI() {
        data?.orderStatus = "CANCELLED"
        counterDisposable?.dispose()
        bind()
    }

    /**
     * Disposing before the view is torn down keeps pending onNext and onComplete calls from
     * reaching requireView on a view that no longer exists.
     */
    override fun onDestroyView() {
        counterDisposable?.dispose()
        super.onDestroyView()
    }
}
