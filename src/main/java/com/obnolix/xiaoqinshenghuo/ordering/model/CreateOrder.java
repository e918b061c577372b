/*
 * Plain mutable holder of seven String values and one int, each reached through a getter and
 * setter that only read or write its field, with no validation or conversion. The accessor names
 * keep their underscores, so JavaBeans introspection reports properties such as seller_id and
 * table_no.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

public class CreateOrder {
    private String client;
    private String seller_id;
    /**
     * A String here, while SubmitOrder keeps its point as an Integer; nothing converts between
     * them.
     */
    private String point;
    private String table_no;
    private String way;
    private String share_id;
    private String remark;
    /**
     * Primitive, so an instance whose setPack was never called reports 0, not null.
     */
    private int pack;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getTable_no() {
        return table_no;
    }

    public void setTable_no(String table_no) {
        this.table_no = table_no;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPack() {
        return pack;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }
}
