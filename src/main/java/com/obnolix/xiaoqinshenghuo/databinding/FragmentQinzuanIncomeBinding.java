/*
 * Binds the fragment_qinzuan_income layout: a LinearLayout root with two text views, a
 * RecyclerView and an action bar. inflate passes the inflated root to bind, which looks the four
 * children up by ID. bind throws a NullPointerException naming the first absent one; otherwise it
 * builds the binding through the private constructor.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentQinzuanIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView income;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentQinzuanIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView income, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.balance = balance;
    this.income = income;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQinzuanIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQinzuanIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qinzuan_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQinzuanIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.balance;
      // The view under R.id.balance must be a TextView; another class throws ClassCastException
      // instead of breaking out.
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is one ID shared with the toolbars of the other bindings; searching from
      // rootView keeps the match inside this layout.
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentQinzuanIncomeBinding((LinearLayout) rootView, balance, income,
          recyclerView, toolbar);
    }
    // id still names the failed lookup: with balance present and income absent, the message
    // reports the income entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
