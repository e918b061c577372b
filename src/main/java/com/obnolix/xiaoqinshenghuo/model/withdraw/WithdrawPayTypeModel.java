/*
 * One withdrawal method row for a multi-type list from the chad adapter library: getItemType
 * returns item_type so the adapter can pick a layout per channel. The constructors fix account,
 * nick_name and rebind, and only check can change afterwards.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 提现方式; item_type 0=支付宝 1=微信
 */
public class WithdrawPayTypeModel implements MultiItemEntity {

    private int item_type;
    private boolean check;
    private String account;
    private String nick_name;
    private String rebind; // "true" 可重新绑定

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAccount() {
        return account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRebind() {
        return rebind;
    }

    /**
     * Always sets item_type 0 and leaves nick_name null; only this constructor sets check.
     */
    public WithdrawPayTypeModel(boolean check, String account, String rebind) {
        this.item_type = 0;
        this.check = check;
        this.account = account;
        this.rebind = rebind;
    }

    /**
     * check stays false here, and the caller chooses item_type, for example 1 for a WeChat row.
     */
    public WithdrawPayTypeModel(int item_type, String account, String nick_name, String rebind) {
        this.item_type = item_type;
        this.account = account;
        this.nick_name = nick_name;
        this.rebind = rebind;
    }

    @Override
    public int getItemType() {
        return item_type;
    }
}
