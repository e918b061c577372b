/*
 * A test screen that wires up several widgets in one layout. init sets up the reward layout, a
 * button that opens Test1Fragment, an empty slide listener and a two-row horizontal grid. It fills
 * the grid with twelve blank entries, and as the grid scrolls it slides an indicator line along
 * its track in step with the scroll position. The pause, resume and destroy callbacks forward to
 * the reward layout and the danmu view so they follow the fragment's lifecycle.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.xiaozhibo.common.widget.slider.SlideLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ListMenuAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;

public class TestFragment extends BaseFragment {

    @BindView(R.id.rewardLayout)
    SimpleRewardLayout rewardLayout;
    @BindView(R.id.btn_click)
    Button btnClick;
    @BindView(R.id.svga)
    SVGAImageView svgaImageView;
    private SVGAParser svgaParser;

    @BindView(R.id.slider)
    SlideLayout slideLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.parent_line)
    FrameLayout parentLine;
    @BindView(R.id.main_line)
    View line;
    @BindView(R.id.anchor_danmaku_view)
    DanmuView danmuView;

    public static TestFragment newInstance() {
        Bundle args = new Bundle();
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TestFragment newInstance(Bitmap bitmap) {
        Bundle args = new Bundle();
        TestFragment fragment = new TestFragment();
        args.putParcelable("bitmap", bitmap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The parser is built from the host activity.
        svgaParser = new SVGAParser(_mActivity);

        rewardLayout.initAdapter();

        btnClick.setOnClickListener(v -> {
            // Pushes a new Test1Fragment through the base class's start call.
            start(new Test1Fragment());
        });
        slideLayout.setSlideListener((percent) -> {
            // 滑动过程的百分比
        });

        ListMenuAdapter menuAdapter = new ListMenuAdapter();
        rvList.setAdapter(menuAdapter);
        // HORIZONTAL with span 2 means two rows that scroll sideways; the 12 items below make six
        // columns.
        rvList.setLayoutManager(new GridLayoutManager(_mActivity, 2, RecyclerView.HORIZONTAL, false));
        for (int i = 0; i < 12; i++) {
            menuAdapter.addData("");
        }

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the largest range seen is kept, so the track length never shrinks.
                int computeHorizontalScrollRange = rvList.computeHorizontalScrollRange();
                if (computeHorizontalScrollRange > range) {
                    range = computeHorizontalScrollRange;
                }
                int computeHorizontalScrollOffset = rvList.computeHorizontalScrollOffset();
                int computeHorizontalScrollExtent = rvList.computeHorizontalScrollExtent();
                // Moves the indicator line in proportion to the scroll position
                float v = (float) (computeHorizontalScrollOffset * 1.0 / (range - computeHorizontalScrollExtent));
                // The indicator can travel the track width minus its own width. With range 1200,
                // extent 400 and offset 200 the fraction is 0.25, so a 300px track and a 60px line
                // give 240 * 0.25 = 60px of translation.
                float width = parentLine.getWidth() - line.getWidth();
                float v1 = width * v;
                line.setTranslationX(v1);
            }
        });
    }

    /**
     * Largest horizontal scroll range seen so far; it starts at 0 and is raised in onScrolled.
     */
    private int range;

    private CharSequence buildGiftNumber(int combo) {
        // Builds "x" followed by the combo count; combo 5 gives "x5".
        SpannableString numberString = new SpannableString("x" + combo);
        // Only the first character, the "x", is sized to 14dp (true means dip units), and the
        // count keeps the default size.
        numberString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return numberString;
    }


    @Override
    public void onPause() {
        super.onPause();
        rewardLayout.onPause();
        danmuView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rewardLayout.onResume();
        danmuView.resume();
    }

    @Override
    public void onDestroyView() {
        // Both widgets are released before super.onDestroyView runs.
        rewardLayout.onDestroy();
        danmuView.release();
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test;
    }
}
