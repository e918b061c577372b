/*
 * Binds a pack's applicable items in one layout. Which fields show depends on the shared
 * CouponStants.applicableContent and not on anything in the item, so every row of a list uses the
 * same mode. That field must be set before binding, because comparing it unboxes it and a null
 * throws.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

/**
 * 按 CouponStants.applicableContent 展示适用内容
 */
public class ApplicableOtherAdapter extends BaseQuickAdapter<BigpackContentOther.DataDTO, BaseViewHolder> {

    public ApplicableOtherAdapter(List<BigpackContentOther.DataDTO> data) {
        super(R.layout.item_applicable_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigpackContentOther.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img));

        // Defaults are restored on each bind for recycled rows. setVisible hides a view but keeps
        // its space, while setGone removes it from the layout.
        helper.setText(R.id.name, item.getGoods_name());
        helper.setVisible(R.id.use_shop,true);
        helper.setVisible(R.id.intro,false);
        helper.setGone(R.id.img_time,false);
        helper.setGone(R.id.img_position,false);
        // Modes 0 and 1 show the address and the time and position icons. Mode 0 shows only the
        // start time, and mode 1 shows the start-end range.
        if (CouponStants.applicableContent == 0) {
            helper.setVisible(R.id.use_shop,false);
            helper.setVisible(R.id.intro,true);
            helper.setText(R.id.unit, item.getAddress());
            helper.setText(R.id.intro, item.getStart_time());
            helper.setGone(R.id.img_time,true);
            helper.setGone(R.id.img_position,true);

        } else if (CouponStants.applicableContent == 1) {
            helper.setVisible(R.id.use_shop,false);
            helper.setVisible(R.id.intro,true);
            helper.setText(R.id.unit, item.getAddress());
            helper.setText(R.id.intro, item.getStart_time() + "-" + item.getEnd_time());
            helper.setGone(R.id.img_time,true);
            helper.setGone(R.id.img_position,true);
        } else if (CouponStants.applicableContent == 2) {
                helper.setVisible(R.id.use_shop,true);
                helper.setVisible(R.id.intro,true);
                helper.setText(R.id.unit, item.getSpecs());
        } else if (CouponStants.applicableContent == 3) {
            helper.setVisible(R.id.use_shop,false);
            helper.setVisible(R.id.intro,true);
            helper.setText(R.id.intro, item.getSimple_intro());
        } else if (CouponStants.applicableContent == 4) {
            helper.setVisible(R.id.use_shop,false);
            helper.setVisible(R.id.intro,true);
            helper.setText(R.id.intro, item.getSimple_intro());
            if (item.getNum() != null && item.getNum() > 0) {
                helper.setText(R.id.unit, item.getSpecs() + "*" + item.getNum());
            } else {
                helper.setText(R.id.unit, item.getSpecs());
            }
        }
    }
}
