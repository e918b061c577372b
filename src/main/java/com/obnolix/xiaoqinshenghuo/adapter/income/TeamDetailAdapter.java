/*
 * Binds one row per month: the title goes into the month view and the qzylj, ygsy, jssy, yjs and
 * djs values into views with the same ids. Each value is set as text unchanged. Nothing is
 * computed here, and the list order is the row order.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.income.QZStatistics;

import java.util.List;

/**
 * 粉丝每月的团队亲钻数据：月份、亲钻月累计、预估收益、结算收益、已结算、待结算
 */
public class TeamDetailAdapter extends BaseQuickAdapter<QZStatistics.DataDTO, BaseViewHolder> {

    public TeamDetailAdapter(List<QZStatistics.DataDTO> data) {
        super(R.layout.item_team_member_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QZStatistics.DataDTO item) {
        helper.setText(R.id.month, item.getTitle())
                .setText(R.id.qzylj, item.getQzylj())
                .setText(R.id.ygsy, item.getYgsy())
                .setText(R.id.jssy, item.getJssy())
                .setText(R.id.yjs, item.getYjs())
                .setText(R.id.djs, item.getDjs());
    }
}
