/*
 * Holds the orders behind promotion income as a list of DataDTO rows, each with goods name and
 * image, creation time, payback text, a frozen state code, live id and source code.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 推广收益订单
 */
public class PromoteIncomeData {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String goods_name;
        private String goods_img;
        private String create_time;
        private String pay_back;
        /**
         * frozen_state and source are plain ints, so a missing value reads as 0, indistinguishable
         * from a sent 0.
         */
        private int frozen_state;
        private String live_id;
        private int source;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_back() {
            return pay_back;
        }

        public int getFrozen_state() {
            return frozen_state;
        }

        public String getLive_id() {
            return live_id;
        }

        public int getSource() {
            return source;
        }
    }
}
