/*
 * Binds the fragment_mall_search layout, rooted at a LinearLayout, to typed fields for a
 * recommendation section, a result section, a set of sort and filter controls and a toolbar. Both
 * inflate methods end in bind, which looks up each child by id in a fixed order and throws at the
 * first one missing, so a returned binding always has every field set.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentMallSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final RadioButton rbNew;

  /**
   * rb_price and rb_type are bound as plain TextViews, unlike rb_new, rb_sale and rb_zh, so
   * through these two fields there is no checked state to read or set.
   */
  @NonNull
  public final TextView rbPrice;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final TextView rbType;

  @NonNull
  public final RadioButton rbZh;

  /**
   * bind checks only that the RadioGroup and each button exist somewhere under the root, not that
   * the buttons are its children.
   */
  @NonNull
  public final RadioGroup rgFilter;

  /**
   * Typed as ActionBarEx; if the view under this id is another class, the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ActionBarEx toolbar;

  private FragmentMallSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutResult,
      @NonNull RadioButton rbNew, @NonNull TextView rbPrice, @NonNull RadioButton rbSale,
      @NonNull TextView rbType, @NonNull RadioButton rbZh, @NonNull RadioGroup rgFilter,
      @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.layoutRecommend = layoutRecommend;
    this.layoutResult = layoutResult;
    this.rbNew = rbNew;
    this.rbPrice = rbPrice;
    this.rbSale = rbSale;
    this.rbType = rbType;
    this.rbZh = rbZh;
    this.rgFilter = rgFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root; adding it by hand below means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(R.id.layout_recommend);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = rootView.findViewById(R.id.layout_result);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = rootView.findViewById(R.id.rb_new);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_price;
      TextView rbPrice = rootView.findViewById(R.id.rb_price);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = rootView.findViewById(R.id.rb_sale);
      if (rbSale == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TextView rbType = rootView.findViewById(R.id.rb_type);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rb_zh;
      RadioButton rbZh = rootView.findViewById(R.id.rb_zh);
      if (rbZh == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = rootView.findViewById(R.id.rg_filter);
      if (rgFilter == null) {
        break missingId;
      }

      // The toolbar id comes from the com.luck.picture.lib R class rather than the app's R, so the
      // toolbar in this layout must carry the id that constant resolves to.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast to LinearLayout then throws
      // ClassCastException if the root is another type.
      return new FragmentMallSearchBinding((LinearLayout) rootView, layoutRecommend, layoutResult,
          rbNew, rbPrice, rbSale, rbType, rbZh, rgFilter, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
