/*
 * Builds a typed holder over the store-picker dialog layout, whose root is a FrameLayout holding a
 * close image and a height-limited store list. inflate creates the layout and passes its root to
 * bind. Callers that already have the view call bind directly. bind finds each child by id in a
 * fixed order and either returns a holder with all of them or throws, naming the first id it could
 * not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;

public final class DialogStorePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rvStore;

  private DialogStorePickerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull MaxHeightRecyclerView rvStore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvStore = rvStore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching is then done
    // by hand, so the returned root is the inflated view and not the parent. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_store_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the right view. For example, a layout
    // without rv_store leaves id = R.id.rv_store.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_store;
      MaxHeightRecyclerView rvStore = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogStorePickerBinding((FrameLayout) rootView, ivClose, rvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
