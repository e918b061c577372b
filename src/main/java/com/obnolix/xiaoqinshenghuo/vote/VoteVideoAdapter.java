/*
 * Binds video ranking rows: each row loads a cover and avatar with GlideLoader and shows a rank
 * badge, a vote count and a nickname. It also registers the bottom area for the adapter's
 * child-click callback.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.vote.model.VideoList;

import java.util.List;
import java.util.Locale;

public class VoteVideoAdapter extends BaseQuickAdapter<VideoList.RecordsDTO,BaseViewHolder> {

    public VoteVideoAdapter(List<VideoList.RecordsDTO> data) {
        super(R.layout.item_vote_page, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoList.RecordsDTO item) {

        GlideLoader.loadUrlImage(mContext,item.getCover(), (ImageView) holder.getView(R.id.img));
        GlideLoader.loadUrlImage(mContext,
                item.getFace(),
                (ImageView) holder.getView(R.id.user_head));
        TextView tag = holder.getView(R.id.tag);

        // The rank comes from the layout position, which counts any header rows; positions 1 to 3
        // get medal backgrounds and labels, and any other position shows its number, for example
        // position 7 shows "7".
        int p = holder.getLayoutPosition();
        if (p==1){
            tag.setBackgroundResource(R.drawable.no1);
            holder.setText(R.id.tag, "第一名");
        }else if(p==2){
            tag.setBackgroundResource(R.drawable.no2);
            holder.setText(R.id.tag, "第二名");
        }else if(p==3){
            tag.setBackgroundResource(R.drawable.no3);
            holder.setText(R.id.tag, "第三名");
        }else {
            tag.setBackgroundResource(R.drawable.no4);
            holder.setText(R.id.tag, p+"");
        }

        // Uses %s, so the ticket count prints whatever its value converts to, followed by the vote
        // suffix.
        holder.setText(R.id.ps,String.format(Locale.CHINA,"%s票", item.getTicketNum()));

        holder.setText(R.id.user_name, item.getNickName());
        // Clicks on bottom_layout go to the adapter's item-child click listener, not the item
        // click listener.
        holder.addOnClickListener(R.id.bottom_layout);
    }
}
