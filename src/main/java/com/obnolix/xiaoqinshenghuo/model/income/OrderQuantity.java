/*
 * Holds two groups of four order counters, one under goods and one under service, shaped like the
 * nested sample in the class comment. GoodsDTO and ServiceDTO declare the same four int fields and
 * the same methods but share no supertype, so code cannot handle both through one type, and a
 * field added to one is absent from the other. Every method only stores or returns a value.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

public class OrderQuantity {

    /**
     * goods : {"dfk_count":0,"dsh_count":0,"sh_count":0,"dpj_count":0}
     * service : {"dfk_count":0,"dsh_count":0,"sh_count":0,"dpj_count":0}
     */
    private GoodsDTO goods;
    /**
     * Both groups are null until set, so reading any counter needs a null check on its group
     * first.
     */
    private ServiceDTO service;

    public ServiceDTO getService() {
        return service;
    }

    public void setService(ServiceDTO service) {
        this.service = service;
    }

    public GoodsDTO getGoods() {
        return goods;
    }

    public void setGoods(GoodsDTO goods) {
        this.goods = goods;
    }

    /**
     * Static nested class, so an instance can be built without an OrderQuantity, as new
     * OrderQuantity.GoodsDTO(); its counters are int and read 0 when unset, so a missing key reads
     * the same as a real 0.
     */
    public static class GoodsDTO {
        /**
         * dfk_count : 0
         * dsh_count : 0
         * sh_count : 0
         * dpj_count : 0
         */

        private int dfk_count;
        private int dpj_count;
        private int dsh_count;
        private int sh_count;

        public int getDsh_count() {
            return dsh_count;
        }

        public void setDsh_count(int dsh_count) {
            this.dsh_count = dsh_count;
        }

        public int getSh_count() {
            return sh_count;
        }

        public void setSh_count(int sh_count) {
            this.sh_count = sh_count;
        }

        public int getDfk_count() {
            return dfk_count;
        }

        public void setDfk_count(int dfk_count) {
            this.dfk_count = dfk_count;
        }

        public int getDpj_count() {
            return dpj_count;
        }

        public void setDpj_count(int dpj_count) {
            this.dpj_count = dpj_count;
        }
    }

    /**
     * Same layout as GoodsDTO but a separate class, so its values are reached only through its own
     * getters and cannot be assigned to a GoodsDTO variable.
     */
    public static class ServiceDTO {
        /**
         * dfk_count : 0
         * dsh_count : 0
         * sh_count : 0
         * dpj_count : 0
         */

        private int dfk_count;
        private int dpj_count;
        private int dsh_count;
        private int sh_count;

        public int getDsh_count() {
            return dsh_count;
        }

        public void setDsh_count(int dsh_count) {
            this.dsh_count = dsh_count;
        }

        public int getSh_count() {
            return sh_count;
        }

        public void setSh_count(int sh_count) {
            this.sh_count = sh_count;
        }

        public int getDfk_count() {
            return dfk_count;
        }

        public void setDfk_count(int dfk_count) {
            this.dfk_count = dfk_count;
        }

        public int getDpj_count() {
            return dpj_count;
        }

        public void setDpj_count(int dpj_count) {
            this.dpj_count = dpj_count;
        }
    }
}
