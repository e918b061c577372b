/*
 * Builds a dialog from the layout_gifepack_review layout that shows a vertical list backed by a
 * GiftpackGoodsDetailAdapter, plus a close icon that dismisses it. Callers create it through
 * newInstance and show it through BaseNiceDialog, which calls convertView to bind the inflated
 * views.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackGoodsDetailAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;

import java.util.ArrayList;
import java.util.List;

public class GiftpackDetailDialog extends BaseNiceDialog {

    private Activity mContext;
    private List<Address> addressList=new ArrayList<>();
    private GiftpackGoodsDetailAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The activity is kept on the new instance only. The arguments bundle carries nothing.
     */
    public static GiftpackDetailDialog newInstance(Activity context) {
        Bundle bundle=new Bundle();

        GiftpackDetailDialog goodsDetailDialog=new GiftpackDetailDialog();
        goodsDetailDialog.mContext=context;
        goodsDetailDialog.setArguments(bundle);

        return goodsDetailDialog;
    }



    @Override
    public int intLayoutId() {
        return R.layout.layout_gifepack_review;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The close icon dismisses the dialog directly, with no result returned to the caller.
        ImageView imageView=holder.getView(R.id.close);
        imageView.setOnClickListener(v->dismiss());

        //初始化适配器
        mRecyclerView=holder.getView(R.id.recycle);
        // The layout manager is built from this dialog's own host activity.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data and is attached right away. Rows appear only once data
        // is later handed to this adapter.
        mAdapter=new GiftpackGoodsDetailAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

    }

}
