/*
 * Shows one gift pack's detail page and starts three flows from it: ordering the pack, starting a
 * crowdfunding (总筹) order, and sharing it to WeChat or saving its poster. requestData loads the
 * pack by packID, fills the header through initData and initZC, and copies its item and price
 * lists into the static CouponStants fields that the later dialogs and order screens are handed.
 * The buy and crowdfunding buttons branch on libaoType, hasGoodsPack and isZY, then chain one or
 * two bottom dialogs whose callbacks write shop, address and shipping into CouponStants before
 * starting the next fragment. A CountDownTimer drives the crowdfunding start and end labels and is
 * cancelled in onDestroy.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.RxHttpUtils;
import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.permissionx.guolindev.PermissionX;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackGoods2Adapter;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftpackGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnOperatingSuccessListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedJMListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedPackListenter;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseGiftpackContentDialog;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseShopAndDeliveryStyleDialog;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.JiamengDialog;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;
import com.obnolix.xiaoqinshenghuo.coupon.model.GoodsPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.crowdfunding.CreateZCFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop;
import com.obnolix.xiaoqinshenghuo.widget.SharePop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 礼包详情页
 */
public class GiftPackDetailFragment extends BaseFragment implements PlatformActionListener {
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.share_price)
    TextView share_price;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.old_price)
    TextView old_price;

    @BindView(R.id.qinzuan)
    TextView qinzuan;

    @BindView(R.id.sales)
    TextView sales;

    @BindView(R.id.tv_point)
    TextView tvPoint;

    @BindView(R.id.tv_point_price)
    TextView tvPointPrice;

    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;

    @BindView(R.id.remark)
    TextView remark;

    // 积分
    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;

    // 分享币
    @BindView(R.id.ll_payback)
    LinearLayout llPayback;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.choose_libao)
    LinearLayout chooseLibao;

    @BindView(R.id.recyclerView_choose)
    RecyclerView mRecyclerViewChoose;

    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;

    @BindView(R.id.ll_option_point)
    LinearLayout llOptionPoint;

    @BindView(R.id.ll_option)
    LinearLayout llOption;

    /**
     * Pack contents as shown in the main list: the response's all_items, plus an entry built from
     * give_point at index 0 when that value is positive. Multi-select flows copy this list into
     * CouponStants.submitData, so that entry goes with it.
     */
    private List<GoodsPack> goodsPackList = new ArrayList<>();

    /**
     * Built once in initRecyclerView with no data; requestData later swaps its data with
     * setNewData.
     */
    private GiftpackGoodsAdapter mAdapter;
    private int packID;//礼包id

    /**
     * Null until the first successful load, and null again if the server returns no data.
     * getShareImg and shareXCX2WeChat return early in that case; the buy and crowdfunding paths
     * read it without a check.
     */
    private GiftpackDetail giftpackData;

    /**
     * Copied from has_goods. On the fixed-content path, false skips every shop or address dialog
     * and opens the next screen straight away.
     */
    private boolean hasGoodsPack;
    /**
     * Only checked on the fixed-content path when hasGoodsPack is true: true opens the shop and
     * delivery dialog, false opens JiamengDialog.
     */
    private boolean isZY; // 是否有自营商品
    private boolean isZYMuti;

    /**
     * Only the value 1 gets the multi-select handling in onViewClicked and startZC; any other
     * value takes the fixed-content branch.
     */
    private int libaoType;//礼包类型（0固定内容 1多选内容）

    // 与当前积分价格匹配的价格档位下标
    private int position;

    /**
     * A new SharePop is created on every tap of the toolbar's right icon, and the field is
     * overwritten each time so the item listener can reach the current instance.
     */
    private SharePop sharePop;
    private ShareImagePop shareImagePop;

    /**
     * 是否为积分兑换
     * */
    private boolean isPoint = false;

    /**
     * Shortcut for a normal (non-points) pack page; item clicks on nested packs open pages this
     * way.
     */
    public static GiftPackDetailFragment newInstance(int id) {
        return newInstance(id, false);
    }

    /**
     * The arguments are read back in init under the same "packid" and "isPoint" keys, so those
     * keys must match on both sides.
     */
    public static GiftPackDetailFragment newInstance(int id, boolean isPoint) {
        GiftPackDetailFragment fragment = new GiftPackDetailFragment();
        Bundle args = new Bundle();
        args.putInt("packid", id);
        args.putBoolean("isPoint", isPoint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_giftpack_detail;
    }

    /**
     * Tapping the toolbar's right icon opens the share choice popup.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightIconView().setOnClickListener(v -> initSharePop());
    }

    /**
     * Asks the server for a poster image URL for the pack's sku_id and, if one comes back, opens
     * the poster share popup with it.
     */
    private void getShareImg(){
        if (giftpackData == null) {
            return;
        }
        // The loading dialog is shown by hand here, so both callbacks below must dismiss it.
        mDialog.show();
        RxHttpUtils.createApi(GoodsApi.class)
                .getShareImg(giftpackData.getSku_id())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // When the fragment is already destroyed this returns before touching the
                        // dialog or opening a popup.
                        if (hasDestroy()) {
                            return;
                        }
                        mDialog.dismiss();
                        // An empty or null URL closes the loading dialog without any popup, so the
                        // user sees nothing further.
                        if(!TextUtils.isEmpty(data)){
                            initShareImagePop(data);
                        }
                    }
                });
    }

    /**
     * Share type 0 shares the pack as a WeChat mini program; type 1 loads a poster first and
     * continues in initShareImagePop. The popup is dismissed after any choice, including an
     * unknown type.
     */
    private void initSharePop() {
        sharePop = SharePop.create(_mActivity, "imgUrl")
                .setOnItemClickListener((adapter, view, position) -> {
                    // The lambda's position parameter is the tapped row in the popup and hides the
                    // field of the same name.
                    ShareTypeInfo shareTypeInfo = sharePop.getAdapter().getItem(position);
                    if (shareTypeInfo == null) {
                        sharePop.dismiss();
                        return;
                    }
                    //0分享小程序 1分享海报
                    switch (shareTypeInfo.getShareType()) {
                        case 0:
                            shareXCX2WeChat();
                            break;
                        case 1:
                            getShareImg();
                            break;
                    }
                    sharePop.dismiss();
                }).setDimView(bottomLayout).apply();
        // The popup is anchored to the bottom bar, and setDimView above dims that same view while
        // it is open.
        sharePop.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Poster actions: type 2 sends the image to a WeChat friend, 3 posts it to WeChat Moments, and
     * 4 downloads it into the DCIM folder. All three receive the same server URL.
     */
    private void initShareImagePop(String imgUrl) {
        ShareModel shareModel = new ShareModel();
        shareModel.setPicUrl(imgUrl);
        shareImagePop = ShareImagePop.create(_mActivity, shareModel)
                .setOnItemClickListener((adapter, view, position) -> {
                    ShareTypeInfo shareTypeInfo = shareImagePop.getAdapter().getItem(position);
                    if (shareTypeInfo == null) {
                        shareImagePop.dismiss();
                        return;
                    }
                    //2微信好友 3微信朋友圈 4保存图片
                    switch (shareTypeInfo.getShareType()) {
                        case 2:
                            shareImage2WeChat(imgUrl);
                            break;
                        case 3:
                            shareImage2WXCircle(imgUrl);
                            break;
                        case 4:
                            saveImage(imgUrl);
                            break;
                    }
                    shareImagePop.dismiss();
                }).setDimView(bottomLayout).apply();
        // Unlike the first popup, this one is anchored at the top of the bottom bar.
        shareImagePop.showAtLocation(bottomLayout, Gravity.TOP, 0, 0);
    }

    /**
     * Runs before any data arrives: it marks the coupon flow as a gift pack purchase and clears
     * franchise goods left from an earlier selection, since CouponStants fields are static and
     * outlive this screen.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        CouponStants.isLibaoShop = true;
        CouponStants.jmGoodsList.clear();
        // getArguments() must be non-null here, so the fragment has to be created through one of
        // the newInstance methods.
        packID =  getArguments().getInt("packid");
        isPoint = getArguments().getBoolean("isPoint", false);
        // initRecyclerView ends by calling requestData, so the list and adapter exist before the
        // response fills them.
        initRecyclerView();
    }

    /**
     * Both tv_authentication and tv_exchange run the same purchase flow; the crowdfunding button
     * only reacts when initZC or the countdown has set canZhongChou.
     */
    @OnClick({R.id.tv_authentication, R.id.tv_exchange, R.id.zongcou, R.id.tv_border})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zongcou:
                if (canZhongChou) {
                    startZC();
                }
                break;
            case R.id.tv_authentication:
            case R.id.tv_exchange:
                //如果是多选
                if(libaoType == 1){
                    // position, the price tier matched in requestData, is passed so the dialog can
                    // open on the tier the page currently shows.
                    ChooseGiftpackContentDialog dialog = ChooseGiftpackContentDialog.newInstance(_mActivity, false, isPoint, position);
                    dialog.setGravity(Gravity.BOTTOM)
                            .setOutCancel(false)
                            .show(getFragmentManager());
                    dialog.setResultListener(new OnSelectedPackListenter() {
                        @Override
                        public void onSuccess(int packId, int type, int selectType, int pointNum, double pointPrice, double retailPrice, double payback, double qz) {
                            // The dialog's type value is stored as the selected pack index; the
                            // JiamengDialog branch below reads it back from CouponStants.
                            CouponStants.selsetedlibaoIndex = type;
                            // Finds the chosen optional item by id. submitData becomes the pack's
                            // own items plus that one item, and the tier's prices overwrite
                            // giftpackData. If no id matches, submitData and the prices keep their
                            // earlier values.
                            for(int i = 0; i < CouponStants.chooseItemsDTOS.size(); i++){
                                if(packId == CouponStants.chooseItemsDTOS.get(i).getId()){
                                    CouponStants.submitData.clear();
                                    CouponStants.submitData.addAll(goodsPackList);
                                    CouponStants.submitData.add(CouponStants.chooseItemsDTOS.get(i));

                                    // These setters change the shared giftpackData object itself,
                                    // so the header fields no longer match the values shown by
                                    // initData until the next reload.
                                    giftpackData.setPrice(retailPrice);
                                    giftpackData.setPoint_num(pointNum);
                                    giftpackData.setPoint_price(pointPrice);
                                    giftpackData.setQz(qz);
                                    giftpackData.setPayback(payback);
                                    break;
                                }
                            }

                            //判断包含的商品中是否有自营商品
                            boolean hasZY = false;
                            // A submitted entry counts as self-operated when its type is 0 and its
                            // item_type is 3. For example, an item with type 0 and item_type 3
                            // sets hasZY and stops the scan.
                            for(int i = 0; i < CouponStants.submitData.size(); i++){
                                if(CouponStants.submitData.get(i).getType() == 0 && CouponStants.submitData.get(i).getItem_type() == 3){
                                    hasZY = true;
                                    break;
                                }
                            }

                            // With nothing self-operated there is no shop or address to pick, so
                            // the static delivery fields are cleared. This keeps the values from
                            // an earlier order from reaching the order screen.
                            if(!hasZY) {
                                CouponStants.shopid = null;
                                CouponStants.shopname = null;
                                CouponStants.addrid = null;
                                CouponStants.addrname = null;
                                CouponStants.shipping = 0.0;
                                CouponStants.deliveryType = null;
                                CouponStants.zitiTime = null;
                                CouponStants.packid = giftpackData.getId();
                                // The second argument is false on every path that skips the shop
                                // and address dialogs, and true on every path that goes through
                                // one.
                                start(SubmitOrderFragment.newInstance(giftpackData, false, isPoint));
                            }else{
                                //判断是否为自营
                                if(selectType == 0){
                                    // Unlike the fixed-content path, which passes -1, this passes
                                    // the chosen tier index.
                                    ChooseShopAndDeliveryStyleDialog dialog2 = ChooseShopAndDeliveryStyleDialog.newInstance(_mActivity, type, giftpackData.getId(), false);
                                    dialog2.setOutCancel(false)
                                            .setGravity(Gravity.BOTTOM)
                                            .show(getFragmentManager());
                                    dialog2.setResultListener(new OnOperatingSuccessListenter() {
                                        @Override
                                        public void onSuccess(int shopId, String shopName, int addrId, String addrName, double shipping, String zitiTime, String deliveryType) {
                                            CouponStants.shopid = shopId;
                                            CouponStants.shopname = shopName;
                                            CouponStants.addrid = addrId;
                                            CouponStants.addrname = addrName;
                                            CouponStants.shipping = shipping;
                                            CouponStants.deliveryType = deliveryType;
                                            CouponStants.zitiTime = zitiTime;
                                            CouponStants.jmGoodsList.clear();
                                            CouponStants.packid = giftpackData.getId();

                                            start(SubmitOrderFragment.newInstance(giftpackData, true, isPoint));
                                        }
                                    });
                                }else{
                                    // giftpackData.getId() is passed twice, in the third and fifth
                                    // arguments.
                                    JiamengDialog dialog2 = JiamengDialog.newInstance(_mActivity, CouponStants.selsetedlibaoIndex, giftpackData.getId(), false, giftpackData.getId());
                                    dialog2.setOutCancel(false)
                                            .setGravity(Gravity.BOTTOM)
                                            .show(getFragmentManager());
                                    dialog2.setSelectedSuccessListenter(new OnSelectedJMListenter() {
                                        @Override
                                        public void onSuccess(List<JMGoods> jmGoodsList, int addrId, double shipping) {
                                            // The franchise path stores its own address in
                                            // jmAddrid and leaves shopid and addrid as they were.
                                            CouponStants.jmAddrid = addrId;
                                            CouponStants.shipping = shipping;
                                            CouponStants.jmGoodsList.clear();
                                            CouponStants.jmGoodsList.addAll(jmGoodsList);

                                            start(SubmitOrderFragment.newInstance(giftpackData, true, isPoint));
                                        }
                                    });
                                }
                            }
                        }
                    });
                }else {
                    //判断是否包含商品
                    if(!hasGoodsPack){
                        // A fixed pack with no goods needs no delivery choice, so the delivery
                        // fields are cleared and the order screen opens directly.
                        CouponStants.shopid = null;
                        CouponStants.shopname = null;
                        CouponStants.addrid = null;
                        CouponStants.addrname = null;
                        CouponStants.shipping = 0.0;
                        CouponStants.deliveryType = null;
                        CouponStants.zitiTime = null;
                        CouponStants.packid = giftpackData.getId();
                        start(SubmitOrderFragment.newInstance(giftpackData, false, isPoint));
                    }else {
                        if (isZY) {
                            // -1 is passed where the multi-select path passes the selected tier
                            // index, since a fixed pack has no tier choice.
                            ChooseShopAndDeliveryStyleDialog dialog = ChooseShopAndDeliveryStyleDialog.newInstance(_mActivity, -1, giftpackData.getId(), false);
                            dialog.setOutCancel(false)
                                    .setGravity(Gravity.BOTTOM)
                                    .show(getFragmentManager());
                            dialog.setResultListener(new OnOperatingSuccessListenter() {
                                @Override
                                public void onSuccess(int shopId, String shopName, int addrId, String addrName, double shipping, String zitiTime, String deliveryType) {
                                    CouponStants.shopid = shopId;
                                    CouponStants.shopname = shopName;
                                    CouponStants.addrid = addrId;
                                    CouponStants.addrname = addrName;
                                    CouponStants.shipping = shipping;
                                    CouponStants.deliveryType = deliveryType;
                                    CouponStants.zitiTime = zitiTime;
                                    CouponStants.jmGoodsList.clear();
                                    CouponStants.packid = giftpackData.getId();

                                    start(SubmitOrderFragment.newInstance(giftpackData, true, isPoint));
                                }
                            });
                        } else {
                            // Same -1 index as above, since no tier was chosen on this path.
                            JiamengDialog dialog = JiamengDialog.newInstance(_mActivity, -1, giftpackData.getId(), false, giftpackData.getId());
                            dialog.setOutCancel(false)
                                    .setGravity(Gravity.BOTTOM)
                                    .show(getFragmentManager());
                            dialog.setSelectedSuccessListenter(new OnSelectedJMListenter() {
                                @Override
                                public void onSuccess(List<JMGoods> jmGoodsList, int addrId, double shipping) {
                                    CouponStants.jmAddrid = addrId;
                                    CouponStants.jmGoodsList.clear();
                                    CouponStants.shipping = shipping;
                                    CouponStants.jmGoodsList.addAll(jmGoodsList);

                                    start(SubmitOrderFragment.newInstance(giftpackData, true, isPoint));
                                }
                            });
                        }
                    }
                }
                break;
            default:
            break;
        }
    }

    /**
     * Fills the header views from giftpackData, so it must run after that field has been set to a
     * non-null value. It ends by setting up the crowdfunding section.
     */
    private void initData() {
        GlideLoader.loadUrlImage(_mActivity, giftpackData.getImg(), img);
        name.setText(giftpackData.getName());

        share_price.setText("\u00a5" + giftpackData.getPayback());
        price.setText(giftpackData.getPrice() + "");
        old_price.setText(giftpackData.getOrigin_price() + "");
        // OR-ing the flag keeps the paint's existing flags and adds a line through the original
        // price.
        old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        qinzuan.setText(giftpackData.getQz() + "");
        sales.setText("已售 " + giftpackData.getSale_num());

        tvSaleCount.setText("已售 " + giftpackData.getSale_num());
        tvName.setText(giftpackData.getName());
        tvPoint.setText(giftpackData.getPoint_num() + "积分");
        tvPointPrice.setText("+￥" + giftpackData.getPoint_price());
        // The "+￥" cash part is hidden when point_price is 0 or less, so a points-only pack shows
        // just its points.
        tvPointPrice.setVisibility(giftpackData.getPoint_price() > 0 ? View.VISIBLE : View.GONE);
        // The remark block is only ever made visible, never hidden here, so its hidden state
        // depends on the layout's default.
        if (!TextUtils.isEmpty(giftpackData.getRemark())) {
            layoutRemark.setVisibility(View.VISIBLE);
            remark.setText(giftpackData.getRemark());
        }
        // Points mode swaps the payback row for the points row and the normal option bar for the
        // points option bar; the two modes show opposite pairs.
        if (isPoint) {
            llPayback.setVisibility(View.GONE);
            llPoint.setVisibility(View.VISIBLE);

            llOptionPoint.setVisibility(View.VISIBLE);
            llOption.setVisibility(View.GONE);
        } else {
            llPayback.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.GONE);

            llOptionPoint.setVisibility(View.GONE);
            llOption.setVisibility(View.VISIBLE);
        }

        // 总筹相关
        initZC();
    }

    /**
     * Sets up the main contents list and its click routing, then starts the first load.
     */
    private void initRecyclerView() {
        // With nested scrolling off, the list scrolls with the surrounding page instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts with no data; requestData fills it later.
        mAdapter = new GiftpackGoodsAdapter(null, true);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by entry type: 2 opens CouponUnbuyDetailFragment, 1 opens another pack
                // page in normal mode, and any other type opens ApplicableFragment.
                CouponStants.applicableContent = goodsPackList.get(position).getItem_type();
                if (goodsPackList.get(position).getType() == 2) {
                    start(CouponUnbuyDetailFragment.newInstance(goodsPackList.get(position).getId(), goodsPackList.get(position).getType()));
                } else {
                    if (goodsPackList.get(position).getType() == 1) {
                        // A nested pack always opens in normal mode, even when this page was
                        // opened in points mode.
                        start(newInstance(goodsPackList.get(position).getId()));
                    } else {
                        CouponStants.applicableContent = goodsPackList.get(position).getItem_type();
                        // For entries routed to ApplicableFragment, applicableContent takes the
                        // item_type, except that item_type 3 is stored as 4. For example,
                        // item_type 2 stays 2 and item_type 3 becomes 4.
                        if (goodsPackList.get(position).getItem_type() == 3) {
                            CouponStants.applicableContent = 4;
                        }
                        //否则进去适用详情界面
                        MyApplication.isNotMyGiftpack = true;
                        start(ApplicableFragment.newInstance(goodsPackList.get(position).getId(), goodsPackList.get(position).getType()));
                    }
                }
            }
        });

        requestData();
    }

    /**
     * Loads the pack detail and rebuilds both the page and the shared CouponStants lists from the
     * result. It runs on first open and again whenever a RELOAD_PACK_DETAIL event arrives.
     */
    private void requestData(){
        RxHttpUtils.createApi(GiftsApi.class)
                .getGiftpackContent(packID)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<GiftpackDetail>() {
                    // A failed load closes this page, unless the fragment is already destroyed.
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        pop();
                    }

                    // Returning true keeps the observer from showing its own error toast, since
                    // the page closes instead.
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(GiftpackDetail data) {
                        if (hasDestroy()) {
                            return;
                        }

                        // The field is set before the null check, so an empty response also clears
                        // any earlier data.
                        giftpackData = data;
                        if(data == null){
                            mAdapter.setNewData(null);
                            return;
                        }
                        // initData runs before the lists are rebuilt; it reads only giftpackData.
                        initData();

                        //保存选择类商品数据
                        CouponStants.chooseItemsDTOS.clear();
                        // The three static lists are cleared before each fill, so a reload
                        // replaces their contents instead of adding to them.
                        CouponStants.chooseItemsDTOS.addAll(data.getChoose_items());
                        goodsPackList.clear();
                        goodsPackList.addAll(data.getAll_items());
                        CouponStants.submitData.clear();
                        // submitData is filled before the give_point entry is added to
                        // goodsPackList, so it starts without that entry.
                        CouponStants.submitData.addAll(data.getAll_items());

                        CouponStants.pricesDTOList.clear();
                        CouponStants.pricesDTOList.addAll(data.getGift_type_prices());

                        // Read back in onViewClicked and startZC to decide whether a fixed pack
                        // needs a delivery choice.
                        hasGoodsPack = data.getHas_goods();

                        if(giftpackData.getGive_point() > 0){
                            // The entry goes to index 0 so it is shown first. The -10000 is passed
                            // as it stands and not explained here.
                            goodsPackList.add(0, new GoodsPack(giftpackData.getGive_point(), -10000));
                        }

                        // Picks the first price tier whose point_num and point_price both equal
                        // the pack's. For example, tiers (100, 0.0) and (200, 9.9) against a pack
                        // with 200 points and 9.9 give position 1. If none match, position keeps
                        // its earlier value, which is 0 on first load.
                        for(int i = 0; i < CouponStants.pricesDTOList.size(); i++){
                            if(CouponStants.pricesDTOList.get(i).getPoint_num() == giftpackData.getPoint_num()
                                    && CouponStants.pricesDTOList.get(i).getPoint_price() == giftpackData.getPoint_price()){
                                position = i;
                                break;
                            }
                        }

                        // The adapter is handed the same list object that this fragment keeps and
                        // changes, so later clear and add calls change the adapter's data too.
                        mAdapter.setNewData(goodsPackList);
                        isZY = data.getZy();

                        libaoType = data.getType();
                        // The optional-items box is only made visible here and is never hidden
                        // again on reload.
                        if(libaoType == 1){
                            //显示选择礼包框
                            chooseLibao.setVisibility(View.VISIBLE);
                            setmRecyclerViewChoose(data.getChoose_items());
                        }

                        // The goods id is reported only while this flag is false, and
                        // saveLiveGoods sets the flag to false.
                        if (!MyApplication.isLiveJumpGiftpackDetailPage) {
                            saveLiveGoods(data.getGoods_id());
                        }
                    }
                });
    }

    /**
     * Builds a new adapter for the optional items on each call, so a reload replaces the old
     * adapter instead of adding to it.
     */
    private void setmRecyclerViewChoose(List<GoodsPack> chooseItemsDTOList){
        mRecyclerViewChoose.setNestedScrollingEnabled(false);
        mRecyclerViewChoose.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        GiftpackGoods2Adapter adapter = new GiftpackGoods2Adapter(null);
        mRecyclerViewChoose.setAdapter(adapter);

        adapter.setNewData(chooseItemsDTOList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Same routing as the main list, including the item_type 3 to 4 mapping. It
                // indexes the list passed in, not CouponStants.chooseItemsDTOS.
                CouponStants.applicableContent = chooseItemsDTOList.get(position).getItem_type();
                if (chooseItemsDTOList.get(position).getType() == 2) {
                    start(CouponUnbuyDetailFragment.newInstance(chooseItemsDTOList.get(position).getId(), chooseItemsDTOList.get(position).getType()));
                } else {
                    if (chooseItemsDTOList.get(position).getType() == 1) {
                        start(newInstance(chooseItemsDTOList.get(position).getId()));
                    } else {
                        CouponStants.applicableContent = chooseItemsDTOList.get(position).getItem_type();
                        if (chooseItemsDTOList.get(position).getItem_type() == 3) {
                            CouponStants.applicableContent = 4;
                        }
                        //否则进去适用详情界面
                        start(ApplicableFragment.newInstance(chooseItemsDTOList.get(position).getId(), chooseItemsDTOList.get(position).getType()));
                    }
                }
            }
        });
    }

    /**
     * 分享小程序到微信好友
     */
    private void shareXCX2WeChat() {
        // Without loaded data there is nothing to put in the share card, so the method returns.
        if (giftpackData == null) {
            return;
        }
        // The points call is sent before sharing and does not wait for the result, so it goes out
        // even if the share is later cancelled or fails.
        operationIntegral();
        // The mini program page receives the pack id, the app's final invitation code and the
        // current user's uid as query parameters. getUserInfo() must return a user here.
        String striWxPath = "pagesA/giftDetails/index?id=" + packID
                + "&invitecode=" + MyApplication.finalInvitationCode
                + "&share_id=" + MyApplication.getUserInfo().getUid();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(giftpackData.getName());
        sp.setText(giftpackData.getName());
        sp.setUrl("http://www.share.example");
        sp.setImageUrl(giftpackData.getImg());
        sp.setWxPath(striWxPath);
        sp.setWxUserName(AppConstants.XCX_KEY);
        // SHARE_WXMINIPROGRAM makes WeChat open the page given by wxPath in the mini program set
        // by setWxUserName; the plain URL only goes along as a share field.
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // This fragment gets the result through onComplete, onError or onCancel below.
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * Success only writes a log entry; the user sees no message.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        platform.getName();
        LogUtils.e("ShareSDK", "onComplete ----> " + " 分享成功");
    }

    /**
     * Shows a failure toast and logs the throwable's message and stack trace.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" +Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" +throwable.getMessage());
        throwable.getMessage();
        throwable.printStackTrace();
    }

    /**
     * A cancelled share shows a toast and writes a debug log.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ----> " + " 分享取消");
    }

    /**
     * Sends a "share" points event to the server; both callbacks are empty, so the result is never
     * shown to the user.
     */
    private void operationIntegral() {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral("share")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {

                    }
                });
    }

    /**
     * 分享海报（微信好友）
     */
    private void shareImage2WeChat(String imgPath) {
        // Shares the poster as an image to a WeChat friend. Unlike the Moments share below, it
        // sets no text.
        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(giftpackData.getName());
        sp.setImageUrl(imgPath);
        sp.setUrl(ApiConfig.BASE_WEB_URL);
        sp.setShareType(Platform.SHARE_IMAGE);

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * 分享海报（微信朋友圈）
     */
    private void shareImage2WXCircle(String imgPath) {
        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(giftpackData.getName());
        sp.setText(giftpackData.getName());
        sp.setImageUrl(imgPath);
        sp.setUrl(ApiConfig.BASE_WEB_URL);
        sp.setShareType(Platform.SHARE_IMAGE);

        // Same image share as above, but sent to WeChat Moments and with the pack name also set as
        // the text.
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    /**
     * 下载海报
     */
    private void saveImage(String picUrl) {
        // Asks for both storage permissions; the download starts only if all of them are granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // The file goes to the public DCIM folder under a name that ProjectUtils
                        // builds from the URL.
                        RxHttpUtils.downloadFile(picUrl)
                                .subscribe(new DownloadObserver(ProjectUtils.getImageFileName(picUrl),
                                        PathUtils.getExternalDcimPath()) {

                                    @Override
                                    protected void onError(String errorMsg) {
                                        ToastUtils.showShort(errorMsg);
                                    }

                                    @Override
                                    protected void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String fileName) {
                                        if (hasDestroy()) {
                                            return;
                                        }
                                        // onSuccess reports download progress; the toast and the
                                        // media scan only happen once done is true.
                                        if (done) {
                                            ToastUtils.showShort("图片保存成功");
                                            // The media scan broadcast makes the saved file show
                                            // up in the gallery.
                                            _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(FileUtils.getFileByPath(fileName))));
                                        }
                                    }
                                });

                    } else {
                        ToastUtils.showShort("用户拒绝授权，无法保存图片");
                    }
                });
    }

    /**
     * Receiving events depends on isRegisterEventBus returning true; a RELOAD_PACK_DETAIL event
     * runs requestData again.
     */
    @Override
    protected void receiveEvent(final Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case EventCode.RELOAD_PACK_DETAIL:
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * 总筹逻辑
     * */
    private CustomCountDown customCountDown;
    /**
     * Gate for the crowdfunding button: initZC sets it, and the countdown's onFinish changes it
     * later.
     */
    private boolean canZhongChou = false;

    @BindView(R.id.zongcou)
    LinearLayout zcLayout;

    @BindView(R.id.end_time)
    TextView zcTime;

    /**
     * Mirrors the purchase flow in onViewClicked but ends in CreateZCFragment, passing packID. On
     * the multi-select self-operated shop path the callback opens SubmitOrderFragment instead.
     */
    private void startZC(){
        if(libaoType == 1){
            ChooseGiftpackContentDialog dialog = ChooseGiftpackContentDialog.newInstance(_mActivity, false, isPoint, position);
            dialog.setGravity(Gravity.BOTTOM)
                    .setOutCancel(false)
                    .show(getFragmentManager());
            dialog.setResultListener(new OnSelectedPackListenter() {
                @Override
                public void onSuccess(int packId, int type, int selectType, int pointNum, double pointPrice, double retailPrice, double payback, double qz) {
                    CouponStants.selsetedlibaoIndex = type;
                    for(int i = 0; i < CouponStants.chooseItemsDTOS.size(); i++){
                        if(packId == CouponStants.chooseItemsDTOS.get(i).getId()){
                            CouponStants.submitData.clear();
                            CouponStants.submitData.addAll(goodsPackList);
                            CouponStants.submitData.add(CouponStants.chooseItemsDTOS.get(i));

                            giftpackData.setPrice(retailPrice);
                            giftpackData.setPoint_num(pointNum);
                            giftpackData.setPoint_price(pointPrice);
                            giftpackData.setQz(qz);
                            giftpackData.setPayback(payback);
                            break;
                        }
                    }

                    //判断包含的商品中是否有自营商品
                    boolean hasZY = false;
                    for(int i = 0; i < CouponStants.submitData.size(); i++){
                        if(CouponStants.submitData.get(i).getType() == 0 && CouponStants.submitData.get(i).getItem_type() == 3){
                            hasZY = true;
                            break;
                        }
                    }

                    if(!hasZY) {
                        CouponStants.shopid = null;
                        CouponStants.shopname = null;
                        CouponStants.addrid = null;
                        CouponStants.addrname = null;
                        CouponStants.shipping = 0.0;
                        CouponStants.deliveryType = null;
                        CouponStants.zitiTime = null;
                        CouponStants.packid = giftpackData.getId();
                        // With no self-operated goods the delivery fields are cleared, and
                        // crowdfunding opens without a delivery choice.
                        start(CreateZCFragment.newInstance(giftpackData, false, packID));
                    }else{
                        //判断是否为自营
                        if(selectType == 0){
                            ChooseShopAndDeliveryStyleDialog dialog2 = ChooseShopAndDeliveryStyleDialog.newInstance(_mActivity, -1, giftpackData.getId(), false);
                            dialog2.setOutCancel(false)
                                    .setGravity(Gravity.BOTTOM)
                                    .show(getFragmentManager());
                            dialog2.setResultListener(new OnOperatingSuccessListenter() {
                                @Override
                                public void onSuccess(int shopId, String shopName, int addrId, String addrName, double shipping, String zitiTime, String deliveryType) {
                                    CouponStants.shopid = shopId;
                                    CouponStants.shopname = shopName;
                                    CouponStants.addrid = addrId;
                                    CouponStants.addrname = addrName;
                                    CouponStants.shipping = shipping;
                                    CouponStants.deliveryType = deliveryType;
                                    CouponStants.zitiTime = zitiTime;
                                    CouponStants.jmGoodsList.clear();
                                    CouponStants.packid = giftpackData.getId();

                                    start(SubmitOrderFragment.newInstance(giftpackData, true, isPoint));
                                }
                            });
                        }else{
                            JiamengDialog dialog2 = JiamengDialog.newInstance(_mActivity, CouponStants.selsetedlibaoIndex, giftpackData.getId(), false, giftpackData.getId());
                            dialog2.setOutCancel(false)
                                    .setGravity(Gravity.BOTTOM)
                                    .show(getFragmentManager());
                            dialog2.setSelectedSuccessListenter(new OnSelectedJMListenter() {
                                @Override
                                public void onSuccess(List<JMGoods> jmGoodsList, int addrId, double shipping) {
                                    CouponStants.jmAddrid = addrId;
                                    CouponStants.shipping = shipping;
                                    CouponStants.jmGoodsList.clear();
                                    CouponStants.jmGoodsList.addAll(jmGoodsList);

                                    // The franchise result is kept in the static fields and
                                    // crowdfunding opens with its second argument set to true.
                                    start(CreateZCFragment.newInstance(giftpackData, true, packID));
                                }
                            });
                        }
                    }
                }
            });
        }else {
            //判断是否包含商品
            if (!hasGoodsPack) {
                CouponStants.shopid = null;
                CouponStants.shopname = null;
                CouponStants.addrid = null;
                CouponStants.addrname = null;
                CouponStants.shipping = 0.0;
                CouponStants.deliveryType = null;
                CouponStants.zitiTime = null;
                CouponStants.packid = giftpackData.getId();
                // A fixed pack with no goods goes straight to crowdfunding after the delivery
                // fields are cleared.
                start(CreateZCFragment.newInstance(giftpackData, false, packID));
            } else {
                if (isZY) {
                    ChooseShopAndDeliveryStyleDialog dialog = ChooseShopAndDeliveryStyleDialog.newInstance(_mActivity, -1, giftpackData.getId(), false);
                    dialog.setOutCancel(false)
                            .setGravity(Gravity.BOTTOM)
                            .show(getFragmentManager());
                    dialog.setResultListener(new OnOperatingSuccessListenter() {
                        @Override
                        public void onSuccess(int shopId, String shopName, int addrId, String addrName, double shipping, String zitiTime, String deliveryType) {
                            CouponStants.shopid = shopId;
                            CouponStants.shopname = shopName;
                            CouponStants.addrid = addrId;
                            CouponStants.addrname = addrName;
                            CouponStants.shipping = shipping;
                            CouponStants.deliveryType = deliveryType;
                            CouponStants.zitiTime = zitiTime;
                            CouponStants.jmGoodsList.clear();
                            CouponStants.packid = giftpackData.getId();

                            start(CreateZCFragment.newInstance(giftpackData, true, packID));
                        }
                    });
                } else {
                    JiamengDialog dialog = JiamengDialog.newInstance(_mActivity, -1, giftpackData.getId(), false, giftpackData.getId());
                    dialog.setOutCancel(false)
                            .setGravity(Gravity.BOTTOM)
                            .show(getFragmentManager());
                    dialog.setSelectedSuccessListenter(new OnSelectedJMListenter() {
                        @Override
                        public void onSuccess(List<JMGoods> jmGoodsList, int addrId, double shipping) {
                            CouponStants.jmAddrid = addrId;
                            CouponStants.jmGoodsList.clear();
                            CouponStants.shipping = shipping;
                            CouponStants.jmGoodsList.addAll(jmGoodsList);

                            start(CreateZCFragment.newInstance(giftpackData, true, packID));
                        }
                    });
                }
            }
        }
    }

    /**
     * Decides whether the crowdfunding block shows, whether it can be tapped, and which countdown
     * runs. It is called from initData, so it runs again on each reload.
     */
    private void initZC(){
        // A positive recommend_id means a timed campaign; otherwise only the is_zc flag decides,
        // and no timer is started.
        if(giftpackData.getRecommend_id() != null && giftpackData.getRecommend_id() > 0){
            zcLayout.setVisibility(View.VISIBLE);
            // A negative residue_seconds means the start has passed: the button is enabled and the
            // timer counts down cancel_left_time to the end. Otherwise the button stays disabled
            // and the timer counts down residue_seconds to the start, for example 90 seconds as
            // 90000 ms with a tick every 1000 ms.
            if(giftpackData.getResidue_seconds() != null && giftpackData.getResidue_seconds() < 0){
                canZhongChou = true;
                // A timer is only created when none exists, so a reload does not restart a running
                // countdown with the new values.
                if(customCountDown == null){
                    customCountDown = new CustomCountDown(giftpackData.getCancel_left_time() * 1000L, 1000L, zcTime, zcLayout, true);
                    customCountDown.start();
                }
            }else{
                canZhongChou = false;
                if(customCountDown == null){
                    customCountDown = new CustomCountDown(giftpackData.getResidue_seconds() * 1000L, 1000L, zcTime, zcLayout, false);
                    customCountDown.start();
                }
            }
        }else{
            // With no timed campaign, is_zc equal to 1 shows the button without a time label; any
            // other value hides the whole block.
            if(giftpackData.getIs_zc() != null && giftpackData.getIs_zc() == 1){
                canZhongChou = true;
                zcLayout.setVisibility(View.VISIBLE);
                zcTime.setVisibility(View.GONE);
            }else{
                canZhongChou = false;
                zcLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inner class, so onFinish can read giftpackData and canZhongChou and replace the outer
     * customCountDown field.
     */
    private class CustomCountDown extends CountDownTimer {
        // true: 倒计时至总筹结束；false: 倒计时至总筹开始
        private boolean isStart;

        private LinearLayout zcLayout;
        private TextView time;
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CustomCountDown(long millisInFuture, long countDownInterval, TextView time, LinearLayout zcLayout, boolean isStart) {
            // Both durations are in milliseconds; initZC multiplies seconds by 1000L so the
            // product is computed as a long.
            super(millisInFuture, countDownInterval);

            this.zcLayout = zcLayout;
            this.time = time;
            this.isStart = isStart;
        }

        /**
         * Shows the time left with a prefix that depends on isStart: "距结束" when counting to the
         * end, "距开始" when counting to the start.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the part below one second; for example 65432 ms becomes 65
            // seconds before formatting.
            String ti = CouponUtils.getTime(millisUntilFinished/1000);

            if(isStart){
                time.setText("距结束" + ti);
            }else {
                time.setText("距开始" + ti);
            }
        }

        /**
         * At the end of the campaign the block falls back to the is_zc rule used in initZC. At the
         * start, the button is enabled and this timer is swapped for one counting down to the end.
         */
        @Override
        public void onFinish() {
            if(isStart){//总筹结束
                if(giftpackData.getIs_zc() != null && giftpackData.getIs_zc() == 1){
                    canZhongChou = true;
                    zcLayout.setVisibility(View.VISIBLE);
                    zcTime.setVisibility(View.GONE);
                }else{
                    canZhongChou = false;
                    zcLayout.setVisibility(View.GONE);
                }
            }else {//总筹开始，改为倒计时至结束
                // Once the start time is reached, crowdfunding becomes available right away.
                canZhongChou = true;
                // The field is cleared first, so the null check below always passes and the end
                // countdown is built from cancel_left_time.
                customCountDown.cancel();
                customCountDown = null;

                if (customCountDown == null) {
                    customCountDown = new CustomCountDown(giftpackData.getCancel_left_time() * 1000L, 1000, zcTime, zcLayout, true);
                    customCountDown.start();
                }
            }
        }
    }

    /**
     * Cancelling the timer here stops onTick and onFinish from touching the views after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        if(customCountDown != null){
            customCountDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reports the pack's goods id to the server and ignores the result in both callbacks.
     */
    private void saveLiveGoods(int goodsId){
        MyApplication.isLiveJumpGiftpackDetailPage = false;

        RxHttpUtils.createApi(GiftsApi.class)
                .saveLiveGoods(goodsId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    /**
     * Returning true registers this fragment for events, which receiveEvent needs to get
     * RELOAD_PACK_DETAIL.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
