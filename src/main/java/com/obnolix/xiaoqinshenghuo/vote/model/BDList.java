/*
 * Wraps a list of leaderboard entries in records. Each RecordsDTO holds pk, video and user ids, a
 * nickname, face and show count, all as strings and filled only by reflection.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

import java.util.List;

/**
 * 榜单列表
 */
public class BDList {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Same fields as BDInfoDetails.MyDTO, except ranking.
     */
    public static class RecordsDTO {

        private String pkId;
        private String videoId;
        private String userId;
        private String nickname;
        private String face;
        private String showNum;

        public String getPkId() {
            return pkId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public String getShowNum() {
            return showNum;
        }
    }
}
