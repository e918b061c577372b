/*
 * Holds a list of income and expense rows, each with a title, time text, a double amount and two
 * int codes, type and water_way.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 收支明细
 */
public class RevenueDetail {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String title;
        private String time;
        /**
         * money is a double, so sums of amounts can carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double money;
        private int type;
        private int water_way;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public double getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public int getWater_way() {
            return water_way;
        }
    }
}
