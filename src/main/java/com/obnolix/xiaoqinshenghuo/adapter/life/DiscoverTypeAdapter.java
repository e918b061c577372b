/*
 * Binds note records into a card grid with either the dark or the light video-card layout. Each
 * card shows the title, author, praise count with a heart, a play icon, a live marker and a cover.
 * Type 1 cards may take the cover from the record's JSON data. Taps on the live marker and the
 * praise badge go to the item-child click listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverTypeAdapter extends BaseQuickAdapter<NoteRecordEntity, BaseViewHolder> {

    public DiscoverTypeAdapter(boolean isDarkStyle) {
        // No initial list is passed here, so the records are supplied to the adapter afterwards.
        super(isDarkStyle ? R.layout.item_dicover_type_video : R.layout.item_dicover_type_video_light, null);
    }

    public DiscoverTypeAdapter() {
        // The no-argument form uses the dark layout.
        this(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteRecordEntity item) {
        helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_attention, ProjectUtils.formatNumber(item.getPraisedNum()))
                .setGone(com.tencent.qcloud.xiaozhibo.R.id.iv_play, item.getType() != 1)
                .setGone(R.id.ll_live, item.getIslive() == 1)
                .addOnClickListener(R.id.ll_live)
                .addOnClickListener(R.id.tv_attention);

        // The animated live asset is loaded on every bind, whether or not the live marker is
        // visible.
        GlideLoader.loadAssetWebp(mContext, "ttlive_ktv_singing.webp", (ImageView) helper.getView(R.id.iv_live));
        // Type 1 falls back to the first datajson entry's imageUrl when there is no cover. The
        // cover is always passed to the loader first so a recycled row does not keep an old image.
        if (item.getType() == 1) {
            GlideLoader.loadUrlImage(mContext, item.getCover(), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
            if (TextUtils.isEmpty(item.getCover()) && !TextUtils.isEmpty(item.getDatajson())) {
                try {
                    // no cover: use the first image of the data json as cover
                    JSONArray array = new JSONArray(item.getDatajson());
                    // optJSONObject returns null for an empty array or a non-object first entry,
                    // and that case is skipped.
                    JSONObject object = array.optJSONObject(0);
                    if (object != null) {
                        // optString returns an empty string when imageUrl is absent, and that
                        // empty string is what the loader then gets.
                        GlideLoader.loadUrlImage(mContext, object.optString("imageUrl"), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            GlideLoader.loadUrlImage(mContext, item.getCover(), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
        }

        GlideLoader.loadAvatar(mContext, item.getFace(), (ImageView) helper.getView(R.id.iv_avatar));
        // A praised flag of 1 shows the filled heart, and any other value shows the outline.
        ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_attention), mContext, item.getIspraised() == 1 ? R.mipmap.shoucang_xin : R.mipmap.xin);

    }
}
