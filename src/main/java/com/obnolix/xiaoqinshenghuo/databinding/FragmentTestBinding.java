/*
 * Gives typed access to eleven views of the fragment_test layout under a LinearLayout root. Among
 * them are a DanmuView, a SimpleRewardLayout, a SlideLayout, an SVGAImageView and a RecyclerView.
 * inflate builds the hierarchy and hands it to bind, which looks up every child in a fixed order.
 * bind stops at the first absent child and throws a NullPointerException naming it; otherwise it
 * casts the root and calls the private constructor. Holders of the instance read the public final
 * fields directly.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.qcloud.xiaozhibo.common.widget.slider.SlideLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.gift.reward.SimpleRewardLayout;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DanmuView anchorDanmakuView;

  @NonNull
  public final Button btnClick;

  /**
   * Typed as plain View, so any view class with this ID satisfies the binding; the same holds for
   * view1 and view2.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final FrameLayout parentLine;

  @NonNull
  public final SimpleRewardLayout rewardLayout;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SlideLayout slider;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the same order as the lookups in bind. The constructor only stores
   * references, and all null checks happen in bind before it is called.
   */
  private FragmentTestBinding(@NonNull LinearLayout rootView,
      @NonNull DanmuView anchorDanmakuView, @NonNull Button btnClick, @NonNull View mainLine,
      @NonNull FrameLayout parentLine, @NonNull SimpleRewardLayout rewardLayout,
      @NonNull RelativeLayout rlRoom, @NonNull RecyclerView rvList, @NonNull SlideLayout slider,
      @NonNull SVGAImageView svga, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.anchorDanmakuView = anchorDanmakuView;
    this.btnClick = btnClick;
    this.mainLine = mainLine;
    this.parentLine = parentLine;
    this.rewardLayout = rewardLayout;
    this.rlRoom = rlRoom;
    this.rvList = rvList;
    this.slider = slider;
    this.svga = svga;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than through the inflater. A non-null
    // parent therefore only shapes the root's LayoutParams unless the flag is set, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.anchor_danmaku_view;
      DanmuView anchorDanmakuView = rootView.findViewById(R.id.anchor_danmaku_view);
      if (anchorDanmakuView == null) {
        break missingId;
      }

      id = R.id.btn_click;
      Button btnClick = rootView.findViewById(R.id.btn_click);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.main_line;
      // Because the target type is plain View, this check fails only when the ID is absent from
      // the hierarchy, never because of the view's class.
      View mainLine = rootView.findViewById(R.id.main_line);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.parent_line;
      FrameLayout parentLine = rootView.findViewById(R.id.parent_line);
      if (parentLine == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      SimpleRewardLayout rewardLayout = rootView.findViewById(R.id.rewardLayout);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = rootView.findViewById(R.id.rl_room);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.slider;
      SlideLayout slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = rootView.findViewById(R.id.svga);
      if (svga == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Binding another root that has the
      // same child IDs throws ClassCastException here, after all eleven lookups succeed.
      return new FragmentTestBinding((LinearLayout) rootView, anchorDanmakuView, btnClick,
          mainLine, parentLine, rewardLayout, rlRoom, rvList, slider, svga, view1, view2);
    }
    // getResourceName turns the stored int ID into its full resource name for the message. For
    // example, if rv_list and svga are both missing, the error names rv_list because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
