/*
 * Binds the views of the home_head_recommend layout to typed final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds every required id under that root in a fixed order and passes the results to
 * the private constructor. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that id, so a returned instance has every field set. Instances hold
 * no other state, and their fields are final once constructed.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

/**
 * Each public field is a view found under the root by a layout id. The constructor is private and
 * both inflate overloads end in bind, so bind is the only path that produces an instance.
 */
public final class HomeHeadRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six numbered groups starting here each hold one RoundImageView plus Distance, Name, Tag01
   * and Tag02 text views, and their ids share that group's home_recommend_0N prefix.
   */
  @NonNull
  public final RoundImageView homeRecommend01;

  @NonNull
  public final TextView homeRecommend01Distance;

  @NonNull
  public final TextView homeRecommend01Name;

  @NonNull
  public final TextView homeRecommend01Tag01;

  @NonNull
  public final TextView homeRecommend01Tag02;

  @NonNull
  public final RoundImageView homeRecommend02;

  @NonNull
  public final TextView homeRecommend02Distance;

  @NonNull
  public final TextView homeRecommend02Name;

  @NonNull
  public final TextView homeRecommend02Tag01;

  @NonNull
  public final TextView homeRecommend02Tag02;

  @NonNull
  public final RoundImageView homeRecommend03;

  @NonNull
  public final TextView homeRecommend03Distance;

  @NonNull
  public final TextView homeRecommend03Name;

  @NonNull
  public final TextView homeRecommend03Tag01;

  @NonNull
  public final TextView homeRecommend03Tag02;

  @NonNull
  public final RoundImageView homeRecommend04;

  @NonNull
  public final TextView homeRecommend04Distance;

  @NonNull
  public final TextView homeRecommend04Name;

  @NonNull
  public final TextView homeRecommend04Tag01;

  @NonNull
  public final TextView homeRecommend04Tag02;

  @NonNull
  public final RoundImageView homeRecommend05;

  @NonNull
  public final TextView homeRecommend05Distance;

  @NonNull
  public final TextView homeRecommend05Name;

  @NonNull
  public final TextView homeRecommend05Tag01;

  @NonNull
  public final TextView homeRecommend05Tag02;

  @NonNull
  public final RoundImageView homeRecommend06;

  @NonNull
  public final TextView homeRecommend06Distance;

  @NonNull
  public final TextView homeRecommend06Name;

  @NonNull
  public final TextView homeRecommend06Tag01;

  @NonNull
  public final TextView homeRecommend06Tag02;

  /**
   * Three RelativeLayout containers found by layout_image_01 to layout_image_03; nothing in this
   * class links them to particular numbered groups above.
   */
  @NonNull
  public final RelativeLayout layoutImage01;

  @NonNull
  public final RelativeLayout layoutImage02;

  @NonNull
  public final RelativeLayout layoutImage03;

  @NonNull
  public final LinearLayout layoutShop01;

  @NonNull
  public final LinearLayout layoutShop02;

  @NonNull
  public final LinearLayout layoutShop03;

  @NonNull
  public final LinearLayout layoutShop04;

  @NonNull
  public final LinearLayout layoutShop05;

  /**
   * layoutShop05Root is looked up by its own id, layout_shop_05_root, separately from
   * layoutShop05, so the two fields are distinct views, since a view carries a single id.
   */
  @NonNull
  public final LinearLayout layoutShop05Root;

  @NonNull
  public final LinearLayout layoutShop06;

  /**
   * The six llTag containers are found by ll_tag_01 to ll_tag_06; this class only holds references
   * to them and adds nothing inside them.
   */
  @NonNull
  public final LinearLayout llTag01;

  @NonNull
  public final LinearLayout llTag02;

  @NonNull
  public final LinearLayout llTag03;

  @NonNull
  public final LinearLayout llTag04;

  @NonNull
  public final LinearLayout llTag05;

  @NonNull
  public final LinearLayout llTag06;

  /**
   * Parameter order must match the argument order of the call in bind. Many neighbouring
   * parameters share the TextView or LinearLayout type, so a swap would still compile but leave
   * fields pointing at the wrong views.
   */
  private HomeHeadRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView homeRecommend01, @NonNull TextView homeRecommend01Distance,
      @NonNull TextView homeRecommend01Name, @NonNull TextView homeRecommend01Tag01,
      @NonNull TextView homeRecommend01Tag02, @NonNull RoundImageView homeRecommend02,
      @NonNull TextView homeRecommend02Distance, @NonNull TextView homeRecommend02Name,
      @NonNull TextView homeRecommend02Tag01, @NonNull TextView homeRecommend02Tag02,
      @NonNull RoundImageView homeRecommend03, @NonNull TextView homeRecommend03Distance,
      @NonNull TextView homeRecommend03Name, @NonNull TextView homeRecommend03Tag01,
      @NonNull TextView homeRecommend03Tag02, @NonNull RoundImageView homeRecommend04,
      @NonNull TextView homeRecommend04Distance, @NonNull TextView homeRecommend04Name,
      @NonNull TextView homeRecommend04Tag01, @NonNull TextView homeRecommend04Tag02,
      @NonNull RoundImageView homeRecommend05, @NonNull TextView homeRecommend05Distance,
      @NonNull TextView homeRecommend05Name, @NonNull TextView homeRecommend05Tag01,
      @NonNull TextView homeRecommend05Tag02, @NonNull RoundImageView homeRecommend06,
      @NonNull TextView homeRecommend06Distance, @NonNull TextView homeRecommend06Name,
      @NonNull TextView homeRecommend06Tag01, @NonNull TextView homeRecommend06Tag02,
      @NonNull RelativeLayout layoutImage01, @NonNull RelativeLayout layoutImage02,
      @NonNull RelativeLayout layoutImage03, @NonNull LinearLayout layoutShop01,
      @NonNull LinearLayout layoutShop02, @NonNull LinearLayout layoutShop03,
      @NonNull LinearLayout layoutShop04, @NonNull LinearLayout layoutShop05,
      @NonNull LinearLayout layoutShop05Root, @NonNull LinearLayout layoutShop06,
      @NonNull LinearLayout llTag01, @NonNull LinearLayout llTag02, @NonNull LinearLayout llTag03,
      @NonNull LinearLayout llTag04, @NonNull LinearLayout llTag05, @NonNull LinearLayout llTag06) {
    // rootView is kept private and exposed only through getRoot, while every child reference is
    // public.
    this.rootView = rootView;
    this.homeRecommend01 = homeRecommend01;
    this.homeRecommend01Distance = homeRecommend01Distance;
    this.homeRecommend01Name = homeRecommend01Name;
    this.homeRecommend01Tag01 = homeRecommend01Tag01;
    this.homeRecommend01Tag02 = homeRecommend01Tag02;
    this.homeRecommend02 = homeRecommend02;
    this.homeRecommend02Distance = homeRecommend02Distance;
    this.homeRecommend02Name = homeRecommend02Name;
    this.homeRecommend02Tag01 = homeRecommend02Tag01;
    this.homeRecommend02Tag02 = homeRecommend02Tag02;
    this.homeRecommend03 = homeRecommend03;
    this.homeRecommend03Distance = homeRecommend03Distance;
    this.homeRecommend03Name = homeRecommend03Name;
    this.homeRecommend03Tag01 = homeRecommend03Tag01;
    this.homeRecommend03Tag02 = homeRecommend03Tag02;
    this.homeRecommend04 = homeRecommend04;
    this.homeRecommend04Distance = homeRecommend04Distance;
    this.homeRecommend04Name = homeRecommend04Name;
    this.homeRecommend04Tag01 = homeRecommend04Tag01;
    this.homeRecommend04Tag02 = homeRecommend04Tag02;
    this.homeRecommend05 = homeRecommend05;
    this.homeRecommend05Distance = homeRecommend05Distance;
    this.homeRecommend05Name = homeRecommend05Name;
    this.homeRecommend05Tag01 = homeRecommend05Tag01;
    this.homeRecommend05Tag02 = homeRecommend05Tag02;
    this.homeRecommend06 = homeRecommend06;
    this.homeRecommend06Distance = homeRecommend06Distance;
    this.homeRecommend06Name = homeRecommend06Name;
    this.homeRecommend06Tag01 = homeRecommend06Tag01;
    this.homeRecommend06Tag02 = homeRecommend06Tag02;
    this.layoutImage01 = layoutImage01;
    this.layoutImage02 = layoutImage02;
    this.layoutImage03 = layoutImage03;
    this.layoutShop01 = layoutShop01;
    this.layoutShop02 = layoutShop02;
    this.layoutShop03 = layoutShop03;
    this.layoutShop04 = layoutShop04;
    this.layoutShop05 = layoutShop05;
    this.layoutShop05Root = layoutShop05Root;
    this.layoutShop06 = layoutShop06;
    this.llTag01 = llTag01;
    this.llTag02 = llTag02;
    this.llTag03 = llTag03;
    this.llTag04 = llTag04;
    this.llTag05 = llTag05;
    this.llTag06 = llTag06;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, with a narrower type than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent from which to
   * build LayoutParams for the root; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static HomeHeadRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is then
   * called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static HomeHeadRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. The attach flag is fixed
    // at false so the returned View is the layout root itself rather than the parent, which is
    // what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.home_head_recommend, parent, false);
    // Attaching after inflation adds the root as the parent's last child, using the LayoutParams
    // produced by the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 46 ids, not only one built by inflate, because
   * findViewById searches the root and its descendants. The root itself must be a LinearLayout.
   */
  @NonNull
  public static HomeHeadRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the constructor
    // call and falls through to the exception, while success returns from inside the block.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
      // For example, if home_recommend_01 is found but home_recommend_01_distance is not, the
      // second check breaks with id equal to R.id.home_recommend_01_distance, and no later id is
      // tried.
      id = R.id.home_recommend_01;
      RoundImageView homeRecommend01 = rootView.findViewById(id);
      if (homeRecommend01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_01_distance;
      TextView homeRecommend01Distance = rootView.findViewById(id);
      if (homeRecommend01Distance == null) {
        break missingId;
      }

      id = R.id.home_recommend_01_name;
      TextView homeRecommend01Name = rootView.findViewById(id);
      if (homeRecommend01Name == null) {
        break missingId;
      }

      id = R.id.home_recommend_01_tag_01;
      TextView homeRecommend01Tag01 = rootView.findViewById(id);
      if (homeRecommend01Tag01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_01_tag_02;
      TextView homeRecommend01Tag02 = rootView.findViewById(id);
      if (homeRecommend01Tag02 == null) {
        break missingId;
      }

      id = R.id.home_recommend_02;
      RoundImageView homeRecommend02 = rootView.findViewById(id);
      if (homeRecommend02 == null) {
        break missingId;
      }

      id = R.id.home_recommend_02_distance;
      TextView homeRecommend02Distance = rootView.findViewById(id);
      if (homeRecommend02Distance == null) {
        break missingId;
      }

      id = R.id.home_recommend_02_name;
      TextView homeRecommend02Name = rootView.findViewById(id);
      if (homeRecommend02Name == null) {
        break missingId;
      }

      id = R.id.home_recommend_02_tag_01;
      TextView homeRecommend02Tag01 = rootView.findViewById(id);
      if (homeRecommend02Tag01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_02_tag_02;
      TextView homeRecommend02Tag02 = rootView.findViewById(id);
      if (homeRecommend02Tag02 == null) {
        break missingId;
      }

      id = R.id.home_recommend_03;
      RoundImageView homeRecommend03 = rootView.findViewById(id);
      if (homeRecommend03 == null) {
        break missingId;
      }

      id = R.id.home_recommend_03_distance;
      TextView homeRecommend03Distance = rootView.findViewById(id);
      if (homeRecommend03Distance == null) {
        break missingId;
      }

      id = R.id.home_recommend_03_name;
      TextView homeRecommend03Name = rootView.findViewById(id);
      if (homeRecommend03Name == null) {
        break missingId;
      }

      id = R.id.home_recommend_03_tag_01;
      TextView homeRecommend03Tag01 = rootView.findViewById(id);
      if (homeRecommend03Tag01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_03_tag_02;
      TextView homeRecommend03Tag02 = rootView.findViewById(id);
      if (homeRecommend03Tag02 == null) {
        break missingId;
      }

      id = R.id.home_recommend_04;
      RoundImageView homeRecommend04 = rootView.findViewById(id);
      if (homeRecommend04 == null) {
        break missingId;
      }

      id = R.id.home_recommend_04_distance;
      TextView homeRecommend04Distance = rootView.findViewById(id);
      if (homeRecommend04Distance == null) {
        break missingId;
      }

      id = R.id.home_recommend_04_name;
      TextView homeRecommend04Name = rootView.findViewById(id);
      if (homeRecommend04Name == null) {
        break missingId;
      }

      id = R.id.home_recommend_04_tag_01;
      TextView homeRecommend04Tag01 = rootView.findViewById(id);
      if (homeRecommend04Tag01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_04_tag_02;
      TextView homeRecommend04Tag02 = rootView.findViewById(id);
      if (homeRecommend04Tag02 == null) {
        break missingId;
      }

      id = R.id.home_recommend_05;
      RoundImageView homeRecommend05 = rootView.findViewById(id);
      if (homeRecommend05 == null) {
        break missingId;
      }

      id = R.id.home_recommend_05_distance;
      TextView homeRecommend05Distance = rootView.findViewById(id);
      if (homeRecommend05Distance == null) {
        break missingId;
      }

      id = R.id.home_recommend_05_name;
      TextView homeRecommend05Name = rootView.findViewById(id);
      if (homeRecommend05Name == null) {
        break missingId;
      }

      id = R.id.home_recommend_05_tag_01;
      TextView homeRecommend05Tag01 = rootView.findViewById(id);
      if (homeRecommend05Tag01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_05_tag_02;
      TextView homeRecommend05Tag02 = rootView.findViewById(id);
      if (homeRecommend05Tag02 == null) {
        break missingId;
      }

      id = R.id.home_recommend_06;
      RoundImageView homeRecommend06 = rootView.findViewById(id);
      if (homeRecommend06 == null) {
        break missingId;
      }

      id = R.id.home_recommend_06_distance;
      TextView homeRecommend06Distance = rootView.findViewById(id);
      if (homeRecommend06Distance == null) {
        break missingId;
      }

      id = R.id.home_recommend_06_name;
      TextView homeRecommend06Name = rootView.findViewById(id);
      if (homeRecommend06Name == null) {
        break missingId;
      }

      id = R.id.home_recommend_06_tag_01;
      TextView homeRecommend06Tag01 = rootView.findViewById(id);
      if (homeRecommend06Tag01 == null) {
        break missingId;
      }

      id = R.id.home_recommend_06_tag_02;
      TextView homeRecommend06Tag02 = rootView.findViewById(id);
      if (homeRecommend06Tag02 == null) {
        break missingId;
      }

      // Lookups continue in field order, so when several ids are missing only the first one in
      // this sequence is reported; fixing it may reveal the next.
      id = R.id.layout_image_01;
      RelativeLayout layoutImage01 = rootView.findViewById(id);
      if (layoutImage01 == null) {
        break missingId;
      }

      id = R.id.layout_image_02;
      RelativeLayout layoutImage02 = rootView.findViewById(id);
      if (layoutImage02 == null) {
        break missingId;
      }

      id = R.id.layout_image_03;
      RelativeLayout layoutImage03 = rootView.findViewById(id);
      if (layoutImage03 == null) {
        break missingId;
      }

      id = R.id.layout_shop_01;
      LinearLayout layoutShop01 = rootView.findViewById(id);
      if (layoutShop01 == null) {
        break missingId;
      }

      id = R.id.layout_shop_02;
      LinearLayout layoutShop02 = rootView.findViewById(id);
      if (layoutShop02 == null) {
        break missingId;
      }

      id = R.id.layout_shop_03;
      LinearLayout layoutShop03 = rootView.findViewById(id);
      if (layoutShop03 == null) {
        break missingId;
      }

      id = R.id.layout_shop_04;
      LinearLayout layoutShop04 = rootView.findViewById(id);
      if (layoutShop04 == null) {
        break missingId;
      }

      id = R.id.layout_shop_05;
      LinearLayout layoutShop05 = rootView.findViewById(id);
      if (layoutShop05 == null) {
        break missingId;
      }

      // layout_shop_05_root is checked between layout_shop_05 and layout_shop_06, the same
      // position it holds in the constructor's parameter list.
      id = R.id.layout_shop_05_root;
      LinearLayout layoutShop05Root = rootView.findViewById(id);
      if (layoutShop05Root == null) {
        break missingId;
      }

      id = R.id.layout_shop_06;
      LinearLayout layoutShop06 = rootView.findViewById(id);
      if (layoutShop06 == null) {
        break missingId;
      }

      id = R.id.ll_tag_01;
      LinearLayout llTag01 = rootView.findViewById(id);
      if (llTag01 == null) {
        break missingId;
      }

      id = R.id.ll_tag_02;
      LinearLayout llTag02 = rootView.findViewById(id);
      if (llTag02 == null) {
        break missingId;
      }

      id = R.id.ll_tag_03;
      LinearLayout llTag03 = rootView.findViewById(id);
      if (llTag03 == null) {
        break missingId;
      }

      id = R.id.ll_tag_04;
      LinearLayout llTag04 = rootView.findViewById(id);
      if (llTag04 == null) {
        break missingId;
      }

      id = R.id.ll_tag_05;
      LinearLayout llTag05 = rootView.findViewById(id);
      if (llTag05 == null) {
        break missingId;
      }

      // Passing this last check means all 46 locals are non-null, which is what backs the @NonNull
      // annotations on every field.
      id = R.id.ll_tag_06;
      LinearLayout llTag06 = rootView.findViewById(id);
      if (llTag06 == null) {
        break missingId;
      }

      // The cast is not checked at compile time, so a root of another type throws
      // ClassCastException here, only after all lookups have succeeded.
      return new HomeHeadRecommendBinding((LinearLayout) rootView, homeRecommend01,
          homeRecommend01Distance, homeRecommend01Name, homeRecommend01Tag01, homeRecommend01Tag02,
          homeRecommend02, homeRecommend02Distance, homeRecommend02Name, homeRecommend02Tag01,
          homeRecommend02Tag02, homeRecommend03, homeRecommend03Distance, homeRecommend03Name,
          homeRecommend03Tag01, homeRecommend03Tag02, homeRecommend04, homeRecommend04Distance,
          homeRecommend04Name, homeRecommend04Tag01, homeRecommend04Tag02, homeRecommend05,
          homeRecommend05Distance, homeRecommend05Name, homeRecommend05Tag01, homeRecommend05Tag02,
          homeRecommend06, homeRecommend06Distance, homeRecommend06Name, homeRecommend06Tag01,
          homeRecommend06Tag02, layoutImage01, layoutImage02, layoutImage03, layoutShop01,
          layoutShop02, layoutShop03, layoutShop04, layoutShop05, layoutShop05Root, layoutShop06,
          llTag01, llTag02, llTag03, llTag04, llTag05, llTag06);
    }
    // getResourceName turns the failing integer id back into its full "package:type/entry" name,
    // ending in id/home_recommend_01_distance for the case traced above. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never see a null field. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
