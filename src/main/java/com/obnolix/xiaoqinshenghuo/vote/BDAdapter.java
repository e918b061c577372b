/*
 * Renders the ranked contestant list in item_bd: avatar, nickname, vote count, a rank badge and a
 * vote button whose look depends on whether voting has ended. Click listeners for the vote,
 * canvass, avatar and name child views are registered on every bind. Their handling is left to
 * whoever sets the adapter's item-child click listener.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.vote.model.BDList;

import java.util.List;

public class BDAdapter extends BaseQuickAdapter<BDList.RecordsDTO, BaseViewHolder> {

    /**
     * Defaults to false, so buttons show the active style until setStatus is called.
     */
    private boolean isEnd;

    public BDAdapter(List<BDList.RecordsDTO> data) {
        super(R.layout.item_bd, data);
    }

    /**
     * notifyDataSetChanged rebinds every row, so existing buttons switch style immediately.
     */
    public void setStatus(boolean isEnd) {
        this.isEnd = isEnd;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BDList.RecordsDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getFace(), (ImageView) helper.getView(R.id.img));
        TextView rank = helper.getView(R.id.rank);
        TextView toupiao = helper.getView(R.id.toupiao);

        helper.setText(R.id.name, item.getNickname());
        helper.setText(R.id.ps, "票数:" + item.getShowNum() + "票");
        int layoutPosition = helper.getLayoutPosition();
        // The background is reset to bg_tran first because rows are recycled, and a holder that
        // showed a medal must not keep it when rebound at rank 4 or lower.
        rank.setBackgroundResource(R.drawable.bg_tran);
        if (layoutPosition == 0) {
            rank.setBackgroundResource(R.drawable.rank1);
            helper.setText(R.id.rank, "");
        } else if (layoutPosition == 1) {
            rank.setBackgroundResource(R.drawable.rank2);
            helper.setText(R.id.rank, "");
        } else if (layoutPosition == 2) {
            rank.setBackgroundResource(R.drawable.rank3);
            helper.setText(R.id.rank, "");
        } else if (layoutPosition < 100) {
            helper.setText(R.id.rank, "" + (layoutPosition + 1));
        } else {
            helper.setText(R.id.rank, "-");
        }
        if (isEnd) {
            toupiao.setBackground(mContext.getResources().getDrawable(R.drawable.toupiao_end));
        } else {
            toupiao.setBackground(mContext.getResources().getDrawable(R.drawable.toupiao));
        }
        // These clicks arrive through the adapter's item-child click callback with the view id and
        // position, not through the item click listener.
        helper.addOnClickListener(R.id.toupiao, R.id.lapiao, R.id.img, R.id.name);
    }


}
