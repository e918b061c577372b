/*
 * Binds a layout holding a TagFlowLayout, a RecyclerView, a toolbar and two TextViews to non-null
 * fields. Instances come only from bind, reached directly or through either inflate overload, and
 * fail fast when a view is missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.flowlayout.TagFlowLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TagFlowLayout is the app's own flow layout widget; the layout view with id tagFlowLayout must
   * be that type.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes five child views plus the root in the same order bind finds them; only bind calls it.
   */
  private FragmentTagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvCheckNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tagFlowLayout = tagFlowLayout;
    this.toolbar = toolbar;
    this.tvCheckNum = tvCheckNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_tag without attaching, so the returned root is the layout itself and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checks run recyclerView first and tv_title last; the first null breaks out with that id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_num;
      TextView tvCheckNum = rootView.findViewById(id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; together with the checks above, this is the only place
      // an instance is built.
      return new FragmentTagBinding((LinearLayout) rootView, recyclerView, tagFlowLayout, toolbar,
          tvCheckNum, tvTitle);
    }
    // getResourceName turns the missing id into a name such as one ending in id/tv_title for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
