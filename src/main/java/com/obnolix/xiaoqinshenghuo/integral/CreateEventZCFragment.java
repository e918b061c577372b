/*
 * A screen for starting a crowdfunding request for an event purchase. newInstance packs the goods,
 * contact details, coupon ids and coupon amount into arguments. init reads them and initData adds
 * up the selected SKUs into totalPrice and offsetPrice and fills the summary. A TextWatcher caps
 * the details text at 100 characters. Tapping submit checks the text, sends a PostZCMap through
 * the mall API, and on success replaces this page with the crowdfunding web page.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.EventGoodSkuEntity;
import com.obnolix.xiaoqinshenghuo.model.mall.PostZCMap;
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 活动众筹：展示报名的活动规格与金额，填写众筹详情（最多 100 字）后发起众筹（goods_type 0 = 活动）
 */
public class CreateEventZCFragment extends BaseFragment {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.spec)
    TextView spec;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.shipping)
    TextView shipping;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.content_num)
    TextView contentNum;

    private ServerGoodsInfoEntity info;
    /**
     * Only SKUs with a count above zero, collected in initData and sent unchanged in the TradeAct.
     */
    private final List<EventGoodSkuEntity> skus = new ArrayList<>();
    /**
     * The sum of price times count over the SKUs above, before the coupon is applied.
     */
    private double totalPrice;
    /**
     * The sum of each SKU's offset price times its count, passed through to the order.
     */
    private double offsetPrice;
    /**
     * The coupon amount from the arguments, subtracted from totalPrice both on screen and in the
     * order.
     */
    private double discountPrice;

    /**
     * @param mcIds 选中的优惠券 id，逗号分隔
     */
    public static CreateEventZCFragment newInstance(ServerGoodsInfoEntity data, String name, String tel, String remark,
                                                    String mcIds, double discountPrice) {
        CreateEventZCFragment fragment = new CreateEventZCFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("name", name);
        bundle.putString("tel", tel);
        bundle.putString("remark", remark);
        bundle.putString("mcIds", mcIds);
        bundle.putDouble("discountPrice", discountPrice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_create_zc;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment was created through newInstance.
        info = getArguments().getParcelable("data");
        discountPrice = getArguments().getDouble("discountPrice", 0);
        initData();
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The live EditText content is read here, so the check also sees text set by this
                // watcher.
                Editable editable = content.getText();
                // If a paste makes the text 105 characters long, a toast appears and the text is
                // cut to its first 100 characters with the cursor at the end. setText runs this
                // watcher again at length 100, which then shows 100/100.
                if (editable.length() > 100) {
                    ToastUtils.showToast("超出字数限制");
                    content.setText(editable.subSequence(0, 100));
                    content.setSelection(100);
                } else {
                    contentNum.setText(editable.length() + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        // Without goods data, every view keeps its layout default and the SKU list stays empty.
        if (info == null) {
            return;
        }
        GlideLoader.loadUrlImage(_mActivity, info.getThumbnail(), img);
        tvName.setText(info.getGoodsName());
        StringBuilder specText = new StringBuilder();
        if (info.getEventGoodsSkuList() != null) {
            for (EventGoodSkuEntity sku : info.getEventGoodsSkuList()) {
                // A null or zero count leaves the SKU out of the list, the totals and the spec
                // text.
                int count = sku.getCount() == null ? 0 : sku.getCount();
                if (count <= 0) {
                    continue;
                }
                skus.add(sku);
                // A SKU priced 20 with count 3 adds 60; a null price counts as 0.
                totalPrice += (sku.getPrice() == null ? 0 : sku.getPrice()) * count;
                offsetPrice += (sku.getSkuOffsetPrice() == null ? 0 : sku.getSkuOffsetPrice()) * count;
                // Entries are joined by two spaces, for example "A x3  B x1".
                if (specText.length() > 0) {
                    specText.append("  ");
                }
                specText.append(sku.getSpecText()).append(" x").append(count);
            }
        }
        spec.setText(specText);
        // With a total of 60 and a coupon of 10, the price shown is 50, scaled by
        // ProjectUtils.scaleAmount.
        price.setText(ProjectUtils.scaleAmount(totalPrice - discountPrice).toString());
        shipping.setVisibility(View.GONE);
        if (discountPrice > 0) {
            discount.setVisibility(View.VISIBLE);
            discount.setText("优惠券-¥" + ProjectUtils.buildAmount2Int(discountPrice));
        } else {
            discount.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            createOrder();
        }
    }

    private void createOrder() {
        // An empty details text stops the request before any network call. TextUtils.isEmpty
        // checks only for zero length, so text made of spaces passes.
        if (TextUtils.isEmpty(content.getText())) {
            ToastUtils.showToast("众筹详情不能为空!");
            return;
        }
        if (info == null) {
            return;
        }
        Bundle args = getArguments();
        // String arguments that are missing become empty strings. The payable amount is the same
        // totalPrice minus discountPrice shown on screen.
        PostZCMap.TradeAct tradeAct = new PostZCMap.TradeAct("NATIVE", discountPrice, info.getGoodsId(), skus,
                args.getString("mcIds", ""), args.getString("name", ""), offsetPrice, args.getString("tel", ""),
                args.getString("remark", ""), totalPrice - discountPrice, 0, "BUY_NOW");
        PostZCMap params = new PostZCMap(0, null, tradeAct, content.getText().toString());
        ApiHelper.getMallApi().zcBuy(params)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        // 先出栈，返回时不再回到本页
                        pop();
                        start(StoreHtmlFragment.newInstance(ApiUrl.ZC_URL));
                    }
                });
    }
}
