/*
 * Single-method callback with no arguments and no return value.
 */
package com.obnolix.xiaoqinshenghuo.widget;

public interface GetMessageCommentInterface {
    void getMessageComment();
}
