/*
 * Holds a list of PK activities in records, each RecordsDTO describing one activity's name,
 * images, intro, end time and counts. Nothing in the class assigns the fields, so they are filled
 * by reflection.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

import java.util.List;

/**
 * PK 活动列表
 */
public class PKList {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        private String id;
        private String name;
        private String img;
        private String bgImg;
        private String intro;
        private String endTime;
        /**
         * Numeric, unlike most fields here, so an absent value reads as 0; remainingTimeStr is
         * kept separately as text.
         */
        private long remainingTime;
        private String remainingTimeStr;
        /**
         * ticketNum and userCount are ints here, while VideoDetails keeps ticketNum as a string.
         */
        private int ticketNum;
        private int userCount;
        /**
         * A primitive boolean, so an absent value reads as false; VideoDetails keeps the same flag
         * as a nullable Boolean.
         */
        private boolean hasCy;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getIntro() {
            return intro;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public String getRemainingTimeStr() {
            return remainingTimeStr;
        }

        public int getTicketNum() {
            return ticketNum;
        }

        public int getUserCount() {
            return userCount;
        }

        public boolean getHasCy() {
            return hasCy;
        }
    }
}
