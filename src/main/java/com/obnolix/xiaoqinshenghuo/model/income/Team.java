/*
 * Holds a list of team members, each DataDTO an int member_id plus nickname, face, mobile and four
 * String figures named fs, byqz, yjs and djs. getData returns the stored list itself, not a copy.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

/**
 * 团队成员列表
 */
public class Team {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * member_id is an int, so it reads 0 when absent; the other fields read null.
         */
        private int member_id;
        private String nickname;
        private String face;
        private String mobile;
        private String fs;
        private String byqz;
        private String yjs;
        private String djs;

        public int getMember_id() {
            return member_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFs() {
            return fs;
        }

        public String getByqz() {
            return byqz;
        }

        public String getYjs() {
            return yjs;
        }

        public String getDjs() {
            return djs;
        }
    }
}
