/*
 * Shows the stores where one pack item can be used. The list is fetched once using the pack id,
 * sku, saved location and type. initRecyclerView reads the arguments set by newInstance, turns off
 * refresh and load-more, and calls getShop. When only one store comes back, the fragment replaces
 * itself with that store's page instead of showing a list.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.AvailableStoreAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Store;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AvailableStoresFragment extends BaseFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_available_store;
    }

    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    private int page=1;
    private int goodsid,packid,skuid,type;
    private AvailableStoreAdapter mAdapter;
    private List<Store> storeList=new ArrayList<>();

    /**
     * Values are stored as ints under "packid", "gid", "sku_id" and "type";
     * ApplicableOtherFragment passes 0 for sku_id when the item has none and always passes 0 for
     * type.
     */
    public static AvailableStoresFragment newInstance(int packid,int goodsid,int skuid,int type) {
        AvailableStoresFragment availableStoresActivity = new AvailableStoresFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("packid", packid);
        bundle.putInt("gid", goodsid);
        bundle.putInt("sku_id", skuid);
        bundle.putInt("type", type);
        availableStoresActivity.setArguments(bundle);
        return availableStoresActivity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }


    private void initRecyclerView() {
        // requireNonNull throws if the fragment was created without arguments; missing keys read
        // back as 0.
        goodsid=Objects.requireNonNull(getArguments()).getInt("gid");
        packid=Objects.requireNonNull(getArguments()).getInt("packid");
        skuid=Objects.requireNonNull(getArguments()).getInt("sku_id");
        type=Objects.requireNonNull(getArguments()).getInt("type");
        //关闭 ReFreshLayout 刷新以及加载更多
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        //设置 Adapter
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new AvailableStoreAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        getShop();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the shop page for the store at that position, using its shop_id as a
                // string.
                start(ShopPageFragment.newInstance(String.valueOf(storeList.get(position).getShop_id())));
            }
        });

    }


    private void getShop() {
        mDialog.show();

        // Latitude and longitude are read as floats from shared preferences.
        RxHttpUtils.createApi(GiftsApi.class).getYPShops(packid,skuid,
                SPUtils.getFloatSharePre(_mActivity,"latitude"),
                SPUtils.getFloatSharePre(_mActivity,"longitude"),
                type
        )
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<List<Store>>() {
            @Override
            protected void onError(String errorMsg) {
                if(hasDestroy()){
                    return;
                }
                mDialog.dismiss();
            }

            @Override
            protected void onSuccess(List<Store> data) {
                if(hasDestroy()){
                    return;
                }
                mDialog.dismiss();
                // A null or empty result leaves the adapter untouched, so the empty view stays.
                if (data != null && data.size() > 0) {
                    storeList.clear();
                    storeList.addAll(data);
                    mAdapter.setNewData(data);
                    // A single store skips the list: pop removes this fragment before starting the
                    // shop page, so going back does not return to a one-item list. Example: a
                    // result of one store opens its ShopPageFragment directly, while two or more
                    // make root_layout and toolbar visible.
                    if(data.size()<2){
                        pop();
                        start(ShopPageFragment.newInstance(String.valueOf(storeList.get(0).getShop_id())));
                    }else{
                        root_layout.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.VISIBLE);
                    }

                }



            }
        });
    }








}
