/*
 * Fills one row of the income and expense detail list for each RevenueDetail entry. It sets the
 * title and time, writes the amount with a sign and a colour taken from water_way, and picks an
 * icon from the entry's type. Every value comes from the bound item, so a row depends on nothing
 * else in the list.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.income.RevenueDetail;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<RevenueDetail.DataDTO, BaseViewHolder> {

    public IncomeDetailAdapter(List<RevenueDetail.DataDTO> data) {
        super(R.layout.item_income_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevenueDetail.DataDTO item) {

        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getTime());

        // Only water_way 0 is shown as income, with a "+" and the price colour. Every other value,
        // including unexpected ones, gets a "-" and gray text. For example, water_way 0 with money
        // M shows "+" in front of ProjectUtils.initPrice(M).
        if (item.getWater_way() == 0) {
            helper.setText(R.id.money, "+" + ProjectUtils.initPrice(item.getMoney()));
            helper.setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_price));
        } else {
            helper.setText(R.id.money, "-" + ProjectUtils.initPrice(item.getMoney()));
            helper.setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_gray_4d));
        }

        // Types 0 and 12 share the same sharing icon, and types 4 and 10 share the recharge icon.
        // There is no default branch, so a type not listed here loads no image, and the recycled
        // view keeps whatever icon it showed before.
        switch (item.getType()) {
            case 0:
                GlideLoader.loadResImage(mContext, R.drawable.fenxiang, helper.getView(R.id.img));
                break;
            case 1://亲赞
                GlideLoader.loadResImage(mContext, R.drawable.qinzuan, helper.getView(R.id.img));

                break;
            case 2://买入
                GlideLoader.loadResImage(mContext, R.drawable.goumai, helper.getView(R.id.img));
                break;
            case 3://提现
                GlideLoader.loadResImage(mContext, R.drawable.tixian, helper.getView(R.id.img));
                break;
            case 4://充值
            case 10:
                GlideLoader.loadResImage(mContext, R.drawable.mingxi_icon_chongzhi, helper.getView(R.id.img));
                break;
            case 5://入账
                GlideLoader.loadResImage(mContext, R.drawable.mingxi_icon_ruzhang, helper.getView(R.id.img));
                break;
            case 6://出发
                GlideLoader.loadResImage(mContext, R.drawable.mingxi_icon_chufa, helper.getView(R.id.img));
                break;

            case 7://入会费用
                GlideLoader.loadResImage(mContext, R.drawable.mingxi_icon_huiyuan, helper.getView(R.id.img));
                break;

            case 8://众筹
                GlideLoader.loadResImage(mContext, R.drawable.mingxi_icon_zhongchou, helper.getView(R.id.img));
                break;

            case 9://红包
                GlideLoader.loadResImage(mContext, R.drawable.hongbao, helper.getView(R.id.img));
                break;
            case -1://退款
                GlideLoader.loadResImage(mContext, R.drawable.mingxi_icon_tuikuan, helper.getView(R.id.img));
                break;
            case 11:
                GlideLoader.loadResImage(mContext, R.drawable.ic_zbdssy_1, helper.getView(R.id.img));
                break;
            case 12:
                GlideLoader.loadResImage(mContext, R.drawable.fenxiang, helper.getView(R.id.img));
                break;
        }

    }
}
