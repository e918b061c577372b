/*
 * Binds one withdrawal method per row, picking icon, title, account text and operation label from
 * the item type and whether an account is set. The operation view's tag carries the action string
 * that the click handler reads, and the check icon mirrors isCheck. Both views are registered as
 * child click targets.
 */
package com.obnolix.xiaoqinshenghuo.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.withdraw.WithdrawPayTypeModel;

import java.util.List;

/**
 * 提现方式：支付宝（item_type 0）与微信（item_type 1）。
 * tv_operation 的 tag 决定点击后的操作："add" 添加支付宝、"update" 修改支付宝、"authorize" 微信授权
 */
public class WithdrawalTypeAdapter extends BaseQuickAdapter<WithdrawPayTypeModel, BaseViewHolder> {

    public WithdrawalTypeAdapter(List<WithdrawPayTypeModel> data) {
        super(R.layout.item_withdrawal_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawPayTypeModel item) {
        // Null and "" both count as unbound.
        boolean empty = TextUtils.isEmpty(item.getAccount());
        // Only the exact string "true" allows rebinding; any other value, null included, does not.
        boolean canRebind = "true".equals(item.getRebind());
        String operation;
        String tag;
        // Every item type other than 0 is rendered as WeChat.
        if (item.getItemType() == 0) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.zhifubao)
                    .setText(R.id.tv_title, "支付宝")
                    .setText(R.id.tv_account, empty ? "未绑定" : item.getAccount());
            operation = empty ? "添加" : "修改";
            tag = empty ? "add" : "update";
        } else {
            // Falls back to the account when the nickname is empty.
            String nickName = TextUtils.isEmpty(item.getNick_name()) ? item.getAccount() : item.getNick_name();
            helper.setImageResource(R.id.iv_icon, R.mipmap.weixin)
                    .setText(R.id.tv_title, "微信")
                    .setText(R.id.tv_account, empty ? "未授权" : nickName);
            operation = empty ? "授权" : "重新授权";
            tag = "authorize";
        }
        // 已绑定且不可重新绑定时不显示操作按钮
        helper.setText(R.id.tv_operation, operation)
                .setTag(R.id.tv_operation, tag)
                .setGone(R.id.tv_operation, empty || canRebind)
                .setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.ic_check : R.mipmap.ic_unchecked)
                .addOnClickListener(R.id.tv_operation, R.id.iv_check);
    }
}
