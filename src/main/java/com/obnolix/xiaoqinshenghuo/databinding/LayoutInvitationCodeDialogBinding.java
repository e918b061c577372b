/*
 * Binds the invitation code dialog layout, exposing an input field, three custom buttons, two text
 * views and a divider as final fields. inflate creates the view tree from the layout resource and
 * passes the root to bind. bind searches the seven children in a fixed order and returns a binding
 * only when all are present; the first missing one stops the search and is named in the thrown
 * exception.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutInvitationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final RoundTextView tvAffirm;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvCopy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final View vwLine;

  private LayoutInvitationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull RoundTextView tvAffirm,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvCopy, @NonNull TextView tvHint,
      @NonNull TextView tvInvitationCode, @NonNull View vwLine) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvHint = tvHint;
    this.tvInvitationCode = tvInvitationCode;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invitation_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationCodeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, with tv_copy absent, the first three lookups succeed and the error names tv_copy.
    missingId: {
      id = R.id.et_invitation_code;
      EditText etInvitationCode = rootView.findViewById(id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      RoundTextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      // This id is read through another package's R class, and only its integer value matters to
      // the lookup.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RoundTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new LayoutInvitationCodeDialogBinding((LinearLayout) rootView, etInvitationCode,
          tvAffirm, tvCancel, tvCopy, tvHint, tvInvitationCode, vwLine);
    }
    // getResourceName turns the int into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
