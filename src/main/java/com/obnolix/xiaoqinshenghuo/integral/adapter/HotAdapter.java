/*
 * Shows hot point-exchange goods as a list that seems endless. The count it reports is
 * Integer.MAX_VALUE, and every position is folded back onto the data with a modulo, so scrolling
 * cycles through the same items. Each row shows the point price, the points and a cover image.
 */
package com.obnolix.xiaoqinshenghuo.integral.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<IntegralHome.HotsDTO, BaseViewHolder> {
    public HotAdapter(List<IntegralHome.HotsDTO> data) {
        super(R.layout.item_hot_point_goods, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralHome.HotsDTO item) {

        helper.setText(R.id.price, "+¥" + item.getPoint_price())
                .setText(R.id.jf, item.getPoint());
        ImageView imageView = helper.getView(R.id.img);
        GlideLoader.loadUrlImage(mContext, item.getBig(), imageView);
    }

    /**
     * Maps any position onto the data: with 3 items, position 7 gives index 1.
     */
    @Override
    public IntegralHome.HotsDTO getItem(int position) {
        return getData().get(position % getData().size());
    }

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        int itemPositon = position % (count <= 0 ? 1 : count);
        return super.getItemViewType(itemPositon);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
