/*
 * A bottom-sheet dialog for sending a gift: it shows a paged list of gifts, lets the user check
 * one row and set its quantity, and places a gift order for the current note. The list and the
 * adapter live on the dialog instance. The first view creation loads page 1, and later view
 * creations reuse the data already loaded. The coin balance is fetched on every view creation.
 * Sending posts an order built from the checked item plus noteId, noteUserId and pkId. If the
 * balance is too low it routes to the recharge view; otherwise it passes the earned votes and the
 * animation to voteCallback and dismisses.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveFlowerAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftEntity
import com.obnolix.xiaoqinshenghuo.model.live.LiveGiftOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

/**
 * 直播送花
 */
class LiveFlowerDialog : LiveActionSheetDialog(), View.OnClickListener {

    companion object {
        /**
         * The arguments Bundle stays empty. Callers set noteId, noteUserId, pkId and the callbacks
         * as plain properties after creating the dialog, so none of them are part of the saved
         * arguments.
         */
        fun newInstance(): LiveFlowerDialog {
            val bundle = Bundle()
            val dialog = LiveFlowerDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The balance from the last queryCoin call, or 0 when the server returns null. It is only
     * displayed; sendFlower never checks it.
     */
    private var coinCount = 0

    /**
     * Lets onActivityCreated load gifts only once per dialog instance, even if the view is built
     * again.
     */
    private var isInit = false

    /**
     * Receives quantity times votesNumber and the gift's animation. For example, a value of 3 with
     * votesNumber 10 gives 30.
     */
    var voteCallback: ((giftVote: Int, animation: String) -> Unit)? = null

    private val liveFlowerAdapter: LiveFlowerAdapter by lazy { LiveFlowerAdapter() }

    var noteId: String = ""
    var pkId: String = ""


    var noteUserId: String = ""

    /**
     * Index of the single checked item in the adapter data, or -1 while nothing is checked. Send
     * stays disabled until a row is picked.
     */
    private var lastPosition = -1

    private var tvCoin: TextView? = null
    private var tvRecharge: TextView? = null
    private var tvTips: TextView? = null
    private var tvSend: TextView? = null
    private var rvList: RecyclerView? = null
    private var loadingView:ProgressBar?=null

    override fun layoutResId(): Int = R.layout.dialog_live_flower_layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tvCoin = findViewById(R.id.tv_coin_count)
        tvRecharge = findViewById(R.id.tv_recharge)
        tvTips = findViewById(R.id.tv_send_gift_tips)
        tvSend = findViewById(R.id.tv_send)
        rvList = findViewById(R.id.rv_list)
        loadingView=findViewById(com.tencent.qcloud.xiaozhibo.R.id.pb_loading)
        tvSend?.setOnClickListener(this)
        tvRecharge?.setOnClickListener(this)
        rvList?.run {
            liveFlowerAdapter.run {
                // Keeps a single selection. Tapping the checked row again does nothing; otherwise
                // the old row is unchecked and redrawn before the new row is checked.
                setOnItemClickListener { _, _, position ->
                    if (lastPosition==position) return@setOnItemClickListener
                    if (lastPosition > -1) {
                        (data[lastPosition] as LiveGiftEntity).run {
                            isChecked = false
                            notifyItemChanged(lastPosition)
                        }
                    }
                    (data[position] as LiveGiftEntity).run {
                        isChecked = true
                        notifyItemChanged(position)
                    }
                    lastPosition = position
                    tvTips?.visibility = View.VISIBLE
                    tvSend?.isEnabled = true
                }
                // The adapter passes a row position and its current quantity. The number entered
                // in NumberInputDialog replaces that item's value, which sendFlower then sends as
                // num.
                callback = { position, value ->
                    NumberInputDialog.newInstance(value).apply {
                        callback = {
                            (data[position] as LiveGiftEntity).value = it
                            notifyItemChanged(position)
                        }
                    }.show(childFragmentManager, "NumberInputDialog")
                }
                // The page number is advanced before the request. onError steps it back, so a
                // retry asks for the same page again.
                setOnLoadMoreListener({
                    page++
                    queryFlower()
                }, rvList)
                adapter = this
            }
        }
        rvList?.layoutManager = LinearLayoutManager(context)
        (rvList?.itemAnimator as? SimpleItemAnimator)?.run {
            // Without this, each notifyItemChanged caused by checking or unchecking a row would
            // play a change animation.
            supportsChangeAnimations = false
        }

        // When the view is rebuilt, the adapter still holds the earlier rows. The loader is hidden
        // and paging is stopped. If a row was checked before, the send button is re-enabled and
        // the list scrolls back to that row.
        if (!isInit) {
            isInit = true
            //如果是第一次创建页面，那么初始化数据重置page
            page = 1
            queryFlower()
        } else {
            loadingView?.visibility=View.INVISIBLE
            liveFlowerAdapter.loadMoreEnd(true)
            if (lastPosition > -1) {
                tvSend?.isEnabled = true
                tvTips?.visibility = View.VISIBLE
                rvList?.scrollToPosition(lastPosition)
            }
        }
        // Runs on every view creation, so the balance is fresh each time the dialog is shown.
        queryCoin()
    }

    private fun queryCoin() {
        ApiHelper.getTradeApi().queryCoin().compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<Int>() {
                override fun onSuccess(data: Int?) {
                    coinCount = data ?: 0
                    tvCoin?.text = String.format("我的亲币: %d", coinCount)
                }

                override fun onError(errorMsg: String) {
                }
            })
    }

    private var page = 1

    private fun queryFlower() {
        // The page_size of 20 must stay in step with the size < 20 end-of-list check below.
        hashMapOf<String, Any>(
            "page_no" to page, "page_size" to 20, "status" to 1, "type" to 3
        ).run {
            ApiHelper.getTradeApi().queryGifts(this).compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseListEntity<LiveGiftEntity>>() {
                    override fun onSuccess(data: BaseListEntity<LiveGiftEntity>?) {
                        loadingView?.visibility=View.INVISIBLE
                        data?.data?.run {
                            forEach {
                                // Each fetched gift starts at a quantity of 1, whatever the server
                                // returns.
                                it.value = 1
                            }
                        }
                        // Page 1 replaces the list and turns off load-more when the first page
                        // does not fill the screen. Later pages are appended.
                        if (page == 1) {
                            liveFlowerAdapter.setNewData(data?.data)
                            liveFlowerAdapter.disableLoadMoreIfNotFullPage()
                        } else {
                            liveFlowerAdapter.addData(data?.data ?: emptyList())
                        }
                        liveFlowerAdapter.loadMoreComplete()
                        val size = data?.data?.size ?: 0
                        // A short page marks the end of the list. For example, 13 items means
                        // there is no further page to request. A full page of exactly 20 leaves
                        // load-more on, and the next request decides.
                        if (size < 20) {
                            //小于拉取的数量，禁止加载尾页
                            liveFlowerAdapter.loadMoreEnd(true)
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        page--
                        loadingView?.visibility=View.INVISIBLE
                        liveFlowerAdapter.loadMoreFail()
                    }
                })
        }

    }

    private fun sendFlower() {
        // Sends only when a row is checked and its index is still inside the current data.
        if (lastPosition > -1 && lastPosition < liveFlowerAdapter.data.size) {
            (liveFlowerAdapter.data[lastPosition] as LiveGiftEntity).run item@{
                // Disabled while the order request runs so repeated taps cannot create duplicate
                // orders; onError or an insufficient balance reply re-enables it.
                tvSend?.isEnabled = false
                RequestBodyFactory.ofParams().run {
                    put("goods_id", this@item.id)
                    put("note_id", noteId)
                    put("note_user_id", noteUserId)
                    // The quantity is 1 unless the user changed it through NumberInputDialog.
                    put("num", this@item.value)
                    put("type", 3)
                    put("pk_id", pkId)
                    ApiHelper.getTradeApi().createGiftOrder(RequestBodyFactory.buildRequestBody(this))
                        .compose(Transformer.switchSchedulers())
                        .subscribe(object : DataObserver<LiveGiftOrderEntity>() {
                            override fun onSuccess(t: LiveGiftOrderEntity?) {
                                // A status of 0 is handled as an insufficient balance: the user
                                // sees a toast, the button is re-enabled, and the flow goes on to
                                // recharge.
                                if (t?.status == 0) {
                                    //余额不足
                                    showTips()
                                    tvSend?.isEnabled = true
                                    // Forwards tvRecharge to viewCallback, the same as tapping the
                                    // recharge button itself.
                                    viewCallback?.invoke(tvRecharge!!)
                                } else {
                                    voteCallback?.invoke(
                                        this@item.value * this@item.votesNumber,
                                        this@item.animation
                                    )
                                    dismiss()
                                }
                            }

                            override fun onError(errorMsg: String?) {
                                tvSend?.isEnabled = true
                            }

                        })
                }
            }
        }

    }

    private fun showTips() {
        val ctx = context ?: return
        ToastUtils.showCustomToast(ctx, "亲币余额不足，请先充值！")
    }

    /**
     * Only tv_send and tv_recharge get this listener, so every click other than send is passed on
     * to viewCallback.
     */
    override fun onClick(v: View) {
        if (R.id.tv_send == v.id) {
            sendFlower()
        } else {
            viewCallback?.invoke(v)
        }
    }

}
