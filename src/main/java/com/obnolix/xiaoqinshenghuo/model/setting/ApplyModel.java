/*
 * Holds application flags as two strings plus an int, and derives two booleans by comparing the
 * strings to fixed codes.
 */
package com.obnolix.xiaoqinshenghuo.model.setting;

import com.blankj.utilcode.util.StringUtils;

public class ApplyModel {
    private String isReal;
    private String isAnchor;
    private int liveWithGoods;

    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public String getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(String isAnchor) {
        this.isAnchor = isAnchor;
    }

    /**
     * True for exactly "1" or "0"; null, "" or "2" give false, since StringUtils.equals is
     * null-safe.
     */
    public boolean getRealState() {
        return (StringUtils.equals("1", isReal) || StringUtils.equals("0", isReal));

    }

    /**
     * Only "1" yields true; "0" and null yield false.
     */
    public boolean getAnchorState() {
        return StringUtils.equals("1", isAnchor);
    }

    public void setLiveWithGoods(int liveWithGoods) {
        this.liveWithGoods = liveWithGoods;
    }

    public int getLiveWithGoods() {
        return liveWithGoods;
    }
}
