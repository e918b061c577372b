/*
 * Holds a leaderboard's detail values: background image, end flag, ticket count, and the viewer's
 * own entry in MyDTO. The class has no setters and no constructor that assigns them, so the fields
 * are filled by reflection and stay null until then. Count-like values such as ticketNum, ranking
 * and showNum arrive as strings that callers must parse.
 */
package com.obnolix.xiaoqinshenghuo.vote.model;

/**
 * 榜单详情
 */
public class BDInfoDetails {

    private String bgImg;
    private String pkEnd; // "1" 已结束
    private String ticketNum;
    private MyDTO my;

    public String getBgImg() {
        return bgImg;
    }

    public String getPkEnd() {
        return pkEnd;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public MyDTO getMy() {
        return my;
    }

    /**
     * The viewer's own entry, which carries a ranking field that BDList entries lack.
     */
    public static class MyDTO {

        private String pkId;
        private String videoId;
        private String userId;
        private String nickname;
        private String face;
        private String ranking;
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

        public String getRanking() {
            return ranking;
        }

        public String getShowNum() {
            return showNum;
        }
    }
}
