/*
 * Read-only member profile as parsed from the server. Several flags (is_chinese_birthday,
 * code_status, is_init_pwd, is_ac) are ints rather than booleans, so callers compare them to
 * numbers, and text fields stay null when absent.
 */
package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 会员资料
 */
public class UserInfoModel {

    private String nickname;
    private String face;
    private String signature;
    private String mobile;
    private String sex; // "0" 男, "1" 女
    /**
     * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date; for example
     * "86400" is one day after the epoch.
     */
    private String birthday; // 秒
    private String msn; // 职业
    private int is_chinese_birthday;
    private String chinese_birthday;
    private int code_status; // 0 官方码
    private String invitation_code;
    private String custom_code;
    private int is_init_pwd;
    private int is_ac;
    private String wechat_nickname;

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public String getSignature() {
        return signature;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMsn() {
        return msn;
    }

    public int getIs_chinese_birthday() {
        return is_chinese_birthday;
    }

    public String getChinese_birthday() {
        return chinese_birthday;
    }

    public int getCode_status() {
        return code_status;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getCustom_code() {
        return custom_code;
    }

    public int getIs_init_pwd() {
        return is_init_pwd;
    }

    public int getIs_ac() {
        return is_ac;
    }

    public String getWechat_nickname() {
        return wechat_nickname;
    }
}
