/*
 * JSON model for a list of activation codes. Each DataDTO is one code with its flags and gift
 * pack, and serves as a multi-type list item through getItemType.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 激活码列表
 */
public class ActivationCode {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements MultiItemEntity {

        private int type; // 礼包 id
        private String cdkey;
        private int cdk_type;
        private String end_time;
        private int is_use;
        private int is_invalid;
        /**
         * Boxed, so it stays null when absent, whereas the int fields default to 0.
         */
        private Integer share_status;
        private int time_status;
        private BigPack.DataDTO gifts;
        /**
         * Chooses the row layout in a multi-item adapter, and is 0 unless the data sets it.
         */
        private int itemType;

        public int getType() {
            return type;
        }

        public String getCdkey() {
            return cdkey;
        }

        public int getCdk_type() {
            return cdk_type;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_use() {
            return is_use;
        }

        public int getIs_invalid() {
            return is_invalid;
        }

        public Integer getShare_status() {
            return share_status;
        }

        public int getTime_status() {
            return time_status;
        }

        public BigPack.DataDTO getGifts() {
            return gifts;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
