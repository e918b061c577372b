/*
 * Holds typed references to the views of the fragment_mall_detail layout, whose root is a
 * FrameLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every child view by id and
 * throws as soon as one is absent, so a binding is only ever returned with all fields set. The
 * object stores only the references it was given and keeps no other state, so it stays tied to the
 * one view tree it was bound from.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.ProgressWebView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeFloatingActionButton;
import com.youth.banner.Banner;

/**
 * Every public field is final and set once in the private constructor, so a binding always
 * reflects the single view tree that bind received.
 */
public final class FragmentMallDetailBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView evaluationRecyclerView;

  @NonNull
  public final TextView evaluationTitle;

  /**
   * Declared as the badge floating action button from the app's badgeview package, so the generic
   * findViewById in bind must find that class under goCart or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final BGABadgeFloatingActionButton goCart;

  @NonNull
  public final ImageView goTop;

  /**
   * The six layout_mall_ sections are each required by bind, so all of them must exist in the
   * layout, whichever one the caller later shows.
   */
  @NonNull
  public final LinearLayout layoutMallHd;

  @NonNull
  public final LinearLayout layoutMallMs;

  @NonNull
  public final LinearLayout layoutMallNormal;

  @NonNull
  public final LinearLayout layoutMallTg;

  @NonNull
  public final LinearLayout layoutMallTj;

  @NonNull
  public final LinearLayout layoutMallZc;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView tvPayback;

  /**
   * Typed as the app's ProgressWebView widget rather than a plain WebView, so callers get that
   * subclass's API directly.
   */
  @NonNull
  public final ProgressWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without checking.
   */
  private FragmentMallDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnCollect, @NonNull TextView btnService, @NonNull TextView btnShop,
      @NonNull TextView desc, @NonNull RecyclerView evaluationRecyclerView,
      @NonNull TextView evaluationTitle, @NonNull BGABadgeFloatingActionButton goCart,
      @NonNull ImageView goTop, @NonNull LinearLayout layoutMallHd,
      @NonNull LinearLayout layoutMallMs, @NonNull LinearLayout layoutMallNormal,
      @NonNull LinearLayout layoutMallTg, @NonNull LinearLayout layoutMallTj,
      @NonNull LinearLayout layoutMallZc, @NonNull LinearLayout llPayback, @NonNull TextView remark,
      @NonNull TextView sales, @NonNull TextView service, @NonNull TextView share,
      @NonNull TextView shipping, @NonNull TextView shop, @NonNull TextView spec,
      @NonNull TextView tvPayback, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCollect = btnCollect;
    this.btnService = btnService;
    this.btnShop = btnShop;
    this.desc = desc;
    this.evaluationRecyclerView = evaluationRecyclerView;
    this.evaluationTitle = evaluationTitle;
    this.goCart = goCart;
    this.goTop = goTop;
    this.layoutMallHd = layoutMallHd;
    this.layoutMallMs = layoutMallMs;
    this.layoutMallNormal = layoutMallNormal;
    this.layoutMallTg = layoutMallTg;
    this.layoutMallTj = layoutMallTj;
    this.layoutMallZc = layoutMallZc;
    this.llPayback = llPayback;
    this.remark = remark;
    this.sales = sales;
    this.service = service;
    this.share = share;
    this.shipping = shipping;
    this.shop = shop;
    this.spec = spec;
    this.tvPayback = tvPayback;
    this.webView = webView;
  }

  /**
   * Returns the same object bind received, already narrowed from View to FrameLayout by the cast
   * in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes get no parent to apply to and the root is not
   * attached anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, while the
    // decision to attach stays with the flag below.
    View root = inflater.inflate(R.layout.fragment_mall_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing; rootView must already be the root of a tree holding every required id, and
   * the lookups run in the order the fields are declared.
   */
  @NonNull
  public static FragmentMallDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when one fails and control leaves the labeled
    // block the message names exactly the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below; completing normally always returns from inside it.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // satisfies the check.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = rootView.findViewById(R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      // For example, if banner and btn_collect are found but btn_service is not, id is
      // R.id.btn_service at the break, the message names btn_service, and desc and every later
      // lookup are never attempted.
      id = R.id.btn_service;
      TextView btnService = rootView.findViewById(R.id.btn_service);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      TextView btnShop = rootView.findViewById(R.id.btn_shop);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.evaluation_recyclerView;
      RecyclerView evaluationRecyclerView = rootView.findViewById(R.id.evaluation_recyclerView);
      if (evaluationRecyclerView == null) {
        break missingId;
      }

      id = R.id.evaluation_title;
      TextView evaluationTitle = rootView.findViewById(R.id.evaluation_title);
      if (evaluationTitle == null) {
        break missingId;
      }

      id = R.id.goCart;
      BGABadgeFloatingActionButton goCart = rootView.findViewById(R.id.goCart);
      if (goCart == null) {
        break missingId;
      }

      id = R.id.goTop;
      ImageView goTop = rootView.findViewById(R.id.goTop);
      if (goTop == null) {
        break missingId;
      }

      id = R.id.layout_mall_hd;
      LinearLayout layoutMallHd = rootView.findViewById(R.id.layout_mall_hd);
      if (layoutMallHd == null) {
        break missingId;
      }

      id = R.id.layout_mall_ms;
      LinearLayout layoutMallMs = rootView.findViewById(R.id.layout_mall_ms);
      if (layoutMallMs == null) {
        break missingId;
      }

      id = R.id.layout_mall_normal;
      LinearLayout layoutMallNormal = rootView.findViewById(R.id.layout_mall_normal);
      if (layoutMallNormal == null) {
        break missingId;
      }

      id = R.id.layout_mall_tg;
      LinearLayout layoutMallTg = rootView.findViewById(R.id.layout_mall_tg);
      if (layoutMallTg == null) {
        break missingId;
      }

      id = R.id.layout_mall_tj;
      LinearLayout layoutMallTj = rootView.findViewById(R.id.layout_mall_tj);
      if (layoutMallTj == null) {
        break missingId;
      }

      id = R.id.layout_mall_zc;
      LinearLayout layoutMallZc = rootView.findViewById(R.id.layout_mall_zc);
      if (layoutMallZc == null) {
        break missingId;
      }

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(R.id.ll_payback);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(R.id.sales);
      if (sales == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = rootView.findViewById(R.id.service);
      if (service == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(R.id.shipping);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = rootView.findViewById(R.id.shop);
      if (shop == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(R.id.spec);
      if (spec == null) {
        break missingId;
      }

      id = R.id.tv_payback;
      TextView tvPayback = rootView.findViewById(R.id.tv_payback);
      if (tvPayback == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all twenty-five child lookups succeed; a root of
      // another type then fails with ClassCastException rather than the missing-view message.
      return new FragmentMallDetailBinding((FrameLayout) rootView, banner, btnCollect, btnService,
          btnShop, desc, evaluationRecyclerView, evaluationTitle, goCart, goTop, layoutMallHd,
          layoutMallMs, layoutMallNormal, layoutMallTg, layoutMallTj, layoutMallZc, llPayback,
          remark, sales, service, share, shipping, shop, spec, tvPayback, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is far
    // easier to trace in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning a partly filled
    // binding, which keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
