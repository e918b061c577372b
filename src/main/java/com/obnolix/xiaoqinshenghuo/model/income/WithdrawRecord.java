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

        private String status;
        private int status_code;
        private String fail_reason;

        public String getStatus() {
            return status;
        }

        public int getStatus_code() {
            return status_code;
        }

        public String getFail_reason() {
            return fail_reason;
        }
    }
}
