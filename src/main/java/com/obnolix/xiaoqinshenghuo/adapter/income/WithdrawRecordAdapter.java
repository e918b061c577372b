/*
 * Binds each withdrawal record row with a fixed local icon, title, time, a minus-prefixed amount
 * and a status label. The status code decides both the label's text and its colour.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.income.WithdrawRecord;

import java.util.List;

/**
 * 提现记录：标题、时间、金额与状态（审核中 / 提现失败 / 已到账）
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecord.DataDTO, BaseViewHolder> {

    public WithdrawRecordAdapter(List<WithdrawRecord.DataDTO> data) {
        super(R.layout.item_income_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecord.DataDTO item) {
        GlideLoader.loadResImage(mContext, R.drawable.tixian, helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getTime())
                .setText(R.id.money, "-" + item.getMoney())
                .setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_gray_4d));
        String status;
        // Only the exact codes TRANSFER_FAIL and VIA_AUDITING get their own label and colour.
        // Every other status, null included, shows as arrived in grey, because equals is called on
        // the literal.
        if ("TRANSFER_FAIL".equals(item.getStatus())) {
            status = "提现失败";
            helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_price));
        } else if ("VIA_AUDITING".equals(item.getStatus())) {
            status = "审核中";
            helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_agree));
        } else {
            status = "已到账";
            helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_gray_4d));
        }
        helper.setText(R.id.status, status);
    }
}
