package com.obnolix.xiaoqinshenghuo.constant;

/**
 * 运行时状态常量
 */
public class Constants {

    /**
     * 会员信息中的 is_init_pwd：1 表示仍是初始密码（首页提示修改）
     */
    public static int IS_INIT_PASSWORD = 0;
}
