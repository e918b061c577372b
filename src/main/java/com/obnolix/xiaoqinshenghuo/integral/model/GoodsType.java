package com.obnolix.xiaoqinshenghuo.integral.model;

/**
 * 积分商品分类
 */
public class GoodsType {

    private int id;
    private String name;

    /**
     * An immutable id and name pair for an integral goods category, created in code through this
     * constructor.
     */
    public GoodsType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
