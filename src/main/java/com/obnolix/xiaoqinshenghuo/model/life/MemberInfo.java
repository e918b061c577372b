/*
 * Carries one member's profile as plain fields: four member_ Strings, three counts stored as
 * Strings, and three boolean flags. Every accessor only reads or overwrites its own field, with no
 * validation or derived values.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

public class MemberInfo {
    private String member_uid;
    private String member_nicheng;
    private String member_photo;
    private String member_jianjie;
    /**
     * The counts are Strings, so nothing here parses or formats them; a value such as "35" comes
     * back exactly as it was set.
     */
    private String fans_count;
    private String guanzhu_count;
    private String dianzan_count;
    /**
     * Primitive flags start as false until their setters run.
     */
    private boolean ismyfans;
    private boolean isjinyan;
    private boolean woisguanzhubozhu;

    public boolean getWoisguanzhubozhu() {
        return woisguanzhubozhu;
    }

    public void setWoisguanzhubozhu(boolean woisguanzhubozhu) {
        this.woisguanzhubozhu = woisguanzhubozhu;
    }


    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getGuanzhu_count() {
        return guanzhu_count;
    }

    public void setGuanzhu_count(String guanzhu_count) {
        this.guanzhu_count = guanzhu_count;
    }

    public String getDianzan_count() {
        return dianzan_count;
    }

    public void setDianzan_count(String dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public String getMember_uid() {
        return member_uid;
    }

    public void setMember_uid(String member_uid) {
        this.member_uid = member_uid;
    }

    public String getMember_nicheng() {
        return member_nicheng;
    }

    public void setMember_nicheng(String member_nicheng) {
        this.member_nicheng = member_nicheng;
    }

    public String getMember_photo() {
        return member_photo;
    }

    public void setMember_photo(String member_photo) {
        this.member_photo = member_photo;
    }

    public String getMember_jianjie() {
        return member_jianjie;
    }

    public void setMember_jianjie(String member_jianjie) {
        this.member_jianjie = member_jianjie;
    }

    public boolean getIsmyfans() {
        return ismyfans;
    }

    public void setIsmyfans(boolean ismyfans) {
        this.ismyfans = ismyfans;
    }

    /**
     * The primitive field is boxed on return, so this never yields null; an unset flag reads as
     * Boolean.FALSE.
     */
    public Boolean getIsjinyan() {
        return isjinyan;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setIsjinyan(Boolean isjinyan) {
        this.isjinyan = isjinyan;
    }
}
