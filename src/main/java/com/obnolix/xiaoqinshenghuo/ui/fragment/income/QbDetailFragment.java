/*
 * Shows a points total, passed in through the arguments, above two tabs that are each a
 * QBRecordFragment, paged by a ViewPager and linked to a SlidingTabLayout. init reads the
 * argument, builds both child fragments and wires the pager to the tabs. The question icon opens a
 * description dialog.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.QBRecordFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QbDetailFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    /**
     * Copied from the arguments in init. newInstance stores it under the key integral.
     */
    private String integral;
    @BindView(R.id.total_jf)
    TextView totalJf;


    private QBRecordFragment qbRecordGetFragment;
    private QBRecordFragment qbRecordUseFragment;


    public static QbDetailFragment newInstance(String integral) {
        QbDetailFragment fragment = new QbDetailFragment();
        Bundle args = new Bundle();
        args.putString("integral", integral);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qb_detail;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment was created without arguments, which newInstance
        // never does.
        integral = Objects.requireNonNull(getArguments()).getString("integral");
        totalJf.setText(""+integral);
        qbRecordGetFragment = QBRecordFragment.newInstance(1);
        qbRecordUseFragment = QBRecordFragment.newInstance(0);

        // The list order sets the tab order: tab 0 holds the fragment built with argument 1 and
        // tab 1 the one built with 0. Titles come from array_qb_record in the same order.
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(qbRecordGetFragment);
        fragmentList.add(qbRecordUseFragment);

        // The child fragment manager is used because the pages live inside this fragment.
        mViewPager.setAdapter(new QBRecordFragmentAdapter(getChildFragmentManager(), fragmentList, getResources().getStringArray(R.array.array_qb_record)));
        mViewPager.setCanScroll(true);
        // The tab layout reads its titles from the pager's adapter, so the adapter must be set
        // first.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setCurrentTab(0);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    /**
     * Only the question icon is bound here. It shows the jf_text string in a dialog.
     */
    @OnClick(R.id.qus)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qus:
                ProjectUtils.descriptionDialog(_mActivity,getString(R.string.jf_text));
                break;
        }
    }
}
