/*
 * Shows a dialog where the user picks one SKU of a goods item and a quantity, then reports both
 * through OnSpecPickListener. newInstance packs the goods, a preferred skuId and the isPoint flag
 * into the arguments, and convertView reads them back, wires the views and first renders
 * goods-level data through bindData. showSpcLabels then fills the spec labels, preselects one SKU
 * and renders it again. The shared fields position (selected SKU index, -1 for none) and
 * currentSelectedNum are changed by the label listener and the plus and minus buttons. Submit
 * passes them on only when a SKU is selected.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsInfoEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * @package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog
 * @describe 商品规格选择弹窗
 */
public class GoodsSpecDialog extends BaseNiceDialog {

    /**
     * Called on submit with the SKU index and the quantity; when it is null, submit only closes
     * the dialog.
     */
    public OnSpecPickListener onSpecPickListener;
    private ImageView close;
    private RoundImageView bg;
    private TextView name;
    private TextView price;
    private TextView old_price;
    private TextView quantity;
    private LabelsView spc_labels;
    private RoundTextView submit;
    private ImageView add;
    private ImageView move;
    private TextView tvPoint, tvAmountSymbol;
    private GoodsInfoEntity shopGoods;
    /**
     * Preferred SKU id from the caller; showSpcLabels uses it to pick the initial label when there
     * is more than one SKU.
     */
    private String skuId;
    /**
     * Quantity chosen by the plus and minus buttons; bindData raises it to at least 1 before
     * showing it.
     */
    private int currentSelectedNum = 1;

    /**
     * Index into shopGoods.getSkuList(), or -1 when no SKU is selected; it picks the bindData
     * branch and gates submit.
     */
    private int position = -1;
    /**
     * When true, prices show as points plus a cash part ("+￥"), and the original price is hidden.
     */
    private boolean isPoint = false;

    /**
     * Values go through the arguments Bundle, so they are read back from there in convertView
     * rather than kept in fields.
     */
    public static GoodsSpecDialog newInstance(GoodsInfoEntity goods, String skuId, boolean isPoint) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shopGoods", goods);
        bundle.putString("skuId",skuId);
        bundle.putBoolean("isPoint",isPoint);
        GoodsSpecDialog fragment = new GoodsSpecDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_dialog_goods_spec_;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // requireNonNull fails at once if the dialog was built without arguments, instead of
        // failing later on a null goods object.
        skuId = Objects.requireNonNull(getArguments()).getString("skuId");
        shopGoods = Objects.requireNonNull(getArguments()).getParcelable("shopGoods");

        isPoint = getArguments().getBoolean("isPoint", false);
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

        close.setOnClickListener(v -> dismiss());
        tvPoint = holder.getView(R.id.tv_point);
        tvAmountSymbol = holder.getView(R.id.tv_amount_symbol);

        // position is still -1 here, so this first pass shows the goods' own image, name and price
        // before any SKU is chosen.
        bindData();

        //添加删除划线
        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Has no upper limit; each tap adds one and puts back the normal minus icon.
        add.setOnClickListener(v -> {
            currentSelectedNum += 1;
            quantity.setText(String.format(Locale.CHINA, "%d", currentSelectedNum));
            move.setBackgroundResource(R.mipmap.ic_goods_minus);
        });
        move.setOnClickListener(v -> {
            // At 1 the count is not lowered: the minus icon switches to its disabled look and a
            // toast is shown, so the quantity never drops below 1.
            if (currentSelectedNum <= 1) {
                move.setBackgroundResource(R.mipmap.ic_goods_minus_disable);
                ToastUtils.showToast("不能再少了!");
                return;
            }

            move.setBackgroundResource(R.mipmap.ic_goods_minus);
            currentSelectedNum -= 1;
            quantity.setText(String.format(Locale.CHINA, "%d", currentSelectedNum));
        });
        // The lambda's own position parameter hides the field, so the field is written through
        // GoodsSpecDialog.this. Deselecting sets -1, so bindData goes back to goods-level data and
        // submit is refused until a label is chosen again.
        spc_labels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            if (isSelect) {
                GoodsSpecDialog.this.position = position;
            } else {
                GoodsSpecDialog.this.position = -1;
            }
            bindData();
        });
        submit.setOnClickListener(v -> {
            // The index sent out points into the goods' SKU list; it is not the SKU id.
            if (position > -1) {
                if (onSpecPickListener != null) {
                    onSpecPickListener.onPicked(position, currentSelectedNum);
                }
                dismiss();
            } else {
                ToastUtils.showToast("请选择规格!");
            }
        });
        // Runs after all listeners are set, so the preselection made there is rendered and can be
        // submitted at once.
        showSpcLabels(shopGoods.getSkuList());

    }


    /**
     * Renders the selected SKU when position > -1, otherwise the goods summary. When the SKU list
     * is null or empty, the first branch leaves the views unchanged.
     */
    private void bindData() {
        currentSelectedNum = Math.max(currentSelectedNum, 1);
        quantity.setText(String.format(Locale.CHINA, "%d", currentSelectedNum));
        if (position > -1) {
            if (shopGoods.getSkuList() != null && !shopGoods.getSkuList().isEmpty()) {
                GlideLoader.loadUrlImage(getContext(), shopGoods.getSkuList().get(position).getThumbnail(), bg);
                name.setText(shopGoods.getSkuList().get(position).getGoodsName());
                old_price.setText("￥" + ProjectUtils.buildAmount2Int(shopGoods.getSkuList().get(position).getOriginPrice()));
                price.setTextSize(24);
                old_price.setTextSize(14);
                if (isPoint) {
                    tvPoint.setText(shopGoods.getSkuList().get(position).getPointNum() + "积分");
                    price.setText(ProjectUtils.buildAmount2Int(shopGoods.getSkuList().get(position).getPointPrice()));
                    tvAmountSymbol.setText("+￥");
                    // Only the exact strings "0.0" and "0.00" count as a zero cash part; in that
                    // case the price and its symbol are hidden, so only the points remain.
                    if ("0.0".equals(shopGoods.getSkuList().get(position).getPointPrice()) || "0.00".equals(shopGoods.getSkuList().get(position).getPointPrice())) {
                        price.setVisibility(View.GONE);
                        tvAmountSymbol.setVisibility(View.GONE);
                    } else {
                        price.setVisibility(View.VISIBLE);
                        tvAmountSymbol.setVisibility(View.VISIBLE);
                    }
                    price.setTextSize(18);
                    old_price.setVisibility(View.GONE);
                } else {
                    tvPoint.setText("");
                    tvAmountSymbol.setText("￥");
                    price.setText(ProjectUtils.buildAmount2Int(shopGoods.getSkuList().get(position).getPrice()));
                    old_price.setVisibility(View.VISIBLE);
                }
            }

        } else {
            GlideLoader.loadUrlImage(getContext(), shopGoods.getThumbnail(), bg);
            name.setText(shopGoods.getGoodsName());

            // A max price longer than 8 characters shrinks the text from 24 to 20. For example
            // "12345.00" has 8 characters and stays at 24, while "123456.00" has 9 and gets 20.
            if (shopGoods.getMax_price() != null && shopGoods.getMax_price().length() > 8) {
                price.setTextSize(20);
            } else {
                price.setTextSize(24);
            }
            // A null min price is compared as "0.00". Equal min and max give one amount, otherwise
            // "min～max". The branches below then set the price text again.
            price.setText((shopGoods.getMin_price() == null ? "0.00" : shopGoods.getMin_price()).equals(shopGoods.getMax_price()) ? ProjectUtils.buildAmount2Int(shopGoods.getMax_price()) : ProjectUtils.buildAmount2Int(shopGoods.getMin_price()) + "～" + ProjectUtils.buildAmount2Int(shopGoods.getMax_price()));

            // Uses the same 8-character rule for the original price, sizing it at 12 or 14.
            if (shopGoods.getMax_origin_price() != null && shopGoods.getMax_origin_price().length() > 8) {
                old_price.setTextSize(12);
            } else {
                old_price.setTextSize(14);
            }
            if (isPoint) {
                tvPoint.setText(shopGoods.getPointNum() + "积分");
                price.setText(ProjectUtils.buildAmount2Int(shopGoods.getPointPrice()));
                tvAmountSymbol.setText("+￥");
                if ("0.0".equals(shopGoods.getPointPrice()) || "0.00".equals(shopGoods.getPointPrice())) {
                    price.setVisibility(View.GONE);
                    tvAmountSymbol.setVisibility(View.GONE);
                } else {
                    price.setVisibility(View.VISIBLE);
                    tvAmountSymbol.setVisibility(View.VISIBLE);
                }
                old_price.setVisibility(View.GONE);
                price.setTextSize(18);
            } else {
                tvPoint.setText("");
                tvAmountSymbol.setText("￥");
                // Outside points mode, the final price text is the goods' single getPrice value,
                // written over the text set above.
                price.setText(ProjectUtils.buildAmount2Int(shopGoods.getPrice()));
                old_price.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Each label shows its SKU's spec text. The initial choice is index 0 for a single SKU;
     * otherwise the SKU whose id equals skuId; otherwise the first SKU with a promo type from 0 to
     * 3; otherwise none. Example: for SKUs A, B and C with no id match, where B has promo type 2,
     * position becomes 1.
     */
    private void showSpcLabels(List<GoodsInfoEntity.Sku> skus) {
        spc_labels.setLabels(skus, (label, index, data) -> data.getSpecText());
        // With a null or empty list nothing is preselected, so position stays -1 and submit is refused.
        if (skus != null && !skus.isEmpty()) {
            // Runs only while nothing is selected, so a position already held is kept.
            if (position <= -1) {
                position = -1;
                if (skus.size() == 1) {
                    position = 0;
                } else {
                    for (int i = 0; i < skus.size(); i++) {
                        GoodsInfoEntity.Sku sku = skus.get(i);
                        // SKUs with a null id are skipped, and a null skuId matches none of them.
                        if (null != sku.getSkuId() && sku.getSkuId().equals(skuId)) {
                            position = i;
                            break;
                        }
                    }
                    if (position == -1) {
                        for (int i = 0; i < skus.size(); i++) {
                            GoodsInfoEntity.Sku sku = skus.get(i);
                            if (null != sku.getPromoSku() && sku.getPromoSku().getPromoType() != null && sku.getPromoSku().getPromoType() >= 0 && sku.getPromoSku().getPromoType() <= 3) {
                                //活动
                                position = i;
                                break;
                            }
                        }
                    }
                }
            }
            // setSelects marks the label, and bindData is called directly so the views show that
            // SKU's data.
            if (this.position > -1) {
                spc_labels.setSelects(new int[]{position});
                bindData();
            }
        }
    }

    public interface OnSpecPickListener {
        void onPicked(int position, int count);
    }
}
