/*
 * Shows an order summary for one SKU alongside a free-text description box capped at 100
 * characters, then submits both as a purchase. newInstance packs the SKU, optional address,
 * quantity, shipping fee and discount into the arguments. init reads them back through initData to
 * fill the summary views and the total, then attaches the length watcher. The submit click reaches
 * onClick through the generated binding. createOrder checks the text is non-empty and builds a
 * PostZCMap whose delivery mode depends on whether an address was given. It then calls zcBuy and,
 * on success, replaces this screen with a StoreHtmlFragment opened on ApiUrl.ZC_URL.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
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
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsInfoEntity;
import com.obnolix.xiaoqinshenghuo.model.mall.PostZCMap;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CreateGoodsZCFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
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
    /**
     * Set only from the arguments in initData; sku, num, shippFree and discountAmount drive the
     * displayed total, and a null address switches createOrder to the "self" mode.
     */
    private GoodsInfoEntity.Sku sku;
    private double shippFree = 0d;
    private double discountAmount = 0;
    private int num = 0;
    private Address address;

    /**
     * The bundle keys here must match the ones initData reads. entity may be null, which later
     * selects the "self" branch in createOrder.
     */
    public static CreateGoodsZCFragment newInstance(GoodsInfoEntity.Sku item, Address entity, int num, double freeAmount, double discountAmount) {

        CreateGoodsZCFragment fragment = new CreateGoodsZCFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", item);
        args.putInt("num", num);
        args.putParcelable("address", entity);
        args.putDouble("shippFree", freeAmount);
        args.putDouble("discountAmount", discountAmount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_create_zc;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initData();
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = content.getText();
                int len = editable.length();
                // Keeps the first 100 characters, so text past position 100 is lost even when the
                // paste landed in the middle. Example: pasting 30 characters at the end of 80
                // gives 110, which is cut to 100, and the old cursor at 110 is clamped to 100.
                if (len > 100) {
                    ToastUtils.showToast("超出字数限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 100);
                    // setText replaces the buffer, so editable must be fetched again before
                    // placing the cursor. setText also re-enters this callback with length 100,
                    // which takes the else branch and sets the counter to "100/100".
                    content.setText(newStr);
                    editable = content.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                } else {
                    contentNum.setText(len + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initData() {
        sku = getArguments().getParcelable("data");
        num = getArguments().getInt("num", 0);
        shippFree = getArguments().getDouble("shippFree", 0);
        discountAmount = getArguments().getDouble("discountAmount", 0);
        address = getArguments().getParcelable("address");
        if (sku != null) {
            GlideLoader.loadUrlImage(_mActivity,sku.getThumbnail(),img);
            name.setText(sku.getGoodsName());
            spec.setText(sku.getSpecText()+ "  x" + num);
            // Total is unit price times quantity, plus shipping, minus discount. For example,
            // price "12.50", num 2, shipping 6 and discount 5 give 25 + 6 - 5 = 26 before
            // scaleAmount formats it. getPrice is a String, so a null or non-numeric value makes
            // parseDouble throw.
            price.setText(ProjectUtils.scaleAmount(Double.parseDouble(sku.getPrice()) * num + shippFree-discountAmount));
            // Shipping is hidden when it is zero or less. The discount line is shown only when
            // positive; otherwise it keeps whatever visibility the layout gives it.
            if (shippFree > 0) {
                shipping.setText("运费 ¥" + shippFree);
            } else {
                shipping.setVisibility(View.GONE);
            }
            if(discountAmount>0){
                discount.setVisibility(View.VISIBLE);
                discount.setText("优惠券-¥"+ProjectUtils.buildAmount2Int(discountAmount));
            }
        }
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            createOrder();
        }
    }

    private void createOrder() {
        // Rejects an empty description before any dialog or request starts.
        if(TextUtils.isEmpty(content.getText())){
            ToastUtils.showToast("众筹详情不能为空!");
            return;
        }
        // The dialog opened here is dismissed in both onError and onSuccess, so every response
        // closes it.
        mDialog.show();
        PostZCMap params=null;
        // Both branches send "NATIVE", 0 and "BUY_NOW" with type 4, and pass the entered text as
        // both the goodsId argument and clientNo. With an address the mode is "deliver" and a
        // CreateTradeParam is built from its fields; without one the mode is "self" and the trade
        // param is null.
        if (address != null) {
            String provinceCode = address.getAddr();
            String city = address.getCity();
            String county = address.getCounty();
            String prov = address.getProvince();
            String name = address.getName();
            String mobile = address.getMobile();
            PostZCMap.TradeGoods.CreateTradeParam createTradeParam = new
                    PostZCMap.TradeGoods.CreateTradeParam(provinceCode, city, county, prov, name, mobile);
            String goodsId= content.getText().toString();
            // Falls back to an empty uid when no user info is stored.
            String uid = (MyApplication.getUserInfo() != null) ? MyApplication.getUserInfo().getUid() : "";
            PostZCMap.TradeGoods tradeGoods = new PostZCMap.TradeGoods("NATIVE", createTradeParam,0, goodsId, uid, "deliver","BUY_NOW");
            String clientNo=content.getText().toString();
            params = new PostZCMap(4, tradeGoods, null, clientNo);
        }else{
            String goodsId= content.getText().toString();
            String uid = (MyApplication.getUserInfo() != null) ? MyApplication.getUserInfo().getUid() : "";
            PostZCMap.TradeGoods tradeGoods = new PostZCMap.TradeGoods("NATIVE", null,0, goodsId, uid, "self","BUY_NOW");
            String clientNo=content.getText().toString();
            params = new PostZCMap(4, tradeGoods, null,clientNo);
        }
      ApiHelper.getMallApi().zcBuy(params)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<DataModel>() {
            @Override
            protected void onError(String errorMsg) {
             mDialog.dismiss();
            }
            @Override
            protected void onSuccess(DataModel data) {
                mDialog.dismiss();
                // This screen is popped before the result page starts, so going back from the
                // result page skips this form.
                pop();
                start(StoreHtmlFragment.newInstance(ApiUrl.ZC_URL));
            }
        });
    }
}
