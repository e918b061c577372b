/*
 * Binds recommended point-exchange goods into item_jf_goods rows with title, price, points,
 * exchange count and cover image.
 */
package com.obnolix.xiaoqinshenghuo.integral.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<IntegralHome.RecommendsDTO, BaseViewHolder> {
    public RecommendAdapter(List<IntegralHome.RecommendsDTO> data) {
        super(R.layout.item_jf_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralHome.RecommendsDTO item) {
        helper.setText(R.id.tv_title, item.getGoods_name())
                .setText(R.id.price, "+¥" + item.getPoint_price())
                .setText(R.id.jf, item.getPoint())
                .setText(R.id.tv_sales, "已兑换" + item.getExchange_num());

        // Overwrites the price text set above. Only the exact strings "0.0" and "0.00" count as no
        // point price: the view gets the grey plain price but is hidden. Otherwise it is shown
        // with "+￥" and the point price. Both branches set visibility, so recycled rows do not
        // keep another item's state.
        TextView textView = helper.getView(R.id.price);
        if ("0.0".equals(item.getPoint_price()) || "0.00".equals(item.getPoint_price())) {
            textView.setText("￥" + item.getPrice());
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("+￥" + item.getPoint_price());
            textView.setTextColor(Color.parseColor("#ffeb3b17"));
        }
        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideLoader.loadUrlImage(mContext, item.getBig(), imageView);
    }
}
