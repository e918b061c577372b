/*
 * Fills a RecyclerView with recommended gift packs fetched once from GiftsApi and reports taps
 * through OnRecommendItemClickListener. The constructor only stores the activity, list and
 * listener. loadRecommendData then wires up the layout, adapter, header and click handler before
 * it sends the request. The response fills dataDTOList, which is also the list the click handler
 * reads.
 */
package com.obnolix.xiaoqinshenghuo.coupon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftPack;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendDataView {

    private final OnRecommendItemClickListener onRecommendItemClickListener;
    /**
     * The adapter and the click handler share this list, so a position the adapter reports maps to
     * the item shown. It is only appended to and is never cleared.
     */
    private final List<GiftPack.DataDTO> dataDTOList = new ArrayList<>();
    private final RecyclerView mRecyclerViewRecommend;
    private final Activity mContext;

    public RecommendDataView(Activity mContext, RecyclerView mRecyclerViewRecommend, OnRecommendItemClickListener onRecommendItemClickListener) {
        this.mContext = mContext;
        this.mRecyclerViewRecommend = mRecyclerViewRecommend;
        this.onRecommendItemClickListener = onRecommendItemClickListener;
    }

    public void loadRecommendData() {
        // With nested scrolling off, an enclosing scroll container drives the scrolling.
        mRecyclerViewRecommend.setNestedScrollingEnabled(false);
        mRecyclerViewRecommend.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        GiftpackAdapter giftpackAdapter = new GiftpackAdapter(null);
        // The header is inflated against the list's parent for its layout parameters without being
        // attached, and the adapter then adds it. It stays visible whether or not data arrives.
        View emptyView = mContext.getLayoutInflater().inflate(R.layout.layout_recommend_empty_header, (ViewGroup) mRecyclerViewRecommend.getParent(), false);
        mRecyclerViewRecommend.setAdapter(giftpackAdapter);
        giftpackAdapter.setHeaderView(emptyView);
        giftpackAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onRecommendItemClickListener != null) {
                onRecommendItemClickListener.onClick(dataDTOList.get(position));
            }
        });
        RxHttpUtils.createApi(GiftsApi.class).getRecommendGiftspack(10, 1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GiftPack>() {
                    @Override
                    protected void onSuccess(GiftPack giftPack) {
                        // Each returned pack is marked type 1 before display. An empty or null
                        // response clears the adapter through setNewData(null).
                        if (mRecyclerViewRecommend != null && giftPack != null && !CheckUtils.isEmpty(giftPack.getData())) {
                            for (int i = 0; i < giftPack.getData().size(); i++) {
                                giftPack.getData().get(i).setType(1);
                            }
                            dataDTOList.addAll(giftPack.getData());
                            giftpackAdapter.setNewData(dataDTOList);
                        } else {
                            giftpackAdapter.setNewData(null);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    public interface OnRecommendItemClickListener {
        void onClick(GiftPack.DataDTO dataDTO);
    }
}
