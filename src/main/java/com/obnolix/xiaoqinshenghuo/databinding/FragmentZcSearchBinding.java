/*
 * Binds the fragment_zc_search layout to final fields: a LinearLayout root holding two
 * LinearLayout sections and an ActionBarEx bar. inflate creates the view tree and defers to bind,
 * which must find all three children before the private constructor runs. getRoot then returns the
 * same root that was bound.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentZcSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final ActionBarEx toolbar;

  private FragmentZcSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutResult,
      @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.layoutRecommend = layoutRecommend;
    this.layoutResult = layoutResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created detached, and its XML layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zc_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZcSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recommend section, result section, toolbar. The first null jumps
    // past the return to the exception code, with id naming that view.
    missingId: {
      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = (LinearLayout) rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = (LinearLayout) rootView.findViewById(id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = (ActionBarEx) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentZcSearchBinding((LinearLayout) rootView, layoutRecommend, layoutResult,
          toolbar);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
