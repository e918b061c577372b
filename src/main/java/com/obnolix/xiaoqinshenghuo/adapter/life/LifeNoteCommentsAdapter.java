/*
 * Binds comment records with like state, author, time, content and a nested reply list. The count
 * of replies loaded so far, compared with the record's total reply count, decides both the bar
 * label and what a tap on the bar does. When some replies are missing, the tap asks
 * OnLoadReplyListener to load more for that row. When all are present, the tap trims the list back
 * to its first reply and rebinds the row. Taps on a reply are sent to OnReplyViewClickListener
 * with both the parent row position and the reply position.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteCommentEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.Objects;

public class LifeNoteCommentsAdapter extends BaseQuickAdapter<LifeNoteCommentEntity.Record, BaseViewHolder> {

    private OnReplyViewClickListener onReplyViewClickListener;
    private OnLoadReplyListener onLoadReplyListener;

    public LifeNoteCommentsAdapter() {
        super(R.layout.item_discover_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeNoteCommentEntity.Record item) {

        // The like icon sits above the count, filled when the praised flag is 1 and plain
        // otherwise.
        if (item.getIspraised() == 1) {
            ProjectUtils.setTextTopDrawable((TextView) helper.getView(R.id.tv_like), mContext, R.mipmap.ic_life_comment_like_s);
        } else {
            ProjectUtils.setTextTopDrawable((TextView) helper.getView(R.id.tv_like), mContext, R.mipmap.ic_life_comment_like);
        }
        GlideLoader.loadAvatar(mContext, item.getFace(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_like, ProjectUtils.formatNumber(item.getPraisedNum()))
                .setText(com.tencent.liteav.audiosettingkit.R.id.tv_content, item.getContent())
                .setText(R.id.tv_pub_date, ProjectUtils.formatTimestamp(item.getCreateTime() == null ? System.currentTimeMillis() : item.getCreateTime() * 1000L))
                .setGone(R.id.ll_comment, item.getReplyCommentNum() > 1)
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(com.tencent.liteav.audiosettingkit.R.id.tv_content)
                .addOnClickListener(R.id.tv_reply)
                .addOnClickListener(R.id.iv_avatar);

        TextView commentNumTextView = helper.getView(R.id.tv_comment_num);
        // When all replies are loaded, the bar offers collapse. Otherwise it shows how many are
        // left, for example a total of 5 with 1 loaded gives 4.
        if (item.getReplyComments().size() == item.getReplyCommentNum()) {
            commentNumTextView.setText(R.string.collapse);
            ProjectUtils.setTextEndDrawable(commentNumTextView, mContext, R.mipmap.ic_life_comment_up);
        } else {
            commentNumTextView.setText(mContext.getString(R.string.expand_comment_format, item.getReplyCommentNum() - item.getReplyComments().size()));
            ProjectUtils.setTextEndDrawable(commentNumTextView, mContext, R.mipmap.ic_life_comment_down);
        }


        RecyclerView replyListView = helper.getView(R.id.comment_list);
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) replyListView.getItemAnimator();
        // Change animations are turned off so that rebinding a row after a reply load does not
        // crossfade it. This throws if the list has no item animator, and the cast above fails if
        // the animator is not a SimpleItemAnimator.
        Objects.requireNonNull(defaultItemAnimator).setSupportsChangeAnimations(false);
        if (!item.getReplyComments().isEmpty()) {
            replyListView.setVisibility(View.VISIBLE);
            // The sub adapter is built over the record's own reply list and is recreated on every
            // bind.
            LifeNoteCommentsSubAdapter childAdapter = new LifeNoteCommentsSubAdapter(item.getReplyComments());
            childAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onReplyViewClickListener != null) {
                    // Positions are read at click time, so they match the row's place in the list
                    // after any earlier insertions or removals.
                    onReplyViewClickListener.onReplyViewClicked(view, helper.getAdapterPosition(), position);
                }
            });
            // With no replies the nested list is hidden and keeps its previous adapter, so it
            // cannot show stale rows.
            replyListView.setAdapter(childAdapter);
        } else {
            replyListView.setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_comment).setOnClickListener(view -> {
            // This check matches the label logic above, so the tap does what the bar says.
            if (item.getReplyComments().size() == item.getReplyCommentNum()) {
                // collapse back to the first reply
                LifeNoteCommentEntity.Record temp = item.getReplyComments().get(0);
                item.getReplyComments().clear();
                item.getReplyComments().add(temp);
                // The page counter is reset to 0 together with the trimmed list.
                item.setPage(0);
                // Rebinding updates the label to the remaining count and rebuilds the nested list
                // with the single reply.
                notifyItemChanged(helper.getAdapterPosition());
            } else {
                if (onLoadReplyListener != null) {
                    // Fetching is left to the listener, which gets the row's current position.
                    // This adapter adds nothing to the reply list here.
                    onLoadReplyListener.loadReply(view, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnReplyViewClickListener(OnReplyViewClickListener onReplyViewClickListener) {
        this.onReplyViewClickListener = onReplyViewClickListener;
    }

    public void setOnLoadReplyListener(OnLoadReplyListener onLoadReplyListener) {
        this.onLoadReplyListener = onLoadReplyListener;
    }

    /**
     * parentPosition is the comment row's adapter position, and childPosition is the tapped
     * reply's index in the nested list.
     */
    public interface OnReplyViewClickListener {
        void onReplyViewClicked(View v, int parentPosition, int childPosition);
    }

    /**
     * The listener is responsible for loading more replies for the comment at the given position
     * and refreshing that row.
     */
    public interface OnLoadReplyListener {
        void loadReply(View v, int position);
    }
}
