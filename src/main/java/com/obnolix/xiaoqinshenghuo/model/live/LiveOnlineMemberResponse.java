/*
 * Lists the viewers online in a live room as Record entries with userId, nickName, face and coin;
 * records stays null when absent.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import java.util.List;

/**
 * 直播间在线观众
 */
public class LiveOnlineMemberResponse {

    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {

        private String userId;
        private String nickName;
        private String face;
        /**
         * A double, unlike the String amounts in other models, so a missing value reads as 0.0.
         */
        private double coin;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFace() {
            return face;
        }

        public double getCoin() {
            return coin;
        }
    }
}
