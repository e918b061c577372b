/*
 * A share popup that builds its list of share targets from the picture URL it is given. A WeChat
 * item with type code 0 is always present, and a poster item with code 1 is added only when the
 * URL is not empty. The click listener stored by setOnItemClickListener is handed to the adapter
 * inside initViews, so it must be set before then.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.SharePopupAdapter;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;
import com.obnolix.xiaoqinshenghuo.widget.popup.BasePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分享类型
 */


public class SharePop extends BasePopup<SharePop> {


    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    private SharePopupAdapter mAdapter;
    private String picUrl;

    public static SharePop create(Context context, String picUrl) {

        return new SharePop(context, picUrl);
    }

    private SharePop(Context context, String picUrl) {
        mContext = context;
        this.picUrl = picUrl;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.layout_share_pop, -1, -2);
        setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f);

    }

    @Override
    protected void initViews(View view, SharePop light) {
        List<ShareTypeInfo> list = new ArrayList<>();
        // The WeChat entry is always first with code 0. The poster entry with code 1 follows only
        // for a non-null, non-empty picUrl, so the list holds one or two items.
        list.add(new ShareTypeInfo(R.mipmap.grid_weixin_friend, mContext.getResources().getString(R.string.wechat), 0));
        if (!TextUtils.isEmpty(picUrl)) {
            list.add(new ShareTypeInfo(R.mipmap.grid_image_default, mContext.getResources().getString(R.string.SharePoster), 1));
        }

        // Unlike ShareImagePop, the root view gets no dismiss handler, so only the cancel view and
        // outside touches close this popup.
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new SharePopupAdapter(list);
        // The listener is copied now; setting it later does not update this adapter.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(mAdapter);

    }

    public SharePop setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }


    /**
     * Returns null until initViews has run.
     */
    public SharePopupAdapter getAdapter() {
        return mAdapter;
    }
}
