/*
 * Hosts AccusationFragment in fl_container and hands it a message id and a member flag read from
 * the launching intent. The two static starters write these extras under the keys "arg_tag" and
 * "isMember". init reads the same keys back, so both sides must change together.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseSwipeBackActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.AccusationFragment;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AccusationActivity extends BaseSwipeBackActivity {

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private String messageId;

    public static void startActivity(Context context, String messageId) {
        Intent intent = new Intent(context, AccusationActivity.class);
        intent.putExtra("arg_tag", messageId);
        ActivityUtils.startActivity(intent);
    }

    public static void startActivity(Context context, String messageId, boolean isMember) {
        Intent intent = new Intent(context, AccusationActivity.class);
        intent.putExtra("arg_tag", messageId);
        intent.putExtra("isMember", isMember);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_accusation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra yields null if a caller started the activity without the id, and that
        // null goes straight to the fragment.
        messageId = getIntent().getStringExtra("arg_tag");
        // After the activity is recreated, the restored fragment is found here. Skipping the load
        // then avoids stacking a second copy over it.
        AccusationFragment fragment = findFragment(AccusationFragment.class);
        if (fragment == null) {
            // The one-argument starter never sets "isMember", so a launch through it reaches the
            // fragment with false.
            loadRootFragment(R.id.fl_container, AccusationFragment.newInstance(messageId, getIntent().getBooleanExtra("isMember", false)));
        }
        // 左右两侧均可滑动返回
        getSwipeBackLayout().setEdgeOrientation(SwipeBackLayout.EDGE_ALL);
    }

    @Override
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

}
