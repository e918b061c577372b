/*
 * Binds point-exchange goods to one of three row layouts, picked by each item's type. Every row
 * gets the shared title and cover. The switch then fills only the fields of that layout: type 0
 * gets a start time, an applied/total count, an address and an ended state, while types 6 and -1
 * get the exchange count, points and price through setPrice. The ended flag that type 0 computes
 * is written back onto the item.
 */
package com.obnolix.xiaoqinshenghuo.integral.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralGoods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class IntegaralGoodsAdapter extends BaseMultiItemQuickAdapter<IntegralGoods.DataDTO, BaseViewHolder> {
    private final SimpleDateFormat sdf;

    public IntegaralGoodsAdapter(List<IntegralGoods.DataDTO> data) {
        super(data);

        // These type keys must match the three cases of the switch in convert.
        addItemType(0, R.layout.item_integral_ly);
        addItemType(6, R.layout.item_integral_lb);
        addItemType(-1, R.layout.item_integral_goods);
        // eTime strings must match this pattern; anything else throws ParseException, and the over
        // flag stays as it was.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoods.DataDTO item) {
        helper.setText(R.id.tv_title, item.getGoods_name());//通用
        GlideLoader.loadUrlImage(mContext, item.getBig(), helper.getView(R.id.iv_cover));

        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.time, item.getsTime());
                // For appliedNum "12" and num "50" this gives "12/50", and the span below colours
                // only "12". With an empty or null appliedNum the span has length 0, so nothing is
                // recoloured.
                final String num = item.getAppliedNum() + "/" + item.getNum();
                final SpannableString spannableString = new SpannableString(num);

                final int len = TextUtils.isEmpty(item.getAppliedNum()) ? 0 : item.getAppliedNum().length();
                final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString.setSpan(foregroundColorSpan, 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.bms, spannableString);
                helper.setText(R.id.addr, item.getAddress());
                // The background is set from the stored flag first, so a row without a usable end
                // time keeps the state of an earlier bind.
                helper.setBackgroundRes(R.id.tv_yy, item.isOver() ? R.drawable.shape_bg_mall_cart_ : R.drawable.shape_bg_mall_cart);
                try {
                    // Without an end time the over flag is not touched.
                    if (!TextUtils.isEmpty(item.geteTime())) {
                        // The item counts as ended once the current time passes the parsed end
                        // time, and the result is stored on the item.
                        item.setOver(System.currentTimeMillis() > sdf.parse(item.geteTime()).getTime());
                        helper.setBackgroundRes(R.id.tv_yy, item.isOver() ? R.drawable.shape_bg_mall_cart_ : R.drawable.shape_bg_mall_cart);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                helper.setText(R.id.jf, "已兑换 " + item.getExchange_num());
                helper.setText(R.id.tv_jf, item.getPoint_num());
                TextView view = helper.getView(R.id.price);
                setPrice(view, item);

                break;
            case -1:
                helper.setText(R.id.price, "+¥" + item.getPoint_price())
                        .setText(R.id.jf, item.getPoint_num())
                        .setText(R.id.ydh, "已兑换 " + item.getExchange_num());
                TextView textView = helper.getView(R.id.price);
                setPrice(textView, item);

                break;
        }
    }

    /**
     * Only the exact strings "0.0" and "0.00" count as zero: the view gets the grey plain price
     * but is hidden. Any other value, "0" included, shows "+￥" and the point price. Both branches
     * set visibility, so a recycled view keeps no earlier state.
     */
    private void setPrice(TextView textView, IntegralGoods.DataDTO item) {
        if ("0.0".equals(item.getPoint_price()) || "0.00".equals(item.getPoint_price())) {
            textView.setText("￥" + item.getPrice());
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("+￥" + item.getPoint_price());
            textView.setTextColor(Color.parseColor("#ffeb3b17"));
        }
    }
}
