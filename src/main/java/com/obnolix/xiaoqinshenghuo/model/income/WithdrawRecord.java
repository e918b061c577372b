/*
 * Holds a list of withdrawal records, each with a status text, a numeric status_code, a failure
 * reason, title, time and money string.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecord {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * status is text and status_code an int; status_code reads 0 when absent, while the
         * Strings read null.
         */
        private String status;
        private int status_code;
        private String fail_reason;
        private String title;
        private String time;
        private String money;

        public String getStatus() {
            return status;
        }

        public int getStatus_code() {
            return status_code;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
