/*
 * Ties the fragment_share_eward layout to typed view fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each of the nine required child views by id
 * and passes them, with the root, to a private constructor. Both paths give an object whose fields
 * are set once and never change. If any id is not found, bind throws instead of returning a partly
 * filled object, so a caller never sees a null field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentShareEwardBinding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbjl;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout fxcbLayout;

  @NonNull
  public final TextView fxjl;

  @NonNull
  public final TextView income;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentShareEwardBinding(@NonNull LinearLayout rootView, @NonNull TextView cbjl,
      @NonNull TextView content, @NonNull LinearLayout fxcbLayout, @NonNull TextView fxjl,
      @NonNull TextView income, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.cbjl = cbjl;
    this.content = content;
    this.fxcbLayout = fxcbLayout;
    this.fxjl = fxjl;
    this.income = income;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareEwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout parameters from a container and is added to no
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareEwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while still returning the layout's
    // own root rather than the parent, which bind needs. Any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_share_eward, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareEwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so a break leaves id
    // naming the first missing view. If both content and title are missing, only content is
    // reported.
    missingId: {
      id = R.id.cbjl;
      TextView cbjl = rootView.findViewById(id);
      if (cbjl == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fxcb_layout;
      LinearLayout fxcbLayout = rootView.findViewById(id);
      if (fxcbLayout == null) {
        break missingId;
      }

      id = R.id.fxjl;
      TextView fxjl = rootView.findViewById(id);
      if (fxjl == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast needs the bound view itself to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentShareEwardBinding((LinearLayout) rootView, cbjl, content, fxcbLayout, fxjl,
          income, recyclerView, refreshLayout, title, toolbar);
    }
    // getResourceName turns the integer id into a readable name, for example one ending in
    // id/title, which goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
