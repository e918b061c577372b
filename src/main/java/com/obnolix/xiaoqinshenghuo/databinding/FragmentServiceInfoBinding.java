/*
 * Gives typed, non-null access to the views of the fragment_service_info layout. A caller either
 * inflates that layout with one of the inflate methods or hands an existing view tree to bind.
 * Both paths end in bind, which looks up each required view by id in a fixed order and passes them
 * all to the private constructor. If any lookup fails, bind stops and throws, naming the first id
 * it could not find, so a half-filled instance is never returned. The root is a CoordinatorLayout,
 * which getRoot returns and which the cl field also holds.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.youth.banner.Banner;

/**
 * An instance only comes out of bind, so every public field below refers to a view that was found
 * in the inflated tree when the instance was built. The fields are final; the same view objects
 * stay in place for the life of the instance.
 */
public final class FragmentServiceInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree and the value of getRoot. It is the same object as cl, because bind
   * casts the root instead of looking cl up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every other public field, this cannot be null after construction, because bind throws
   * before calling the constructor if its lookup returned null.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  /**
   * Holds the root itself rather than a child view, so cl == getRoot() always holds. Code that
   * treats cl as a nested layout is in fact working on the outermost view.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llAdultPayback;

  @NonNull
  public final LinearLayout llAdultPoint;

  @NonNull
  public final LinearLayout llAdultPrice;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llChildPayback;

  @NonNull
  public final LinearLayout llChildPoint;

  @NonNull
  public final LinearLayout llChildPrice;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSpecs;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvSpecs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdultBuy;

  @NonNull
  public final TextView tvAdultDiamonds;

  @NonNull
  public final TextView tvAdultPayback;

  @NonNull
  public final TextView tvAdultPoint;

  @NonNull
  public final TextView tvAdultPointPrice;

  @NonNull
  public final TextView tvAdultPrice;

  @NonNull
  public final TextView tvAdultTitle;

  @NonNull
  public final TextView tvBannerNumber;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChildBuy;

  @NonNull
  public final TextView tvChildDiamonds;

  @NonNull
  public final TextView tvChildPayback;

  @NonNull
  public final TextView tvChildPoint;

  @NonNull
  public final TextView tvChildPointPrice;

  @NonNull
  public final TextView tvChildPrice;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStores;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument without any
   * checks and relies on bind's null tests. The single call in bind passes all arguments by
   * position. To add or remove a view, change the field, this parameter list, the assignments and
   * that call together and in the same order, or arguments of the same type will silently land in
   * the wrong fields.
   */
  private FragmentServiceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner, @NonNull CoordinatorLayout cl,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMap,
      @NonNull CollapsingToolbarLayout ctl, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llAdult,
      @NonNull LinearLayout llAdultPayback, @NonNull LinearLayout llAdultPoint,
      @NonNull LinearLayout llAdultPrice, @NonNull LinearLayout llBuy, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llChildPayback, @NonNull LinearLayout llChildPoint,
      @NonNull LinearLayout llChildPrice, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llSpecs,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvSpecs, @NonNull Toolbar toolbar, @NonNull TextView tvAdultBuy,
      @NonNull TextView tvAdultDiamonds, @NonNull TextView tvAdultPayback,
      @NonNull TextView tvAdultPoint, @NonNull TextView tvAdultPointPrice,
      @NonNull TextView tvAdultPrice, @NonNull TextView tvAdultTitle,
      @NonNull TextView tvBannerNumber, @NonNull TextView tvBuy, @NonNull TextView tvCall,
      @NonNull TextView tvChildBuy, @NonNull TextView tvChildDiamonds,
      @NonNull TextView tvChildPayback, @NonNull TextView tvChildPoint,
      @NonNull TextView tvChildPointPrice, @NonNull TextView tvChildPrice,
      @NonNull TextView tvChildTitle, @NonNull TextView tvComment, @NonNull TextView tvPoint,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol, @NonNull TextView tvScore,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvStores, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTel, @NonNull TextView tvTitle) {
    // rootView and cl receive the same object here.
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clMap = clMap;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.llAdult = llAdult;
    this.llAdultPayback = llAdultPayback;
    this.llAdultPoint = llAdultPoint;
    this.llAdultPrice = llAdultPrice;
    this.llBuy = llBuy;
    this.llChild = llChild;
    this.llChildPayback = llChildPayback;
    this.llChildPoint = llChildPoint;
    this.llChildPrice = llChildPrice;
    this.llComment = llComment;
    this.llOption = llOption;
    this.llSpecs = llSpecs;
    this.rvComment = rvComment;
    this.rvDetails = rvDetails;
    this.rvSpecs = rvSpecs;
    this.toolbar = toolbar;
    this.tvAdultBuy = tvAdultBuy;
    this.tvAdultDiamonds = tvAdultDiamonds;
    this.tvAdultPayback = tvAdultPayback;
    this.tvAdultPoint = tvAdultPoint;
    this.tvAdultPointPrice = tvAdultPointPrice;
    this.tvAdultPrice = tvAdultPrice;
    this.tvAdultTitle = tvAdultTitle;
    this.tvBannerNumber = tvBannerNumber;
    this.tvBuy = tvBuy;
    this.tvCall = tvCall;
    this.tvChildBuy = tvChildBuy;
    this.tvChildDiamonds = tvChildDiamonds;
    this.tvChildPayback = tvChildPayback;
    this.tvChildPoint = tvChildPoint;
    this.tvChildPointPrice = tvChildPointPrice;
    this.tvChildPrice = tvChildPrice;
    this.tvChildTitle = tvChildTitle;
    this.tvComment = tvComment;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvScore = tvScore;
    this.tvServiceTitle = tvServiceTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStores = tvStores;
    this.tvSubtitle = tvSubtitle;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to size the root against. The root's
    // layout_* attributes from the XML are therefore not turned into layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. A non-null
    // parent is still used to build the root's layout params. When attaching,
    // LayoutInflater.inflate returns the parent instead of the new root. By attaching by hand,
    // bind always gets the inflated CoordinatorLayout, which its cast needs.
    View root = inflater.inflate(R.layout.fragment_service_info, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. So if a required view is missing, the root has already been
      // added to the parent by the time bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout and that contains every required id,
   * whether it came from inflate or from elsewhere. The lookups run in a fixed order, and the
   * first one that returns null ends the search. For example, if both iv_share and tv_tel are
   * absent, the exception names iv_share, because it is checked first.
   */
  @NonNull
  public static FragmentServiceInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break leaves the block it still holds the id that
    // failed. The error path after the block uses it to build the message.
    int id;
    // The labelled block is a single exit for failures. Every break jumps past the return to the
    // code that throws. The only normal way out is the return at the end of the block.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView and then its descendants, and returns the first view with
      // this id. If the layout contains the id more than once, which view is bound depends on tree
      // order.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      // The result is cast to the type of the local variable. If the view with this id is not a
      // Banner (or a subclass), a ClassCastException is thrown here instead of the missing-view
      // exception. The same holds for every typed lookup below.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // This cast comes after the appbar and banner lookups, so a missing appbar or banner is
      // reported first. A root of another type then fails here with a ClassCastException before
      // any later id is checked.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_map;
      ConstraintLayout clMap = rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_adult;
      LinearLayout llAdult = rootView.findViewById(id);
      if (llAdult == null) {
        break missingId;
      }

      id = R.id.ll_adult_payback;
      LinearLayout llAdultPayback = rootView.findViewById(id);
      if (llAdultPayback == null) {
        break missingId;
      }

      id = R.id.ll_adult_point;
      LinearLayout llAdultPoint = rootView.findViewById(id);
      if (llAdultPoint == null) {
        break missingId;
      }

      id = R.id.ll_adult_price;
      LinearLayout llAdultPrice = rootView.findViewById(id);
      if (llAdultPrice == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_child_payback;
      LinearLayout llChildPayback = rootView.findViewById(id);
      if (llChildPayback == null) {
        break missingId;
      }

      id = R.id.ll_child_point;
      LinearLayout llChildPoint = rootView.findViewById(id);
      if (llChildPoint == null) {
        break missingId;
      }

      id = R.id.ll_child_price;
      LinearLayout llChildPrice = rootView.findViewById(id);
      if (llChildPrice == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_specs;
      LinearLayout llSpecs = rootView.findViewById(id);
      if (llSpecs == null) {
        break missingId;
      }

      // The three RecyclerViews are bound as plain views. Adapters and layout managers are not set
      // here, so the code that uses this binding must provide them before any list content
      // appears.
      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_specs;
      RecyclerView rvSpecs = rootView.findViewById(id);
      if (rvSpecs == null) {
        break missingId;
      }

      // The type is the AppCompat Toolbar, not android.widget.Toolbar. A layout that declares the
      // framework toolbar under this id fails the cast described above.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_adult_buy;
      TextView tvAdultBuy = rootView.findViewById(id);
      if (tvAdultBuy == null) {
        break missingId;
      }

      id = R.id.tv_adult_diamonds;
      TextView tvAdultDiamonds = rootView.findViewById(id);
      if (tvAdultDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_adult_payback;
      TextView tvAdultPayback = rootView.findViewById(id);
      if (tvAdultPayback == null) {
        break missingId;
      }

      id = R.id.tv_adult_point;
      TextView tvAdultPoint = rootView.findViewById(id);
      if (tvAdultPoint == null) {
        break missingId;
      }

      id = R.id.tv_adult_point_price;
      TextView tvAdultPointPrice = rootView.findViewById(id);
      if (tvAdultPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_adult_price;
      TextView tvAdultPrice = rootView.findViewById(id);
      if (tvAdultPrice == null) {
        break missingId;
      }

      id = R.id.tv_adult_title;
      TextView tvAdultTitle = rootView.findViewById(id);
      if (tvAdultTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_number;
      TextView tvBannerNumber = rootView.findViewById(id);
      if (tvBannerNumber == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_child_buy;
      TextView tvChildBuy = rootView.findViewById(id);
      if (tvChildBuy == null) {
        break missingId;
      }

      id = R.id.tv_child_diamonds;
      TextView tvChildDiamonds = rootView.findViewById(id);
      if (tvChildDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_child_payback;
      TextView tvChildPayback = rootView.findViewById(id);
      if (tvChildPayback == null) {
        break missingId;
      }

      id = R.id.tv_child_point;
      TextView tvChildPoint = rootView.findViewById(id);
      if (tvChildPoint == null) {
        break missingId;
      }

      id = R.id.tv_child_point_price;
      TextView tvChildPointPrice = rootView.findViewById(id);
      if (tvChildPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_price;
      TextView tvChildPrice = rootView.findViewById(id);
      if (tvChildPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_stores;
      TextView tvStores = rootView.findViewById(id);
      if (tvStores == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, every local variable is non-null, which is the
      // only precondition the constructor depends on.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here. That cannot fail, because the same cast on the same object
      // already succeeded when cl was assigned.
      return new FragmentServiceInfoBinding((CoordinatorLayout) rootView, appbar, banner, cl,
          clBottom, clMap, ctl, ivBack, ivCollect, ivLocation, ivShare, llAdult, llAdultPayback,
          llAdultPoint, llAdultPrice, llBuy, llChild, llChildPayback, llChildPoint, llChildPrice,
          llComment, llOption, llSpecs, rvComment, rvDetails, rvSpecs, toolbar, tvAdultBuy,
          tvAdultDiamonds, tvAdultPayback, tvAdultPoint, tvAdultPointPrice, tvAdultPrice,
          tvAdultTitle, tvBannerNumber, tvBuy, tvCall, tvChildBuy, tvChildDiamonds, tvChildPayback,
          tvChildPoint, tvChildPointPrice, tvChildPrice, tvChildTitle, tvComment, tvPoint, tvPrice,
          tvPriceSymbol, tvScore, tvServiceTitle, tvStoreAddress, tvStoreName, tvStores, tvSubtitle,
          tvTel, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full resource name, of the form package:id/entry. If the id is not known to these resources,
    // it throws Resources.NotFoundException, and that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown instead of returning null. The caller of
    // inflate or bind gets the failure at once, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
