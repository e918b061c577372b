/*
 * One share option built in code, not parsed: a resId, a title and a shareType int, all fixed at
 * construction and read-only.
 */
package com.obnolix.xiaoqinshenghuo.model.store;

/**
 * 分享方式
 */
public class ShareTypeInfo {

    private int resId;
    private String title;
    private int shareType;

    public ShareTypeInfo(int resId, String title, int shareType) {
        this.resId = resId;
        this.title = title;
        this.shareType = shareType;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getShareType() {
        return shareType;
    }
}
