/*
 * Shows the chosen gift pack, lets the user write a remark of up to 100 characters, and on submit
 * posts a join request to the crowdfunding API. The request combines this fragment's arguments
 * with shared values held in CouponStants, such as the selected gift index, address ids and
 * shipping choices. On success the result is stored in ZCConStants, this fragment is popped and a
 * web page is opened at ApiUrl.ZC_URL. The statics are written before that page starts, so it can
 * read them. createOrder relies on giftpackData and packID, which are filled in init.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ZCApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;
import com.obnolix.xiaoqinshenghuo.coupon.model.PayOrder;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.JoinZC;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

public class CreateZCFragment extends BaseFragment {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.spec)
    TextView spec;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.shipping)
    TextView shipping;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.content_num)
    TextView contentNum;


    /**
     * Must not be null: initData calls getImg on it without a check, and createOrder reads its id.
     */
    private GiftpackDetail giftpackData;
    /**
     * Not sent in the request; it is only copied into ZCConStants.zcId after a successful join.
     */
    private int packID;
    /**
     * When false, createOrder sends neither an address nor any shipping types.
     */
    private boolean needSelectedAddr = false;

    /**
     * @param data 商品礼包数据
     */
    public static CreateZCFragment newInstance(GiftpackDetail data, boolean needSelectedAddr, int packId) {
        // The three values travel in the argument Bundle under the keys that init reads back, so
        // they survive the system recreating the fragment.
        CreateZCFragment fragment = new CreateZCFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftpackData", data);
        bundle.putBoolean("needSelectedAddr", needSelectedAddr);
        bundle.putInt("packid", packId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightIconView().setOnClickListener(v -> {

        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_create_zc;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // These keys must match the ones written in newInstance exactly, including the lowercase
        // "packid".
        packID = getArguments().getInt("packid");
        needSelectedAddr = getArguments().getBoolean("needSelectedAddr");
        giftpackData = (GiftpackDetail) getArguments().getSerializable("giftpackData");
        // initData runs before the listener is attached, so the counter label keeps its layout
        // text until the first edit.
        initData();
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                Editable editable = content.getText();
                int len = editable.length();
                // Above 100 characters the text is cut back to its first 100. Calling setText
                // inside onTextChanged re-enters this watcher with length 100, and that nested
                // call takes the else branch and shows "100/100".
                if (len > 100) {
                    ToastUtils.showToast("超出字数限制");
                    // The cursor end is read before setText, which replaces both the text and its
                    // selection, and is then clamped to the new length. Example: a paste that
                    // reaches 105 characters with the cursor at 105 truncates the text to 100 and
                    // puts the cursor at 100, while a cursor at 40 stays at 40.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 100);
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
                    // The counter changes only in this branch, so 37 characters show "37/100".
                    contentNum.setText(len + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initData() {
        GlideLoader.loadUrlImage(_mActivity, giftpackData.getImg(), img);
        name.setText(giftpackData.getName());
        // The two numbers are added as doubles before the empty string turns the sum into text. A
        // price of 20.0 with shipping 5.0 therefore shows "25.0", not "20.05.0".
        price.setText(giftpackData.getPrice().doubleValue() + CouponStants.shipping + "");
        // The shipping label is set only when the fee is positive; at zero it keeps whatever text
        // the layout gives it.
        if (CouponStants.shipping > 0.0) {
            shipping.setText("运费 ¥" + CouponStants.shipping);
        }
    }


    @OnClick({R.id.submit})
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            createOrder();
        }
    }

    private void createOrder() {
        JoinZC joinZC = new JoinZC();
        joinZC.setZc_remark(content.getText().toString());

        joinZC.setGoods_type(6);

        PayOrder payOrder = new PayOrder();
        // The gift index and gift type id are set on every request; the address and shipping
        // entries below depend on needSelectedAddr.
        payOrder.setGift_index(CouponStants.selsetedlibaoIndex);
        payOrder.setGift_type_id(giftpackData.getId()); //礼包ID
        if (needSelectedAddr) {
            // A non-empty jmGoodsList yields one shipping entry per seller, each with its own type
            // and time, plus the jmAddrid address, so three sellers give three entries. Otherwise
            // a single entry is built from the scalar shopid, deliveryType and zitiTime values,
            // with addrid as the address.
            if (CouponStants.jmGoodsList.size() > 0) {
                List<PayOrder.ShippingTypesDTO> shipTypes = new ArrayList<>();
                payOrder.setAddress_id(CouponStants.jmAddrid);
                for (int i = 0; i < CouponStants.jmGoodsList.size(); i++) {//遍历商家信息
                    PayOrder.ShippingTypesDTO shipTypesDTO = new PayOrder.ShippingTypesDTO();
                    shipTypesDTO.setShop_id(CouponStants.jmGoodsList.get(i).getSeller_id());
                    shipTypesDTO.setType(CouponStants.jmGoodsList.get(i).getShipping_type());
                    shipTypesDTO.setSelf_time(CouponStants.jmGoodsList.get(i).getZitiTime());
                    shipTypes.add(shipTypesDTO);
                }
                payOrder.setShipping_types(shipTypes);
            } else {
                List<PayOrder.ShippingTypesDTO> shipTypes = new ArrayList<>();
                payOrder.setAddress_id(CouponStants.addrid);
                PayOrder.ShippingTypesDTO shipTypesDTO = new PayOrder.ShippingTypesDTO();
                shipTypesDTO.setShop_id(CouponStants.shopid);
                shipTypesDTO.setType(CouponStants.deliveryType);

                shipTypesDTO.setSelf_time(CouponStants.zitiTime);
                shipTypes.add(shipTypesDTO);
                payOrder.setShipping_types(shipTypes);
            }
        }
        joinZC.setGift_type_buy(payOrder);

        // Both callbacks dismiss the loading dialog; onError does nothing else here.
        mDialog.show();
        RxHttpUtils
                .createApi(ZCApi.class)
                .createZC(joinZC)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        mDialog.dismiss();
                        ToastUtils.showToast("成功加入!");
                        // These statics keep the joined round for later screens. order_sn is
                        // cleared when the order list is empty, so it never keeps an earlier
                        // value.
                        ZCConStants.giftpackData = giftpackData; //商品礼包数据
                        ZCConStants.zcId = packID;
                        ZCConStants.trade_sn = data.getTrade_sn();
                        if (data.getOrder_list() != null && data.getOrder_list().size() > 0) {
                            // When several orders come back, only the first order's sn is kept.
                            ZCConStants.order_sn = data.getOrder_list().get(0).getSn();
                        } else {
                            ZCConStants.order_sn = null;
                        }

                        pop();
                        //跳转到H5
                        start(StoreHtmlFragment.newInstance(ApiUrl.ZC_URL, true));
                    }
                });

    }
}
