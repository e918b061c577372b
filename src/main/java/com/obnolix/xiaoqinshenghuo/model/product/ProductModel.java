/*
 * Activity goods grouped with categories: each DataBean in data pairs a category list with a
 * goodsData list. Goods entries carry an id, a title, an image gallery and activity details, all
 * read-only and filled reflectively. The nested types mirror those in ParadiseModel but are
 * distinct classes, and goods here have no check flag.
 */
package com.obnolix.xiaoqinshenghuo.model.product;

import java.util.List;

/**
 * 活动商品 (分类 + 商品)
 */
public class ProductModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The category and goods lists are independent; nothing in this class links a goods entry
         * to a category.
         */
        private List<CategoryBean> category;
        private List<GoodsDataBean> goodsData;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<GoodsDataBean> getGoodsData() {
            return goodsData;
        }

        public static class CategoryBean {

            /**
             * category_id is a String while goods_id is an int, so the two kinds of id cannot be
             * compared directly.
             */
            private String category_id;
            private String name;

            public String getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class GoodsDataBean {

            private int goods_id;
            private String page_title;
            /**
             * Null when the key is absent, and an empty list when the reply sends an empty array.
             */
            private List<GalleryListBean> gallery_list;
            private GoodsActivityVoBean goods_activity_vo;

            public int getGoods_id() {
                return goods_id;
            }

            public String getPage_title() {
                return page_title;
            }

            public List<GalleryListBean> getGallery_list() {
                return gallery_list;
            }

            public GoodsActivityVoBean getGoods_activity_vo() {
                return goods_activity_vo;
            }

            /**
             * Same shape as ParadiseModel.DataBean.GalleryListBean but a different type, so
             * instances cannot be passed between the two models.
             */
            public static class GalleryListBean {

                private String original;

                public String getOriginal() {
                    return original;
                }
            }

            public static class GoodsActivityVoBean {

                /**
                 * activity_status, applied_num and num are ints that read as 0 when missing;
                 * begin_time, open_time and close_time are raw Strings, not parsed here.
                 */
                private int activity_status;
                private String address;
                private int applied_num;
                private int num;
                private String begin_time;
                private String open_time;
                private String close_time;

                public int getActivity_status() {
                    return activity_status;
                }

                public String getAddress() {
                    return address;
                }

                public int getApplied_num() {
                    return applied_num;
                }

                public int getNum() {
                    return num;
                }

                public String getBegin_time() {
                    return begin_time;
                }

                public String getOpen_time() {
                    return open_time;
                }

                public String getClose_time() {
                    return close_time;
                }
            }
        }
    }
}
