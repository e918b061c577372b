/*
 * Binds the fragment_withdrawal layout, rooted at a LinearLayout, to thirteen typed view fields,
 * among them an EditText, a SmoothCheckBox, a RecyclerView and an ActionBarCommon toolbar. Both
 * inflate factories create the hierarchy and hand it to bind, which is also the entry point for a
 * view inflated elsewhere. bind looks up each id in field order, breaks out of a labeled block at
 * the first one not found and throws with that id's resource name. As a result, the private
 * constructor only receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SmoothCheckBox and RoundTextView are the app's own widget classes; the declared field types
   * must match the views under their ids, because bind casts each findViewById result on
   * assignment.
   */
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPrompt;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvWithdrawal;

  @NonNull
  public final View vwLine;

  @NonNull
  public final TextView xieyi;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given.
   */
  private FragmentWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull EditText etAmount,
      @NonNull LinearLayout llAgreement, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAllWithdrawal,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountPrompt, @NonNull TextView tvDescribe,
      @NonNull TextView tvTitle, @NonNull RoundTextView tvWithdrawal, @NonNull View vwLine,
      @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etAmount = etAmount;
    this.llAgreement = llAgreement;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvAmount = tvAmount;
    this.tvAmountPrompt = tvAmountPrompt;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.vwLine = vwLine;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root rather than the
    // parent; attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The generic findViewById casts its result to SmoothCheckBox, so a view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_withdrawal;
      TextView tvAllWithdrawal = rootView.findViewById(id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_prompt;
      TextView tvAmountPrompt = rootView.findViewById(id);
      if (tvAmountPrompt == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      RoundTextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // This is the last lookup; if it returns null, id holds the xieyi id, and that is the name
      // in the exception.
      id = R.id.xieyi;
      TextView xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      return new FragmentWithdrawalBinding((LinearLayout) rootView, checkbox, etAmount,
          llAgreement, recyclerView, toolbar, tvAllWithdrawal, tvAmount, tvAmountPrompt, tvDescribe,
          tvTitle, tvWithdrawal, vwLine, xieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name, so a message ending in
    // id/et_amount means the et_amount view was absent from the passed hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
