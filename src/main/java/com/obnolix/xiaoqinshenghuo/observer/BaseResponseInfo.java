/*
 * Generic wrapper for a payload whose items are in dataList; the list stays null until it is set
 * or parsed.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import java.util.List;

/**
 * <p>描述：data 中带列表的返回（列表放在 dataList 中）</p>
 */
public class BaseResponseInfo<T> {

    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
