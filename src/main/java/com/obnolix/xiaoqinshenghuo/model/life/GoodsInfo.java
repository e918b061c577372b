/*
 * Describes one goods item by id, name and image link, plus an x/y pair of doubles. The three
 * strings start empty and the two coordinates start at -1. conventData builds an item from a
 * search result. getData returns a fixed sample list. Because the class is Serializable,
 * GoodsPickerInfo can write it into a Parcel as a whole.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsInfo implements Serializable {

    private String pid = "";
    private String pname = "";
    private String pimg = "";
    /**
     * x and y hold -1 until setX or setY runs. The three-argument constructor and both static
     * builders never set them, so items made that way keep -1.
     */
    private double x = -1;
    private double y = -1;

    public GoodsInfo() {
    }

    /**
     * Overwrites the empty-string defaults with the given values as they are, so a null argument
     * leaves that field null.
     */
    public GoodsInfo(String pid, String pname, String pimg) {
        this.pid = pid;
        this.pname = pname;
        this.pimg = pimg;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPimg() {
        return pimg;
    }

    public void setPimg(String pimg) {
        this.pimg = pimg;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getX() {
        return x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getY() {
        return y;
    }

    /**
     * Copies goods_id, name and thumbnail into pid, pname and pimg. A null goodsData throws
     * NullPointerException.
     */
    public static GoodsInfo conventData(GoodsSearchModel.DataBean goodsData) {
        return new GoodsInfo(goodsData.getGoods_id(), goodsData.getName(), goodsData.getThumbnail());
    }

    /**
     * Builds a new list on each call with six fixed entries, with ids "1" to "6" in that order.
     * Callers can change the returned list without affecting later calls.
     */
    public static List<GoodsInfo> getData() {
        List<GoodsInfo> list = new ArrayList<>();
        list.add(new GoodsInfo("1", "海洋幸福面膜", "https://img.zcool.cn/community/011ad05e27a173a801216518a5c505.jpg"));
        list.add(new GoodsInfo("2", "生效更新焕肤面膜", "https://img.zcool.cn/community/0148fc5e27a173a8012165184aad81.jpg"));
        list.add(new GoodsInfo("3", "水莹清爽面膜", "https://img.zcool.cn/community/013c7d5e27a174a80121651816e521.jpg"));
        list.add(new GoodsInfo("4", "钻石面膜", "https://img.zcool.cn/community/01b8ac5e27a173a80120a895be4d85.jpg"));
        list.add(new GoodsInfo("5", "密集修护机透面膜", "https://img.zcool.cn/community/01a85d5e27a174a80120a895111b2c.jpg"));
        list.add(new GoodsInfo("6", "水润保湿面膜", "https://img.zcool.cn/community/01085d5e27a174a80120a8958791c4.jpg"));

        return list;
    }
}
