/*
 * A list of activity goods: data holds DataBean entries, each with an id, a title, an image
 * gallery and a GoodsActivityVoBean of activity details. The nested classes repeat the shape of
 * ProductModel.DataBean.GoodsDataBean but are separate types, so a change to one is not seen by
 * the other. Only check is writable, as a local flag on each goods entry.
 */
package com.obnolix.xiaoqinshenghuo.model.product;

import java.util.List;

/**
 * 乐园/活动商品
 */
public class ParadiseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int goods_id;
        private String page_title;
        /**
         * A missing key leaves this null, not an empty list.
         */
        private List<GalleryListBean> gallery_list;
        private GoodsActivityVoBean goods_activity_vo;
        /**
         * No constructor sets it; it starts false and changes only through setCheck.
         */
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class GalleryListBean {

            /**
             * Each gallery entry holds only this one image address string.
             */
            private String original;

            public String getOriginal() {
                return original;
            }
        }

        public static class GoodsActivityVoBean {

            private int activity_status;
            private String address;
            /**
             * applied_num and num are ints that read as 0 when missing, while the three times
             * below stay raw Strings with no parsing here.
             */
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
