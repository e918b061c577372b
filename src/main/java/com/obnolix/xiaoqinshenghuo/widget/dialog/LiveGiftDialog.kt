/*
 * Shows a sheet of live-stream gifts in a paged two-column grid, tracks one selected gift, shows
 * the user's coin balance and places a gift order. onActivityCreated binds the views and wires the
 * adapter's click and load-more listeners, then either fetches page 1 or, on a later call for the
 * same instance, restores the earlier selection. queryGift appends pages and drives the adapter's
 * load-more footer. queryCoin and sendGift share coinCount, so the balance drops on screen after a
 * successful order without asking the server again.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.allen.library.interceptor.Transformer.switchSchedulers
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveGiftAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

class LiveGiftDialog : LiveActionSheetDialog(), View.OnClickListener {

    private var tvSend: TextView? = null
    private var tvTips: TextView? = null
    private var tvRecharge: TextView? = null
    private var rvList: RecyclerView? = null
    private var tvCoin: TextView? = null
    private var loadingView: ProgressBar? = null

    private val liveGiftAdapter by lazy { LiveGiftAdapter() }
    /**
     * Adapter index of the single checked gift, or -1 when none is checked.
     */
    private var lastPosition = -1
    /**
     * Page last requested, starting at 1; load-more increments it first, and a failed request
     * rolls it back so a retry asks for the same page.
     */
    private var page = 1
    /**
     * Set after the first load, so a later onActivityCreated on this instance reuses the adapter's
     * rows instead of fetching them again.
     */
    private var isInit = false
    private var coinCount = 0
    var noteId = ""
    var noteUserId = ""

    /**
     * Receives the gift id, name, thumbnail and nullable animation after an order succeeds.
     */
    var sendGiftCallback: ((Int,String,String,String?) -> Unit)? = null

    companion object {
        fun newInstance(): LiveGiftDialog {
            val dialog = LiveGiftDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tvCoin = findViewById(R.id.tv_coin_count)
        tvRecharge = findViewById(R.id.tv_recharge)
        tvTips = findViewById(R.id.tv_send_gift_tips)
        tvSend = findViewById(R.id.tv_send)
        rvList = findViewById(R.id.rv_list)
        loadingView = findViewById(com.tencent.qcloud.xiaozhibo.R.id.pb_loading)

        tvSend?.setOnClickListener(this)
        tvRecharge?.setOnClickListener(this)

        rvList?.apply {
            adapter = liveGiftAdapter.apply {
                // Moves the check mark and redraws only the two affected cells. For example, with
                // lastPosition 3, tapping row 5 unchecks 3, checks 5 and stores 5. Tapping the
                // checked row does nothing, so a selection cannot be cleared this way.
                setOnItemClickListener { _, _, position ->
                    if (lastPosition == position) return@setOnItemClickListener

                    if (lastPosition > -1) {
                        (data[lastPosition] as LiveGiftEntity).isChecked = false
                        notifyItemChanged(lastPosition)
                    }
                    (data[position] as LiveGiftEntity).isChecked = true
                    notifyItemChanged(position)
                    lastPosition = position

                    //选中礼物，显示TIPS
                    tvTips?.visibility = View.VISIBLE
                    tvSend?.isEnabled = true
                }
                setOnLoadMoreListener({
                    page++
                    queryGift()
                }, rvList)
            }
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Turning off change animations stops checked cells from flashing when
                // notifyItemChanged redraws them.
                supportsChangeAnimations = false
            }
        }

        if (!isInit) {
            isInit = true
            page = 1
            queryGift()
        } else {
            // No request is made here, so the spinner is hidden and the load-more footer is closed
            // directly.
            loadingView?.visibility = View.INVISIBLE
            liveGiftAdapter.loadMoreEnd(true)
            if (lastPosition > -1) {
                tvSend?.isEnabled = true
                tvTips?.visibility = View.VISIBLE
                rvList?.scrollToPosition(lastPosition)
            }
        }

        queryCoin()
    }

    private fun queryCoin(){
        ApiHelper.getTradeApi().queryCoin()
            .compose(switchSchedulers())
            .subscribe(object : CommonObserver<Int?>() {
                override fun onSuccess(data: Int?){
                    // A null balance is shown as 0.
                    coinCount = data ?: 0
                    tvCoin?.text = String.format("我的亲币: %d",coinCount)
                }

                override fun onError(errorMsg: String?) {

                }
            })
    }

    private fun queryGift() {
        val map = hashMapOf<String, Any>(
            "page_no" to page,
            "page_size" to 20,
            "status" to 1,
            "type" to 2
        )

        ApiHelper.getTradeApi().queryGifts(map)
            .compose(switchSchedulers())
            .subscribe(object : CommonObserver<BaseListEntity<LiveGiftEntity>?>(){

                override fun onError(errorMsg: String?) {
                    loadingView?.visibility = View.INVISIBLE
                    // Rolls back the increment from load-more; for example, if page 3 fails, page
                    // returns to 2 and the next load-more asks for 3 again.
                    page--
                    liveGiftAdapter.loadMoreFail()
                }

                override fun onSuccess(data: BaseListEntity<LiveGiftEntity>?) {
                    loadingView?.visibility = View.INVISIBLE
                    // Each gift's quantity starts at 1; sendGift sends this value as num.
                    data?.data?.forEach {
                        it.value = 1
                    }
                    liveGiftAdapter.addData(data?.data ?: mutableListOf())
                    val count = data?.data?.size ?: 0
                    // A page shorter than page_size 20 is taken as the last one. With 13 rows the
                    // footer ends; with exactly 20 it stays open, and the next request decides.
                    if (count<20) {
                        liveGiftAdapter.loadMoreEnd(true)
                    } else {
                        liveGiftAdapter.loadMoreComplete()
                    }
                }
            })
    }

    //发送礼物
    private fun sendGift(){
        // Does nothing when no gift is checked or the index is past the loaded data.
        if (lastPosition<0 || lastPosition>= liveGiftAdapter.data.size) return
        val data = liveGiftAdapter.data[lastPosition] as LiveGiftEntity
        // Stays disabled until the order response arrives, which blocks duplicate orders; both
        // callbacks enable it again.
        tvSend?.isEnabled = false
        val body = RequestBodyFactory.ofParams().apply {
            put("goods_id",data.id)
            put("note_id",noteId)
            put("note_user_id",noteUserId)
            put("num",data.value)
            put("type",2)
        }
        ApiHelper.getTradeApi().createGiftOrder(RequestBodyFactory.buildRequestBody(body))
            .compose(switchSchedulers())
            .subscribe(object : DataObserver<LiveGiftOrderEntity?>() {
                override fun onSuccess(t: LiveGiftOrderEntity?) {
                    tvSend?.isEnabled = true
                    // Any status other than 1 shows the default low-balance toast and passes the
                    // recharge view to viewCallback, the same path as tapping recharge.
                    if (t?.status == 1) {

                        sendGiftCallback?.invoke(data.id,data.goodsName,data.thumbnail,data.animation)

                        showTips("已赠送礼物！")
                        // Deducts locally as value × coin; for example, quantity 1 of a 10-coin
                        // gift lowers 50 to 40.
                        coinCount -= (data.value*data.coin).toInt()
                        tvCoin?.text = String.format("我的亲币: %d",coinCount)
                    } else {
                        showTips()
                        viewCallback?.invoke(tvRecharge!!)
                    }
                }

                override fun onError(errorMsg: String?) {
                    tvSend?.isEnabled = true
                }
            })
    }

    private fun showTips(msg: String = "亲币余额不足，请先充值！"){
        // Skips the toast when the fragment has no context.
        val ctx = context ?: return
        ToastUtils.showCustomToast(ctx, msg)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_send) {
            sendGift()
        } else {
            // Forwards every click except send, which here is the recharge view, to the host
            // through viewCallback.
            viewCallback?.invoke(v)
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_live_gift_layout
}
