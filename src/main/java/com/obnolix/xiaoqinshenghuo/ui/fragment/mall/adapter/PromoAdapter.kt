/*
 * Binds mall promotion rows into a list, using a two-cover layout for item type 2 and a one-cover
 * layout for item type 1. For each cover, convert loads the image and sets a click that passes
 * that cover's promo type and link to callback. When a cover's promo type is "0", convert passes
 * the cover's start and end distances to buildCountdownText. Otherwise it hides and stops that
 * cover's countdown. buildCountdownText picks a caption from the two distances, then starts or
 * stops the CountDownView, and may fire countdownCallback. Both callbacks are read when a click or
 * timer end happens, so the owner can set them after rows are bound.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.MallConfig
import com.obnolix.xiaoqinshenghuo.widget.CountDownView

/**
 * The adapter is created with null data, so rows have to be supplied later through the adapter's
 * data methods.
 */
class PromoAdapter : BaseMultiItemQuickAdapter<MallConfig, BaseViewHolder>(null) {

    /**
     * Maps view type 2 to the double layout and view type 1 to the single layout; convert handles
     * only these two types.
     */
    init {
        addItemType(2, R.layout.layout_promo_double_item)
        addItemType(1, R.layout.layout_promo_signal_item)
    }

    /**
     * Called with the tapped cover's promo type and link. A null type or link arrives as "", so in
     * practice the link is never null.
     */
    var callback: ((promoType: String, promoLink: String?) -> Unit)? = null
    /**
     * Runs synchronously inside convert in some cases, and later when a running countdown ends.
     * Any owner code here therefore runs during binding.
     */
    var countdownCallback: (() -> Unit)? = null

    /**
     * A null item makes every field fall back to its default. The promo type then becomes "", so
     * no countdown is shown and a click passes "" and "".
     */
    override fun convert(helper: BaseViewHolder, item: MallConfig?) {
        when (helper.itemViewType) {
            2 -> {
                GlideLoader.loadUrlImage(mContext, item?.img, helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover))
                GlideLoader.loadUrlImage(mContext, item?.imgTwo, helper.getView(R.id.iv_cover1))
                // Captions are hidden first because holders are reused and buildCountdownText only
                // sets them visible on some paths. Type 1 resets its caption before building it.
                helper
                        .setGone(R.id.tv_countdown_text, false)
                        .setGone(R.id.tv_countdown_text1, false)

                val promoType = item?.jumpPromoType ?: ""
                // Only the exact string "0" shows the first cover's countdown; any other value,
                // including a missing one, hides it.
                if (promoType == "0") {
                    helper.setGone(R.id.ll_countdown, true)
                    // Both branches set a click listener, so a reused holder never keeps the
                    // listener of the row it showed before.
                    helper.getView<ImageView>(com.tencent.qcloud.xiaozhibo.R.id.iv_cover).setOnClickListener {
                        callback?.invoke(item?.jumpPromoType
                                ?: "", item?.jumpLink ?: "")
                    }

                    val countDownView = helper.getView<CountDownView>(R.id.countdownView)
                    val textView = helper.getView<TextView>(R.id.tv_countdown_text)
                    // Missing distances default to 0. With both at 0, buildCountdownText shows
                    // "已结束" and starts no timer.
                    val t1 = item?.distanceStartTime ?: 0
                    val t2 = item?.distanceEndTime ?: 0
                    buildCountdownText(countDownView, textView, t1, t2)

                    val promoType1 = item?.jumpPromoTypeTwo ?: ""
                    // The second cover is decided separately, so all four show/hide combinations
                    // of the two countdowns can occur.
                    if (promoType1 == "0") {
                        helper.setGone(R.id.ll_countdown1, true)
                        helper.getView<ImageView>(R.id.iv_cover1).setOnClickListener {
                            callback?.invoke(item?.jumpPromoTypeTwo
                                    ?: "", item?.jumpLinkTwo ?: "")
                        }

                        val countDownView1 = helper.getView<CountDownView>(R.id.countdownView1)
                        val textView1 = helper.getView<TextView>(R.id.tv_countdown_text1)
                        val t3 = item?.distanceStartTimeTwo ?: 0
                        val t4 = item?.distanceEndTimeTwo ?: 0
                        buildCountdownText(countDownView1, textView1, t3, t4)
                    } else {
                        helper.setGone(R.id.ll_countdown1, false)
                        // The holder may be reused from a row whose second timer was still
                        // running, so that timer is stopped here.
                        helper.getView<CountDownView>(R.id.countdownView1).stopCountDown()
                        helper.getView<ImageView>(R.id.iv_cover1).setOnClickListener {
                            callback?.invoke(item?.jumpPromoTypeTwo
                                    ?: "", item?.jumpLinkTwo ?: "")
                        }
                    }


                } else {
                    helper.setGone(R.id.ll_countdown, false)
                    // Stops a countdown that a previous binding of this reused holder may have
                    // started.
                    helper.getView<CountDownView>(R.id.countdownView).stopCountDown()
                    helper.getView<ImageView>(com.tencent.qcloud.xiaozhibo.R.id.iv_cover).setOnClickListener {
                        callback?.invoke(item?.jumpPromoType
                                ?: "", item?.jumpLink ?: "")
                    }

                    val promoType1 = item?.jumpPromoTypeTwo ?: ""
                    if (promoType1 == "0") {
                        helper.setGone(R.id.ll_countdown1, true)
                        helper.getView<ImageView>(R.id.iv_cover1).setOnClickListener {
                            callback?.invoke(item?.jumpPromoTypeTwo
                                    ?: "", item?.jumpLinkTwo ?: "")
                        }

                        val countDownView1 = helper.getView<CountDownView>(R.id.countdownView1)
                        val textView1 = helper.getView<TextView>(R.id.tv_countdown_text1)
                        val t3 = item?.distanceStartTimeTwo ?: 0
                        val t4 = item?.distanceEndTimeTwo ?: 0
                        buildCountdownText(countDownView1, textView1, t3, t4)
                    } else {
                        helper.setGone(R.id.ll_countdown1, false)
                        helper.getView<CountDownView>(R.id.countdownView1).stopCountDown()
                        helper.getView<ImageView>(R.id.iv_cover1).setOnClickListener {
                            callback?.invoke(item?.jumpPromoTypeTwo
                                    ?: "", item?.jumpLinkTwo ?: "")
                        }
                    }
                }
            }

            1 -> {
                GlideLoader.loadUrlImage(mContext, item?.img, helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover))

                val promoType = item?.jumpPromoType ?: ""
                if (promoType == "0") {
                    helper.setGone(R.id.ll_countdown, true)
                    helper.getView<ImageView>(com.tencent.qcloud.xiaozhibo.R.id.iv_cover).setOnClickListener {
                        callback?.invoke(item?.jumpPromoType
                                ?: "", item?.jumpLink ?: "")
                    }

                    val countDownView = helper.getView<CountDownView>(R.id.countdownView)
                    val textView = helper.getView<TextView>(R.id.tv_countdown_text)
                    val t1 = item?.distanceStartTime ?: 0
                    val t2 = item?.distanceEndTime ?: 0
                    // buildCountdownText makes the caption visible on only some paths. For
                    // example, start -5 with end 0 leaves it untouched, so resetting it here keeps
                    // it hidden in that case.
                    helper.setGone(R.id.tv_countdown_text, false)
                    // isSingle gives the longer captions and keeps the timer visible even before
                    // the activity starts.
                    buildCountdownText(countDownView, textView, t1, t2, true)
                } else {
                    helper.setGone(R.id.ll_countdown, false)
                    helper.getView<CountDownView>(R.id.countdownView).stopCountDown()
                    helper.getView<ImageView>(com.tencent.qcloud.xiaozhibo.R.id.iv_cover).setOnClickListener {
                        callback?.invoke(item?.jumpPromoType
                                ?: "", item?.jumpLink ?: "")
                    }
                }
            }
        }
    }

    /**
     * Example for the double layout: start 3600, end 7200 shows "未开始" and starts a 3600 countdown
     * with the timer hidden. Start -5, end 600 hides the caption and shows a 600 countdown. Start
     * 0, end 600 fires countdownCallback and starts no timer. Start 0, end 0 shows "已结束".
     */
    private fun buildCountdownText(view: CountDownView, text: TextView, distanceStartTime: Int, distanceEndTime: Int, isSingle: Boolean = false) {
        var countDownTime = 0L

        when {
            distanceStartTime > 0 -> {
                // 还没有开始
                if (isSingle) {
                    text.text = "距活动开始"
                    text.visibility = View.VISIBLE
                } else {
                    text.text = "未开始"
                    text.visibility = View.VISIBLE
                }

                // Multiplying by a Long one only widens the Int to Long, so the distance reaches
                // setCountTime unscaled and in whatever unit it arrived.
                countDownTime = distanceStartTime * (1).toLong()
            }
            // A negative start means the activity has already begun, and the case then depends on
            // the end distance.
            distanceStartTime < 0 -> {
                if (distanceEndTime > 0) {
                    if (isSingle) {
                        text.text = "距活动结束仅剩"
                        text.visibility = View.VISIBLE
                    } else {
                        text.text = ""
                        text.visibility = View.GONE
                    }

                    // In the double layout the caption is cleared and hidden, so only the timer
                    // shows how much time is left.
                    countDownTime = distanceEndTime * (1).toLong()
                } else {
                    // 活动结束了
                    if (countdownCallback != null) {
                        countdownCallback?.invoke()
                    }
                }
            }
            else -> {
                // A start of exactly 0 with a positive end does not count down; it only notifies
                // the owner through countdownCallback.
                if (distanceEndTime > 0){
                    countdownCallback?.invoke()
                } else {
                    text.text = "已结束"
                    text.visibility = View.VISIBLE
                }
            }
        }

        // Only the not-started branch and the running branch set a positive time, so every other
        // case falls through to hiding the timer.
        if (countDownTime > 0) {
            if (isSingle) {
                view.visibility = View.VISIBLE
            } else {
                // In the double layout a not-yet-started timer is hidden but still set and
                // started, so its end listener can still fire countdownCallback.
                if (distanceStartTime > 0) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
            // The hour, minute and second cells and the colons are all restyled on each bind,
            // because the holder's view may be reused.
            view.setCountTime(countDownTime)
                    //时 样式
                    .setHourTvBackgroundRes(R.drawable.shape_f5_dp3)
                    .setHourTvTextColorHex("#EB3B17")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(12f)
                    .setHourTvBold(true)
                    .setHourTvSize(54, 54)
                    //时 冒号 样式
                    .setHourColonTvTextColorHex("#FFFFFF")
                    .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvTextSize(12f)
                    .setHourColonTvSize(20, 0)
                    .setHourColonTvBold(true)
                    //分 样式
                    .setMinuteTvBackgroundRes(R.drawable.shape_f5_dp3)
                    .setMinuteTvTextColorHex("#EB3B17")
                    .setMinuteTvTextSize(12f)
                    .setMinuteTvBold(true)
                    .setMinuteTvSize(54, 54)
                    //分 冒号 样式
                    .setMinuteColonTvTextColorHex("#FFFFFF")
                    .setMinuteColonTvTextSize(12f)
                    .setMinuteColonTvSize(20, 0)
                    .setMinuteColonTvBold(true)
                    //秒 样式
                    .setSecondTvBackgroundRes(R.drawable.shape_f5_dp3)
                    .setSecondTvTextColorHex("#EB3B17")
                    .setSecondTvTextSize(12f)
                    .setSecondTvBold(true)
                    .setSecondTvSize(54, 54)
                    //开始倒计时
                    .startCountDown()
                    .setCountDownEndListener { countdownCallback?.invoke() }


        } else {
            // Stops any countdown left running on this reused view from an earlier row before
            // hiding it.
            view.visibility = View.GONE
            view.stopCountDown()
        }
    }
}
