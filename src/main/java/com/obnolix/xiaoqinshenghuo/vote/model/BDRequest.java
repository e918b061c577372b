/*
 * Carries the leaderboard query values pkId, current and size as strings; with setters only,
 * serialization has to read the fields directly.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

/**
 * 榜单查询参数
 */
public class BDRequest {

    private String pkId;
    private String current;
    private String size;

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
