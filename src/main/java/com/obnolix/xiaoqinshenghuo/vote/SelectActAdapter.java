/*
 * Binds competition cards into item_act for choosing a competition, highlighting rows marked as
 * selected in a SparseBooleanArray supplied by the caller. convert fills image, name, intro,
 * participant count and votes, picks the card background from the selection state, and shows or
 * hides the remaining-time badge. The card shows no end time, unlike ActAdapter's past list.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.vote.model.PKList;

import java.util.List;

public class SelectActAdapter extends BaseQuickAdapter<PKList.RecordsDTO, BaseViewHolder> {
 /**
  * The caller's array is held, not copied, so the caller changes selection there and must refresh
  * the adapter for rows to restyle. Positions with no entry read as false.
  */
 private SparseBooleanArray booleanArray;
    public SelectActAdapter(List<PKList.RecordsDTO> data, SparseBooleanArray booleanArray) {
        super(R.layout.item_act, data);
        this.booleanArray=booleanArray;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PKList.RecordsDTO item) {

        GlideLoader.loadUrlImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.img));
        LinearLayout layout = helper.getView(R.id.bg);
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.content, item.getIntro());
        helper.setText(R.id.people_num, item.getUserCount() + "人参与");
        // Below 10000 the plain count is shown, such as "9999票". At 10000 or more the count is
        // divided by 10000 via ProjectUtils.div with scale argument 1 and suffixed "万票".
        if (item.getTicketNum() < 10000) {
            helper.setText(R.id.ps_num, item.getTicketNum() + "票");
        } else {
            helper.setText(R.id.ps_num, ProjectUtils.div(Double.valueOf(item.getTicketNum()), 10000, 1) + "万票");

        }

        // Selection is keyed by adapter position, so changes to the list order must be mirrored in
        // the array.
        if (booleanArray.get(helper.getAdapterPosition())) {
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.data_selested_bg));
        } else {
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_white_7));
        }
        // A negative remaining time hides the badge; otherwise it shows the remaining-time text
        // followed by "后结束".
        if (item.getRemainingTime() < 0) {
            helper.setGone(R.id.time, false);
        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, item.getRemainingTimeStr() + "后结束");
        }
    }
}
