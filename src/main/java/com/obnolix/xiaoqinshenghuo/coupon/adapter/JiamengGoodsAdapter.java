/*
 * Binds one row per seller, with a delivery-mode radio group and a nested vertical list of that
 * seller's goods. A shipping_type of "self" shows the pickup time or a prompt, "deliver" shows the
 * shipping fee, and any other value clears the group.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;

import java.util.List;

public class JiamengGoodsAdapter extends BaseQuickAdapter<JMGoods, BaseViewHolder> {
    public JiamengGoodsAdapter(List<JMGoods> data) {
        super(R.layout.item_jm_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JMGoods item) {
        // Taps on the name, the shipping area and both radio buttons are reported as child clicks.
        // What the row shows afterwards depends on shipping_type when the row is next bound.
        helper.addOnClickListener(R.id.name, R.id.shipping_layout, R.id.peisong, R.id.ziti);
        helper.setText(R.id.name, item.getSeller_name());

        RadioButton ziti = helper.getView(R.id.ziti);   //自提
        RadioButton peisong = helper.getView(R.id.peisong); //配送
        RecyclerView rv_goods = helper.getView(R.id.recyclerView_goods);
        RadioGroup radioGroup = helper.getView(R.id.delivery_style);

        // The more arrow starts hidden and is shown only for self pickup, so a recycled row does
        // not keep it.
        helper.setGone(R.id.more, false);
        //配送方式
        if(item.getShipping_type() != null && item.getShipping_type().equals("self")){  //自提
            // A null or empty pickup time shows the prompt text.
            if (item.getZitiTime() != null && !TextUtils.isEmpty(item.getZitiTime())) {
                helper.setText(R.id.content, item.getZitiTime());
            } else {
                helper.setText(R.id.content, "选择自提时间");
            }
            helper.setVisible(R.id.content_title, false);
            //单选框
            helper.setChecked(R.id.ziti, true);
            helper.setGone(R.id.shipping_layout, true);
            helper.setGone(R.id.more, true);
        }else if(item.getShipping_type() != null && item.getShipping_type().equals("deliver")){//配送
            // For delivery, the content view shows the shipping value with a ¥ sign and the
            // content title is made visible.
            helper.setText(R.id.content, "¥" + item.getShipping());
            //单选框
            helper.setChecked(R.id.peisong, true);

            helper.setGone(R.id.shipping_layout, true);

            helper.setVisible(R.id.content_title, true);
        }else{
            helper.setText(R.id.content, "");
            helper.setVisible(R.id.content_title, false);
            // clearCheck unchecks both radio buttons, because the group may come from a recycled
            // row that had one checked.
            radioGroup.clearCheck();
        }

        rv_goods = helper.getView(R.id.recyclerView_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new inner adapter and layout manager are created on every bind. setNewData hands them
        // the seller's goods, and a null list leaves the inner list empty.
        JiamengGoodsItemAdapter goodsItemAdapter = new JiamengGoodsItemAdapter(null);
        rv_goods.setAdapter(goodsItemAdapter);
        goodsItemAdapter.setNewData(item.getGoods());
    }

}
