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

        private int member_id;
        private String nickname;

        public int getMember_id() {
            return member_id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
