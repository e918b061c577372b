/*
 * Wraps the dialog_number_input_layout layout: a FrameLayout root holding a number EditText and
 * two TextViews, tvCancel and tvDone. The inflate overloads build the view tree and pass it to
 * bind. bind checks the three ids in a fixed order and either returns a binding with every field
 * set or throws, naming the first id it could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogNumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private DialogNumberInputLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtNumber, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.edtNumber = edtNumber;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it. A null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.dialog_number_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberInputLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.edt_number;
      EditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      // The tv_cancel and tv_done ids come from another package's R class rather than the app's
      // own R. findViewById matches only the int value, so the layout's views must carry those
      // same ids.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.tencent.liteav.audiosettingkit.R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new DialogNumberInputLayoutBinding((FrameLayout) rootView, edtNumber, tvCancel,
          tvDone);
    }
    // getResourceName turns the int back into a "package:type/name" string, so a missing tv_done,
    // for example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
