/*
 * Binds note records into grid cells showing like and browse counts, the title and a cover. For
 * notes owned by the signed-in user, the tv_check badge shows the review state, worked out from
 * two audit statuses and the disable flag. Notes with a pkId can also show a challenge badge. The
 * cover comes from the first image in datajson for type 1 and from the cover field otherwise.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotesTypeAdapter extends BaseQuickAdapter<NoteRecordEntity, BaseViewHolder> {

    /**
     * Read once in the constructor and "" when no user info exists, so a later login or logout
     * only shows after a new adapter is made.
     */
    private final String currentUserId;

    public NotesTypeAdapter() {
        super(R.layout.item_notes_type_video, null);
        currentUserId = MyApplication.getUserInfo() != null ? MyApplication.getUserInfo().getUid() : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteRecordEntity item) {
        helper.setText(R.id.tv_like, ProjectUtils.formatNumber(item.getPraisedNum()))
                .setText(R.id.tv_browse, ProjectUtils.formatNumber(item.getBrowseNum()))
                .setText(R.id.tv_text, item.getTitle())
                .setGone(com.tencent.qcloud.xiaozhibo.R.id.iv_play, !(item.getType() == 1))
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.tv_check)
                .addOnClickListener(R.id.tv_browse);
        // The badge appears only for the user's own notes with both audit statuses set.
        // Intelligent status 0 means reviewing. Status 1 defers to the manual status: 0 or 1 leads
        // to the removed check or, failing that, to hidden or challenge, and any other value means
        // rejected. Any other intelligent status is judged by the manual status alone.
        TextView check1 = helper.getView(R.id.tv_check);
        if (item.getUserId().equals(currentUserId) && item.getIntelligentAuditStatus()!=null && item.getManualAuditStatus()!=null) {
            // Set visible first because the view is recycled and may still be GONE from an earlier
            // row; the branches below only hide it where needed.
            check1.setVisibility(View.VISIBLE);
            if (item.getIntelligentAuditStatus()==0){
                check1.setText("审核中");
                check1.setBackgroundResource(R.mipmap.ic_life_checking);
            }else if (item.getIntelligentAuditStatus()==1){
                if (item.getManualAuditStatus()==0||item.getManualAuditStatus()==1){
                    if (item.getDisable() == 1){
                        check1.setText("违规下架");
                        check1.setBackgroundResource(R.mipmap.ic_life_check_off);
                    }else {
                        check1.setText("");
                        check1.setVisibility(View.GONE);
                        //有pkId时显示挑战赛标记
                        if (null != item.getPkId()) {
                            check1.setText("   挑战赛");
                            check1.setVisibility(View.VISIBLE);
                            check1.setBackgroundResource(R.mipmap.tzs);
                        }
                    }
                }else {
                    check1.setText("审核不通过");
                    check1.setBackgroundResource(R.mipmap.ic_life_check_diend);
                }
            }else {
                // Unlike the intelligent-status-1 branch, this path never shows the challenge
                // badge, even when pkId is set.
                if (item.getManualAuditStatus()==0){
                    check1.setText("审核中");
                    check1.setBackgroundResource(R.mipmap.ic_life_checking);
                }else if (item.getManualAuditStatus()==1){
                    if (item.getDisable() == 1){
                        check1.setText("违规下架");
                        check1.setBackgroundResource(R.mipmap.ic_life_check_off);
                    }else {
                        check1.setText("");
                        check1.setVisibility(View.GONE);
                    }
                }else {
                    check1.setText("审核不通过");
                    check1.setBackgroundResource(R.mipmap.ic_life_check_diend);
                }
            }
        } else {
            // Other users' notes and notes missing either status reach here, where only a pkId can
            // bring up the challenge badge.
            check1.setText("");
            check1.setVisibility(View.GONE);
            //有pkId时显示挑战赛标记
            if (null != item.getPkId()) {
                check1.setText("   挑战赛");
                check1.setVisibility(View.VISIBLE);
                check1.setBackgroundResource(R.mipmap.tzs);
            }
        }
        // Type 1 (photos) has no play icon. Its cover is the "imageUrl" of the first element of the
        // datajson array. An empty array or malformed JSON shows the placeholder.
        if (item.getType() == 1) {
            // Loading null first clears the image left from a recycled row. Because it runs before
            // parsing, every failure path below leaves the view cleared.
            GlideLoader.loadUrlImage(mContext, null, (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
            if (!TextUtils.isEmpty(item.getDatajson())) {
                try {
                    JSONArray objects = new JSONArray(item.getDatajson());
                    // optJSONObject returns null for an empty array or a non-object first element,
                    // so those cases skip the load.
                    JSONObject jsonObject = objects.optJSONObject(0);
                    if (jsonObject != null) {
                        // optString gives "" when the key is missing, and that "" is passed to the
                        // loader as is.
                        GlideLoader.loadUrlImage(mContext, jsonObject.optString("imageUrl"), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            GlideLoader.loadUrlImage(mContext, item.getCover(), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
        }
        // A praised value of 1 picks shoucang_xin; every other value picks xin_white.
        ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_like), mContext, item.getIspraised() == 1 ? R.mipmap.shoucang_xin : R.mipmap.xin_white);
    }


}
