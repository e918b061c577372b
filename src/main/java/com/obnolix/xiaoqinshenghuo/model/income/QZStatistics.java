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

        private String title;
        private String grqz;
        private String grsy;
        private String fsqz;
        private String fssy;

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
    }
}
