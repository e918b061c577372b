/*
 * Describes one shop page: its name, notice, contact phone, licence date and main picture, plus
 * three nested lists for coupons, banner slides and goods categories. The coupon claim count is
 * the only value that can be changed after the object is built.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

import java.util.List;

/**
 * 门店详情
 */
public class ShopDetails {

    private String name;
    private String notice;
    private String link_phone;
    private String licence_date;
    private String main_picture_url;
    private List<CouponsDTO> coupons;
    private List<SlideshowsDTO> slideshows;
    private List<GoodsClassifyDTO> goods_classify;

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getLink_phone() {
        return link_phone;
    }

    public String getLicence_date() {
        return licence_date;
    }

    public String getMain_picture_url() {
        return main_picture_url;
    }

    public List<CouponsDTO> getCoupons() {
        return coupons;
    }

    public List<SlideshowsDTO> getSlideshows() {
        return slideshows;
    }

    public List<GoodsClassifyDTO> getGoods_classify() {
        return goods_classify;
    }

    public static class CouponsDTO {

        /**
         * is_lq_limit is an int, while lq_limit is a boxed Integer that may be null; reading
         * lq_limit into an int without a null check throws NullPointerException.
         */
        private int coupon_id;
        private String title;
        private int is_lq_limit;
        private int lq_count;
        private Integer lq_limit;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_lq_limit() {
            return is_lq_limit;
        }

        public int getLq_count() {
            return lq_count;
        }

        /**
         * This is the only setter in the file, so lq_count is the one value a caller can change on
         * an existing coupon object; every other field keeps the value it was built with.
         */
        public void setLq_count(int lq_count) {
            this.lq_count = lq_count;
        }

        public Integer getLq_limit() {
            return lq_limit;
        }
    }

    public static class GoodsClassifyDTO {

        /**
         * Categories are keyed by a String uuid rather than an int id.
         */
        private String uuid;
        private String classify_name;
        private String synopsis;

        public String getUuid() {
            return uuid;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public String getSynopsis() {
            return synopsis;
        }
    }

    public static class SlideshowsDTO {

        private String url;
        /**
         * jump_type is an int that goes with jump_value, page_url and h5_url; which of those a
         * given slide uses is decided outside this class.
         */
        private int jump_type;
        private String jump_value;
        private String page_url;
        private String h5_url;

        public String getUrl() {
            return url;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public String getPage_url() {
            return page_url;
        }

        public String getH5_url() {
            return h5_url;
        }
    }
}
