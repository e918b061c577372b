/*
 * Shows a bottom sheet that pays one order by WeChat, Alipay or the user's balance (亲币), then
 * dismisses itself when the payment succeeds. Creation reads the order number, amount and coin
 * count from the fragment arguments, wires the option rows and the pay button to one click
 * handler, and asks the server for the balance. Picking a row only changes pluginId and the check
 * marks. pay() then branches on pluginId: a non-empty value starts a server call whose reply
 * drives the EasyPay SDK, while an empty value checks the balance and the payment password before
 * paying from the wallet. canPre is true from creation and becomes false on any successful
 * payment.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs
import com.obnolix.xiaoqinshenghuo.model.live.LivePayParams

import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.xgr.wechatpay.wxpay.WXPayInfoImpli

import java.math.BigDecimal
import java.math.RoundingMode

class LivePayDialog : LiveActionSheetDialog(),
        View.OnClickListener {
    //订单编号
    private val sn  by lazy {
        arguments?.getString("sn") ?: ""
    }
    //支付的金额
    internal val amount  by lazy {
        arguments?.getDouble("amount") ?: 0.0
    }
    //获取对应的亲币
    private val coin by lazy {
        arguments?.getDouble("coin") ?: 0.0
    }

    private var ivClose: ImageView? = null
    private var tvAmount: TextView? = null
    private var tvCoin: TextView? = null

    private var tvPayWx: TextView? = null
    private var tvPayZfb: TextView? = null
    private var tvPayBalance: TextView? = null
    /**
     * Disabled while a request from pay() is in flight and enabled again on both its error and its
     * success, so a second tap cannot send the same order twice.
     */
    internal var tvPay: TextView? = null
    private var tvPayBalanceAmount: TextView? = null
    /**
     * The empty string is the third state and means balance payment; pay() tests for emptiness,
     * not for a named value.
     */
    internal var pluginId: String =
        "weixinPayPlugin"//插件标志(微信支付：weixinPayPlugin，支付宝支付：alipayDirectPlugin)

    /**
     * Stays 0.0 until queryBalance() succeeds, so a failed or slow balance query makes every
     * positive amount fail the balance check with "余额不足".
     */
    private var balance: Double = 0.0 //用户余额

    override fun layoutResId(): Int {
        return R.layout.dialog_live_pay_layout
    }

    var canPre: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reset on every creation, so only a payment made in this instance of the sheet clears it.
        canPre = true
        ivClose = findViewById(R.id.iv_close)
        tvAmount = findViewById(R.id.tv_amount)
        tvCoin = findViewById(R.id.tv_coin)

        tvPayWx = findViewById(R.id.tv_pay_wx)
        tvPayZfb = findViewById(R.id.tv_pay_zfb)
        tvPayBalance = findViewById(R.id.tv_pay_balance)
        tvPayBalanceAmount = findViewById(R.id.tv_pay_balance_amount)
        tvPay = findViewById(R.id.tv_pay)

        ivClose?.setOnClickListener(this)
        tvPayWx?.setOnClickListener(this)
        tvPayZfb?.setOnClickListener(this)
        tvPayBalance?.setOnClickListener(this)
        tvPay?.setOnClickListener(this)

        // Two decimals with normal rounding, for example 12.5 shows as "12.50".
        tvAmount?.text = String.format("%.2f", amount)
        tvCoin?.text = String.format("%d亲币", coin.toInt())

        // Asynchronous; the balance label stays as laid out until the reply arrives, and nothing
        // is shown if the query fails.
        queryBalance()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Close and pay share a branch; only the pay button starts payment, and the close icon
            // is handed to viewCallback with its view.
            R.id.iv_close, R.id.tv_pay -> {
                if (v.id == R.id.tv_pay) {
                    pay()
                } else {
                    viewCallback?.invoke(v)
                }
            }
            // The three option rows act as a radio group: each branch sets pluginId and puts the
            // checked mark on the right of its own row and the unchecked shape on the other two.
            R.id.tv_pay_wx -> {
                pluginId = "weixinPayPlugin"
                tvPayWx?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_wx,
                    0,
                    R.mipmap.ic_live_pay_checked,
                    0
                )

                tvPayZfb?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_zfb,
                    0,
                    R.drawable.shape_live_pay_item_unchecked,
                    0
                )

                tvPayBalance?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_balance,
                    0,
                    R.drawable.shape_live_pay_item_unchecked,
                    0
                )
            }
            R.id.tv_pay_zfb -> {
                pluginId = "alipayDirectPlugin"
                tvPayWx?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_wx,
                    0,
                    R.drawable.shape_live_pay_item_unchecked,
                    0
                )

                tvPayZfb?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_zfb,
                    0,
                    R.mipmap.ic_live_pay_checked,
                    0
                )

                tvPayBalance?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_balance,
                    0,
                    R.drawable.shape_live_pay_item_unchecked,
                    0
                )
            }
            // Choosing balance clears pluginId, which sends pay() down the wallet branch.
            R.id.tv_pay_balance -> {
                pluginId = ""
                tvPayWx?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_wx,
                    0,
                    R.drawable.shape_live_pay_item_unchecked,
                    0
                )

                tvPayZfb?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_zfb,
                    0,
                    R.drawable.shape_live_pay_item_unchecked,
                    0
                )

                tvPayBalance?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_live_pay_balance,
                    0,
                    R.mipmap.ic_live_pay_checked,
                    0
                )
            }
        }
    }

    /**
     * Errors are ignored, leaving balance at its last value.
     */
    private fun queryBalance() {
        ApiHelper.getTradeApi()
            .queryBalance()
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<Double?>() {
                override fun onError(errorMsg: String?) {}
                override fun onSuccess(t: Double?) {
                    // A null reply counts as a zero balance.
                    balance = t?.toDouble() ?: 0.0
                    // BigDecimal rounds half up from the decimal form of the double, so 12.345 is
                    // shown as "(余额：12.35)" rather than inheriting binary rounding.
                    tvPayBalanceAmount?.text = String.format(
                        "(余额：%s)", BigDecimal.valueOf(balance).setScale(2, RoundingMode.HALF_UP)
                            .toPlainString()
                    )
                }
            })
    }

    //独立支付/去支付
    private fun pay() {
        // Any non-empty pluginId, not only the two named ones, takes the third-party path.
        if (pluginId.isNotEmpty()) {//独立支付
            tvPay?.isEnabled = false
            // Copied before the request so that choosing another row while the request runs cannot
            // change which SDK handles the reply.
            val requestedPluginId = pluginId
            ApiHelper.getTradeApi()
                .pay(sn, "NATIVE", "normal", requestedPluginId)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<LivePayParams>() {
                    override fun onError(errorMsg: String?) {
                        tvPay?.isEnabled = true
                    }

                    override fun onSuccess(data: LivePayParams?) {
                        tvPay?.isEnabled = true
                        // A null body is treated as a failure and shown as "支付失败啦～".
                        if (null != data) {
                            // Any non-empty pluginId other than "weixinPayPlugin" takes the Alipay
                            // branch. The pluginId taken when the request was sent is used, not
                            // the one current when the server answers.
                            if ("weixinPayPlugin" == requestedPluginId) {//微信支付
                                // The server's reply fields are copied one to one into the WeChat
                                // request; the SDK reports the outcome through the callback below.
                                EasyPay.pay(
                                    WXPay.getInstance(),
                                    requireActivity(),
                                    WXPayInfoImpli().apply {
                                        appid = data.appid
                                        packageValue = data.packageX
                                        nonceStr = data.noncestr
                                        prepayId = data.prepayid
                                        partnerid = data.partnerid
                                        sign = data.sign
                                        timestamp = data.timestamp
                                    },
                                    object : IPayCallback {
                                        // Success marks the sheet as paid, shows "充值成功" and
                                        // dismisses it; failure only shows the code and message
                                        // and leaves the sheet open for another try.
                                        override fun success() {
                                            canPre = false
                                            ToastUtils.showCustomToast(requireContext(), "充值成功")
                                            dismiss()
                                        }

                                        override fun failed(code: Int, message: String?) {
                                            ToastUtils.showCustomToast(
                                                requireContext(),
                                                "支付失败[code = $code,error = $message]"
                                            )
                                        }

                                        // Cancelling does nothing, so the sheet stays open with
                                        // the pay button already enabled.
                                        override fun cancel() {

                                        }
                                    }
                                )
                            } else {//支付宝支付
                                EasyPay.pay(
                                    AliPay(),
                                    requireActivity(),
                                    AlipayInfoImpli().apply {
                                        // Alipay needs only the gateway_url from the reply, passed
                                        // as the order info string.
                                        orderInfo = data.gateway_url
                                    },
                                    object : IPayCallback {

                                        override fun success() {
                                            canPre = false
                                            ToastUtils.showCustomToast(requireContext(), "充值成功")
                                            dismiss()
                                        }

                                        override fun failed(code: Int, message: String?) {
                                            ToastUtils.showCustomToast(
                                                requireContext(),
                                                "支付失败[code = $code,error = $message]"
                                            )
                                        }

                                        override fun cancel() {

                                        }

                                    })
                            }
                        } else {
                            ToastUtils.showCustomToast(requireContext(), "支付失败啦～")
                        }
                    }
                })
        } else {//亲币支付
            // Checked on the client against the last known balance before any request is sent;
            // equal values are allowed.
            if (amount <= balance) {
                tvPay?.isEnabled = false
                ApiHelper.getTradeApi()
                    .walletCheck()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : CommonObserver<Boolean>() {
                        override fun onError(errorMsg: String?) {
                            tvPay?.isEnabled = true
                        }

                        override fun onSuccess(t: Boolean?) {
                            // Re-enabled before the password is asked for, so the button is not
                            // held disabled during the balancePay call itself.
                            tvPay?.isEnabled = true
                            if (t == true) {
                                val dialog = PasswordDialog.newInstance(amount)
                                // Runs once per password the child dialog submits; each submission
                                // sends a new balancePay request for the same order and amount.
                                dialog.passwordCallback = { password ->
                                    ApiHelper.getTradeApi()
                                        .balancePay(
                                            sn,
                                            ProjectUtils.encryptionMd5(password),
                                            amount
                                        )
                                        .compose(Transformer.switchSchedulers())
                                        .subscribe(object : CommonObserver<LivePayParams>() {
                                            override fun onError(errorMsg: String?) {
                                                // A message containing "HTTP 500" is shown as a
                                                // wrong payment password; any other error message is
                                                // shown as it stands.
                                                if (errorMsg?.contains("HTTP 500") == true) {
                                                    ToastUtils.showCustomToast(
                                                        requireContext(),
                                                        "支付密码错误！"
                                                    )
                                                } else {
                                                    ToastUtils.showCustomToast(
                                                        requireContext(),
                                                        errorMsg
                                                    )
                                                }
                                            }

                                            override fun onSuccess(t: LivePayParams?) {
                                                // Same end state as the third-party branches: canPre
                                                // is cleared, a success toast is shown and this
                                                // sheet is dismissed.
                                                canPre = false
                                                ToastUtils.showCustomToast(requireContext(), "充值成功")
                                                dismiss()
                                            }

                                            // Returns true for this request only; the other
                                            // observers in this class keep the default.
                                            override fun isHideToast(): Boolean {
                                                return true
                                            }
                                        })
                                }
                                // Shown in childFragmentManager, so the password dialog belongs to
                                // this sheet rather than to the activity.
                                dialog.show(childFragmentManager, "PasswordDialog")
                            } else {
                                val dialog =
                                    AlertDialog.newInstance(
                                        "检测到您还没有设置支付密码",
                                        "取消",
                                        "去设置"
                                    )
                                // Only the tv_done view from the audiosettingkit resources opens
                                // the change-password screen; any other click does nothing here.
                                dialog.setCallback { v ->
                                    if (v?.id == com.tencent.liteav.audiosettingkit.R.id.tv_done) {
                                        // Started from the alert dialog's own context; after a
                                        // password is set the user has to tap pay again, because
                                        // nothing retries automatically.
                                        LiveContainerActivity.start(
                                            dialog.requireContext(),
                                            LiveContainerArgs.typeOfChangePayPassword()
                                        )
                                    }
                                }
                                dialog.show(childFragmentManager, "AlertDialog")
                            }
                        }
                    })
            } else {
                // Reached with no request sent, which includes the case where the balance has not
                // loaded yet.
                ToastUtils.showCustomToast(requireContext(), "余额不足")
            }
        }
    }

    companion object {
        /**
         * The values travel in the arguments Bundle instead of constructor fields, so a fragment
         * that Android recreates from saved state reads the same order, amount and coin values
         * again.
         */
        fun newInstance(sn: String, amount: Double, coin: Double): LivePayDialog {
            return LivePayDialog().apply {
                arguments = Bundle().apply {
                    putString("sn", sn)
                    putDouble("amount", amount)
                    putDouble("coin", coin)
                }
            }
        }
    }
}
