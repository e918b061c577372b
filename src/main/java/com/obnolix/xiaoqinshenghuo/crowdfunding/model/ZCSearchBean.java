/*
 * A plain holder of one search keyword, which stays null until setKeyword is called.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.model;

/**
 * 众筹搜索记录
 */
public class ZCSearchBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
