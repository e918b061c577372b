/*
 * Holds a three-level region tree: each top-level Area lists CityDTO children, and each CityDTO
 * lists AreaDTO children that carry only an id and a local_name. Nothing here assigns the fields,
 * so a level missing from the data leaves a null children list rather than an empty one.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import java.util.List;

/**
 * 省市区
 */
public class Area {

    private int id;
    private String local_name;
    private List<CityDTO> children;

    public int getId() {
        return id;
    }

    public String getLocal_name() {
        return local_name;
    }

    public List<CityDTO> getChildren() {
        return children;
    }

    public static class CityDTO {

        private int id;
        private String local_name;
        private List<AreaDTO> children;

        public int getId() {
            return id;
        }

        public String getLocal_name() {
            return local_name;
        }

        public List<AreaDTO> getChildren() {
            return children;
        }

        public static class AreaDTO {

            private int id;
            private String local_name;

            public int getId() {
                return id;
            }

            public String getLocal_name() {
                return local_name;
            }
        }
    }
}
