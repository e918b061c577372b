/*
 * Renders the shopping cart as a list of groups. Each row is one List of ShopCarInfo, shown in its
 * own nested RecyclerView through ShoppingTrolleyInfoAdapter. Selection changes happen in place on
 * the shared ShopCarInfo objects and are reported through EventBus as CART_ITEM_CHECKED or
 * CART_ITEM_UNCHECKED, while a row tap posts CART_ITEM_CLICKED. The listeners find totals and
 * checkout state only through those events. Each group also has a select-all button that toggles
 * every item in the group.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.store.ShopCarInfo;

import java.util.List;

public class ShoppingTrolleyAdapter extends BaseQuickAdapter<List<ShopCarInfo>, BaseViewHolder> {

    /**
     * Written by the select-all click handler to record the last state it applied. It is shared by
     * all groups rather than kept per group.
     */
    private boolean check = false;
    /**
     * Reassigned on every convert, so it holds the select-all view of the most recently bound
     * group. The setCheckAll helpers draw into this view.
     */
    private ImageView imageView;

    public ShoppingTrolleyAdapter(List<List<ShopCarInfo>> data) {
        super(R.layout.item_shop_trolley, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ShopCarInfo> item) {

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh layout manager and inner adapter are made on each bind, so a recycled row never
        // keeps the listeners of the group it showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ShoppingTrolleyInfoAdapter shoppingTrolleyInfoAdapter = new ShoppingTrolleyInfoAdapter(item);
        // This receives clicks on iv_check, which the inner adapter registers in its convert. It
        // flips the item's flag, posts the matching event with the item, and redraws only that
        // row.
        shoppingTrolleyInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCarInfo shopCarInfo = shoppingTrolleyInfoAdapter.getItem(position);
                if (shopCarInfo != null) {
                    if (shopCarInfo.isCheck()) {
                        shopCarInfo.setCheck(false);
                        EventBusUtil.sendEvent(new Event<>(EventCode.CART_ITEM_UNCHECKED, shopCarInfo));

                    } else {
                        shopCarInfo.setCheck(true);
                        EventBusUtil.sendEvent(new Event<>(EventCode.CART_ITEM_CHECKED, shopCarInfo));
                    }
                    shoppingTrolleyInfoAdapter.notifyItemChanged(position);
                }
            }
        });

        // A tap on the row body, outside the check view, only posts CART_ITEM_CLICKED and leaves
        // selection unchanged.
        shoppingTrolleyInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ShopCarInfo shopCarInfo = shoppingTrolleyInfoAdapter.getItem(position);
                if (shopCarInfo != null) {
                    EventBusUtil.sendEvent(new Event<>(EventCode.CART_ITEM_CLICKED, shopCarInfo));
                }
            }
        });

        recyclerView.setAdapter(shoppingTrolleyInfoAdapter);

        imageView = helper.getView(R.id.iv_check_all);
        imageView.setOnClickListener(v -> {
            // The branch follows whether every item in this group is currently checked.
            boolean allChecked = true;
            for (ShopCarInfo datum : shoppingTrolleyInfoAdapter.getData()) {
                if (!datum.isCheck()) {
                    allChecked = false;
                    break;
                }
            }
            // Example: a group of 3 items with 2 checked is not all checked, so all 3 become
            // checked and 3 CHECKED events are posted, one of them for each already-checked item.
            // An empty group counts as all checked, so it takes the uncheck branch, posts no
            // events and shows the unchecked icon.
            if (allChecked) {
                for (ShopCarInfo datum : shoppingTrolleyInfoAdapter.getData()) {
                    datum.setCheck(false);
                    EventBusUtil.sendEvent(new Event<>(EventCode.CART_ITEM_UNCHECKED, datum));
                }

                check = false;
                helper.setImageResource(R.id.iv_check_all, R.mipmap.ic_unchecked);

            } else {

                for (ShopCarInfo datum : shoppingTrolleyInfoAdapter.getData()) {
                    datum.setCheck(true);
                    EventBusUtil.sendEvent(new Event<>(EventCode.CART_ITEM_CHECKED, datum));
                }

                check = true;
                helper.setImageResource(R.id.iv_check_all, R.mipmap.ic_check);
            }
            // Individual check icons are drawn in the inner adapter's convert, so the whole inner
            // list is refreshed after the bulk change.
            shoppingTrolleyInfoAdapter.notifyDataSetChanged();

        });
    }


    /**
     * Shows the checked icon on the stored select-all view when every item in the given adapter is
     * checked. Otherwise, and also for an empty list, it leaves the icon as it is.
     */
    private void setCheckAllCheck(ShoppingTrolleyInfoAdapter shoppingTrolleyInfoAdapter) {
        boolean checkAllCheck = true;
        for (ShopCarInfo datum : shoppingTrolleyInfoAdapter.getData()) {
            if (datum.isCheck()) continue;
            checkAllCheck = false;
            break;
        }

        if (checkAllCheck) {
            imageView.setImageResource(R.mipmap.ic_check);
        }
    }

    /**
     * Sets the stored select-all view to ic_check when no item in the given adapter is checked,
     * including when the list is empty. Otherwise it leaves the icon unchanged.
     */
    private void setCheckAllClear(ShoppingTrolleyInfoAdapter shoppingTrolleyInfoAdapter) {
        boolean checkAllClear = true;
        for (ShopCarInfo datum : shoppingTrolleyInfoAdapter.getData()) {
            if (datum.isCheck()) {
                checkAllClear = false;
                break;
            }
        }
        if (checkAllClear){
            imageView.setImageResource(R.mipmap.ic_check);
        }
    }
}
