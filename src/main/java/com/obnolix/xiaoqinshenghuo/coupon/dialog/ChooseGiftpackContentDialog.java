/*
 * Shows gift pack options from CouponStants.chooseItemsDTOS and CouponStants.pricesDTOList, which
 * are read at the same index, lets the user pick one, and sends that pack's id and prices to a
 * listener. newInstance puts the cdk flag, the point flag and a start position into arguments.
 * convertView reads them to choose the button label and whether a cash price or a points price is
 * shown. The choice is kept in two places: as the checked flag on the shared items, which anything
 * else holding those lists sees, and in this dialog's fields. The button sends those fields to the
 * listener set with setResultListener.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackGoodsChooseContentAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedPackListenter;

import java.util.Objects;

public class ChooseGiftpackContentDialog extends BaseNiceDialog {

    /**
     * The activity passed to newInstance for this instance.
     */
    private Activity mContext;
    private GiftpackGoodsChooseContentAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Read from the arguments in convertView. isPoint switches the price display to points plus
     * cash and forces the exchange label.
     */
    private boolean isCDK;
    private boolean isPoint;
    /**
     * Start index into both shared lists. Item clicks never change it, because the click
     * callback's own position parameter shadows this field.
     */
    private int position = 0;

    //选中内容
    private int chooseIndex, shopType, point, choosedPackID;
    /**
     * Prices of the current choice, copied from pricesDTOList at the chosen index. All selection
     * fields stay 0 when the shared item list is empty, so the button then sends zeros.
     */
    private double lbPrice, pointPrice, payback, offset;

    private OnSelectedPackListenter onSelectedPackListenter;

    /**
     * The flags go into the arguments Bundle, but the activity is set on the instance directly.
     */
    public static ChooseGiftpackContentDialog newInstance(Activity dialogContext, boolean isCDK, boolean isPoint, int position) {
        Bundle args = new Bundle();
        args.putBoolean("is_cdk", isCDK);
        args.putBoolean("isPoint", isPoint);
        args.putInt("position", position);
        ChooseGiftpackContentDialog fragment = new ChooseGiftpackContentDialog();
        fragment.mContext = dialogContext;
        fragment.setArguments(args);
        return fragment;
    }

    public void setResultListener(OnSelectedPackListenter onSelectedPackListenter) {
        this.onSelectedPackListenter = onSelectedPackListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_gifepack_choose_content;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // requireNonNull makes an instance not built through newInstance fail here, since only
        // newInstance sets arguments.
        isCDK = Objects.requireNonNull(getArguments()).getBoolean("is_cdk");
        isPoint = getArguments().getBoolean("isPoint", false);
        position = getArguments().getInt("position", 0);
        if (isCDK) {
            holder.<TextView>getView(R.id.tv_authentication).setText("立即兑换");
            ((TextView) holder.getView(R.id.tv_content)).setVisibility(View.INVISIBLE);
        } else {
            holder.<TextView>getView(R.id.tv_authentication).setText("立即购买");
            ((TextView) holder.getView(R.id.tv_content)).setVisibility(View.VISIBLE);
        }
        // Checked after the cdk branch, so a points pack always reads "立即兑换". tv_content
        // visibility still follows isCDK.
        if (isPoint) {
            holder.<TextView>getView(R.id.tv_authentication).setText("立即兑换");
        }

        //关闭弹窗
        holder.<ImageView>getView(R.id.close).setOnClickListener(view -> {
            dismiss();
        });

        //礼包内容
        if (CouponStants.chooseItemsDTOS.size() > 0) {
            // All flags are cleared before the start entry is checked, so only one row shows as
            // chosen. position must be below the size of both lists, or get throws.
            for (int i = 0; i < CouponStants.chooseItemsDTOS.size(); i++) {
                CouponStants.chooseItemsDTOS.get(i).setChecked(false);
            }
            // Example: point_num 200 with point_price 0 shows "200积分" and hides the cash line,
            // while a point_price of 5.5 shows "+￥5.5".
            if (!isPoint) {
                ((TextView) holder.getView(R.id.tv_content)).setText("¥" + CouponStants.pricesDTOList.get(position).getPrice());
            } else {
                ((TextView) holder.getView(R.id.tv_point)).setText(CouponStants.pricesDTOList.get(position).getPoint_num() + "积分");
                ((TextView) holder.getView(R.id.tv_point_price)).setText("+￥" + CouponStants.pricesDTOList.get(position).getPoint_price());
                ((TextView) holder.getView(R.id.tv_point_price)).setVisibility(CouponStants.pricesDTOList.get(position).getPoint_price() > 0 ? View.VISIBLE : View.GONE);
            }

            CouponStants.chooseItemsDTOS.get(position).setChecked(true);
            //默认选中传入位置的内容
            chooseIndex = position + 1;
            // chooseIndex is one-based, so start position 0 gives 1. The other fields come from
            // the same index in both lists.
            shopType = CouponStants.chooseItemsDTOS.get(position).getShop_type();
            choosedPackID = CouponStants.chooseItemsDTOS.get(position).getId();
            lbPrice = CouponStants.pricesDTOList.get(position).getPrice();
            point = CouponStants.pricesDTOList.get(position).getPoint_num();
            pointPrice = CouponStants.pricesDTOList.get(position).getPoint_price();
            payback = CouponStants.pricesDTOList.get(position).getShare_price();
            offset = CouponStants.pricesDTOList.get(position).getQz();

        }

        //bind adapter
        mRecyclerView = holder.getView(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Created empty, then given the shared list itself, so the rows display the checked flags
        // set here and on each click.
        mAdapter = new GiftpackGoodsChooseContentAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(CouponStants.chooseItemsDTOS);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < CouponStants.chooseItemsDTOS.size(); i++) {
                    CouponStants.chooseItemsDTOS.get(i).setChecked(false);
                }
                CouponStants.chooseItemsDTOS.get(position).setChecked(true);
                // Redraws every row so the previous check mark disappears.
                mAdapter.notifyDataSetChanged();

                // Same one-based index and field copy as the preselection, using the clicked row's
                // position.
                chooseIndex = position + 1;
                shopType = CouponStants.chooseItemsDTOS.get(position).getShop_type();
                lbPrice = CouponStants.pricesDTOList.get(position).getPrice();
                point = CouponStants.pricesDTOList.get(position).getPoint_num();
                pointPrice = CouponStants.pricesDTOList.get(position).getPoint_price();
                payback = CouponStants.pricesDTOList.get(position).getShare_price();
                offset = CouponStants.pricesDTOList.get(position).getQz();
                choosedPackID = CouponStants.chooseItemsDTOS.get(position).getId();

                // Refreshes the price line through the holder captured from convertView, using the
                // same format as the preselection.
                if (!isPoint) {
                    ((TextView) holder.getView(R.id.tv_content)).setText("¥" + CouponStants.pricesDTOList.get(position).getPrice());
                } else {
                    ((TextView) holder.getView(R.id.tv_point)).setText(CouponStants.pricesDTOList.get(position).getPoint_num() + "积分");
                    ((TextView) holder.getView(R.id.tv_point_price)).setText("+￥" + CouponStants.pricesDTOList.get(position).getPoint_price());
                    ((TextView) holder.getView(R.id.tv_point_price)).setVisibility(CouponStants.pricesDTOList.get(position).getPoint_price() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        //点击事件
        holder.<TextView>getView(R.id.tv_authentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current selection fields in this order, then closes the dialog.
                onSelectedPackListenter.onSuccess(choosedPackID,chooseIndex, shopType, point, pointPrice, lbPrice, payback, offset);
                dismiss();
            }
        });

    }

}
