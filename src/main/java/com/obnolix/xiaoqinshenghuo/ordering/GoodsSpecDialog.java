/*
 * Shows a bottom-style dialog where the user picks one SKU of a goods item, sets a count and adds
 * it to the cart. newInstance packs the goods into the arguments, and convertView reads them back,
 * binds the views and starts on the first SKU. The add, minus and label listeners all share
 * currentSelectedNum, currentSelectedQuantity, goodsType and skuId. Submit checks that a label is
 * selected, then editCart posts those fields to the cart API.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopGoods;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import java.util.List;
import java.util.Objects;

public class GoodsSpecDialog extends BaseNiceDialog {

    private RoundImageView bg;
    private ImageView close;
    private TextView name, price, old_price, quantity;
    /**
     * Static, so it is shared by every instance. It holds the activity from the most recent
     * newInstance call until the dialog view is destroyed.
     */
    private static Activity mContext;
    private LabelsView spc_labels;
    private RoundTextView submit;
    private ImageView add, move;
    /**
     * Count the user wants to add. It is 0 only when the selected SKU has no stock and the goods
     * type is not 2.
     */
    private int currentSelectedNum = 1;
    /**
     * Available stock of the selected SKU, used as the upper bound when adding.
     */
    private int currentSelectedQuantity = 0;
    private ShopGoods.DataDTO shopGoods;
    private String goodsType, skuId;

    /**
     * The goods travel through the Bundle as a Serializable so convertView can read them back. The
     * activity goes into the static field instead.
     */
    public static GoodsSpecDialog newInstance(Activity mAcivity, ShopGoods.DataDTO shopGoods) {
        mContext = mAcivity;
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopGoods", shopGoods);
        GoodsSpecDialog goodsSpecDialog = new GoodsSpecDialog();
        goodsSpecDialog.setArguments(bundle);
        return goodsSpecDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_dialog_goods_spec;
    }

    /**
     * Clears the static activity when the view goes away, so the dialog does not keep it alive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext = null;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        Bundle mBundle = getArguments();
        // requireNonNull fails fast if the dialog was created without newInstance and has no
        // arguments.
        shopGoods = (ShopGoods.DataDTO) Objects.requireNonNull(mBundle).getSerializable("shopGoods");

        //找到控件
        close = holder.getView(R.id.close);
        bg = holder.getView(R.id.img);
        name = holder.getView(R.id.name);
        price = holder.getView(R.id.price);
        old_price = holder.getView(R.id.old_price);
        quantity = holder.getView(R.id.quantity);
        spc_labels = holder.getView(R.id.spc_labels);
        submit = holder.getView(R.id.submit);
        add = holder.getView(R.id.add);
        move = holder.getView(R.id.move);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //数据
        GlideLoader.loadUrlImage(getActivity(), shopGoods.getThumbnail(), bg);
        name.setText(shopGoods.getGoods_name());

        // Starts in the same state as selecting label 0, which showSpcLabels selects at the end. A
        // null or empty SKU list leaves count 1, stock 0 and null goodsType and skuId.
        if (shopGoods.getSku_list() != null && shopGoods.getSku_list().size() > 0) {
            currentSelectedQuantity = shopGoods.getSku_list().get(0).getEnable_quantity();
            price.setText(shopGoods.getSku_list().get(0).getPrice());
            old_price.setText(shopGoods.getSku_list().get(0).getOrigin_price());
            currentSelectedQuantity = shopGoods.getSku_list().get(0).getEnable_quantity();
            goodsType = shopGoods.getSku_list().get(0).getType();
            skuId = shopGoods.getSku_list().get(0).getSku_id();

            // With stock, the count starts at 1. With no stock it is 0, so editCart later refuses
            // to send.
            if (currentSelectedQuantity > 0) {
                currentSelectedNum = 1;
                quantity.setText(currentSelectedNum + "");
            } else {
                currentSelectedNum = 0;
                quantity.setText("暂无库存");
            }

            // Goods type 2 skips the stock check. The count is forced back to 1 even when the
            // stock is 0.
            if (shopGoods.getGoods_type() == 2) {//商品类型为2时数量重置为1,不受库存限制
                currentSelectedNum = 1;
                quantity.setText(currentSelectedNum + "");
            }
        }

        //设置原价删除线样式
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Type 2 can grow without limit. Otherwise the count only rises while it is below the
        // stock: with stock 3, two taps reach 3 and the third shows the over-stock toast.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopGoods.getGoods_type() == 2 || currentSelectedQuantity > currentSelectedNum) {
                    ++currentSelectedNum;
                    quantity.setText(currentSelectedNum + "");
                } else {
                    ToastUtils.showToast("超过库存!");
                }
            }
        });

        // The count never drops below 1. At 1, or at 0 when out of stock, the tap only shows a
        // toast.
        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 >= currentSelectedNum) {
                    ToastUtils.showToast("不能再少了!");
                    return;
                }
                --currentSelectedNum;
                quantity.setText(currentSelectedNum + "");
            }
        });

        spc_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // position indexes sku_list directly, because the labels were built from that same
                // list in the same order.
                currentSelectedQuantity = shopGoods.getSku_list().get(position).getEnable_quantity();
                goodsType = shopGoods.getSku_list().get(position).getType();
                skuId = shopGoods.getSku_list().get(position).getSku_id();

                if (currentSelectedQuantity > 0) {
                    currentSelectedNum = 1;
                    quantity.setText(currentSelectedNum + "");
                } else {
                    currentSelectedNum = 0;
                    quantity.setText("暂无库存");
                }
                // As in the initial setup, type 2 overrides the out-of-stock state with a count of
                // 1.
                if (shopGoods.getGoods_type() == 2) {//商品类型为2时数量恢复成1
                    currentSelectedNum = 1;
                    quantity.setText(currentSelectedNum + "");
                }
                price.setText(shopGoods.getSku_list().get(position).getPrice());
                old_price.setText(shopGoods.getSku_list().get(position).getOrigin_price());
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A label is normally preselected by showSpcLabels, so this toast appears only if
                // nothing is selected, for example with an empty SKU list.
                if (spc_labels.getSelectLabelsSize() > 0) {
                    editCart();
                } else {
                    ToastUtils.showToast("请选择规格!");
                }
            }
        });

        //设置规格Label
        showSpcLabels(shopGoods.getSku_list());
    }


    //展示规格
    private void showSpcLabels(List<ShopGoods.DataDTO.SkuListDTO> sku_list) {
        // Each label shows the SKU's spec text. Selecting index 0 afterwards keeps the selection
        // in step with the first-SKU values set in convertView.
        spc_labels.setLabels(sku_list, new LabelsView.LabelTextProvider<ShopGoods.DataDTO.SkuListDTO>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShopGoods.DataDTO.SkuListDTO data) {
                return data.getSpec_text();
            }
        });
        if (sku_list != null && sku_list.size() > 0)
            spc_labels.setSelects(0);
    }

    /**
     * Returns early with the out-of-stock toast when the count is below 1, for example 0 for an
     * out-of-stock non-type-2 SKU, so no request goes out.
     */
    private void editCart() {
        // Sends the current SKU type, count and id. On success it posts event UPDATE_SHOPPINCART, shows a toast
        // and closes. On error the dialog stays open.
        if (currentSelectedNum < 1) {
            ToastUtils.showToast("暂无库存");
            return;
        }
        RxHttpUtils
                .createApi(OrderingApi.class)
                .editCart(goodsType, currentSelectedNum, skuId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The event lets cart views refresh. The dialog is dismissed only after
                        // the server call succeeds.
                        EventBusUtil.sendEvent(new Event<>(EventCode.UPDATE_SHOPPINCART));
                        ToastUtils.showToast("已加入购物车!");
                        dismiss();
                    }
                });
    }
}
