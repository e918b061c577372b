/*
 * One row of a multi-type list from the com.chad.library adapter, which calls getItemType to
 * choose the row layout.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 权重消息
 */
public class QZMessageNew implements MultiItemEntity {

    private String date;
    private String desc;
    private int has_read;
    private int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHas_read() {
        return has_read;
    }

    public void setHas_read(int has_read) {
        this.has_read = has_read;
    }

    /**
     * There is no getType; the value set here is read back only through getItemType, and it is 0
     * until set.
     */
    public void setType(int type) {
        this.type = type;
    }

    // 0 月份标题行, 1 消息行
    @Override
    public int getItemType() {
        return type;
    }
}
