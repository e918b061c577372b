/*
 * Holds one configuration entry as a group string, a value string and an int id, each set and read
 * directly; id reads 0 and the strings read null until set.
 */
package com.obnolix.xiaoqinshenghuo.model.setting;

public class AgreementModel {

    private String cfg_group;
    private String cfg_value;
    private int id;

    public void setCfg_group(String cfg_group) {
        this.cfg_group = cfg_group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCfg_value(String cfg_value) {
        this.cfg_value = cfg_value;
    }

    public String getCfg_group() {
        return cfg_group;
    }

    public int getId() {
        return id;
    }

    public String getCfg_value() {
        return cfg_value;
    }
}
