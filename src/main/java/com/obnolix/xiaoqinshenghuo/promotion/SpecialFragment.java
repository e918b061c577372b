/*
 * Shows a promotion screen whose header image, tabs and product pages depend on a promotion id and
 * a type passed in through newInstance. init reads the arguments and wires the back button, the
 * floating cart button and the tab listener. onLazyInitView then fills the tab titles and starts
 * two requests, one for the promotion stage and one for the cart count. The stage response builds
 * one MSFragment per tab and attaches the pager, so titles must already hold its entries by then.
 * For type 3 an extra price tab sits at position 0, and priceSort, shared with the tab listener,
 * drives its sort arrow and order.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.SimpleFragmentPagerAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.mall.SecKillTabEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.DragFloatActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SpecialFragment extends BaseFragment {

    @BindView(R.id.top_bg)
    ImageView topBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.tencent.qcloud.xiaozhibo.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.floating_button)
    DragFloatActionButton floatingActionButton;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Replaced from the arguments in init and sent as promo_id in queryTop.
     */
    private String promoId = "";
    /**
     * Sort direction for the price tab: 1 shows an up arrow and any other value a down arrow;
     * onTabReselect flips it between 1 and 0.
     */
    private int priceSort = 1;
    /**
     * Screen variant: 3 adds the price tab and its title, 2 sets another title; read again from
     * the arguments in init, defaulting to 3.
     */
    private int type = 3;
    /**
     * Turns the stage's start and end strings into times using the device's default locale; a
     * string in another pattern makes parse throw.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    /**
     * Pages in tab order; for type 3, index 0 is the price page that onTabReselect reloads.
     */
    private final List<MSFragment> fragments = new ArrayList<>();
    /**
     * Tab titles in the same order as fragments: for type 3 the price title first, then the two
     * titles every type gets.
     */
    private final List<CharSequence> titles = new ArrayList<>();

    /**
     * Type and promoId travel in the arguments bundle, so they are still there when init reads
     * them after the fragment is recreated.
     */
    public static SpecialFragment newInstance(int type, String promoId) {
        SpecialFragment fragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("promoId", promoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_special;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws a NullPointerException at once if the fragment was created without
        // arguments.
        type = Objects.requireNonNull(getArguments()).getInt("type", 3);
        promoId = Objects.requireNonNull(getArguments()).getString("promoId");
        ivBack.setOnClickListener(view -> dispatchBack());
        floatingActionButton.setOnClickListener(view -> start(StoreHtmlFragment.newInstance(ApiUrl.CAT_URL)));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only type 3 has the price tab; leaving it shows the plain arrow for the current
                // priceSort, and returning to it shows the selected _s variant of the same
                // direction.
                if (type == 3) {
                    if (position != 0) {
                        if (priceSort == 1) {
                            mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_up, 0);
                        } else {
                            mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_down, 0);
                        }
                    } else {
                        if (priceSort == 1) {
                            mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_up_s, 0);
                        } else {
                            mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_down_s, 0);
                        }
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
                // 再次点击价格标签时切换价格排序
                if (position == 0 && type == 3) {
                    if (priceSort == 1) {
                        priceSort = 0;
                        mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_down_s, 0);
                    } else {
                        priceSort = 1;
                        mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_up_s, 0);
                    }
                    // For example, priceSort 1 becomes 0, the selected down arrow appears, and the
                    // price page reloads with 0.
                    fragments.get(0).reloadByPrice(priceSort);
                }
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Titles are added here, before queryTop's response builds the adapter; for type 3 the
        // order is price, then the two shared titles, matching pages -1, 0 and 1.
        if (type == 3) {
            tvTitle.setText("精选特价");
            titles.add("价格");
        } else if (type == 2) {
            tvTitle.setText("天天团购");
        }
        titles.add("最热");
        titles.add("最新");
        queryTop();
        queryCarts();
    }

    private void queryTop() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("promo_id", promoId);
        ApiHelper.getMallApi()
                .queryPromoStage(params)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<List<SecKillTabEntity>>() {
                    @Override
                    protected void onSuccess(List<SecKillTabEntity> data) {
                        // Once the view is destroyed the bound views may be cleared, so the
                        // response is dropped; an empty list leaves the pager without an adapter.
                        if (isDestroyView || data.isEmpty()) {
                            return;
                        }
                        // Only the first stage is used, for the header image, the page ids and the
                        // time window.
                        SecKillTabEntity entity = data.get(0);
                        GlideLoader.loadUrlImage(_mActivity, entity.getImgUrl(), topBg);
                        try {
                            // Both dates become epoch milliseconds; a malformed date throws into
                            // the catch below and skips the page creation that follows it.
                            long start = sdf.parse(entity.getStartDate()).getTime();
                            long end = sdf.parse(entity.getEndDate()).getTime();
                            if (type == 3) {
                                fragments.add(MSFragment.newInstance(type, -1, entity.getId(), start, end));
                            }
                            // The second argument is -1 for the price page, which only type 3
                            // creates, and 0 and 1 for the two pages every type gets.
                            fragments.add(MSFragment.newInstance(type, 0, entity.getId(), start, end));
                            fragments.add(MSFragment.newInstance(type, 1, entity.getId(), start, end));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
                        // With three pages at most, a limit of 2 keeps every page created while
                        // the user swipes between tabs.
                        viewPager.setOffscreenPageLimit(2);
                        mTabLayout.setViewPager(viewPager);
                        // Type 3 opens on position 1 rather than the price tab, bolds that title
                        // and shows the plain up arrow that matches priceSort 1; other types open
                        // on position 0.
                        if (type == 3) {
                            mTabLayout.setCurrentTab(1);
                            mTabLayout.getTitleView(1).getPaint().setFakeBoldText(true);
                            mTabLayout.getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_sort_up, 0);
                        } else {
                            mTabLayout.setCurrentTab(0);
                            mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void queryCarts() {
        ApiHelper.getMallApi()
                .queryCarts("4")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer count) {
                        if (isDestroyView) {
                            return;
                        }
                        // For example, a count of 5 shows "5", 150 shows "99+", and zero or less
                        // hides the badge.
                        if (count > 0) {
                            String msg = count > 99 ? "99+" : "" + count;
                            floatingActionButton.showTextBadge(msg);
                        } else {
                            floatingActionButton.hiddenBadge();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

}
