/*
 * Holds one page of comment data: a creation date string, a total count, a new comment id and a
 * list of CommentModel entries. The class only stores these values. totalCount is kept apart from
 * the list, so it need not equal dataList's size.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.List;

public class CommentInfo {
    private String createdate;
    private int totalCount;
    private String newCommentId;
    /**
     * Null until setDataList runs, so callers must check it before iterating.
     */
    private List<CommentModel> dataList;

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getNewCommentId() {
        return newCommentId;
    }

    public void setNewCommentId(String newCommentId) {
        this.newCommentId = newCommentId;
    }

    public List<CommentModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<CommentModel> dataList) {
        this.dataList = dataList;
    }
}
