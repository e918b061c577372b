/*
 * Binds each competition record to a card in item_act: cover image, name, intro, participant
 * count, vote total and a time badge. The list is supplied by the hosting fragment through the
 * constructor or setNewData. convert runs per visible row, so each view it touches is set on every
 * branch to keep recycled rows from showing stale values.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.vote.model.PKList;

import java.util.List;

/**
 * Binds competition cards for the ongoing or past list, chosen once at construction by inTime.
 */
public class ActAdapter extends BaseQuickAdapter<PKList.RecordsDTO, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime because it has no setter, so switching between ongoing and
     * past needs a new adapter.
     */
    private boolean inTime;

    public ActAdapter(List<PKList.RecordsDTO> data, boolean inTime) {
        super(R.layout.item_act, data);
        this.inTime = inTime;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PKList.RecordsDTO item) {

        GlideLoader.loadUrlImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.content, item.getIntro());
        helper.setText(R.id.people_num, item.getUserCount() + "人参与");
        TextView textView = helper.getView(R.id.time);

        // Totals below 10000 show as a plain count, such as "9999票". From 10000 up, the count is
        // divided by 10000 through ProjectUtils.div with scale argument 1 and suffixed "万票".
        if (item.getTicketNum() < 10000) {
            helper.setText(R.id.ps_num, item.getTicketNum() + "票");
        } else {
            helper.setText(R.id.ps_num, ProjectUtils.div(Double.valueOf(item.getTicketNum()), 10000, 1) + "万票");

        }

        // setGone(id, true) makes the view visible and false hides it, so a negative remaining
        // time removes the badge for this row.
        if (item.getRemainingTime() < 0) {
            helper.setGone(R.id.time, false);
        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, item.getRemainingTimeStr() + "后结束");
        }

        // When inTime is false, this overrides the branch above: the time view is always shown,
        // with the end time and the isend background.
        if (!inTime) {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, item.getEndTime());
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_end_time_isend));
        }
    }
}
