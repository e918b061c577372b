/*
 * Ties the fragment_shop_page layout, whose root is a FrameLayout, to thirty typed child views: an
 * app bar, a banner, cart, category, coupon and goods lists, header images, text fields and a
 * toolbar. inflate creates the tree from that layout and passes its root to bind. bind resolves
 * each id in declaration order and calls the private constructor only when every one is found. The
 * fields are final and public, so code using the binding reads views directly from them without
 * further lookups. A missing id stops binding with a NullPointerException naming the first view
 * not found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.youth.banner.Banner;

public final class FragmentShopPageBinding implements ViewBinding {
  /**
   * The layout's top view. bind fills it by casting, and getRoot returns it with the FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout cartBg;

  @NonNull
  public final LinearLayout cartGoodsLayout;

  @NonNull
  public final TextView cartNum;

  /**
   * Declared as the app's own MaxHeightRecyclerView rather than a plain RecyclerView, so the view
   * under cart_recyclerView must be of that class or a subclass.
   */
  @NonNull
  public final MaxHeightRecyclerView cartRecyclerView;

  @NonNull
  public final RelativeLayout cartRobot;

  @NonNull
  public final TextView categoryDesc;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView clearCart;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView submit;

  /**
   * Typed as plain View, so any kind of view with the system_bar_view id satisfies this lookup.
   */
  @NonNull
  public final View systemBarView;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private. Its thirty-one arguments arrive from bind in the same order as the fields, each
   * already checked for null.
   */
  private FragmentShopPageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull LinearLayout bannerLayout, @NonNull ImageView bg,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout cartBg,
      @NonNull LinearLayout cartGoodsLayout, @NonNull TextView cartNum,
      @NonNull MaxHeightRecyclerView cartRecyclerView, @NonNull RelativeLayout cartRobot,
      @NonNull TextView categoryDesc, @NonNull TextView categoryName,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView clearCart,
      @NonNull RecyclerView couponRecyclerView, @NonNull TextView desc, @NonNull ImageView dragView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCollect, @NonNull ImageView imgShare, @NonNull LinearLayout layHeader,
      @NonNull TextView name, @NonNull TextView phone, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundTextView submit, @NonNull View systemBarView, @NonNull TextView time,
      @NonNull Toolbar toolbar, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.cartBg = cartBg;
    this.cartGoodsLayout = cartGoodsLayout;
    this.cartNum = cartNum;
    this.cartRecyclerView = cartRecyclerView;
    this.cartRobot = cartRobot;
    this.categoryDesc = categoryDesc;
    this.categoryName = categoryName;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clearCart = clearCart;
    this.couponRecyclerView = couponRecyclerView;
    this.desc = desc;
    this.dragView = dragView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.layHeader = layHeader;
    this.name = name;
    this.phone = phone;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
    this.systemBarView = systemBarView;
    this.time = time;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was bound, not a copy or a new container.
    return rootView;
  }

  @NonNull
  public static FragmentShopPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root keeps no layout
    // parameters from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind requires, while a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_shop_page, parent, false);
    // When true, parent must not be null, because addView is called on it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is rewritten before every lookup, so when a lookup returns null the break leaves it
    // holding that view's id. For example, if desc and phone are both absent, desc comes first and
    // is the one reported.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the root.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cart_bg;
      LinearLayout cartBg = rootView.findViewById(id);
      if (cartBg == null) {
        break missingId;
      }

      id = R.id.cart_goods_layout;
      LinearLayout cartGoodsLayout = rootView.findViewById(id);
      if (cartGoodsLayout == null) {
        break missingId;
      }

      id = R.id.cart_num;
      TextView cartNum = rootView.findViewById(id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cart_recyclerView;
      MaxHeightRecyclerView cartRecyclerView = rootView.findViewById(id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.cart_robot;
      RelativeLayout cartRobot = rootView.findViewById(id);
      if (cartRobot == null) {
        break missingId;
      }

      id = R.id.category_desc;
      TextView categoryDesc = rootView.findViewById(id);
      if (categoryDesc == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_recyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear_cart;
      TextView clearCart = rootView.findViewById(id);
      if (clearCart == null) {
        break missingId;
      }

      id = R.id.coupon_recyclerView;
      RecyclerView couponRecyclerView = rootView.findViewById(id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dragView;
      ImageView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      // The found view is cast to RoundTextView on assignment, so a different view type under
      // submit throws ClassCastException here instead of reaching the missing-id path.
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.system_bar_view;
      View systemBarView = rootView.findViewById(id);
      if (systemBarView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Runs only after all thirty lookups succeeded. The cast requires the bound view itself to
      // be a FrameLayout.
      return new FragmentShopPageBinding((FrameLayout) rootView, appbar, banner, bannerLayout, bg,
          bottomLayout, cartBg, cartGoodsLayout, cartNum, cartRecyclerView, cartRobot, categoryDesc,
          categoryName, categoryRecyclerView, clearCart, couponRecyclerView, desc, dragView,
          goodsRecyclerView, imgBack, imgCollect, imgShare, layHeader, name, phone, refreshLayout,
          submit, systemBarView, time, toolbar, totalPrice);
    }
    // Turns the saved numeric id into its resource name, for example one ending in id/total_price,
    // so the failure points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never have to check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
