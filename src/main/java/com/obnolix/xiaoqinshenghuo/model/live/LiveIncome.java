/*
 * Read-only holder for live income records: a list of DataDTO rows, each with an id, a title,
 * start and end times and several totals. Every value, counts and prices included, is kept as a
 * String, so callers must parse it before doing arithmetic.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import java.util.List;

/**
 * 直播收益
 */
public class LiveIncome {

    /**
     * Null when the key is absent; there is no empty-list default.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String id;
        private String title;
        private String start_time;
        private String end_time;
        private String fss;
        private String sale_num;
        private String total_price;
        private String total_payback;
        private String total_qz;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFss() {
            return fss;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_payback() {
            return total_payback;
        }

        public String getTotal_qz() {
            return total_qz;
        }
    }
}
