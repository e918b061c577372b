/*
 * Holds the collected earnings as a String plus a nested generalize_vo wrapper whose data list is
 * read through getGeneralize_vo().getData(); both levels may be null.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 推广收益
 */
public class Promote {

    private String collect_earnings;
    private GeneralizeVoDTO generalize_vo;

    public String getCollect_earnings() {
        return collect_earnings;
    }

    public GeneralizeVoDTO getGeneralize_vo() {
        return generalize_vo;
    }

    public static class GeneralizeVoDTO {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {
        }
    }
}
