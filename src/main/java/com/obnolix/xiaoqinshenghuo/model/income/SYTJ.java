/*
 * Plain holder for five string values. Each value is stored and returned unchanged by its matching
 * getter and setter. Nothing here parses, checks or derives them, so any numeric meaning belongs
 * to the code that fills the object.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

public class SYTJ {

    /**
     * All five fields start as null and stay null until their setter runs.
     */
    private String cbjl;
    private String fx;
    private String fxcb;
    private String hb;
    private String qz;

    public String getCbjl() {
        return cbjl;
    }

    public void setCbjl(String cbjl) {
        this.cbjl = cbjl;
    }

    public String getFxcb() {
        return fxcb;
    }

    public void setFxcb(String fxcb) {
        this.fxcb = fxcb;
    }

    public String getQz() {
        return qz;
    }

    public void setQz(String qz) {
        this.qz = qz;
    }

    public String getFx() {
        return fx;
    }

    public void setFx(String fx) {
        this.fx = fx;
    }

    public String getHb() {
        return hb;
    }

    public void setHb(String hb) {
        this.hb = hb;
    }
}
