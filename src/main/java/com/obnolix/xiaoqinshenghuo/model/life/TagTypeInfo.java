/*
 * A topic tag holding an id, a name and a check flag; it is Serializable so a list of them can be
 * put in a Bundle.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.io.Serializable;

/**
 * 话题标签 (在 Bundle 中以列表传递)
 */
public class TagTypeInfo implements Serializable {

    private String id;
    private String name;
    /**
     * The only field with a setter, so it is the one value callers change after the object is
     * built.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
