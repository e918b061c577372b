/*
 * Holds a user list result: dataList entries plus msg, both read-only and set only reflectively.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.List;

/**
 * 用户列表 (关注/粉丝)
 */
public class UserInfo {

    private List<UserModel> dataList;
    private String msg;

    public List<UserModel> getDataList() {
        return dataList;
    }

    public String getMsg() {
        return msg;
    }
}
