/*
 * Binds the layout_addr_list layout, rooted at a LinearLayout, to a holder with four typed
 * children: add, back, recyclerView and title. inflate builds the tree and passes its root to
 * bind, which constructs the holder only once every lookup succeeds.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutAddrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all four children were found.
   */
  private LayoutAddrListBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView add,
      @NonNull ImageView back, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_addr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and recycler_view must hold a RecyclerView, or a cast throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LayoutAddrListBinding bind(@NonNull View view) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView add = (RoundTextView) view.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) view.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAddrListBinding((LinearLayout) view, add, back, recyclerView, title);
    }
    // Reports the first id that failed by its full resource name. With add and back present but
    // recycler_view absent, the message ends in ":id/recycler_view".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
