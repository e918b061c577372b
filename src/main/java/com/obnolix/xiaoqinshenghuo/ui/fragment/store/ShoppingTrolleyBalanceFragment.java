/*
 * Checkout screen where the user picks one pay type from a list, with a countdown running beside
 * it. The list is filled from PayTypeInfo.getTestData(). Its click listener keeps at most one item
 * checked by clearing every item before checking the tapped one. changeTextStyle keeps the confirm
 * button's colour and enabled state in step with whether an item is picked. Confirming opens the
 * payment-success fragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.adapter.store.PayTypeAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.store.PayTypeInfo;
import com.obnolix.xiaoqinshenghuo.widget.CountDownTextView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ShoppingTrolleyBalanceFragment extends BaseFragment {
    /**
     * Unqualified R ids here resolve through the imported R class; ids from the app's own R are
     * written fully qualified.
     */
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_affirm)
    RoundTextView mTvAffirm;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.tv_countdown)
    CountDownTextView mTvCountdown;

    private PayTypeAdapter mAdapter;

    public static ShoppingTrolleyBalanceFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingTrolleyBalanceFragment fragment = new ShoppingTrolleyBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_shopping_trolley_balance;
    }

    @Override
    public void init(Bundle saved) {
        // The saved bundle is never read, so each init rebuilds the list from test data and
        // restarts the countdown from its full length.
        initRecycler();
        initCountdown();
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Draws a 0.5dp divider in color_gray_eb between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(com.obnolix.xiaoqinshenghuo.R.color.color_gray_eb))
                .sizeResId(com.obnolix.xiaoqinshenghuo.R.dimen.dp_0_5)
                .build());

        mAdapter = new PayTypeAdapter(PayTypeInfo.getTestData());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for an out-of-range position, so such a click changes
                // nothing.
                PayTypeInfo info = mAdapter.getItem(position);
                if (info != null) {
                    // Tapping the checked item unchecks it, leaving nothing picked and the confirm
                    // button disabled.
                    if (info.isCheck()) {
                        info.setCheck(false);
                        changeTextStyle(false);
                    } else {
                        // Every item is cleared first, so at most one stays checked; with A
                        // checked and B not, tapping B leaves A false, B true and the button
                        // enabled.
                        List<PayTypeInfo> data = mAdapter.getData();
                        for (PayTypeInfo d : data) {
                            d.setCheck(false);
                        }
                        info.setCheck(true);
                        changeTextStyle(true);
                    }
                    // A full refresh is used because the previously checked row can be anywhere in
                    // the list.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initCountdown() {
        // Starts from 5 * 60L = 300; each tick replaces the text with a sentence built around the
        // formatted remaining value s, and the finish listener puts the end message in place.
        mTvCountdown
                .setNormalText("倒计时控件")
                .setBeforeIndex(2)
                .setCountDownClickable(false)
                .setIsShowComplete(false)
                .setShowFormatTime(true)
                .setOnCountDownTickListener((l, s, tv) -> tv.setText("请在" + s + "未付款，超时订单自动关闭"))
                .setOnCountDownFinishListener(() -> mTvCountdown.setText("倒计时结束"))
                .startCountDown(5 * 60L);
    }

    /**
     * Colour and enabled state are always set together here, so a disabled button shows
     * color_button_un and an enabled one color_button_click.
     */
    private void changeTextStyle(boolean isCheck) {
        if (isCheck) {
            mTvAffirm.setBackGroundColor(getResources().getColor(com.obnolix.xiaoqinshenghuo.R.color.color_button_click));
            mTvAffirm.setEnabled(true);
        } else {
            mTvAffirm.setBackGroundColor(getResources().getColor(com.obnolix.xiaoqinshenghuo.R.color.color_button_un));
            mTvAffirm.setEnabled(false);
        }
    }

    @SingleClick
    @OnClick(com.obnolix.xiaoqinshenghuo.R.id.tv_affirm)
    public void onViewClicked() {
        // Opens the payment-success screen on top of this one.
        start(PaySuccessFragment.newInstance());
    }
}
