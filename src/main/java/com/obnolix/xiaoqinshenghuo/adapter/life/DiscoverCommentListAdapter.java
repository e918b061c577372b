/*
 * Binds comment records, each with a like badge, author details and a nested reply list. A row
 * toggles between collapsed and expanded through the record's expand flag. Tapping the reply bar
 * flips that flag, updates the child list in place and then rebinds the row. The rebind rebuilds
 * the child adapter and the bar text through formatCommentNum.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.CommentModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCommentListAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    public DiscoverCommentListAdapter(List<CommentModel> data) {
        super(R.layout.item_discover_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel item) {

        // The icon is set in both branches so a recycled row does not keep the previous comment's
        // like state.
        if (item.getIszan()) {
            ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_like), mContext, R.mipmap.shoucang_xin);
        } else {
            ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_like), mContext, R.mipmap.xin);
        }
        GlideLoader.loadUrlImage(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNicheng())
                .setText(R.id.tv_like, item.getLikeNum())
                .setText(com.tencent.liteav.audiosettingkit.R.id.tv_content, item.getContent())
                .setText(R.id.tv_pub_date, item.getCreatedate())
                .setGone(R.id.ll_comment, !item.getReplyList().isEmpty())
                .setText(R.id.tv_comment_num, formatCommentNum(item))
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.iv_avatar);

        RecyclerView replyListView = helper.getView(R.id.comment_list);
        // A new child adapter is created on every bind, so its contents always start from a copy of
        // this item's current reply list, left empty while collapsed.
        DiscoverCommentChildListAdapter childAdapter = new DiscoverCommentChildListAdapter(new ArrayList<>(item.getReplyList()));
        if (!item.isExpand()) {
            childAdapter.getData().clear();
        }
        replyListView.setAdapter(childAdapter);
        // The listener captures this bind's item and child adapter, and it is replaced each time
        // the row is bound again.
        helper.getView(R.id.ll_comment).setOnClickListener(view -> {
            if (item.isExpand()) {
                childAdapter.getData().clear();
                childAdapter.notifyDataSetChanged();
                ((TextView)helper.getView(R.id.tv_comment_num)).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.picture_icon_wechat_down,0);
            } else {
                // Expanding appends the record's whole reply list to the child adapter, which was
                // emptied while collapsed.
                childAdapter.addData(item.getReplyList());
                ((TextView)helper.getView(R.id.tv_comment_num)).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.picture_icon_wechat_up,0);
            }
            // The flag is flipped after the list change, and notifyItemChanged then rebinds the
            // row with the new state.
            item.setExpand(!item.isExpand());
            notifyItemChanged(helper.getAdapterPosition());
        });

    }

    /**
     * Returns the bar label for the current state: the collapse text when expanded, otherwise the
     * expand format filled with the reply count. For example, 3 replies give the format with 3.
     */
    private String formatCommentNum(CommentModel model) {
        if (model.isExpand()) {
            return mContext.getString(R.string.collapse);
        }
        return mContext.getString(R.string.expand_comment_format, model.getReplyList().size());
    }
}
