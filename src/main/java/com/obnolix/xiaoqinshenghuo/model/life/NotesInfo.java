/*
 * Carries a notes list result: the entries in dataList plus a separate totalCount; with no setters
 * or constructor, both are filled only by reflective deserialization.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.List;

/**
 * 笔记列表
 */
public class NotesInfo {

    private List<NotesModel> dataList;
    private int totalCount;

    public List<NotesModel> getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
