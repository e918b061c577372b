/*
 * Binds the edit form layout, which has two EditText fields, a clear icon, a count TextView and an
 * ActionBarEx toolbar under a LinearLayout root. bind looks up the five views in the order
 * edt_content, edt_nick, iv_clear, toolbar, tv_count and builds the object only after all of them
 * are found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtNick;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is the only place an instance is made, and every field is set exactly once
   * here.
   */
  private FragmentModifyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtNick, @NonNull ImageView ivClear, @NonNull ActionBarEx toolbar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtNick = edtNick;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, and that call needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if tv_count is absent, the four earlier lookups succeed, id ends as R.id.tv_count,
    // and the exception names that ID.
    missingId: {
      id = R.id.edt_content;
      // findViewById infers its return type from this variable, so a view of another type under
      // this ID throws ClassCastException on assignment, not a null result.
      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_nick;
      EditText edtNick = rootView.findViewById(R.id.edt_nick);
      if (edtNick == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires a LinearLayout.
      return new FragmentModifyBinding((LinearLayout) rootView, edtContent, edtNick, ivClear,
          toolbar, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
