/*
 * Binds layout_video_rule, a LinearLayout root holding three TextViews, a ScrollView, a content
 * TextView and a FrameLayout stored as tvTitle. bind looks up six ids in order, two of them
 * (tv_content and tv_title) from other packages' R classes, and throws NullPointerException naming
 * the first missing one. inflate builds the tree from the layout resource and always ends in bind,
 * so every public field is non-null in any instance.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutVideoRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView csName;

  @NonNull
  public final TextView csTime;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout tvTitle;

  private LayoutVideoRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView csName,
      @NonNull TextView csTime, @NonNull TextView ruleName, @NonNull ScrollView scrollView,
      @NonNull TextView tvContent, @NonNull FrameLayout tvTitle) {
    this.rootView = rootView;
    this.csName = csName;
    this.csTime = csTime;
    this.ruleName = ruleName;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; addView attaches it only when asked, and a
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_video_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cs_name;
      TextView csName = rootView.findViewById(R.id.cs_name);
      if (csName == null) {
        break missingId;
      }

      id = R.id.cs_time;
      TextView csTime = rootView.findViewById(R.id.cs_time);
      if (csTime == null) {
        break missingId;
      }

      id = R.id.rule_name;
      TextView ruleName = rootView.findViewById(R.id.rule_name);
      if (ruleName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // Both this id and the next one come from other packages' R classes; the error message still
      // resolves them through rootView's Resources.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.tencent.liteav.audiosettingkit.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      // A view with this id that is not a FrameLayout makes this assignment throw
      // ClassCastException.
      FrameLayout tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutVideoRuleBinding((LinearLayout) rootView, csName, csTime, ruleName,
          scrollView, tvContent, tvTitle);
    }
    // Reached only by a break; for example, with scrollView absent, id is R.id.scrollView and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
