/*
 * Binds TestFragment's eight view fields to views found by id in the given source view. Each
 * lookup requires the view to exist, and every field except line must also be of the declared
 * class, otherwise the error names the field. unbind clears the stored target first, so a second
 * call throws IllegalStateException. It then nulls every field so the fragment holds no references
 * to the old views.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.test;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.xiaozhibo.common.widget.slider.SlideLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.rewardLayout, "field 'rewardLayout'", SimpleRewardLayout.class);
    target.btnClick = Utils.findRequiredViewAsType(source, R.id.btn_click, "field 'btnClick'", Button.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svgaImageView'", SVGAImageView.class);
    target.slideLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slideLayout'", SlideLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.parentLine = Utils.findRequiredViewAsType(source, R.id.parent_line, "field 'parentLine'", FrameLayout.class);
    // line is bound as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.main_line, "field 'line'");
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'danmuView'", DanmuView.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated unbind call be detected.
    this.target = null;

    target.rewardLayout = null;
    target.btnClick = null;
    target.svgaImageView = null;
    target.slideLayout = null;
    target.rvList = null;
    target.parentLine = null;
    target.line = null;
    target.danmuView = null;
  }
}
