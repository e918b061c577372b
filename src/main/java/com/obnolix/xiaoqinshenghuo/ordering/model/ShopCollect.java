package com.obnolix.xiaoqinshenghuo.ordering.model;

import java.util.List;

/**
 * 门店收藏
 */
public class ShopCollect {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
    }
}
