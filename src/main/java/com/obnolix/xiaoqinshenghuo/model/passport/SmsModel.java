/*
 * Reply to an SMS check or password change; it carries only a message string, null if absent.
 */
package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 短信验证/修改密码的返回
 */
public class SmsModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
