/*
 * Holds a list of statistics rows, each DataDTO a title plus nine values kept as Strings. Nothing
 * here parses or checks them, so a caller doing sums or comparisons must parse each one and allow
 * for null.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 权重统计
 */
public class QZStatistics {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Every field is a String, so a figure like 12.5 comes back as the text "12.5", and an
         * absent value is null, not 0.
         */
        private String title;
        private String grqz;
        private String grsy;
        private String fsqz;
        private String fssy;
        private String qzylj;
        private String ygsy;
        private String jssy;
        private String yjs;
        private String djs;

        public String getTitle() {
            return title;
        }

        public String getGrqz() {
            return grqz;
        }

        public String getGrsy() {
            return grsy;
        }

        public String getFsqz() {
            return fsqz;
        }

        public String getFssy() {
            return fssy;
        }

        public String getQzylj() {
            return qzylj;
        }

        public String getYgsy() {
            return ygsy;
        }

        public String getJssy() {
            return jssy;
        }

        public String getYjs() {
            return yjs;
        }

        public String getDjs() {
            return djs;
        }
    }
}
