/*
 * Wraps the list of QZMessageNew entries; getData returns it as stored.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 权重消息列表
 */
public class QZMessage {

    private List<QZMessageNew> data;

    public List<QZMessageNew> getData() {
        return data;
    }
}
