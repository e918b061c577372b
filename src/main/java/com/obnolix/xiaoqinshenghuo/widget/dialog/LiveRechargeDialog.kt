/*
 * Shows a bottom sheet of coin recharge packages in a three-column grid, lets the user pick one,
 * and places a coin order for it. When the sheet's activity is created it binds the views, loads
 * the package list only if the lazily held adapter is still empty, and asks for the user's coin
 * balance every time. Grid taps move a single checked item tracked by lastPosition, which
 * createCoinOrder reads to choose the goods id. A successful order sets next, hands the order to
 * rechargeCallback and dismisses the sheet.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveRechargeAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory

class LiveRechargeDialog : LiveActionSheetDialog(), View.OnClickListener {


    companion object {
        /**
         * Stores type in the arguments bundle so it survives fragment recreation; the lazy type
         * property reads it back and falls back to 0.
         */
        fun newInstance(type: Int): LiveRechargeDialog {
            val dialog = LiveRechargeDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * False while the sheet is open and set to true only after an order succeeds, just before
     * dismissal, so a reader can tell a completed order from a plain close.
     */
    var next: Boolean = false
    override fun layoutResId(): Int {
        return R.layout.dialog_live_recharge_layout
    }
    /**
     * Receives the created order; it is invoked only on success and before dismiss.
     */
    var rechargeCallback: ((LiveGiftOrderEntity?) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reset on each creation so a reused instance does not report an earlier order.
        next = false
        tvCoin = findViewById(R.id.tv_coin_count)
        tvRecharge = findViewById(R.id.tv_recharge)
        rvList = findViewById(R.id.rv_list)
        pbLoading = findViewById(com.tencent.qcloud.xiaozhibo.R.id.pb_loading)
        findViewById<View?>(R.id.tv_agreement)?.setOnClickListener(this)
        tvRecharge?.setOnClickListener(this)
        rvList?.adapter = liveRechargeAdapter.apply {
            setOnItemClickListener { _, _, position ->
                if(lastPosition == position) {
                    return@setOnItemClickListener
                }
                // Example: moving from 2 to 5 unchecks and redraws item 2, checks item 5 and
                // stores 5; with three columns, item 5 sits in row 1, column 2, counting from 0.
                if(lastPosition > -1) {
                    data?.get(lastPosition)?.isChecked = false
                    notifyItemChanged(lastPosition)
                }
                data?.get(position)?.isChecked = true
                notifyItemChanged(position)
                lastPosition = position
                // A selection now exists, so the order button can be used.
                tvRecharge?.isEnabled = true
            }
        }
        rvList?.layoutManager = GridLayoutManager(context, 3)
        (rvList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The adapter outlives the views, so a recreated view reuses the loaded packages and the
        // earlier selection instead of fetching again.
        if(liveRechargeAdapter.data.isEmpty()) {
            queryCoins()
        } else {
            if(lastPosition > -1 && liveRechargeAdapter.data.isNotEmpty()) {
                tvRecharge?.isEnabled = true
                rvList?.scrollToPosition(lastPosition)
            }
            pbLoading?.visibility = View.INVISIBLE
        }
        // The balance is refreshed on every creation, whether or not the packages were cached.
        queryCoinOfMine()
    }

    private fun queryCoinOfMine() {
        ApiHelper.getTradeApi()
                .queryCoin()
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<Int>() {
                    // A failure leaves the balance text as it was.
                    override fun onError(errorMsg: String?) {

                    }

                    override fun onSuccess(data: Int?) {
                        tvCoin?.text = String.format("我的亲币: %d", data)
                    }

                })
    }

    private var tvCoin: TextView? = null
    private var tvRecharge: TextView? = null
    private var rvList: RecyclerView? = null
    private var pbLoading: ProgressBar? = null

    /**
     * Held lazily on the fragment, so its data and checked flags survive view recreation within
     * the same instance.
     */
    private val liveRechargeAdapter by lazy {
        LiveRechargeAdapter()
    }
    /**
     * -1 means nothing is selected; while it stays -1 the order button is left disabled.
     */
    private var lastPosition: Int = -1

    private val type by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    /**
     * Requests only the first page of up to 20 packages, with status 1 and type 0 fixed regardless
     * of the dialog's own type.
     */
    private fun queryCoins() {
        ApiHelper.getTradeApi()
                .queryGifts(hashMapOf(
                        "page_no" to 1,
                        "page_size" to 20,
                        "status" to 1,
                        "type" to 0
                ))
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseListEntity<LiveGiftEntity>>() {
                    override fun onSuccess(data: BaseListEntity<LiveGiftEntity>?) {
                        pbLoading?.visibility = View.INVISIBLE
                        liveRechargeAdapter.setNewData(data?.data)
                        // The first item is preselected so the button works at once; an empty
                        // response leaves lastPosition at -1.
                        if(liveRechargeAdapter.data.isNotEmpty()) {
                            lastPosition = 0
                            liveRechargeAdapter.data?.get(lastPosition)?.isChecked = true
                            liveRechargeAdapter.notifyItemChanged(lastPosition)
                            tvRecharge?.isEnabled = true
                        }
                    }

                    // On failure only the spinner is hidden, so the grid stays empty and the
                    // button stays disabled.
                    override fun onError(errorMsg: String?) {
                        pbLoading?.visibility = View.INVISIBLE
                    }
                })
    }

    private fun createCoinOrder() {
        // The range check stops a stale index from reading past a replaced list.
        if(lastPosition > -1 && lastPosition < liveRechargeAdapter.data.size) {
            // Disabled while the request is in flight so repeated taps cannot place duplicate
            // orders; both outcomes enable it again.
            tvRecharge?.isEnabled = false
            ApiHelper.getTradeApi()
                    .createCoinOrder(
                            RequestBodyFactory.buildRequestBody(hashMapOf(
                                    "client_type" to "APP",
                                    "goods_id" to liveRechargeAdapter.data[lastPosition].id,
                                    "order_source" to "APP",
                                    "type" to type))
                    )
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : DataObserver<LiveGiftOrderEntity>() {
                        override fun onSuccess(data: LiveGiftOrderEntity?) {
                            next = true
                            tvRecharge?.isEnabled = true
                            rechargeCallback?.invoke(data)
                            dismiss()
                        }

                        override fun onError(errorMsg: String?) {
                            tvRecharge?.isEnabled = true
                        }

                    })
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_recharge -> {
                createCoinOrder()
            }
            R.id.tv_agreement -> {
                LiveContainerActivity.start(requireContext(), LiveContainerArgs.typeOfRechargeAgreement())
            }
            else -> {
                // Any other clicked id is passed to the inherited viewCallback.
                viewCallback?.invoke(v)
            }
        }
    }
}
