/*
 * Holds a user's uid, nicheng and photo Strings and three boolean flags that default to false;
 * each accessor only reads or replaces its own field.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

public class UserModel {

    private String nicheng;
    private String photo;
    private String uid;
    private boolean isguanzhu;
    private boolean isjinyan;
    private boolean isguanzhuwo;

    public String getNicheng() {
        return nicheng;
    }

    public void setNicheng(String nicheng) {
        this.nicheng = nicheng;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The getter for isguanzhu is named isguanzhu() while the other two flags use isIs..., so
     * callers must use these exact names.
     */
    public boolean isguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(boolean isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public boolean isIsjinyan() {
        return isjinyan;
    }

    public void setIsjinyan(boolean isjinyan) {
        this.isjinyan = isjinyan;
    }

    public boolean isIsguanzhuwo() {
        return isguanzhuwo;
    }

    public void setIsguanzhuwo(boolean isguanzhuwo) {
        this.isguanzhuwo = isguanzhuwo;
    }
}
