/*
 * Topic activity sign-up state: a hasSign flag and an InfoBean with an end date and a type id,
 * both Strings.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

/**
 * 话题活动报名信息
 */
public class ActiviInfo {

    /**
     * hasSign is a primitive, so an absent value reads false; info reads null.
     */
    private boolean hasSign;
    private InfoBean info;

    public boolean getHasSign() {
        return hasSign;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String endDate;
        private String typeId;

        public String getEndDate() {
            return endDate;
        }

        public String getTypeId() {
            return typeId;
        }
    }
}
