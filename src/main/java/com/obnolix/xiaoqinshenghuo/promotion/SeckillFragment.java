/*
 * Shows one day's flash-sale sessions for a promotion. onLazyInitView reads the arguments set by
 * newInstance and calls query. query turns the response list into one MSFragment page and one
 * custom tab per session, labelled with the start time and the status. The initially chosen tab,
 * and every later tab selection, goes through bind. bind loads the session cover and restarts the
 * single CountDownView toward either the session start or its end. init styles the countdown once,
 * and onDestroyView stops it.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.androidkun.xtablayout.XTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.mall.SecKillTabEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.promotion.adapter.MSPagerAdapter;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SeckillFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(com.tencent.qcloud.ugckit.R.id.tv_empty)
    TextView ivEmpty;
    @BindView(R.id.cl)
    CoordinatorLayout cl;

    // sent as the "today" query parameter
    private int type = 0;
    /**
     * The promotion id sent as promo_id. It is filled from the arguments in onLazyInitView.
     */
    private String id = "";

    /**
     * Parses the startDate and endDate strings of each session in both query and bind. A string in
     * any other form throws ParseException.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    /**
     * Formats a session's start for its tab label. For example, a start at 09:30:00 is shown as
     * 09:30.
     */
    private final SimpleDateFormat sdfShort = new SimpleDateFormat("HH:mm", Locale.getDefault());


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_seckill;
    }

    /**
     * type and id are stored in the arguments Bundle and read back only in onLazyInitView, so they
     * survive the fragment being recreated.
     */
    public static SeckillFragment newInstance(int type, String id) {
        SeckillFragment fragment = new SeckillFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Styles the hour, minute and second boxes and the two colons once per view. Each setter
        // returns the view, which is why the calls chain.
        countDownView.setHourTvBackgroundRes(R.drawable.shape_fa6b27_dp2).setHourTvTextColorHex("#FFFFFF").setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(12).setHourTvBold(true).setHourTvSize(54, 54)
                .setHourColonTvTextColorHex("#FA6B27").setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER).setHourColonTvTextSize(12).setHourColonTvSize(20, 0).setHourColonTvBold(true)
                .setMinuteTvBackgroundRes(R.drawable.shape_fa6b27_dp2).setMinuteTvTextColorHex("#FFFFFF").setMinuteTvTextSize(12).setMinuteTvBold(true).setMinuteTvSize(54, 54)
                .setMinuteColonTvTextColorHex("#FA6B27").setMinuteColonTvTextSize(12).setMinuteColonTvSize(20, 0).setMinuteColonTvBold(true)
                .setSecondTvBackgroundRes(R.drawable.shape_fa6b27_dp2).setSecondTvTextColorHex("#FFFFFF").setSecondTvTextSize(12).setSecondTvBold(true).setSecondTvSize(54, 54)
                .setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void countDownEnd() {
                        tvDistance.setText("已结束");
                        tvDistance.setTextColor(Color.parseColor("#999999"));
                        countDownView.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The values are read here rather than in init, so the request waits for lazy
        // initialisation. getInt falls back to 0 if the key is absent.
        type = getArguments().getInt("type", 0);
        id = getArguments().getString("id");

        query();


    }

    /**
     * Builds the request from promo_id and today and loads the sessions. mDialog is passed to the
     * scheduler transformer along with the request.
     */
    private void query() {

        HashMap<String, Object> hashMap = new HashMap(1);
        hashMap.put("promo_id", id);
        // type comes from the caller. SeckillPagerFragment passes 1 and 2 here.
        hashMap.put("today", type);

        ApiHelper.getMallApi().queryPromoStage(hashMap)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<List<SecKillTabEntity>>() {
                    @Override
                    protected void onSuccess(List<SecKillTabEntity> data) {
                        // The response can arrive after the view has been destroyed. Touching the
                        // bound views then would fail, so the callback returns early.
                        if (isDestroyView) {
                            return;
                        }
                        // With an empty list only the empty text is made visible. cl keeps the
                        // visibility it has in the layout.
                        if (data.isEmpty()) {
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            cl.setVisibility(View.VISIBLE);
                            List<String> titles = new ArrayList<>();
                            List<String> times = new ArrayList<>();
                            List<Fragment> fragmentList = new ArrayList<>();
                            // index picks the initial tab. The last running session wins; if none
                            // is running, the first upcoming one. For example, statuses [ended,
                            // running, upcoming] give 1, and [ended, upcoming, upcoming] give 1 as
                            // well.
                            int index = -1;
                            for (int i = 0; i < data.size(); i++) {
                                try {
                                    SecKillTabEntity secKillTabEntity = data.get(i);
                                    // A ParseException drops this session from titles, times and
                                    // fragmentList together, so those three lists stay aligned
                                    // with each other but can be shorter than data.
                                    Date startDate = sdf.parse(secKillTabEntity.getStartDate());
                                    Date endDate = sdf.parse(secKillTabEntity.getEndDate());
                                    // Exactly at the start time a session still counts as upcoming
                                    // because the test is strict. Exactly at the end time it
                                    // already counts as ended.
                                    if (System.currentTimeMillis() > startDate.getTime()) {
                                        if (System.currentTimeMillis() >= endDate.getTime()) {
                                            titles.add("已结束");
                                        } else {
                                            titles.add("抢购中");
                                            index = i;
                                        }
                                    } else {
                                        titles.add("即将开始");
                                        if (index == -1) {
                                            index = i;
                                        }
                                    }
                                    times.add(sdfShort.format(startDate));
                                    // Each page gets the session id plus its start and end in
                                    // epoch milliseconds. The first two arguments are always 0 and
                                    // -1.
                                    fragmentList.add(MSFragment.newInstance(0, -1, secKillTabEntity.getId(), startDate.getTime() , endDate.getTime()  ));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            // No running or upcoming session was found, so the last session is
                            // used. For example, five ended sessions give index 4.
                            if (index <= -1) {
                                index = data.size() - 1;
                            }

                            mViewPager.setAdapter(new MSPagerAdapter(getChildFragmentManager(), fragmentList));
                            mViewPager.setCanScroll(true);
                            // Keeps two pages on each side of the current one alive, so nearby
                            // session pages are not rebuilt when switching tabs.
                            mViewPager.setOffscreenPageLimit(2);

                            // This creates one tab per adapter page. getTabAt(i) in the loop below
                            // relies on those tabs existing.
                            mTabLayout.setupWithViewPager(mViewPager);


                            // Each tab gets a custom view with its start time and its status. The
                            // tab at index is highlighted here directly because the selection
                            // listener is only attached afterwards.
                            for (int i = 0; i < titles.size(); i++) {
                                XTabLayout.Tab tab = mTabLayout.getTabAt(i);
                                View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_ms_table_title, null);
                                tab.setCustomView(view);
                                TextView tv0 = (TextView) view.findViewById(R.id.time);
                                TextView tv1 = (TextView) view.findViewById(R.id.status);
                                tv0.setText(times.get(i));
                                tv1.setText(titles.get(i));

                                if (i == index) {
                                    tv1.setTextColor(_mActivity.getResources().getColor(R.color.color_FD4419));
                                    tv0.setTextColor(_mActivity.getResources().getColor(R.color.white));
                                    tv0.setBackground(_mActivity.getResources().getDrawable(R.drawable.shape_virtual_prize_exchange_btn));
                                }

                            }

                            // Selecting a tab highlights it, moves the pager to it and rebinds the
                            // cover and countdown to that session. Unselecting a tab reverts it to
                            // grey and dark text with no time background.
                            mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(XTabLayout.Tab tab) {
                                    TextView tv0 = (TextView) tab.getCustomView().findViewById(R.id.time);
                                    TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.status);

                                    tv1.setTextColor(_mActivity.getResources().getColor(R.color.color_FD4419));
                                    tv0.setTextColor(_mActivity.getResources().getColor(R.color.white));
                                    tv0.setBackground(_mActivity.getResources().getDrawable(R.drawable.shape_virtual_prize_exchange_btn));


                                    mViewPager.setCurrentItem(tab.getPosition());
                                    // tab.getPosition() indexes data directly, which assumes that
                                    // tabs and data share the same order and length.
                                    bind(data.get(tab.getPosition()));

                                }

                                @Override
                                public void onTabUnselected(XTabLayout.Tab tab) {
                                    TextView tv0 = (TextView) tab.getCustomView().findViewById(R.id.time);
                                    TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.status);
                                    tv1.setTextColor(_mActivity.getResources().getColor(R.color.color_gray_99));
                                    tv0.setTextColor(_mActivity.getResources().getColor(R.color.color_333333));
                                    tv0.setBackground(null);
                                }

                                @Override
                                public void onTabReselected(XTabLayout.Tab tab) {

                                }
                            });


                            // select() runs onTabSelected only when the tab is not already
                            // current. The direct bind call covers the case where it already is,
                            // so the cover and countdown are always filled.
                            if (!data.isEmpty()) {
                                mTabLayout.getTabAt(index).select();
                                bind(data.get(index));
                            }
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }

    /**
     * Loads the session cover and sets the countdown. Before the start it counts down to the start
     * with "距开始". From the start up to and including the end it counts down to the end with "距结束".
     * After the end it shows "已结束" and hides the timer.
     */
    private void bind(SecKillTabEntity tabEntity) {
        GlideLoader.loadUrlImage(_mActivity, tabEntity.getImgUrl(), ivCover);
        // Both values stay 0 if parsing fails. The exception is only logged, so the label and the
        // timer keep their previous state.
        long start = 0;
        long end = 0;
        try {
            start = sdf.parse(tabEntity.getStartDate()).getTime();
            end = sdf.parse(tabEntity.getEndDate()).getTime();
            if (System.currentTimeMillis() >= start) {
                if (System.currentTimeMillis() <= end) {
                    tvDistance.setText("距结束");
                    countDownView.setVisibility(View.VISIBLE);
                    // Milliseconds left are divided by 1000 with integer truncation. For example,
                    // 125,900 ms remaining becomes 125 seconds.
                    countDownView.setCountTime((end - System.currentTimeMillis()) / 1000).startCountDown();
                } else {
                    tvDistance.setText("已结束");
                    countDownView.setVisibility(View.GONE);
                    countDownView.setCountTime(0).startCountDown();
                }
            } else {
                tvDistance.setText("距开始");
                countDownView.setVisibility(View.VISIBLE);
                countDownView.setCountTime((start - System.currentTimeMillis()) / 1000).startCountDown();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before the base class handles the view's destruction, while
        // countDownView is still referenced.
        countDownView.destoryCountDownView();
        super.onDestroyView();
    }
}
