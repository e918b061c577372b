/*
 * Holds three counts as text, yjs, djs and total_sj, read and written unchanged; nothing here
 * computes total_sj from the other two or checks that they agree.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

public class PromoteStatistics {

    /**
     * yjs : 0
     * djs : 12
     * total_sj : 12
     */

    private String yjs;
    private String djs;
    private String total_sj;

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

    public String getTotal_sj() {
        return total_sj;
    }

    public void setTotal_sj(String total_sj) {
        this.total_sj = total_sj;
    }
}
