/*
 * Loads a list of shops from the server, filtered by the stored latitude and longitude and the
 * search box text, and lets the user open a shop or start navigation to it. init builds the list
 * and triggers the first getShopData. Each later search or clear reloads the list. getShopData
 * replaces both orderShopDTOList and the adapter data, so click positions index the same items.
 * The scan buttons launch a QR capture activity. onActivityResult reads seller id, tableNum and
 * shareId from the scanned URI, stores the table in OrderingStants, and posts an event to open the
 * shop page.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.OrderingApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.adapter.ShopListAdapter;
import com.obnolix.xiaoqinshenghuo.ordering.model.OrderingShop;
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.NavigationFragment;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// 点餐
public class OrderingPageFragment extends BaseFragment {
    @BindView(R.id.ordering_bg)
    ImageView ordering_bg;
    /**
     * Container for the scan buttons; onClick shows it or hides it, always opposite to
     * ordering_layout_btn_start.
     */
    @BindView(R.id.ordering_layout_btn_scan)
    LinearLayout ordering_layout_btn_scan;
    /**
     * Panel resized in init to the screen height minus 400 px; shown while the scan panel is
     * hidden.
     */
    @BindView(R.id.ordering_layout_btn_start)
    RelativeLayout ordering_layout_btn_start;
    @BindView(R.id.ordering_btn_scan_01)
    ImageView ordering_btn_scan_01;
    @BindView(R.id.ordering_btn_start_01)
    ImageView ordering_btn_start_01;
    @BindView(R.id.ordering_btn_scan)
    ImageView ordering_btn_scan;
    @BindView(R.id.ordering_btn_start)
    ImageView ordering_btn_start;
    @BindView(R.id.ordering_search)
    SearchEditText ordering_search;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ShopListAdapter shopListAdapter;
    //店铺列表
    private List<OrderingShop.OrderShopDTO> orderShopDTOList = new ArrayList<>();

    //二维码扫描
    private static int REQUEST_CODE_SCAN = 1000;

    /**
     * Arguments are set to an empty Bundle; this fragment reads no arguments.
     */
    public static OrderingPageFragment newInstance() {
        OrderingPageFragment fragment = new OrderingPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ordering;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // A transparent divider 10dp thick, so it only adds vertical spacing between shop cards.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_10).build());

        // Starts with no data; rows appear only after getShopData succeeds.
        shopListAdapter = new ShopListAdapter(null);
        recyclerView.setAdapter(shopListAdapter);

        // The first load sends whatever text the search box holds, normally empty, so the server
        // gets no filter term.
        getShopData();

        ordering_search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // A blank or whitespace-only query is rejected with a toast and no request is
                // made. requireNonNull throws if the field returns null text.
                if (StringUtils.isEmpty(Objects.requireNonNull(ordering_search.getText()).toString().trim())) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }
                getShopData();
            }

            @Override
            public void onClearClick() {
                // After clearing, the box is empty, so this reload fetches the unfiltered list.
                hideSoftInput();
                getShopData();
            }
        });

        //监听列表item点击
        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Does not start the shop page here; it posts a START_FRAGMENT_IN_MAIN event
                // carrying a ShopPageFragment for the tapped shop's seller_id. position indexes
                // orderShopDTOList, which holds the same items as the adapter.
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(ShopPageFragment.newInstance(orderShopDTOList.get(position).getSeller_id()))));
            }
        });

        shopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click opens navigation to the tapped shop's lat and lon. Click
                // callbacks already run on the UI thread, so runOnUiThread executes the start
                // immediately.
                _mActivity.runOnUiThread(() -> start(NavigationFragment.newInstance(orderShopDTOList.get(position).getLat(), orderShopDTOList.get(position).getLon())));
            }
        });

        // The cast requires the panel's parent to be a FrameLayout; any other parent causes a
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ordering_layout_btn_start.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // Raw pixels, not dp: on a display 1920 px tall the panel becomes 1520 px high.
        layoutParams.height = metrics.heightPixels - 400;
        ordering_layout_btn_start.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.ordering_btn_scan_01, R.id.ordering_btn_start_01, R.id.ordering_btn_scan, R.id.ordering_btn_start,
            R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ordering_btn_scan_01:
            case R.id.ordering_btn_scan:
                //扫一扫
                startZxing();
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // View changes must run on the UI thread, so the background thread posts
                        // them here.
                        _mActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                // 在UI线程刷新视图
                                ordering_layout_btn_scan.setVisibility(View.VISIBLE);
                                ordering_layout_btn_start.setVisibility(View.GONE);
                            }
                        });

                    }
                }.start();
                break;
            case R.id.ordering_btn_start_01:
            case R.id.ordering_btn_start:
                //开始点餐
                _mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // 在UI线程刷新视图
                        ordering_layout_btn_scan.setVisibility(View.GONE);
                        ordering_layout_btn_start.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.back:
                // Closes this fragment and returns to the previous one.
                pop();
                break;
        }
    }

    /**
     * Configures the capture screen to beep, vibrate, accept barcodes as well as QR codes, hide
     * its bottom bar and scan the full screen.
     */
    private void startZxing() {
        //扫描二维码
        Intent intent = new Intent(_mActivity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.color_agree);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.color_agree);//设置扫描框边框颜色
        config.setScanLineColor(R.color.color_agree);//设置扫描线的颜色
        config.setShowbottomLayout(false);//是否显示底部布局
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // The result comes back to onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    Uri uri = Uri.parse(content);
                    // 非层级结构的内容（如 tel:、WIFI:）没有查询参数
                    String sellerId = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
                    if (!TextUtils.isEmpty(sellerId)) {
                        //店铺id
                        OrderingStants.table_name = uri.getQueryParameter("tableNum");
                        LogUtils.e("扫码数据：" + content);
                        //扫码进来的
                        EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                                new StartBrotherEvent(ShopPageFragment.newInstance(sellerId, uri.getQueryParameter("shareId"), true, OrderingStants.table_name))));
                    } else {
                        // Reached when the content is not a hierarchical URI or has no id
                        // parameter.
                        ToastUtils.showShort("未能识别该二维码");
                    }
                } else {
                    ToastUtils.showShort("未能识别该二维码");
                }
            }
        }
    }

    /**
     * Reads the saved coordinates as floats and sends them with the current search text.
     * Transformer.switchSchedulers is used so the request runs off the UI thread and the callbacks
     * arrive on it.
     */
    private void getShopData() {
        float la = SPUtils.getFloatSharePre(_mActivity, "latitude");
        float lo = SPUtils.getFloatSharePre(_mActivity, "longitude");
        RxHttpUtils.createApi(OrderingApi.class)
                .getShops(la, lo, ordering_search.getText().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<OrderingShop>() {
                    @Override
                    protected void onError(String msg) {
                        // The response can arrive after the fragment is destroyed, and its views
                        // would no longer be usable, so late callbacks stop here.
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(OrderingShop data) {
                        if (hasDestroy()) return;
                        // Clears and refills the backing list so click positions match the rows
                        // set on the adapter below.
                        orderShopDTOList.clear();
                        orderShopDTOList.addAll(data.getOrder_shop());

                        GlideLoader.loadUrlImage(_mActivity, data.getBg_img_url(), ordering_bg);
                        // Replaces all adapter rows with the new shop list, which also refreshes
                        // the display.
                        shopListAdapter.setNewData(data.getOrder_shop());
                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this fragment on the event bus, so receiveEvent is called for
        // posted events.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // A HOME event closes this page.
        if (event.getCode() == EventCode.HOME) {
            pop();
        }
    }
}
