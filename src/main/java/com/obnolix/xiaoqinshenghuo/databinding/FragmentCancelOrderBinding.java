/*
 * Wraps the fragment_cancel_order layout, exposing its RoundTextView, RadioGroup, RecyclerView and
 * ActionBarCommon toolbar as final fields. Both inflate overloads build the tree and pass it to
 * bind, which checks that each of the four views exists before creating the binding. When any view
 * is absent, bind throws a NullPointerException naming its resource instead of returning a partial
 * binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RadioGroup deliveryStyle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RadioGroup deliveryStyle,
      @NonNull RecyclerView recyclerView, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deliveryStyle = deliveryStyle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // id is updated before each lookup so the error path below can name the view that failed.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delivery_style;
      RadioGroup deliveryStyle = rootView.findViewById(id);
      if (deliveryStyle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all four lookups found a view; the root must be a LinearLayout.
      return new FragmentCancelOrderBinding((LinearLayout) rootView, cancel, deliveryStyle,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
