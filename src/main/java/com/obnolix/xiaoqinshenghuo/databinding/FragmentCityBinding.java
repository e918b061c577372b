/*
 * Holds typed references to the views of the fragment_city layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up the index layout and then the toolbar
 * by ID, and stores both with the root in a new instance. Callers use the public fields to reach
 * those views and attach getRoot() to the host.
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

import me.yokeyword.indexablerv.IndexableLayout;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after each
   * required view was found non-null.
   */
  private FragmentCityBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexLayout, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indexLayout;
      IndexableLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      // This ID constant comes from another package's R class, not this app's R.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCityBinding((LinearLayout) rootView, indexLayout, toolbar);
    }
    // id still holds the lookup that came back null. If indexLayout is found but the toolbar is
    // not, the message carries the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
