/*
 * Renders promotion goods in three row kinds chosen by each entity's item type: flash-sale rows
 * (0), time-limited rows (1) and a date header row (-1). For flash-sale rows, the caller-set start
 * and end timestamps are compared with the current clock on every bind. That comparison picks
 * among upcoming, active and ended states, which drive the button text, the button background and
 * the progress bar drawable. A row's remaining stock can also switch an active row to its sold-out
 * look. Time-limited rows reformat endDate from a full timestamp to month and day. Prices pass
 * through ProjectUtils.buildAmount2Int, and original prices are drawn struck through.
 */
package com.obnolix.xiaoqinshenghuo.promotion.adapter

import android.graphics.Paint
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.mall.PromoGoodsEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PromoGoodsAdapter : BaseMultiItemQuickAdapter<PromoGoodsEntity, BaseViewHolder>(null) {

    /**
     * sdf must match the exact pattern of endDate strings, and shortSdf rewrites the parsed date
     * as month and day only.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val shortSdf = SimpleDateFormat("MM月dd日", Locale.CHINA)
    init {
        // BaseMultiItemQuickAdapter maps each item's type to a layout, so an item type missing
        // from these three has no registered layout.
        addItemType(0, R.layout.item_seckill)
        addItemType(1, R.layout.item_tj)
        addItemType(-1,R.layout.item_tj_header)
    }

    /**
     * Both default to construction time, so until the caller assigns them, now > start and now >=
     * end, and flash-sale rows show the ended state.
     */
    var start : Long = System.currentTimeMillis()
    var end : Long = System.currentTimeMillis()

    override fun convert(helper: BaseViewHolder, item: PromoGoodsEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val pb = helper.getView<ProgressBar>(R.id.pb)
                // A totalNum of 0 becomes 1 so the percentage below never divides by zero; a null
                // item or totalNum gives 100.
                pb.max = if (item?.totalNum == 0) 1 else item?.totalNum ?: 100
                pb.progress = item?.buyCount ?: 0

                // Three states: now <= start is upcoming, start < now < end is active, and now >=
                // end is ended.
                when {
                    System.currentTimeMillis() > start -> {
                        if (System.currentTimeMillis() < end) {
                            // A null or non-positive residueNum counts as sold out, which swaps in
                            // the disabled drawable, the other label and the bg_ms_ysq background.
                            val jjqg = (item?.residueNum ?: 0) <= 0;
                            pb.progressDrawable = ContextCompat.getDrawable(
                                mContext,
                                if (jjqg) {
                                    R.drawable.shape_goods_progress_disable
                                } else {
                                    R.drawable.shape_goods_progress
                                }
                            )
                            helper.setText(R.id.tv_button, if (!jjqg) "立即抢购" else "  抢完了")
                                .setBackgroundRes(
                                    R.id.tv_button,
                                    if (jjqg) R.drawable.bg_ms_ysq else R.drawable.bg_ms_jjsq
                                )
                        } else {
                            helper.setText(R.id.tv_button, "  已结束")
                                .setBackgroundRes(R.id.tv_button, R.drawable.bg_ms_ysq)
                            pb.progressDrawable = ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_goods_progress_disable
                            )
                        }
                    }
                    else -> {
                        helper.setText(R.id.tv_button, "即将开始")
                            .setBackgroundRes(R.id.tv_button, R.drawable.bg_ms_jjsq)
                        pb.progressDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_goods_progress)
                    }
                }


                GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_cover))
                helper.setText(R.id.tv_goods_name, item?.goodsName)
                    .setText(R.id.full_j_share, "${ProjectUtils.buildAmount2Int(item?.promoSharePrice)}元")
                    .setText(R.id.full_j_price, "¥ ${ProjectUtils.buildAmount2Int(item?.promoPrice)}")
                    .setText(R.id.qinzuan, ProjectUtils.buildAmount2Int(item?.promoQz))
                    .setText(R.id.old_price, "¥ ${ProjectUtils.buildAmount2Int(item?.originPrice)}")
                    .setText(R.id.tv_buy_limit, "限购：${item?.limitNum}件")
                    .setGone(R.id.iv_new, item?.memberType == 1)
                    .setVisible(R.id.tv_sy,
                        if (start > System.currentTimeMillis() || end < System.currentTimeMillis()) {
                            false
                        } else {
                            true
                        }
                    )
                val oldPriceTv = helper.getView<TextView>(R.id.old_price)
                oldPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                helper.setText(R.id.tv_sy, "剩余:${item?.residueNum ?: 0}")
                .setText(R.id.tv_progress, "${( (item?.buyCount?: 0).toFloat()/ pb.max * 100).toInt()}%")
            }
            1 -> {
                // A null endDate falls back to the epoch string. A non-null endDate that does not
                // match sdf's pattern makes parse throw ParseException.
                helper.setText(
                    R.id.tv_end, shortSdf.format(sdf.parse(item?.endDate ?: "1970-01-01 00:00:00") ?: Date()) + "结束"
                ).setText(R.id.tv_sy, "仅剩：${item?.residueNum}")
                GlideLoader.loadUrlImage(mContext, item?.thumbnail, helper.getView(R.id.iv_cover))
                helper.setText(R.id.tv_goods_name, item?.goodsName)
                    .setText(
                        R.id.full_j_share,
                        "${ProjectUtils.buildAmount2Int(item?.promoSharePrice)}元"
                    )
                    .setText(
                        R.id.full_j_price,
                        "¥ ${ProjectUtils.buildAmount2Int(item?.promoPrice)}"
                    )
                    .setText(R.id.qinzuan, ProjectUtils.buildAmount2Int(item?.promoQz))
                    .setText(R.id.old_price, "¥ ${ProjectUtils.buildAmount2Int(item?.originPrice)}")
                    .setText(R.id.tv_buy_limit, "限购：${item?.limitNum}件")
                    .setGone(R.id.iv_new, item?.memberType == 1)
                    .setVisible(R.id.tv_sy, System.currentTimeMillis() > start)
                val oldPriceTv = helper.getView<TextView>(R.id.old_price)
                oldPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            -1->{
                // startDate and endDate are shown raw, so a null item or field appears as "null".
                helper.setText(R.id.tv_date,"活动时间："+item?.startDate+"～"+item?.endDate)
            }
        }
    }
}
