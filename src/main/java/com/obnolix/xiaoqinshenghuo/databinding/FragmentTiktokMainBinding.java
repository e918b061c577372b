/*
 * Binds the fragment_tiktok_main layout, whose root is itself a NoScrollViewPager, so no child
 * lookup is needed. inflate creates the root and passes it to bind. bind null-checks the root and
 * stores the same object as both the root and the viewPager field.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public final class FragmentTiktokMainBinding implements ViewBinding {
  @NonNull
  private final NoScrollViewPager rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentTiktokMainBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tiktok_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokMainBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would be stored
    // silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the pager, so this cast replaces a findViewById call; a root of any other type
    // throws ClassCastException here.
    NoScrollViewPager viewPager = (NoScrollViewPager) rootView;

    return new FragmentTiktokMainBinding((NoScrollViewPager) rootView, viewPager);
  }
}
