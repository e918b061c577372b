/*
 * The home page goods payload, made of four lists: banners, categories, recommended goods and
 * recommended shops, each parsed into its own nested bean. Every class here has getters only, so
 * values come from deserialization, and the field names must match the JSON keys.
 */
package com.obnolix.xiaoqinshenghuo.model.goods;

import java.util.List;

/**
 * 首页商品数据 (也缓存到 SharedPreferences)
 */
public class GoodsListModel {

    /**
     * Each of the four lists is null when its key is absent, so callers must check before
     * iterating.
     */
    private List<BannerBean> banners;
    private List<CategoriesBean> categories;
    private List<RecommendGoodsBean> recommend_goods;
    private List<RecommendShopsBean> recommend_shops;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public List<RecommendGoodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    public List<RecommendShopsBean> getRecommend_shops() {
        return recommend_shops;
    }

    /**
     * Carries the same fields as GoodsBanner apart from link_type and goods_id.
     */
    public static class BannerBean {

        private String img_url;
        /**
         * The jump mode is an int and defaults to 0 when missing.
         */
        private int jumpway;
        private String link;
        private String android_url;
        private int goods_type;
        private String status;
        private String type;

        public String getImg_url() {
            return img_url;
        }

        public int getJumpway() {
            return jumpway;
        }

        public String getLink() {
            return link;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Each category has a name, a title and an image string, all of which may be null.
     */
    public static class CategoriesBean {

        private String name;
        private String title;
        private String image;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * A recommended goods card. Prices are doubles that default to 0.0, while the star value is
     * kept as a string.
     */
    public static class RecommendGoodsBean {

        /**
         * An int type that defaults to 0 when the key is absent.
         */
        private int type;
        private String goods_id;
        private String sku_id;
        private String goods_name;
        private String thumbnail;
        /**
         * The minimum and maximum prices are parsed separately; neither is derived from the other
         * here.
         */
        private double min_price;
        private double max_price;
        private double offset_price;
        private double payback;
        /**
         * The purchase count is an int and defaults to 0.
         */
        private int buy_count;
        /**
         * The promotion type is an int and defaults to 0.
         */
        private int promotions_type;
        private String star;

        public int getType() {
            return type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getMin_price() {
            return min_price;
        }

        public double getMax_price() {
            return max_price;
        }

        public double getOffset_price() {
            return offset_price;
        }

        public double getPayback() {
            return payback;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public int getPromotions_type() {
            return promotions_type;
        }

        public String getStar() {
            return star;
        }
    }

    /**
     * A recommended shop card. Distance arrives as text, so its unit and format come from the
     * response.
     */
    public static class RecommendShopsBean {

        private String shop_id;
        private String shop_name;
        private String address;
        private String distance;
        /**
         * The portal and environment images are strings that may be null when missing.
         */
        private String portal_img;
        private String environment_img;
        /**
         * The tags list is null when absent and may be empty, so check both before showing it.
         */
        private List<String> tags;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getPortal_img() {
            return portal_img;
        }

        public String getEnvironment_img() {
            return environment_img;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
