/*
 * Shows a promotion income screen: a total amount above a three-tab pager of PopularizeFragment
 * lists, plus a search box that filters all three lists at once. init registers the search
 * callbacks, creates the three child fragments and then requests income statistics. Only when that
 * request succeeds does the pager receive its adapter, with tab titles carrying the settled and
 * pending amounts from the response. On failure the loading dialog closes and the pager is left
 * without pages.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.QBRecordFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.LifeApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.income.PromoteStatistics;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.dialog.PopularizeFragment;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 推广 new
 */
public class PopularizePagerFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.amount)
    TextView amount;

    /**
     * Created in init and shared by the search callbacks and the pager adapter. The callbacks
     * dereference these fields, so they rely on init having passed the newInstance calls before
     * any search event arrives.
     */
    private PopularizeFragment allPopularizeFragment, yjsPopularizeFragment, djsPopularizeFragment;

    public static PopularizePagerFragment newInstance() {
        PopularizePagerFragment fragment = new PopularizePagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_promote_new;
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        int vId = view.getId();
        if (R.id.back == vId) {
            pop();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        search.setOnSearchClickListener(
                new SearchEditText.OnSearchClickListener() {
                    @Override
                    public void onSearchClick(View view) {
                        // requireNonNull throws if the field returns no Editable. Trimming turns
                        // whitespace-only input such as "   " into an empty string, which is
                        // handled as a cleared search, while " abc " is sent as "abc".
                        String content = Objects.requireNonNull(search.getText())
                                .toString().trim();
                        if (StringUtils.isEmpty(content)) {
                            yjsPopularizeFragment.setSearchContent("");
                            djsPopularizeFragment.setSearchContent("");
                            allPopularizeFragment.setSearchContent("");
                        } else {
                            yjsPopularizeFragment.setSearchContent(content);
                            djsPopularizeFragment.setSearchContent(content);
                            allPopularizeFragment.setSearchContent(content);
                        }
                    }

                    @Override
                    public void onClearClick() {
                        hideSoftInput();
                        yjsPopularizeFragment.setSearchContent("");
                        djsPopularizeFragment.setSearchContent("");
                        allPopularizeFragment.setSearchContent("");
                    }
                }
        );
        // Tab order follows the fragments list built on success. The "1" instance sits under the
        // settled tab, the "0" instance under the pending tab, and the empty-argument instance
        // backs the all tab.
        allPopularizeFragment = PopularizeFragment.newInstance("");
        yjsPopularizeFragment = PopularizeFragment.newInstance("1");
        djsPopularizeFragment = PopularizeFragment.newInstance("0");
        getLiveIncomeStatistics();
    }

    private void getLiveIncomeStatistics() {
        mDialog.show();
        RxHttpUtils.createApi(LifeApi.class)
                .queryPromoteIncomeStatistics()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PromoteStatistics>() {
                    @Override
                    protected void onSuccess(PromoteStatistics data) {
                        // Skips all view work once the fragment is destroyed, since the bound
                        // views may already be null.
                        if (hasDestroy()) {
                            return;
                        }
                        mDialog.dismiss();
                        List fragments = new ArrayList<>(3);
                        fragments.add(allPopularizeFragment);
                        fragments.add(yjsPopularizeFragment);
                        fragments.add(djsPopularizeFragment);
                        amount.setText(data.getTotal_sj());
                        // Titles embed the amounts exactly as the response returns them; for
                        // example, a yjs value of 12.50 gives "已结算:  ¥ 12.50".
                        String[] strings = new String[]{"全部", "已结算:  ¥ " + data.getYjs(), "待结算:  ¥ " + data.getDjs()};
                        mViewPager.setAdapter(new QBRecordFragmentAdapter(getChildFragmentManager(), fragments, strings));
                        mViewPager.setCanScroll(true);
                        // With only three pages, a limit of 3 keeps every child fragment alive, so
                        // each one's search filter and loaded data survive tab switches.
                        mViewPager.setOffscreenPageLimit(3);
                        mTabLayout.setViewPager(mViewPager);
                        mTabLayout.setCurrentTab(0);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // On error only the dialog is closed. No adapter is set, so the tabs and
                        // pager stay empty, while search callbacks still update the three
                        // unattached children.
                        if (hasDestroy()) {
                            return;
                        }
                        mDialog.dismiss();
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }
}
