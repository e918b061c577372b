/*
 * The user returned by login or registration, also serialized to JSON for a web page. Identity and
 * invitation fields are read-only. Name, face, tokens, the binding flag and the status bar height
 * have setters, so callers can update the same object in place before handing it on.
 */
package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 登录/注册返回的用户, 也以 JSON 交给网页
 */
public class RegisterUserModel {

    private String uid;
    private String username;
    private String nickname;
    private String face;
    private String invitation_code;
    private String access_token;
    private String refresh_token;
    private boolean is_bind;
    /**
     * Only readable; nothing in this class changes it after parsing.
     */
    private boolean need_change_pwd;
    /**
     * Has a setter but no getter, so it is set locally and leaves the object only through JSON
     * serialization.
     */
    private int status_bar_height;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setStatus_bar_height(int status_bar_height) {
        this.status_bar_height = status_bar_height;
    }

    /**
     * These accessors keep the field name as is_bind/set_bind rather than the usual isX/setX
     * pattern.
     */
    public boolean is_bind() {
        return is_bind;
    }

    public void set_bind(boolean is_bind) {
        this.is_bind = is_bind;
    }

    public boolean isNeed_change_pwd() {
        return need_change_pwd;
    }
}
