/*
 * Holds a newCommentId string and a list of LiveCommentModel entries, with the same fields and
 * accessors as LiveCommentInfo.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import java.util.List;

public class CommentNewInfo {
    private String newCommentId;
    /**
     * The setter stores the given list reference, so later changes to that list show through
     * getDataList.
     */
    private List<LiveCommentModel> dataList;

    public String getNewCommentId() {
        return newCommentId;
    }

    public void setNewCommentId(String newCommentId) {
        this.newCommentId = newCommentId;
    }

    public List<LiveCommentModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<LiveCommentModel> dataList) {
        this.dataList = dataList;
    }
}
