/*
 * Fills each row of a comment's reply list from a reply record. It shows the like icon and count,
 * the avatar, the nickname, the reply text and the post time. It registers taps on the avatar, the
 * like, the reply and the content views, for the host to handle. Reply text is built by
 * handleReply, which prefixes a grey reply target when the reply answers another reply.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteCommentEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

public class LifeNoteCommentsSubAdapter extends BaseQuickAdapter<LifeNoteCommentEntity.Record, BaseViewHolder> {

    public LifeNoteCommentsSubAdapter(List<LifeNoteCommentEntity.Record> records) {
        super(R.layout.item_discover_comment_child, records);
    }


    @Override
    protected void convert(BaseViewHolder helper, LifeNoteCommentEntity.Record record) {


        // An ispraised value of 1 selects the filled like icon. Any other value, including 0,
        // selects the outline one, so a recycled row never keeps the old icon.
        if (record.getIspraised() == 1)
            ProjectUtils.setTextTopDrawable((TextView) helper.getView(R.id.tv_like), mContext, R.mipmap.ic_life_comment_like_s);
        else
            ProjectUtils.setTextTopDrawable((TextView) helper.getView(R.id.tv_like), mContext, R.mipmap.ic_life_comment_like);
        GlideLoader.loadAvatar(mContext, record.getFace(), (ImageView) helper.getView(R.id.incorporated_corporation_iv_head));
        // createTime is multiplied by 1000, so it is read as seconds and turned into milliseconds;
        // 1700000000 becomes 1700000000000. A null createTime shows the current time instead.
        helper.setText(R.id.tv_userName, record.getNickName())
                .setText(R.id.tv_like, ProjectUtils.formatNumber(record.getPraisedNum()))
                .setText(R.id.tv_content, handleReply(record))
                .setText(R.id.tv_pub_date, ProjectUtils.formatTimestamp(record.getCreateTime() == null ? System.currentTimeMillis() : record.getCreateTime().longValue() * 1000L))
                .addOnClickListener(R.id.incorporated_corporation_iv_head)
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.tv_reply)
                .addOnClickListener(R.id.tv_content);

    }

    /**
     * Equal reply and belonging comment ids mean the record answers the top comment itself, so the
     * content is returned bare. Otherwise the text becomes "回复 name: content" with the name tinted
     * grey.
     */
    private CharSequence handleReply(LifeNoteCommentEntity.Record record) {
        String replayName = "";
        if (record.getReplyCommentId() == record.getBelongingCommentId())
            return record.getContent();
        else {
            String replyString = "回复";

            // A null or empty reply nickname becomes "", leaving "回复 : content" and a zero-length
            // span below.
            replayName = TextUtils.isEmpty(record.getReplyNickName()) ? "" : record.getReplyNickName();

            SpannableStringBuilder style=new SpannableStringBuilder();
            style.append(replyString)
                    .append(" ")
                    .append(replayName)
                    .append(": ")
                    .append(record.getContent());

            // The span starts at 3 because "回复" is two chars plus one space. For the name "Ann"
            // the text is "回复 Ann: hi" and the span covers offsets 3 to 6, which is exactly "Ann".
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),    //前景色
                    3, 3+(TextUtils.isEmpty(record.getReplyNickName()) ? 0 : record.getReplyNickName().length()),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return style;

        }
    }
}
