/*
 * A share popup that loads the poster image from the ShareModel's picture URL and lists three
 * share targets under it. Each target carries a type code of 2, 3 or 4. The item-click listener is
 * only stored by setOnItemClickListener; initViews hands it to a new SharePopupAdapter, so it must
 * be set before initViews runs. A tap on the cancel view, on the root view or outside the popup
 * closes it.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.SharePopupAdapter;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;
import com.obnolix.xiaoqinshenghuo.widget.popup.BasePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分享类型
 */


public class ShareImagePop extends BasePopup<ShareImagePop> {


    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    private SharePopupAdapter mAdapter;
    private ShareModel mShareModel;

    /**
     * The factory is the only way to build the popup, because the constructor is private.
     */
    public static ShareImagePop create(Context context, ShareModel shareModel) {

        return new ShareImagePop(context, shareModel);
    }

    private ShareImagePop(Context context, ShareModel shareModel) {
        mContext = context;
        mShareModel = shareModel;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.layout_share_image_pop, -1, -1);
        // Focus and outside touches are enabled, and the background behind the popup is dimmed to
        // half.
        setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, ShareImagePop light) {
        List<ShareTypeInfo> list = new ArrayList<>();
        // The third argument is the type code stored with each item: 2, 3 and 4 here, where
        // SharePop uses 0 and 1.
        list.add(new ShareTypeInfo(R.mipmap.grid_weixin_friend, mContext.getResources().getString(R.string.wechat), 2));
        list.add(new ShareTypeInfo(R.mipmap.grid_weixin_circle, mContext.getResources().getString(R.string.wxcircle), 3));
        list.add(new ShareTypeInfo(R.mipmap.grid_image, mContext.getResources().getString(R.string.save), 4));
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        // A tap on the root view also dismisses, so a tap anywhere outside the inner controls
        // closes the popup.
        view.setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new SharePopupAdapter(list);
        // This copies whatever listener is stored at this moment. A later setOnItemClickListener
        // call does not reach this adapter.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(mAdapter);

        // mShareModel must be non-null here, because its picture URL is read directly.
        GlideLoader.loadUrlImage(mContext, mShareModel.getPicUrl(), findViewById(R.id.iv_poster));
    }

    public ShareImagePop setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }


    /**
     * Returns null until initViews has created the adapter.
     */
    public SharePopupAdapter getAdapter() {
        return mAdapter;
    }
}
