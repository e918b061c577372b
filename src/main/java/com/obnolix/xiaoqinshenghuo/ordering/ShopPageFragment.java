/*
 * Runs one shop's ordering page. The page shows the shop header, a coupon strip, a banner, a
 * category list with paged goods, a cart panel, and actions to share or save an image. init reads
 * the arguments and wires the adapters and listeners, then starts three independent requests: shop
 * details, cart and default address. When the shop details arrive, the first category is selected
 * and its goods are loaded. Every cart edit, a clear, or an UPDATE_SHOPPINCART event re-fetches
 * the cart, and getTotalPrice rebuilds the badge and total from the fetched list. The adapters are
 * handed the same list objects the fragment keeps, so click positions index straight into those
 * lists.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopCartAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopCategoryAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopCouponAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopDetailsBannerAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.SetCouponBody;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopDetails;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopGoods;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShoppingCart;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop;
import com.obnolix.xiaoqinshenghuo.widget.SharePop;
import com.obnolix.xiaoqinshenghuo.widget.superdialog.SuperDialog;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Fragment for the shop page, also registered as the pull-to-refresh and load-more listener for
 * the goods list. It is the ShareSDK PlatformActionListener for every share started here; those
 * three callbacks at the bottom have empty bodies.
 */
public class ShopPageFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener, PlatformActionListener {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_layout)
    LinearLayout banner_layout;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.category_recyclerView)
    RecyclerView categoryRcyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.goods_recyclerView)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.category_name)
    TextView category_name;
    @BindView(R.id.category_desc)
    TextView category_desc;
    @BindView(R.id.cart_recyclerView)
    MaxHeightRecyclerView cartRecyclerView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.cart_num)
    TextView cart_num;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.cart_goods_layout)
    LinearLayout cart_goods_layout;
    @BindView(R.id.dragView)
    ImageView mDragView;
    @BindView(R.id.clear_cart)
    TextView clear_cart;

    /**
     * Four adapters, one per RecyclerView: coupons, categories, cart lines and goods. Each is
     * created with null data and filled later through setNewData.
     */
    private ShopCouponAdapter shopCouponAdapter;
    private ShopCategoryAdapter shopCategoryAdapter;
    private ShopCartAdapter shopCartAdapter;
    private ShopGoodsAdapter shopGoodsAdapter;

    /**
     * Index of the category currently flagged in mBooleanArray. It starts at 0 to match the first
     * category, which getShopData marks as selected.
     */
    private int mLastSelectedPosition = 0;  // 被选中状态的position
    /**
     * One selection flag per category position. The same instance is passed to
     * ShopCategoryAdapter, so puts made here change what the adapter draws after a notify call.
     */
    private SparseBooleanArray mBooleanArray;
    private String shop_id;
    /**
     * When true, the next successful editCart shows an "added to cart" toast and resets the flag.
     * An editCart error also resets it to false.
     */
    private boolean isFWAddcart = false;    //是否是服务中加入购物车
    /**
     * Categories of the current shop, refilled by getShopData. A click position in the category
     * list indexes this list to find the uuid, name and synopsis.
     */
    private List<ShopDetails.GoodsClassifyDTO> goodsClassifyDTOList = new ArrayList<>();
    private List<ShopDetails.CouponsDTO> couponsDTOList = new ArrayList<>();
    /**
     * Passed on to the goods H5 URL as shareId and to CreateOrderingFragment.
     */
    private String share_id;    //分享用户ID
    private boolean isScanOrdering = false;     //是否是掃碼點餐
    /**
     * Category id sent with every goods request. It must be set before getCategoryGoods runs,
     * because the request reads this field.
     */
    private String uuid;
    /**
     * 1-based page number of the goods list. getCategoryGoods resets it to 1 or increments it.
     */
    private int page = 1;
    private List<ShopGoods.DataDTO> shopGoodsList = new ArrayList<>();
    private List<ShoppingCart> shoppingCartList = new ArrayList<>();
    /**
     * Null until getShopData succeeds. The share methods read its name, notice and main picture.
     */
    private ShopDetails shopDetails;
    private String tableNum;    //桌號

    /**
     * Shortest factory: no share id, not a scan order, and an empty table number.
     */
    public static ShopPageFragment newInstance(String shop_id) {
        return newInstance(shop_id, "", false, "");
    }

    public static ShopPageFragment newInstance(String shop_id, String share_id, boolean isScanOrdering) {
        return newInstance(shop_id, share_id, isScanOrdering, "");
    }

    /**
     * Stores all four values in the arguments Bundle under the keys that init reads back.
     */
    public static ShopPageFragment newInstance(String shop_id, String share_id, boolean isScanOrdering, String tableNum) {
        ShopPageFragment fragment = new ShopPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shop_id);
        bundle.putString("share_id", share_id);
        bundle.putBoolean("isScanOrdering", isScanOrdering);
        bundle.putString("tableNum", tableNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no arguments, so instances are expected to
        // come from a newInstance overload.
        shop_id = Objects.requireNonNull(getArguments()).getString("shop_id");
        share_id = getArguments() != null ? getArguments().getString("share_id") : "";
        tableNum = getArguments() != null ? getArguments().getString("tableNum") : "";
        isScanOrdering = getArguments() != null && getArguments().getBoolean("isScanOrdering", false);
        // Kept in a static on MyApplication. Banner clicks read the shop id from there when they
        // delegate to jumpYPByCategory.
        MyApplication.ordering_shop_id = shop_id;
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        shopCouponAdapter = new ShopCouponAdapter(null);
        couponRecyclerView.setAdapter(shopCouponAdapter);
        // Coupon tap. A null lq_limit means the coupon is claimed directly. Otherwise, is_lq_limit
        // == 1 opens the coupon center and any other value claims it. A claim that fails also
        // opens the coupon center.
        shopCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (couponsDTOList.get(position).getLq_limit() == null) {
                    //领取优惠券接口
                    RxHttpUtils.createApi(GiftsApi.class)
                            .receivCeoupon(couponsDTOList.get(position).getCoupon_id())
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new DataObserver<DataModel>() {
                                // This error path has no hasDestroy check, because it only posts
                                // an EventBus event and touches no views.
                                @Override
                                protected void onError(String errorMsg) {
                                    //跳转至优惠券中心
                                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                            new StartBrotherEvent(CouponCenterFragment.newInstance(true))));
                                }

                                @Override
                                protected void onSuccess(DataModel data) {
                                    if (hasDestroy()) {
                                        return;
                                    }
                                    ToastUtils.showShort("领取成功!");
                                    // The count is raised locally rather than re-fetched. The
                                    // adapter holds this same list, so notifyItemChanged redraws
                                    // the updated entry.
                                    couponsDTOList.get(position).setLq_count(couponsDTOList.get(position).getLq_count() + 1);
                                    shopCouponAdapter.notifyItemChanged(position);
                                }
                            });
                } else {
                    // Coupon has a claim limit set. A flag value of 1 sends the user to the coupon
                    // center instead of claiming.
                    if (couponsDTOList.get(position).getIs_lq_limit() == 1) {
                        //跳转至优惠券中心
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                new StartBrotherEvent(CouponCenterFragment.newInstance(true))));
                    } else {
                        //领取优惠券接口
                        RxHttpUtils.createApi(GiftsApi.class)
                                .receivCeoupon(couponsDTOList.get(position).getCoupon_id())
                                .compose(Transformer.switchSchedulers())
                                .subscribe(new DataObserver<DataModel>() {
                                    @Override
                                    protected void onError(String errorMsg) {
                                        //跳转至优惠券中心
                                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                                new StartBrotherEvent(CouponCenterFragment.newInstance(true))));
                                    }

                                    @Override
                                    protected void onSuccess(DataModel data) {
                                        if (hasDestroy()) {
                                            return;
                                        }
                                        ToastUtils.showShort("领取成功!");
                                        couponsDTOList.get(position).setLq_count(couponsDTOList.get(position).getLq_count() + 1);
                                        shopCouponAdapter.notifyItemChanged(position);
                                    }
                                });
                    }
                }
            }
        });

        // The initial capacity comes from a list that is still empty at this point.
        // SparseBooleanArray grows on put, so the size only affects allocation.
        mBooleanArray = new SparseBooleanArray(goodsClassifyDTOList.size());
        categoryRcyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // The adapter receives the shared selection array, not a copy of it.
        shopCategoryAdapter = new ShopCategoryAdapter(null, mBooleanArray);
        categoryRcyclerView.setAdapter(shopCategoryAdapter);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Transparent dividers act purely as vertical spacing: dp_22 between goods and dp_10
        // between cart lines.
        goodsRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_22)
                .build());
        shopGoodsAdapter = new ShopGoodsAdapter(null);
        goodsRecyclerView.setAdapter(shopGoodsAdapter);

        cartRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        cartRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_10)
                .build());
        shopCartAdapter = new ShopCartAdapter(null);
        cartRecyclerView.setAdapter(shopCartAdapter);

        // Fades the toolbar in as the app bar collapses. Fraction = |offset| / totalScrollRange;
        // for example, offset -150 over a range of 300 gives 0.5, which is alpha 127 of white.
        // changeAlpha also swaps the icons at that point. With a zero range the division yields
        // NaN, and the int cast in changeAlpha turns it into 0.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white),
                        Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
            }
        });

        // Plus and minus buttons on a cart line send a quantity delta of +1 or -1 for that line's
        // type and sku. getType() must not be null, because equals is called on it.
        shopCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.add:
                        // Types "2" and "3" are incremented without a stock check. Any other type
                        // is compared with its enable_quantity first.
                        if (shoppingCartList.get(position).getType().equals("2")) {
                            editCart(shoppingCartList.get(position).getType(), 1, shoppingCartList.get(position).getSku_id());
                        } else if (shoppingCartList.get(position).getType().equals("3")) {
                            editCart(shoppingCartList.get(position).getType(), 1, shoppingCartList.get(position).getSku_id());
                        } else {
                            // Exact equality only. For example, num 5 with enable_quantity 5 shows
                            // the stock toast, while num 4 sends the +1 request.
                            if (shoppingCartList.get(position).getNum() == shoppingCartList.get(position).getEnable_quantity()) {
                                com.allen.library.utils.ToastUtils.showToast("超过库存!");
                            } else {
                                editCart(shoppingCartList.get(position).getType(), 1, shoppingCartList.get(position).getSku_id());
                            }
                        }
                        break;
                    case R.id.move:
                        editCart(shoppingCartList.get(position).getType(), -1, shoppingCartList.get(position).getSku_id());
                        break;
                }
            }
        });

        // The add-to-cart button routes by goods_type. Type 0 opens EventInfoFragment, 1 opens an
        // H5 page, 3 opens ServiceInfoFragment, and any other type opens the spec dialog.
        shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.add_cart:
                        if (shopGoodsList.get(position).getGoods_type() == 0) {
                            start(EventInfoFragment.Companion.newInstance(String.valueOf(shopGoodsList.get(position).getGoods_id())));
                        } else if (shopGoodsList.get(position).getGoods_type() == 1) {
                            // For example, goods_id 42 and share_id "7" give PARADISE_URL +
                            // "?id=42&shareId=7".
                            start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id="
                                    + shopGoodsList.get(position).getGoods_id()
                                    + "&shareId=" + share_id));
                        } else if (shopGoodsList.get(position).getGoods_type() == 3) {  //服务
                            start(ServiceInfoFragment.Companion.newInstance(String.valueOf(shopGoodsList.get(position).getGoods_id())));
                        } else {
                            // setOutCancel(false) is set on the spec dialog before it is shown at
                            // the bottom.
                            GoodsSpecDialog.newInstance(_mActivity, shopGoodsList.get(position))
                                    .setGravity(Gravity.BOTTOM)
                                    .setOutCancel(false)
                                    .show(getFragmentManager());
                        }
                        break;
                }
            }
        });

        // Row taps route differently from the add button. Type 2 gets the spec dialog, 3 gets the
        // service page, and every other type, including 0 and 1, goes through jumpYPByCategory
        // with this shop's id.
        shopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (shopGoodsList.get(position).getGoods_type() == 2) {      //商品
                    GoodsSpecDialog.newInstance(_mActivity, shopGoodsList.get(position))
                            .setGravity(Gravity.BOTTOM)
                            .setOutCancel(false)
                            .show(getFragmentManager());
                } else if (shopGoodsList.get(position).getGoods_type() == 3) {  //服务
                    start(ServiceInfoFragment.Companion.newInstance(String.valueOf(shopGoodsList.get(position).getGoods_id())));
                } else {
                    jumpYPByCategory(ShopPageFragment.this, shopGoodsList.get(position).getGoods_type(),
                            String.valueOf(shopGoodsList.get(position).getGoods_id()),
                            shop_id);
                }
            }
        });
        // Category selection. The handler moves the single true flag to the tapped row, updates
        // the header texts and reloads page 1 of that category's goods.
        shopCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected category neither reloads nor redraws.
                if (mLastSelectedPosition == position) { // 如果位置一样直接return;
                    return;
                }
                mBooleanArray.put(position, true);  // 点击的时候，把当前位置设置为true
                // Clears the previous flag so that only one position stays true.
                if (mLastSelectedPosition > -1) {   // 再把上一次位置的true去掉
                    mBooleanArray.put(mLastSelectedPosition, false);
                    shopCategoryAdapter.notifyItemChanged(mLastSelectedPosition);
                }
                shopCategoryAdapter.notifyDataSetChanged();
                mLastSelectedPosition = position;
                //获取商品分类id
                uuid = goodsClassifyDTOList.get(mLastSelectedPosition).getUuid();
                // Type 0 resets paging to page 1 and replaces the goods list.
                getCategoryGoods(0);
                category_name.setText(goodsClassifyDTOList.get(mLastSelectedPosition).getClassify_name());
                category_desc.setText(goodsClassifyDTOList.get(mLastSelectedPosition).getSynopsis());
            }
        });

        // A tap on the floating cart image opens OrderFragment in the main container via a
        // START_FRAGMENT_IN_MAIN event.
        mDragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(OrderFragment.newInstance())));
            }
        });
        mDragView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                            new StartBrotherEvent(OrderFragment.newInstance())));
                }
                // Returning false leaves the touch unconsumed, so the view's normal click handling
                // still receives it.
                return false;
            }
        });
        // The three requests are not ordered against each other. Goods loading is chained inside
        // getShopData's success callback, not started here.
        getShopData(shop_id);
        getShoopingCartData();
        getDefaultAddressData();
    }

    /**
     * Recursively walks a view tree depth first. It detaches each background drawable's callback,
     * then removes every child of each ViewGroup after visiting those children.
     */
    public static void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * 渐变函数，参数color，原颜色，alpha,透明度0-1
     */
    public int changeAlpha(int color, float fraction) {
        // Scales only the alpha channel and keeps the RGB values. For example, white at fraction
        // 0.4 gives (int)(255 * 0.4) = 102.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        // Side effect on the toolbar icons: alpha below 120 shows the white icons over the image,
        // and 120 or more shows the dark icons. At fraction 0.5 the alpha is 127, so the dark set
        // is used.
        if (alpha < 120) {
            img_back.setImageResource(R.drawable.back_white);
            img_collect.setImageResource(R.drawable.collect_white);
            img_share.setImageResource(R.drawable.share_shite);
        } else {
            img_back.setImageResource(R.drawable.ic_back_black_24);
            img_collect.setImageResource(R.drawable.collect_black);
            img_share.setImageResource(R.drawable.share_black);
        }
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shop_page;
    }

    /**
     * Returning true opts this fragment into EventBus registration, so receiveEvent is delivered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * The listed resource ids are bound to this method. The switch dispatches by view id, and any
     * id without a case does nothing.
     */
    @OnClick({2131296734, 2131296737, 2131296804, 2131297824, 2131296733, 2131298325, 2131297164, 2131297172,
            2131297165})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.img_share:
                initSharePop();
                break;
            // Asks for confirmation, then dials whatever number the phone TextView currently
            // shows.
            case R.id.phone:
                new SuperDialog.Builder(_mActivity)
                        .setMessage("您将呼叫商家电话", Color.parseColor("#333333"), ConvertUtils.sp2px(16))
                        .setBackgroundColor(Color.WHITE)
                        .setPositiveButton("继续呼叫", Color.parseColor("#F08300"), v ->
                                CouponUtils.callPhone(_mActivity, phone.getText().toString().trim()))
                        .setNegativeButton("取消", Color.parseColor("#666666"), null)
                        .build();
                break;
            // The cart panel toggles only when the cart has items. An empty cart ignores the tap.
            case R.id.cart_robot:
                if (shoppingCartList.size() <= 0) {
                    return;
                }
                cart_goods_layout.setVisibility(cart_goods_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // Tapping the background toggles the panel without checking the cart, which lets an
            // open panel be closed.
            case R.id.cart_bg:
                cart_goods_layout.setVisibility(cart_goods_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // Checkout runs only with a non-empty cart. setOrderingCoupon opens the order page
            // after its request succeeds.
            case R.id.submit:
                if (shoppingCartList.size() > 0) {
                    setOrderingCoupon();
                }
                break;
            case R.id.clear_cart:   //清空购物车
                deleteCart();
                break;
        }
    }

    /**
     * 获取商家详情数据
     *
     * @param shop_id 商家ID
     */
    private void getShopData(String shop_id) {
        // Loads the shop and fills the header, coupons, banner and categories. A failure leaves
        // the page without those sections.
        RxHttpUtils.createApi(OrderingApi.class)
                .getShopDetails(shop_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ShopDetails>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(ShopDetails data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The share icon is shown only once shopDetails is set, because the share
                        // methods dereference it.
                        img_share.setVisibility(View.VISIBLE);
                        shopDetails = data;
                        name.setText(data.getName());
                        // Each optional text field is hidden when it is empty and shown with its
                        // value otherwise.
                        if (TextUtils.isEmpty(data.getLicence_date())) {
                            time.setVisibility(View.GONE);
                        } else {
                            time.setVisibility(View.VISIBLE);
                            time.setText(data.getLicence_date());
                        }
                        if (TextUtils.isEmpty(data.getLink_phone())) {
                            phone.setVisibility(View.GONE);
                        } else {
                            phone.setVisibility(View.VISIBLE);
                            phone.setText(data.getLink_phone());
                        }
                        if (TextUtils.isEmpty(data.getNotice())) {
                            desc.setVisibility(View.GONE);
                        } else {
                            desc.setVisibility(View.VISIBLE);
                            desc.setText(data.getLink_phone());
                            desc.setText(data.getNotice());
                        }
                        GlideLoader.loadUrlImage(_mActivity, data.getMain_picture_url(), bg);
                        // addAll throws on null, so getCoupons() must return a list, possibly an
                        // empty one.
                        couponsDTOList.clear();
                        couponsDTOList.addAll(data.getCoupons());
                        if (CheckUtils.isEmpty(couponsDTOList)) {
                            couponRecyclerView.setVisibility(View.GONE);
                        } else {
                            // The adapter gets the same list object, so the local lq_count update
                            // after a claim redraws correctly.
                            shopCouponAdapter.setNewData(couponsDTOList);
                        }
                        setBannerData(data.getSlideshows());
                        goodsClassifyDTOList.clear();
                        if (data.getGoods_classify() != null) {
                            goodsClassifyDTOList.addAll(data.getGoods_classify());
                            shopCategoryAdapter.setNewData(goodsClassifyDTOList);
                            //判断是否有商品分组
                            if (data.getGoods_classify().size() > 0) {
                                mBooleanArray.put(0, true);
                                uuid = data.getGoods_classify().get(0).getUuid();
                                mLastSelectedPosition = 0;
                                getCategoryGoods(0);
                                category_name.setText(data.getGoods_classify().get(0).getClassify_name());
                                category_desc.setText(data.getGoods_classify().get(0).getSynopsis());
                            }
                        }
                    }
                });
    }

    /**
     * An empty or null list hides the whole banner_layout. Otherwise the banner is shown with a
     * gallery effect and rounded pages.
     */
    private void setBannerData(List<ShopDetails.SlideshowsDTO> banners) {
        if (CheckUtils.isEmpty(banners)) {
            banner_layout.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new ShopDetailsBannerAdapter(banners))
                .addBannerLifecycleObserver(this)
                .addPageTransformer(new ScaleInTransformer())
                .setBannerGalleryEffect(10, 10)
                .setBannerRound2(BannerUtils.dp2px(5))
                .setOnBannerListener((data, position) -> {
                    ShopDetails.SlideshowsDTO slideshows = (ShopDetails.SlideshowsDTO) data;
                    // Jump type 0 opens url. A value not starting with "http" becomes a hash
                    // route: for example, "pages/x?id=1" becomes BASE_WEB_URL +
                    // "#pages/x?id=1&source=1". An absolute url is opened as given, and an empty
                    // url does nothing.
                    if (slideshows.getJump_type() == 0) {
                        if (!TextUtils.isEmpty(slideshows.getUrl())) {
                            if (!slideshows.getUrl().startsWith("http") && !slideshows.getUrl().startsWith("https")) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#"
                                                + slideshows.getUrl() + "&source=1"))));
                            } else {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(slideshows.getUrl()))));
                            }
                        }
                    } else if (slideshows.getJump_type() == -3) {
                        if (!TextUtils.isEmpty(slideshows.getPage_url())) {
                            if (!slideshows.getPage_url().startsWith("http") && !slideshows.getPage_url().startsWith("https")) {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiConfig.BASE_WEB_URL + "#"
                                                + slideshows.getH5_url()))));
                            } else {
                                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                        new StartBrotherEvent(StoreHtmlFragment.newInstance(slideshows.getPage_url()))));
                            }
                        }
                    } else {
                        // Every other jump type is passed to jumpYPByCategory with jump_value as a
                        // string and the shop id kept in MyApplication.
                        jumpYPByCategory(this, slideshows.getJump_type(), String.valueOf(slideshows.getJump_value()),
                                MyApplication.ordering_shop_id);
                    }
                });
    }

    /**
     * 获取商家商品分类数据
     */
    private void getCategoryGoods(int type) {
        // Type 0 means refresh (page 1), and any other value means the next page. Callers here
        // pass only 0 or 1. Pages hold 20 items and are filtered by shop_id and the current uuid.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(OrderingApi.class)
                .getShopGoods(20, page, shop_id, uuid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ShopGoods>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A failed load-more rolls the page back. For example, page 3 asks for 4,
                        // fails, and returns to 3. A failed refresh only stops the spinner.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(ShopGoods data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished on success regardless of type, so either
                        // spinner stops.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty refresh clears the list and the view. An empty load-more only
                        // shows a "no more" toast, and page keeps its increment.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                shopGoodsList.clear();
                                shopGoodsAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }
                        // Refresh replaces the list contents, while load-more appends to them. The
                        // adapter is given the same list in both cases.
                        if (type == 0) {
                            shopGoodsList.clear();
                            shopGoodsList.addAll(data.getData());
                            shopGoodsAdapter.setNewData(shopGoodsList);
                        } else {
                            shopGoodsList.addAll(data.getData());
                            shopGoodsAdapter.setNewData(shopGoodsList);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCategoryGoods(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getCategoryGoods(1);
    }

    /**
     * Replaces the local cart with the server's copy and recomputes the badge and total. A failure
     * keeps the previous cart on screen. data must be non-null for addAll.
     */
    private void getShoopingCartData() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getShoppingCartData(shop_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<ShoppingCart>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<ShoppingCart> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        shoppingCartList.clear();
                        shoppingCartList.addAll(data);
                        shopCartAdapter.setNewData(shoppingCartList);
                        getTotalPrice(shoppingCartList);
                    }
                });
    }

    /**
     * num is a delta (+1 or -1) applied on the server to the line identified by type and sku. On
     * success the whole cart is re-fetched instead of patched locally.
     */
    private void editCart(String functionTYPE, int num, String functionSkuid) {
        RxHttpUtils.createApi(OrderingApi.class)
                .editCart(functionTYPE, num, functionSkuid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isFWAddcart = false;
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (isFWAddcart) {
                            com.allen.library.utils.ToastUtils.showToast("已加入购物车!");
                            isFWAddcart = false;
                        }
                        getShoopingCartData();
                    }
                });
    }

    /**
     * Sends shop_id together with the literal "-1". On success it re-fetches the cart and closes
     * the cart panel, and errors are ignored.
     */
    private void deleteCart() {
        RxHttpUtils.createApi(OrderingApi.class)
                .deleteCart(shop_id, "-1")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        getShoopingCartData();
                        cart_goods_layout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Posts a coupon body of -1, a one-element id list [0], shop_id and "BUY_NOW". The order page
     * opens only after this succeeds, and a failure leaves the user here with no message.
     */
    private void setOrderingCoupon() {
        ArrayList<Integer> cids = new ArrayList<>();
        cids.add(0);
        RxHttpUtils.createApi(OrderingApi.class)
                .setOrderingCoupon(new SetCouponBody(-1, cids, shop_id, "BUY_NOW"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        start(CreateOrderingFragment.newInstance(shop_id, share_id, isScanOrdering, tableNum));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sums price × num and num across cart lines. For example, price "12.5" with num 2 plus price
     * "3" with num 1 gives a total of 28.0 and a count of 3. Double.valueOf throws on a null or
     * non-numeric price.
     */
    private void getTotalPrice(List<ShoppingCart> shoppingCarts) {
        double totalPrice = 0;
        int num = 0;
        for (int i = 0; i < shoppingCarts.size(); i++) {
            totalPrice += Double.valueOf(shoppingCarts.get(i).getPrice()) * shoppingCarts.get(i).getNum();
            num = num + shoppingCarts.get(i).getNum();
        }
        cart_num.setText(num + "");
        if (num > 0) {
            cart_num.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its space in the layout when the
            // count is 0.
            cart_num.setVisibility(View.INVISIBLE);
        }
        total_price.setText(ProjectUtils.initPrice(totalPrice) + "");
    }

    @Override
    protected void receiveEvent(Event event) {
        // The base class handles the event first, then the codes below are checked.
        super.receiveEvent(event);
        // Code UPDATE_SHOPPINCART reloads the cart. The other handled code closes this page. Any other code is
        // ignored here.
        switch (event.getCode()) {
            case EventCode.UPDATE_SHOPPINCART:
                getShoopingCartData();
                break;
            case EventCode.HOME:
                pop();
                break;
        }
    }

    /**
     * Rebuilt on every share tap. The item listener reads the adapter through this field.
     */
    private SharePop sharePop;

    /**
     * Share menu. Type 0 shares the mini-program card, and type 1 first fetches a share image,
     * then shows the image menu. A null item or any choice dismisses the popup.
     */
    private void initSharePop() {
        sharePop = SharePop
                .create(_mActivity, "imgUrl")
                .setOnItemClickListener((adapter, view, position) -> {
                    ShareTypeInfo shareTypeInfo = sharePop.getAdapter().getItem(position);
                    if (shareTypeInfo == null) {
                        sharePop.dismiss();
                        return;
                    }
                    int shareType = shareTypeInfo.getShareType();
                    switch (shareType) {
                        case 0:
                            shareXCX2WeChat();
                            break;
                        case 1:
                            getShareImg();
                            break;
                        default:
                            break;
                    }
                    sharePop.dismiss();
                })
                .setDimView(bottomLayout)
                .apply();
        sharePop.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 0);
    }

    private ShareImagePop shareImagePop;

    /**
     * Image share menu for the fetched image URL. Type 2 shares it to Wechat, 3 to WechatMoments,
     * and 4 saves it to the device. The popup is dismissed after any choice.
     */
    private void initShareImagePop(String imgUrl) {
        ShareModel shareModel = new ShareModel();
        shareModel.setPicUrl(imgUrl);
        shareImagePop = ShareImagePop
                .create(_mActivity, shareModel)
                .setOnItemClickListener((adapter, view, position) -> {
                    ShareTypeInfo shareTypeInfo = shareImagePop.getAdapter().getItem(position);
                    if (shareTypeInfo == null) {
                        shareImagePop.dismiss();
                        return;
                    }
                    int shareType = shareTypeInfo.getShareType();
                    switch (shareType) {
                        case 2:
                            shareImage2WeChat(imgUrl);
                            break;
                        case 3:
                            shareImage2WXCircle(imgUrl);
                            break;
                        case 4:
                            saveImage(imgUrl);
                            break;
                        default:
                            break;
                    }
                    shareImagePop.dismiss();
                })
                .setDimView(bottomLayout)
                .apply();
        shareImagePop.showAtLocation(bottomLayout, Gravity.TOP, 0, 0);
    }


    private void shareXCX2WeChat() {
        // Share points are requested first and their result is ignored. The share proceeds whether
        // or not that request succeeds.
        operationIntegral();
        //小程序页面路径
        String path = "pagesB/singlepage/singlepage?share_id=" + MyApplication.getUserInfo().getUid() + "&seller_id=" + shop_id;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shopDetails.getName());
        sp.setText(shopDetails.getNotice());
        sp.setUrl("http://www.shop.example");
        //这里是分享的图片网络地址
        sp.setImageUrl(shopDetails.getMain_picture_url());
        sp.setWxPath(path);
        //这里是小程序的原始ID
        sp.setWxUserName(AppConstants.XCX_KEY);
        //小程序类型
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // Outcomes are reported to this fragment's PlatformActionListener methods, whose bodies
        // are empty.
        Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
        wxPlatform.setPlatformActionListener(this);
        wxPlatform.share(sp);
    }


    /**
     * Image share to the Wechat chat target. It differs from the moments variant only in the
     * platform and in setting no text.
     */
    private void shareImage2WeChat(String imgUrl) {
        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shopDetails.getName());
        sp.setImageUrl(imgUrl);
        sp.setUrl(ApiConfig.BASE_WEB_URL);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
        wxPlatform.setPlatformActionListener(this);
        wxPlatform.share(sp);
    }

    /**
     * Same as shareImage2WeChat, but sent to the WechatMoments platform, with the shop name also
     * used as the text.
     */
    private void shareImage2WXCircle(String imgUrl) {
        operationIntegral();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shopDetails.getName());
        sp.setText(shopDetails.getName());
        sp.setImageUrl(imgUrl);
        sp.setUrl(ApiConfig.BASE_WEB_URL);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wxPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        wxPlatform.setPlatformActionListener(this);
        wxPlatform.share(sp);
    }

    /**
     * 保存图片
     *
     * @param url      图片路径
     */
    private void saveImage(String url) {
        // Downloads proceed only if both storage permissions are granted. A denial shows a toast
        // and nothing is downloaded.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        RxHttpUtils.downloadFile(url)
                                .subscribe(new DownloadObserver((ProjectUtils.getImageFileName(url)),
                                        PathUtils.getExternalDcimPath()) {
                                    @Override
                                    protected void onError(String errorMsg) {
                                        ToastUtils.showShort(errorMsg);
                                    }

                                    @Override
                                    protected void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath) {
                                        if (hasDestroy()) {
                                            return;
                                        }
                                        // onSuccess can report progress more than once. The toast
                                        // and media-scan broadcast run only on the call where done
                                        // is true, so the file shows up in the gallery.
                                        if (done) {
                                            ToastUtils.showShort("图片保存成功");
                                            _mActivity.sendBroadcast(new Intent(
                                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(FileUtils.getFileByPath(filePath))));
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort("用户拒绝授权，无法保存图片");
                    }
                });
    }

    /**
     * 分享运营积分
     */
    private void operationIntegral() {
        // Reports a "share" action to the member API. Both callbacks are empty, so the outcome is
        // never shown.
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

    private void getShareImg() {
        // The loading dialog is shown before the request and dismissed on error or on success.
        mDialog.show();
        RxHttpUtils.createApi(OrderingApi.class)
                .getShareImg("pagesB/singlepage/singlepage", MyApplication.getUserInfo().getUid() + "&" + shop_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        mDialog.dismiss();
                        // A non-empty response is used directly as the image URL for the image
                        // share menu. An empty response shows nothing.
                        if (!TextUtils.isEmpty(data)) {
                            initShareImagePop(data);
                        }
                    }
                });
    }

    /**
     * Share outcome callbacks for the platforms this fragment registers on. All three have empty
     * bodies.
     */
    @Override
    public void onCancel(Platform platform, int actionType) {

    }

    @Override
    public void onComplete(Platform platform, int actionType, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int actionType, Throwable t) {

    }

    /**
     * Stores the user's default address in static OrderingStants fields for later use. An error
     * leaves the previous values untouched.
     */
    private void getDefaultAddressData() {
        RxHttpUtils.createApi(OrderingApi.class)
                .getDefaultAddressData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Address>() {
                    @Override
                    protected void onSuccess(Address data) {
                        // Format: name, four spaces, mobile, a newline, then province, city and
                        // county (each skipped if empty), then addr. For example, "N", "M", an
                        // empty province, "C", "D" and "R" give "N    M\nCDR".
                        OrderingStants.defaultAdderessName = data.getName() + "    " + data.getMobile() + "\n"
                                + (TextUtils.isEmpty(data.getProvince()) ? "" : data.getProvince())
                                + (TextUtils.isEmpty(data.getCity()) ? "" : data.getCity())
                                + (TextUtils.isEmpty(data.getCounty()) ? "" : data.getCounty())
                                + data.getAddr();
                        OrderingStants.defaultAdderessId = data.getAddr_id();
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

}
