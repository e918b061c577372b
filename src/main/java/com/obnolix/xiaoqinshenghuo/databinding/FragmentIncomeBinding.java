/*
 * Holds typed references to the views of the fragment_income layout, so callers skip repeated
 * findViewById calls. Callers get an instance from either inflate overload, which inflates the
 * layout and hands the root to bind, or they call bind directly on a view tree they already have.
 * bind looks up each of the seventeen child views by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Only when all seventeen are found
 * does the constructor run, and every field is final, so a binding always reflects the tree it was
 * built from.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentIncomeBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view passed to bind; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The owning fragment may read the public views directly; none of them is null once a binding
   * exists, because bind refuses to build one while any view is missing.
   */
  @NonNull
  public final TextView Withdrawn;

  @NonNull
  public final TextView WithdrawnTitle;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView availableBalanceTitle;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView cumulativeIncome;

  @NonNull
  public final TextView cumulativeIncomeTitle;

  @NonNull
  public final TextView qinzuanIncome;

  /**
   * Container rows such as this one are bound as LinearLayout, so the layout must declare them
   * with that class or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout qinzuanIncomeLayout;

  @NonNull
  public final TextView redenvelopeIncome;

  @NonNull
  public final LinearLayout redenvelopeIncomeLayout;

  @NonNull
  public final TextView shareIncome;

  @NonNull
  public final LinearLayout shareIncomeLayout;

  /**
   * Typed as ActionBarCommon; its id is resolved through com.luck.picture.lib.R rather than the
   * app's own R class.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView unsettlement;

  @NonNull
  public final TextView unsettlementTitle;

  @NonNull
  public final TextView withdrawable;

  /**
   * Private, so an instance can come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView Withdrawn,
      @NonNull TextView WithdrawnTitle, @NonNull TextView availableBalance,
      @NonNull TextView availableBalanceTitle, @NonNull TextView btnWithdraw,
      @NonNull TextView cumulativeIncome, @NonNull TextView cumulativeIncomeTitle,
      @NonNull TextView qinzuanIncome, @NonNull LinearLayout qinzuanIncomeLayout,
      @NonNull TextView redenvelopeIncome, @NonNull LinearLayout redenvelopeIncomeLayout,
      @NonNull TextView shareIncome, @NonNull LinearLayout shareIncomeLayout,
      @NonNull ActionBarCommon toolbar, @NonNull TextView unsettlement,
      @NonNull TextView unsettlementTitle, @NonNull TextView withdrawable) {
    this.rootView = rootView;
    this.Withdrawn = Withdrawn;
    this.WithdrawnTitle = WithdrawnTitle;
    this.availableBalance = availableBalance;
    this.availableBalanceTitle = availableBalanceTitle;
    this.btnWithdraw = btnWithdraw;
    this.cumulativeIncome = cumulativeIncome;
    this.cumulativeIncomeTitle = cumulativeIncomeTitle;
    this.qinzuanIncome = qinzuanIncome;
    this.qinzuanIncomeLayout = qinzuanIncomeLayout;
    this.redenvelopeIncome = redenvelopeIncome;
    this.redenvelopeIncomeLayout = redenvelopeIncomeLayout;
    this.shareIncome = shareIncome;
    this.shareIncomeLayout = shareIncomeLayout;
    this.toolbar = toolbar;
    this.unsettlement = unsettlement;
    this.unsettlementTitle = unsettlementTitle;
    this.withdrawable = withdrawable;
  }

  /**
   * Returns the same root object that was given to bind, never a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so the root's layout
   * parameters are computed from parent while this method keeps control of attaching. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly;
   * bind then runs on the root in both cases.
   */
  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree by searching rootView and its descendants for
   * each id. Example: if the tree holds Withdrawn through btn_withdraw but lacks
   * cumulative_income, id is left at R.id.cumulative_income when the block is left, so the
   * exception names that view, and the later views are never looked up. A view found with the
   * wrong class raises ClassCastException from its cast instead.
   */
  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only failure path; control never falls out of the
    // block's end, because the block ends with a return.
    missingId: {
      id = R.id.Withdrawn;
      TextView Withdrawn = (TextView) rootView.findViewById(id);
      if (Withdrawn == null) {
        break missingId;
      }

      id = R.id.Withdrawn_title;
      TextView WithdrawnTitle = (TextView) rootView.findViewById(id);
      if (WithdrawnTitle == null) {
        break missingId;
      }

      id = R.id.available_balance;
      TextView availableBalance = (TextView) rootView.findViewById(id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.available_balance_title;
      TextView availableBalanceTitle = (TextView) rootView.findViewById(id);
      if (availableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = (TextView) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cumulative_income;
      TextView cumulativeIncome = (TextView) rootView.findViewById(id);
      if (cumulativeIncome == null) {
        break missingId;
      }

      id = R.id.cumulative_income_title;
      TextView cumulativeIncomeTitle = (TextView) rootView.findViewById(id);
      if (cumulativeIncomeTitle == null) {
        break missingId;
      }

      id = R.id.qinzuan_income;
      TextView qinzuanIncome = (TextView) rootView.findViewById(id);
      if (qinzuanIncome == null) {
        break missingId;
      }

      id = R.id.qinzuan_income_layout;
      LinearLayout qinzuanIncomeLayout = (LinearLayout) rootView.findViewById(id);
      if (qinzuanIncomeLayout == null) {
        break missingId;
      }

      id = R.id.redenvelope_income;
      TextView redenvelopeIncome = (TextView) rootView.findViewById(id);
      if (redenvelopeIncome == null) {
        break missingId;
      }

      id = R.id.redenvelope_income_layout;
      LinearLayout redenvelopeIncomeLayout = (LinearLayout) rootView.findViewById(id);
      if (redenvelopeIncomeLayout == null) {
        break missingId;
      }

      id = R.id.share_income;
      TextView shareIncome = (TextView) rootView.findViewById(id);
      if (shareIncome == null) {
        break missingId;
      }

      id = R.id.share_income_layout;
      LinearLayout shareIncomeLayout = (LinearLayout) rootView.findViewById(id);
      if (shareIncomeLayout == null) {
        break missingId;
      }

      // The toolbar id comes from the picture library's R class, so the layout's toolbar must
      // carry that same id value for the lookup to succeed.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = (ActionBarCommon) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unsettlement;
      TextView unsettlement = (TextView) rootView.findViewById(id);
      if (unsettlement == null) {
        break missingId;
      }

      id = R.id.unsettlement_title;
      TextView unsettlementTitle = (TextView) rootView.findViewById(id);
      if (unsettlementTitle == null) {
        break missingId;
      }

      id = R.id.withdrawable;
      TextView withdrawable = (TextView) rootView.findViewById(id);
      if (withdrawable == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only here, after all children are found; a root of
      // another type fails at this point with ClassCastException.
      return new FragmentIncomeBinding((LinearLayout) rootView, Withdrawn, WithdrawnTitle,
          availableBalance, availableBalanceTitle, btnWithdraw, cumulativeIncome,
          cumulativeIncomeTitle, qinzuanIncome, qinzuanIncomeLayout, redenvelopeIncome,
          redenvelopeIncomeLayout, shareIncome, shareIncomeLayout, toolbar, unsettlement,
          unsettlementTitle, withdrawable);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, matching the null that findViewById
    // returned for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
