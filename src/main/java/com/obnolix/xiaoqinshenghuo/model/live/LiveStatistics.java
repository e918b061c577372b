/*
 * Holds three strings, yjs, djs and total, exactly as given; nothing computes total from the other
 * two or parses any of them as numbers.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

public class LiveStatistics {
    private String yjs;
    private String djs;
    private String total;

    public String getYjs() {
        return yjs;
    }

    public void setYjs(String yjs) {
        this.yjs = yjs;
    }

    public String getDjs() {
        return djs;
    }

    public void setDjs(String djs) {
        this.djs = djs;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
