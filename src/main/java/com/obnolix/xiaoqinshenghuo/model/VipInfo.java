/*
 * Holds integer ids, counts and status and type codes, plus start and end times kept as strings.
 * Each field has a getter and setter that copy the value without any checks or derived logic.
 */
package com.obnolix.xiaoqinshenghuo.model;

public class VipInfo {

    /**
     * Every int field defaults to 0, so a missing value reads the same as an explicit 0.
     * back_status and is_invalid are stored as int codes rather than booleans.
     */
    private int back_status;
    /* *
        礼包ID
     */
    private int gift_id;

    private int gift_type;
    private int group_id;
    /**
     * has_count and over_count are set independently; no code here keeps them consistent with each
     * other.
     */
    private int has_count;
    private int is_invalid;
    private int member_id;
    private int over_count;
    private int type;
    /**
     * The times stay as unparsed strings; getEnd_time and getStart_time return them exactly as
     * set, or null if they were never set.
     */
    private String end_time;
    private String start_time;

    public int getBack_status() {
        return back_status;
    }

    public void setBack_status(int back_status) {
        this.back_status = back_status;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getHas_count() {
        return has_count;
    }

    public void setHas_count(int has_count) {
        this.has_count = has_count;
    }

    public int getIs_invalid() {
        return is_invalid;
    }

    public void setIs_invalid(int is_invalid) {
        this.is_invalid = is_invalid;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getOver_count() {
        return over_count;
    }

    public void setOver_count(int over_count) {
        this.over_count = over_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
