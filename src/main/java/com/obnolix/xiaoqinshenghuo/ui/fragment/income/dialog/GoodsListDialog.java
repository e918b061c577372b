/*
 * Shows the goods attached to one live_id in a list and, when an item is tapped, opens that item's
 * detail page in the main screen. convertView reads live_id, sets up the list and its adapter, and
 * calls requestData. The request's callback fills dataDTOList and hands it to the adapter. A tap
 * reads dataDTOList at the tapped position and passes the item type and an id to jumpByCategory.
 * For most types, jumpByCategory builds a detail URL; for type 2 it first asks the server for a
 * store near the saved location. Every page is opened by posting a START_FRAGMENT_IN_MAIN event
 * rather than by starting the fragment here.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.GoodsListAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.LifeApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.BestStoreEntity;
import com.obnolix.xiaoqinshenghuo.model.income.LiveGoods;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsListDialog extends BaseNiceDialog{

    private RecyclerView mRecyclerView;
    private GoodsListAdapter mAdapter;
    /**
     * Set by newInstance or, failing that, in convertView. Used for the layout manager, the
     * divider builder and reading the saved coordinates.
     */
    private Activity mContext;
    /**
     * Backing list given to the adapter. The click handler indexes it by adapter position, so it
     * must hold the same rows the adapter shows.
     */
    private List<LiveGoods.DataDTO> dataDTOList = new ArrayList<>();
    private String live_id;

    /**
     * The Activity is kept on this dialog instance only, and the host Activity is used when it
     * is missing. live_id travels in the arguments.
     */
    public static GoodsListDialog newInstance(Activity mContext, String live_id) {
        Bundle args = new Bundle();
        args.putString("live_id", live_id);
        GoodsListDialog fragment = new GoodsListDialog();
        fragment.mContext = mContext;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {

        return R.layout.layout_dialog_goods_list;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        // Throws NullPointerException when the dialog was created without arguments, for example
        // by calling the constructor instead of newInstance.
        live_id = Objects.requireNonNull(getArguments()).getString("live_id");

        // A dialog recreated by the system goes through the no-argument constructor, so the field
        // set in newInstance is null and the host Activity is used instead.
        if (mContext == null) {
            mContext = getActivity();
        }

        ((ImageView) holder.getView(R.id.close)).setOnClickListener(v -> dismiss());

        mRecyclerView = holder.getView(R.id.recycler_view);

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // A transparent 15dp divider, which only adds spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_15).build());
        // The adapter starts empty. Rows appear only once requestData succeeds.
        mAdapter = new GoodsListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        requestData();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Gift packs (type 6) are identified by gift_type_id; every other type uses
                // goods_id. Example: a type-3 item with goods_id 42 calls jumpByCategory(3, "42").
                if (6 == dataDTOList.get(position).getType()) {
                    jumpByCategory(dataDTOList.get(position).getType(), String.valueOf(dataDTOList.get(position).getGift_type_id()));
                } else {
                    jumpByCategory(dataDTOList.get(position).getType(), String.valueOf(dataDTOList.get(position).getGoods_id()));
                }
            }
        });
    }

    private void requestData() {
        // One request with 100 and 1 after live_id. The dialog has no paging, so whatever this
        // call returns is the whole list.
        RxHttpUtils.createApi(LifeApi.class)
                .queryLiveGoodsData(live_id, 100, 1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveGoods>() {
                    @Override
                    protected void onSuccess(LiveGoods bean) {

                        // A non-empty result replaces the contents of the same list instance, so
                        // the adapter and the click handler keep sharing it. A null or empty
                        // result passes null to the adapter, which removes its rows.
                        if (bean != null && !CheckUtils.isEmpty(bean.getData())) {
                            dataDTOList.clear();
                            dataDTOList.addAll(bean.getData());
                            mAdapter.setNewData(dataDTOList);
                        } else {
                            mAdapter.setNewData(null);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                })
        ;
    }

    /**
     * 根据分类跳转商品详情
     *
     * @param category 分类 0 活动 1 极乐，2 优品，3商品，6礼包
     */
    private void jumpByCategory(int category, String id) {

        // url stays empty for categories 2 and 6 and for any unlisted value, so the shared step at
        // the end does nothing for them.
        String url = "";
        if (0 == category) {
            //活动
            url = ApiUrl.EVENT_DETAILS_URL + "?id=" + id;
        } else if (1 == category) {
            //极乐
            url = ApiUrl.PARADISE_URL + "?id=" + id;
        } else if (2 == category) {
            //优品

            float latitude = SPUtils.getFloatSharePre(mContext, "latitude");
            // Coordinates previously saved in preferences under "latitude" and "longitude" are
            // sent with the goods id to pick a store.
            float longitude = SPUtils.getFloatSharePre(mContext, "longitude");

            RxHttpUtils.createApi(MemberApi.class)
                    .queryStores(id, latitude, longitude)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<BestStoreEntity>() {
                        @Override
                        protected void onSuccess(BestStoreEntity data) {

                            if (data != null) {
                                // YP_URL is followed directly by "goods_id=", so it must already
                                // end with its own query separator. Only the shop name is encoded.
                                // Example: goodsId 42, shopId 7, name "A&B" gives
                                // "goods_id=42&id=7&name=A%26B".
                                String url = ApiUrl.YP_URL + "goods_id=" + data.getGoodsId() + "&id=" + data.getShopId() + "&name=" + Uri.encode(data.getShopName());

                                // The event is posted from the network callback. This branch does
                                // not call dismiss, so the dialog stays open.
                                Event<StartBrotherEvent> event = new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(url)));
                                EventBusUtil.sendEvent(event);
                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }
                    })
            ;
        } else if (3 == category) {
            //商品
            url = ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + id + "&id=1";
        } else if (4 == category) {
            // Category 4 produces the same URL as category 3: the goods id followed by a fixed
            // id=1.
            url = ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=" + id + "&id=1";
        } else if (6 == category) {
            //礼包

            if (!TextUtils.isEmpty(id)) {
                // Raises the application-wide flag before the event is posted; nothing in this
                // class resets it.
                MyApplication.isLiveJumpGiftpackDetailPage = true;
                // Integer.parseInt throws NumberFormatException if id is not a decimal integer.
                // The emptiness check above only rules out an empty string.
                Event<StartBrotherEvent> event = new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(
                        GiftPackDetailFragment.newInstance(Integer.parseInt(id))));
                EventBusUtil.sendEvent(event);

                this.dismiss();

            }

        }

        // Shared tail for categories 0, 1, 3 and 4: opens the built URL in StoreHtmlFragment, then
        // closes the dialog.
        if (!TextUtils.isEmpty(url)) {
            Event<StartBrotherEvent> event = new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(StoreHtmlFragment.newInstance(url)));
            EventBusUtil.sendEvent(event);
            this.dismiss();
        }
    }
}
