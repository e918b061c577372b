/*
 * Wraps a list of contest video entries in records. Each RecordsDTO holds a note id, user id,
 * nickname, face, cover and ticket count, all as strings.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

import java.util.List;

/**
 * 参赛视频列表
 */
public class VideoList {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        private String noteId;
        private String userId;
        /**
         * Spelled nickName here but nickname in BDList and BDInfoDetails; keep each spelling as it
         * stands.
         */
        private String nickName;
        private String face;
        private String cover;
        private String ticketNum;

        public String getNoteId() {
            return noteId;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFace() {
            return face;
        }

        public String getCover() {
            return cover;
        }

        public String getTicketNum() {
            return ticketNum;
        }
    }
}
