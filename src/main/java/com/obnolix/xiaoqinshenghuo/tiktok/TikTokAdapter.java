/*
 * Binds each note record to a full-screen feed item: a looping video player fed through the video
 * cache proxy, the author, caption, music and counter texts, which controls are visible, and an
 * optional vote panel. While binding one item, convert asks the cache to preload the next item's
 * video, so that video is already partly loaded when the user scrolls forward. Partial refreshes
 * arrive as Integer payloads equal to the NOTIFY_CHANGE_ constants, and convertPayloads then
 * updates only the views each one affects. Praise double-taps and vote actions go to one optional
 * callback, along with the holder's adapter position at the moment of the event. The isMore flag
 * is set from outside and changes how share, report and the more button are shown on the user's
 * own notes.
 */
package com.obnolix.xiaoqinshenghuo.tiktok;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.customJzvd.JzvdStdTikTok;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.TopicHelper;
import com.obnolix.xiaoqinshenghuo.widget.LikeView;
import com.obnolix.xiaoqinshenghuo.widget.VoteView;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.MentionTextView;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser.Parser;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser.SimpleHtmlStyleImpl;

import java.util.List;

public class TikTokAdapter extends BaseQuickAdapter<NoteRecordEntity, BaseViewHolder> {

    /**
     * Payload codes passed to partial notifies; convertPayloads switches on them, so any new code
     * needs a matching case there.
     */
    public static final int NOTIFY_CHANGE_PRAISE = 0;
    public static final int NOTIFY_CHANGE_FOLLOW = 1;
    public static final int NOTIFY_CHANGE_COMMENT = 2;
    public static final int NOTIFY_CHANGE_VOTE = 3;
    public static final int NOTIFY_CHANGE_VIDEO_CACHED = 4;
    private OnTikTokAdapterCallback onTikTokAdapterCallback;
    /**
     * Read only during binding, so changing it affects items only when they are next bound.
     */
    private boolean isMore;

    public TikTokAdapter() {
        super(R.layout.item_tiktok, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NoteRecordEntity entity) {
        final JzvdStdTikTok view = holder.getView(R.id.video_player);
        String url = null;
        // Type 3 notes take their video from the play URL and all others from the video URL;
        // convertPayloads repeats this same choice.
        if (entity.getType() == 3) {
            url = entity.getVideoPlayUrl();
        } else {
            url = entity.getVideoUrl();
        }
        // The player is given the cache proxy address, not the raw URL, so playback can be served
        // from the local cache.
        String proxyUrl = VideoCacheManager.Companion.getInstance().getProxyUrl(url);
        JZDataSource jzDataSource = new JZDataSource(proxyUrl, "");
        jzDataSource.looping = true;
        view.setUp(jzDataSource, 0);
        // Preloads only when a next item exists: at position 4 in a list of 5, 4 + 1 < 5 is false,
        // so nothing is preloaded.
        if ((holder.getAdapterPosition() + 1) < getData().size()) {
            NoteRecordEntity nextEntity = getData().get(holder.getAdapterPosition() + 1);
            String nextUrl = null;
            if (nextEntity.getType() == 3) {
                nextUrl = nextEntity.getVideoPlayUrl();
            } else {
                nextUrl = nextEntity.getVideoUrl();
            }
            VideoCacheManager.Companion.getInstance().preloading(nextUrl, 10);
        }

        LikeView likeView = holder.getView(R.id.like_view);
        // A double-tap reports a praise only while the note is not praised yet, so repeated taps
        // do not send duplicate praises. The position is read when the tap happens, so the report
        // still matches the item if the list shifts after binding.
        likeView.setOnDoubleClickListener(() -> {
            if (entity.getIspraised() == 0) {
                if (onTikTokAdapterCallback != null) {
                    onTikTokAdapterCallback.onPraised(holder.getAdapterPosition());
                }
            }
        });
        GlideLoader.loadUrlImage(mContext, entity.getCover(), view.posterImageView);
        // The user id is turned into a string with "" so it can be compared with the logged-in
        // uid; a match means the note belongs to the current user.
        boolean isUser = StringUtils.equals("" + entity.getUserId(), MyApplication.getUserInfo().getUid());
        holder.getView(R.id.tv_music).setSelected(true);
        // A true second argument to setGone shows the view. Follow appears only on other users'
        // notes that are not followed yet. Share and report hide only when isMore is on and the
        // note is the user's own, and iv_more shows in exactly that case.
        holder.setText(R.id.tv_name, "@" + entity.getNickName())
                .setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_location, entity.getAddress())
                .setText(R.id.tv_product, entity.getGoodsName())
                .setText(R.id.tv_music, buildMusic(entity.getMusicName()))
                .setText(R.id.tv_comment, ProjectUtils.formatNumber(entity.getCommentNum()))
                .setText(R.id.tv_praise, ProjectUtils.formatNumber(entity.getPraisedNum()))
                .setGone(R.id.tv_location, !TextUtils.isEmpty(entity.getAddress()))
                .setGone(R.id.tv_follow, !isUser && (1 != entity.getFollow()))
                .setGone(R.id.tv_live, 1 == entity.getIslive())
                .setGone(R.id.tv_product, !TextUtils.isEmpty(entity.getGoodsId()))
                .setGone(R.id.tv_share, !isUser || !isMore())
                .setGone(R.id.tv_report, !isUser || !isMore())
                .setGone(R.id.iv_more, isMore() && isUser)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_follow)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.tv_product)
                .addOnClickListener(R.id.tv_music)
                .addOnClickListener(R.id.tv_report);
        MentionTextView tvContent = holder.getView(R.id.tv_content);
        // The parser is set before the text so that topic markup from TopicHelper is styled, and
        // LinkMovementMethod makes the resulting link spans respond to clicks.
        tvContent.setParserConverter(new Parser(new SimpleHtmlStyleImpl()));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(TopicHelper.formatTopic(entity.getText(), entity.getTopics(), entity.getTopicNames()));
        GlideLoader.loadAvatar(mContext, entity.getFace(), (ImageView) holder.getView(R.id.iv_head));

        // Shows the selected praise icon only when ispraised is 1; any other value shows the
        // normal icon.
        ProjectUtils.setTextTopDrawable((TextView) holder.getView(R.id.tv_praise), mContext, (entity.getIspraised() == 1 ? R.mipmap.ic_life_praise_s : R.mipmap.ic_life_praise));
        bindVote(holder, entity);
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, NoteRecordEntity entity, List<Object> payloads) {
        super.convertPayloads(holder, entity, payloads);
        if (payloads.isEmpty()) {
        } else {
            for (Object o : payloads) {
                // Every payload has to be an Integer code; any other object would fail this cast.
                switch ((Integer) o) {
                    case NOTIFY_CHANGE_VOTE:
                        bindVote(holder, entity);
                        break;
                    case NOTIFY_CHANGE_COMMENT:
                        holder.setText(R.id.tv_comment, ProjectUtils.formatNumber(entity.getCommentNum()));
                        break;
                    case NOTIFY_CHANGE_PRAISE:
                        holder.setText(R.id.tv_praise, ProjectUtils.formatNumber(entity.getPraisedNum()));
                        ProjectUtils.setTextTopDrawable((TextView) holder.getView(R.id.tv_praise), mContext, (entity.getIspraised() == 1 ? R.mipmap.ic_life_praise_s : R.mipmap.ic_life_praise));
                        break;
                    case NOTIFY_CHANGE_FOLLOW:
                        boolean isUser1 = StringUtils.equals("" + entity.getUserId(), MyApplication.getUserInfo().getUid());
                        // Uses the same rule as convert: the view is hidden for the user's own
                        // note or for an author who is already followed.
                        holder.setGone(R.id.tv_follow, !(isUser1 || (1 == entity.getFollow())));
                        break;
                    // Once the video is cached, the player is rebound to the proxy URL so it
                    // plays from the cache.
                    case NOTIFY_CHANGE_VIDEO_CACHED:
                        final JzvdStdTikTok view = holder.getView(R.id.video_player);
                        String url = null;
                        if (entity.getType() == 3) {
                            url = entity.getVideoPlayUrl();
                        } else {
                            url = entity.getVideoUrl();
                        }
                        JZDataSource jzDataSource1 = new JZDataSource(VideoCacheManager.Companion.getInstance().getProxyUrl(url), "");
                        jzDataSource1.looping = true;
                        view.setUp(jzDataSource1, 0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Hides the panel when the note has no vote or when its pkId is empty. Otherwise it fills in
     * the vote data and attaches listeners that report the holder's current position.
     */
    private void bindVote(BaseViewHolder holder, NoteRecordEntity entity) {
        VoteView voteView = holder.getView(R.id.voteView);
        if (entity.getVote() != null) {
            if (TextUtils.isEmpty(entity.getVote().getPkId())) {
                voteView.setVisibility(View.GONE);
            } else {
                voteView.setVisibility(View.VISIBLE);
                voteView.setVoteData(entity.getVote().getTag(), entity.getVote().getName(), entity.getVote().getRank(),
                        entity.getVote().getTicketNum(), entity.getVote().getSurplusTicketNum(), entity.getVote().getHasEnd(), entity.getVote().getVotesNumber());
                voteView.setOnVoteViewClickListener(new VoteView.OnVoteViewClickListener() {
                    @Override
                    public void onViewClicked(View view) {
                        if (onTikTokAdapterCallback != null) {
                            onTikTokAdapterCallback.onVoteViewClicked(view,holder.getAdapterPosition());
                        }
                    }

                    @Override
                    public void onTapVote(int num) {
                        if (onTikTokAdapterCallback != null) {
                            onTikTokAdapterCallback.onTapVote(num,holder.getAdapterPosition());
                        }
                    }
                });
            }
        } else {
            voteView.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to 视频原声 when the name is empty. It then repeats the name ten times, each followed
     * by a run of spaces, so a name like "Song" becomes ten spaced copies and gives a long label.
     */
    private CharSequence buildMusic(String musicName) {

        String musicShowName = TextUtils.isEmpty(musicName) ? "视频原声" : musicName;
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            buffer.append(musicShowName);
            buffer.append("                              ");
        }
        return buffer;
    }

    /**
     * Only stores the flag; items already on screen change only after they are rebound or
     * refreshed.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isMore() {
        return isMore;
    }

    /**
     * Each pos is the holder's adapter position at the time of the event, and it can be
     * RecyclerView.NO_POSITION if the holder has been detached.
     */
    public interface OnTikTokAdapterCallback {
        void onPraised(int pos);

        void onVoteViewClicked(View view, int pos);

        void onTapVote(int id, int pos);

    }

    /**
     * Can be null, because every use first checks it for null.
     */
    public void setOnTikTokAdapterCallback(OnTikTokAdapterCallback onTikTokAdapterCallback) {
        this.onTikTokAdapterCallback = onTikTokAdapterCallback;
    }

}
