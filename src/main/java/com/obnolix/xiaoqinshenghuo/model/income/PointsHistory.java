/*
 * Wraps a list of point entries, each holding a reason text, a time text, an int type and an int
 * amount, all reached through plain getters and setters with no conversion.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

public class PointsHistory {

    /**
     * Null until set rather than empty; getData returns the stored list itself, so callers need a
     * null check and any change made through that list alters this object.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * reason : 平台分享app
         * consum_point_type : 1
         * consum_point : 20
         */

        private String reason;
        /**
         * time_str is not in the sample and is kept as text; nothing here parses it.
         */
        private String time_str;
        /**
         * Both counters are int, so a key missing from an entry reads 0.
         */
        private int consum_point_type;
        private int consum_point;

        public int getConsum_point_type() {
            return consum_point_type;
        }

        public void setConsum_point_type(int consum_point_type) {
            this.consum_point_type = consum_point_type;
        }

        public int getConsum_point() {
            return consum_point;
        }

        public void setConsum_point(int consum_point) {
            this.consum_point = consum_point;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTime_str() {
            return time_str;
        }

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }
    }
}
