/*
 * Renders live-room chat messages as one text line, with the sender's nickname and the message
 * joined by a full-width space. The nickname part gets its own colour. If the message's uid equals
 * the logged-in user's uid, it takes the fixed agree colour. Otherwise calcNameColor picks one of
 * eight palette colours from the nickname bytes, so the same name always gets the same colour. The
 * sender avatar is loaded into the row's header image.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.live.LiveCommentModel;

import java.util.List;

public class LiveMessageAdapter extends BaseQuickAdapter<LiveCommentModel,BaseViewHolder>{

    public LiveMessageAdapter(List<LiveCommentModel> data) {
        super(R.layout.item_live_message,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCommentModel item) {

        // The colour span runs from 0 to the nickname length, so only the nickname is tinted and
        // the message text keeps the view's white colour.
        SpannableString spannableString = new SpannableString(item.getNicheng()+"　"+item.getContent());
        // Own messages are detected by comparing with the uid from MyApplication's user info,
        // which must be available whenever a row binds.
        if(StringUtils.equals(item.getUid(), MyApplication.getUserInfo().getUid())){
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_agree)), 0, item.getNicheng().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setTextColor(R.id.tv_message, mContext.getResources().getColor(R.color.white));
        }else{
            int color = calcNameColor(item.getNicheng());
            spannableString.setSpan(new ForegroundColorSpan(color), 0, item.getNicheng().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setTextColor(R.id.tv_message, mContext.getResources().getColor(R.color.white));
        }

        helper.setText(R.id.tv_message, spannableString);
        GlideLoader.loadUrlImage(mContext,item.getPhoto(),((ImageView) helper.getView(R.id.iv_header)));
    }

    /**
     * Returns a colour int derived only from the name, or 0 for a null name.
     */
    private int calcNameColor(String name) {
        int ci;

        if (name == null) {
            return 0;
        }

        int value = 0;
        // getBytes uses the platform default charset, so non-ASCII names hash over their encoded
        // bytes rather than their chars.
        byte[] bytes = name.getBytes();
        for (byte b : bytes) {
            // Bytes are signed, so value can go negative, but the mask below still yields 0 to 7.
            // For example, "ab" gives 97 ^ 98 = 3, which selects colorSendName3.
            value ^= b;
        }
        // Only the low three bits are kept, giving eight buckets: 1 to 7 map to numbered colours
        // and 0 falls to the default.
        ci = value & (7);

        switch (ci) {
            case 1:
                return mContext.getResources().getColor(R.color.colorSendName1);
            case 2:
                return mContext.getResources().getColor(R.color.colorSendName2);
            case 3:
                return mContext.getResources().getColor(R.color.colorSendName3);
            case 4:
                return mContext.getResources().getColor(R.color.colorSendName4);
            case 5:
                return mContext.getResources().getColor(R.color.colorSendName5);
            case 6:
                return mContext.getResources().getColor(R.color.colorSendName6);
            case 7:
                return mContext.getResources().getColor(R.color.colorSendName7);
            default:
                return mContext.getResources().getColor(R.color.colorSendName);
        }
    };
}
