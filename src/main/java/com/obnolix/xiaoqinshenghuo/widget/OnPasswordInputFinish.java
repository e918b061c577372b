package com.obnolix.xiaoqinshenghuo.widget;

/**
 * Callbacks of the payment-password views (PasswordView, PasswordView2).
 */
public interface OnPasswordInputFinish {
    /**
     * All six digits are entered.
     */
    void inputFinish(String password);

    /**
     * A digit was removed from a full password.
     */
    void inputUnFinish();

    /**
     * The "forgot password" link was tapped.
     */
    void forgetPwd();

    /**
     * The close mark was tapped.
     */
    void outfo();

    /**
     * The confirm key was tapped.
     */
    void sure();
}
