/*
 * Binds the share dialog layout, whose only required view is the share text, to a typed field.
 * inflate creates the view tree and hands it to bind. bind checks for the share id and returns the
 * binding, or throws with the id's resource name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogCbShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView share;

  private DialogCbShareBinding(@NonNull LinearLayout rootView, @NonNull TextView share) {
    this.rootView = rootView;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCbShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCbShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cb_share, parent, false);
    // parent must be non-null here, since attachToParent true leads straight to addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCbShareBinding bind(@NonNull View rootView) {
    // With a single lookup, any missing-view exception thrown below always names the share id.
    int id;
    missingId: {
      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds. A non-LinearLayout root that has a
      // share view therefore fails with ClassCastException rather than the missing-view error.
      return new DialogCbShareBinding((LinearLayout) rootView, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
