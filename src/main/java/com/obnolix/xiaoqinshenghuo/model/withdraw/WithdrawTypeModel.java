/*
 * Describes one withdrawal destination: bank details, two account strings, a nickname, a type and
 * an orgin value, all as strings. The constructor starts six of these fields as empty strings, and
 * the two account getters also turn a null stored later into "". The three bank fields get neither
 * treatment, so they can be null.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw;

import com.blankj.utilcode.util.StringUtils;

public class WithdrawTypeModel {

    private String member_name;
    private String bank_name;
    private String opening_num;
    private String bank_card;

    private String wx_account;
    private String ali_account;

    /*昵称*/
    private String nick_name;
    private String type;
    private String orgin;

    /**
     * Gives these six fields "" so their getters return empty text on a new object. The bank_name,
     * opening_num and bank_card fields are left null.
     */
    public WithdrawTypeModel() {
        this.wx_account = "";
        this.ali_account = "";
        this.member_name = "";
        this.nick_name = "";
        this.type = "";
        this.orgin = "";

    }


    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getOpening_num() {
        return opening_num;
    }

    public void setOpening_num(String opening_num) {
        this.opening_num = opening_num;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    /**
     * The setter can store null. This getter swaps null for "" and saves it back, so the returned
     * account is never null. An empty string is reassigned to the same value.
     */
    public String getWx_account() {
        if(StringUtils.isEmpty(wx_account)){
            wx_account = "";
        }
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    /**
     * Applies the same null-to-empty rule as getWx_account, with the same write back into the
     * field.
     */
    public String getAli_account() {
        if(StringUtils.isEmpty(ali_account)){
            ali_account = "";
        }
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    /**
     * Unlike the account getters there is no guard here, so a null passed to setNick_name is
     * returned as null.
     */
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * The type is free text; no set of allowed values is checked in this class.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrgin() {
        return orgin;
    }

    public void setOrgin(String orgin) {
        this.orgin = orgin;
    }
}
