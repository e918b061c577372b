/*
 * Shopping cart screen that shows grouped cart items, tracks which of them are checked, and keeps
 * the checkout button's label in step. checkList is fed by CART_ITEM_CHECKED and
 * CART_ITEM_UNCHECKED events from the event bus and by the select-all toggle. Each change ends in
 * getCheckedData, which rewrites the checkout label and, when nothing is checked, the total. The
 * adapter is created empty in init and filled with ShopCarInfo.getTestData() in onLazyInitView. A
 * toolbar toggle swaps between the manage bar and the delete button, and the checkout button opens
 * the balance screen.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBitmap;
import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.ShoppingTrolleyAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.store.ShopCarInfo;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShoppingTrolleyFragment extends BaseFragment {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;

    /**
     * Select-all icons, decoded once when the views are bound.
     */
    @BindBitmap(R.mipmap.ic_check)
    Bitmap icCheck;
    @BindBitmap(R.mipmap.ic_unchecked)
    Bitmap icUnCheck;

    private ShoppingTrolleyAdapter mAdapter;

    /**
     * Checked items in the order they were added. As a List it can hold the same item twice, and
     * remove takes out one occurrence matched by equals.
     */
    private List<ShopCarInfo> checkList = new ArrayList<>();
    /**
     * True while in edit mode, where the delete button replaces llManage.
     */
    private boolean manage;
    private TextView tvManage;
    /**
     * State of the select-all toggle; only checkAll and unCheckAll change it, not single-item
     * events.
     */
    private boolean checkAll;

    public static ShoppingTrolleyFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingTrolleyFragment fragment = new ShoppingTrolleyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shopping_trolley;
    }

    @Override
    protected void initTitleBar() {
        // The base title bar set-up runs first, then the toolbar's right text view is taken over
        // as the edit toggle.
        super.initTitleBar();
        tvManage = toolbar.getRightTextView();
        tvManage.setOnClickListener(view -> {
            // The label always names the next action: leaving edit mode sets "编辑", shows llManage
            // and hides delete; entering it sets "完成" and does the reverse.
            if (manage) {
                tvManage.setText("编辑");
                llManage.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                manage = false;
            } else {
                tvManage.setText("完成");
                llManage.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                manage = true;
            }
        });
    }

    @Override
    public void init(Bundle saved) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(_mActivity.getResources().getColor(R.color.white))
                .sizeResId(R.dimen.dp_16)
                .build());

        // Created with null data; the items are set in onLazyInitView.
        mAdapter = new ShoppingTrolleyAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses mAdapter created by init, so init must have run first.
        mAdapter.setNewData(ShopCarInfo.getTestData());
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // The cast runs before the code is checked, so every event this fragment receives must
        // carry a ShopCarInfo or null, even codes it ignores, or a ClassCastException is thrown.
        ShopCarInfo data = (ShopCarInfo) event.getData();
        switch (event.getCode()) {
            case EventCode.CART_ITEM_CHECKED://选中
                // Two CART_ITEM_CHECKED events then one CART_ITEM_UNCHECKED leave one item, and
                // the button reads "结算(1)".
                checkList.add(data);
                getCheckedData();
                break;
            case EventCode.CART_ITEM_UNCHECKED://不选中
                checkList.remove(data);
                getCheckedData();
                break;
            // The checked count does not change, but the label is refreshed anyway.
            case EventCode.CART_ITEM_NUM_CHANGED:
                getCheckedData();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新已选数据的结算显示
     */
    private void getCheckedData() {
        // The total is reset to ¥0 only when nothing is checked; with items checked, only the
        // button text changes.
        if (checkList.isEmpty()) {
            tvSend.setText("结算");
            tvSum.setText("¥0");
        } else {
            tvSend.setText("结算(" + checkList.size() + ")");
        }
    }

    @SingleClick
    @OnClick({R.id.iv_check_all, R.id.tv_send, R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check_all:
                // The checkAll flag, not the current row states, decides whether this tap selects
                // or clears everything.
                if (!checkAll) {
                    checkAll();
                } else {
                    unCheckAll();
                }
                break;
            case R.id.tv_send:
                start(ShoppingTrolleyBalanceFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * 选择全部
     */
    private void checkAll() {
        // getData is a list of groups and null groups are skipped; only unchecked items are added,
        // so items checked earlier are not added twice. Groups [A(checked), B] and [C] add B and
        // C, giving [A, B, C].
        List<List<ShopCarInfo>> checkAllList = mAdapter.getData();
        for (List<ShopCarInfo> shopCarInfoList : checkAllList) {
            if (shopCarInfoList != null) {
                for (ShopCarInfo info : shopCarInfoList) {
                    if (!info.isCheck()) {
                        info.setCheck(true);
                        checkList.add(info);
                    }
                }
            }
        }
        // A full refresh is used because rows in any group may have changed.
        mAdapter.notifyDataSetChanged();
        checkAll = true;
        tvCheck.setText("全不选");
        ivCheckAll.setImageBitmap(icCheck);

        getCheckedData();
    }

    /**
     * 取消全部选择
     */
    private void unCheckAll() {
        // Every item is unchecked and removed from checkList, including items that were checked
        // one at a time through events.
        List<List<ShopCarInfo>> checkAllList = mAdapter.getData();
        for (List<ShopCarInfo> shopCarInfoList : checkAllList) {
            if (shopCarInfoList != null) {
                for (ShopCarInfo info : shopCarInfoList) {
                    info.setCheck(false);
                    checkList.remove(info);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkAll = false;
        tvCheck.setText("全选");
        ivCheckAll.setImageBitmap(icUnCheck);

        getCheckedData();
    }
}
