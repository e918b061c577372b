/*
 * Holds one page of LifeMemberEntity profiles; getRecords returns the stored list itself.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.List;

/**
 * 会员分页列表
 */
public class LifeMemberDataEntity {

    private List<LifeMemberEntity> records;

    public List<LifeMemberEntity> getRecords() {
        return records;
    }
}
