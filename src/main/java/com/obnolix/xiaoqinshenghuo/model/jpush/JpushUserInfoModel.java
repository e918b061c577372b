/*
 * Parameter object for the push-registration request: only setters exist, so it is filled in code,
 * and any field left unset stays null when the object is read from outside.
 */
package com.obnolix.xiaoqinshenghuo.model.jpush;

/**
 * 推送注册参数
 */
public class JpushUserInfoModel {

    private String login_type;
    private String reg_id;
    private String user_id;
    private String system_name;

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }
}
