/*
 * Binds a dialog layout that shows an address line, a close icon, a list, a confirm button and a
 * title, and exposes each as a final field. inflate turns the layout resource into a tree and
 * passes the root to bind. bind looks up the five children in a fixed order and only constructs
 * the binding when all are found; otherwise it throws with the name of the first missing id.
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

public final class LayoutJiamengDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView title;

  private LayoutJiamengDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView, @NonNull RoundTextView sure,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addr = addr;
    this.close = close;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJiamengDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the caller has to
    // add getRoot() to a container before its size attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJiamengDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jiameng_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJiamengDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // All failed lookups break to the shared error path, with id still holding the view being
    // searched. For example, if sure is absent, addr, close and recyclerView succeed and the
    // message names sure.
    missingId: {
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The list is only looked up here; its adapter and layout manager are not set by this
      // binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new LayoutJiamengDialogBinding((LinearLayout) rootView, addr, close, recyclerView,
          sure, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
