/*
 * Public-field holder for one selectable item: id, image, selected flag, type, three levels and
 * name.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

public class BeautyBean {
    public int id;
    public int img;
    public boolean pitchOn;
    public int type;
    public int whiteningLevel;
    public int beautyLevel;
    public int ruddyLevel;
    public String name;

}
