/*
 * Shows a pager of picked images with a title counter. It lets the user attach a shop item to the
 * image at the current position and returns the list to whoever listens for the pick result.
 * newInstance writes the arguments. onLazyInitView sets the counter from currentItem and the list
 * size, and the shop popup is built on the first label tap and reused after that. Confirming from
 * the toolbar's right text posts the list on the event bus and closes the fragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsPickerInfo;
import com.obnolix.xiaoqinshenghuo.widget.HackyViewPager;
import com.obnolix.xiaoqinshenghuo.widget.ShopPopup;
import com.obnolix.xiaoqinshenghuo.widget.ninegrid.preview.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

public class PreviewFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.view_pager)
    HackyViewPager mViewPager;
    private List<GoodsPickerInfo> imageInfo;
    /**
     * Static, so its value is shared by every instance and readable through getCurrentItem without
     * a fragment reference.
     */
    private static int currentItem;
    private ImagePreviewAdapter mAdapter;
    private TextView tvPager;
    private ShopPopup shopPopup;

    /**
     * The list goes in under arg_tag and the start position under arg_sum; the cast needs the
     * caller's list to be an ArrayList at runtime.
     */
    public static PreviewFragment newInstance(List<GoodsPickerInfo> imageInfo, int currentItem) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_tag", (ArrayList) imageInfo);
        args.putInt("arg_sum", currentItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        tvPager = mToolbar.getTitleTextView();
        mToolbar.getRightTextView().setOnClickListener(v -> {
            // The list is sent with GOODS_PICKER_RESULT before pop, including any goods info set
            // from the popup, so receivers get it after this fragment closes.
            EventBusUtil.sendEvent(new Event<>(EventCode.GOODS_PICKER_RESULT, imageInfo));
            pop();
        });
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The counter is one-based: with currentItem 0 and three images the format gets 1 and 3.
        tvPager.setText(String.format(getString(com.obnolix.xiaoqinshenghuo.R.string.select), currentItem + 1, imageInfo.size()));
    }

    /**
     * The click handler reads the item back from the popup's own adapter; a null item leaves the
     * image unchanged and the popup open.
     */
    private void initShopPop() {
        shopPopup = ShopPopup.create(_mActivity)
                .setDimView(mViewPager)
                .setOnItemClickListener((adapter, view, position) -> {
                    GoodsSearchModel.DataBean dataBean = shopPopup.getAdapter().getItem(position);
                    if (dataBean != null) {
                        // The chosen goods are stored on the entry at currentItem, and
                        // notifyDataSetChanged redraws the pager so it shows the new data.
                        imageInfo.get(currentItem).setGoodsInfo(GoodsInfo.conventData(dataBean));
                        mAdapter.notifyDataSetChanged();
                        shopPopup.dismiss();
                    }
                })
                .apply();
    }

    @OnClick(com.obnolix.xiaoqinshenghuo.R.id.tv_label)
    @SingleClick
    public void onViewClicked() {
        // Built lazily once, then shown again on later taps, so the popup object and its adapter
        // are reused between openings.
        if (shopPopup == null) {
            initShopPop();
        }
        shopPopup.showAtLocation(mToolbar, Gravity.TOP, 0, 0);
    }

    public static int getCurrentItem() {
        return currentItem;
    }
}
