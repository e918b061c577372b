/*
 * Describes one item attached to a life post: a url plus an optional goods id, name and image.
 * conventData turns picker selections into these items. Fields left unset stay as empty strings
 * rather than null.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.ArrayList;
import java.util.List;

public class GoodsLifeInfo {

    private String url = "";
    private String pid = "";
    private String pname = "";
    private String pimg = "";

    /**
     * Only the url is set here. pid, pname and pimg keep their "" defaults.
     */
    public GoodsLifeInfo(String url) {
        this.url = url;
    }

    public GoodsLifeInfo(String url, String pid, String pname, String pimg) {
        this.url = url;
        this.pid = pid;
        this.pname = pname;
        this.pimg = pimg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    /**
     * Returns null, not an empty list, when data is empty, and a null data throws at size().
     * Otherwise the output keeps the input order. For example, two pickers where only the first
     * has goods give two items: the first carries its url and goods fields, and the second carries
     * only its url with "" for the rest.
     */
    public static List<GoodsLifeInfo> conventData(List<GoodsPickerInfo> data) {
        List<GoodsLifeInfo> list = new ArrayList<>();
        if (data.size() == 0) {
            return null;
        }
        for (GoodsPickerInfo goodsPickerInfo : data) {
            GoodsInfo goodsInfo = goodsPickerInfo.getGoodsInfo();
            if (goodsInfo == null) {
                list.add(new GoodsLifeInfo(goodsPickerInfo.getUrl()));
            } else {
                list.add(new GoodsLifeInfo(goodsPickerInfo.getUrl(),
                        goodsInfo.getPid(), goodsInfo.getPname(), goodsInfo.getPimg()));
            }
        }

        return list;
    }
}
