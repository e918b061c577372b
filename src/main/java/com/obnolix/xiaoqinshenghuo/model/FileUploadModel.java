/*
 * An upload response holding only the uploaded file's URL, which is null if the response omits it.
 */
package com.obnolix.xiaoqinshenghuo.model;

/**
 * 文件上传返回
 */
public class FileUploadModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
