/*
 * Stores an item type fixed at construction and reports it through MultiItemEntity, so a
 * multi-type list adapter can pick each row's layout.
 */
package com.obnolix.xiaoqinshenghuo.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommodityModel implements MultiItemEntity {

    private int itemType;
    public CommodityModel(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
