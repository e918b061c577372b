/*
 * Binds the layout_zc_header layout, a LinearLayout root with twenty required children, to typed
 * final fields. Besides the LinearLayouts back and bannerLayout, a Banner, a FrameLayout and a
 * SearchEditText, it holds five entries, zc1 to zc4 and zcMine. Each entry is made of a TextView,
 * an ImageView and a LinearLayout. Both inflate overloads lead to bind, which looks up the twenty
 * IDs one after another and constructs the binding only when all are present. The first absent ID
 * ends binding with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;
import com.youth.banner.Banner;

public final class LayoutZcHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Must be a Banner at the banner ID, and search must be a SearchEditText, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final SearchEditText search;

  /**
   * Each of zc1 to zc4 and zcMine is a TextView, ImageView and LinearLayout found by IDs sharing
   * one prefix, for example zc2, zc2_img and zc2_layout.
   */
  @NonNull
  public final TextView zc1;

  @NonNull
  public final ImageView zc1Img;

  @NonNull
  public final LinearLayout zc1Layout;

  @NonNull
  public final TextView zc2;

  @NonNull
  public final ImageView zc2Img;

  @NonNull
  public final LinearLayout zc2Layout;

  @NonNull
  public final TextView zc3;

  @NonNull
  public final ImageView zc3Img;

  @NonNull
  public final LinearLayout zc3Layout;

  @NonNull
  public final TextView zc4;

  @NonNull
  public final ImageView zc4Img;

  @NonNull
  public final LinearLayout zc4Layout;

  @NonNull
  public final TextView zcMine;

  @NonNull
  public final ImageView zcMineImg;

  @NonNull
  public final LinearLayout zcMineLayout;

  /**
   * Arguments follow bind's lookup order; many share a type, so swapping two of them still
   * compiles while wiring the wrong views.
   */
  private LayoutZcHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull Banner banner, @NonNull LinearLayout bannerLayout, @NonNull FrameLayout flHeader,
      @NonNull SearchEditText search, @NonNull TextView zc1, @NonNull ImageView zc1Img,
      @NonNull LinearLayout zc1Layout, @NonNull TextView zc2, @NonNull ImageView zc2Img,
      @NonNull LinearLayout zc2Layout, @NonNull TextView zc3, @NonNull ImageView zc3Img,
      @NonNull LinearLayout zc3Layout, @NonNull TextView zc4, @NonNull ImageView zc4Img,
      @NonNull LinearLayout zc4Layout, @NonNull TextView zcMine, @NonNull ImageView zcMineImg,
      @NonNull LinearLayout zcMineLayout) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.flHeader = flHeader;
    this.search = search;
    this.zc1 = zc1;
    this.zc1Img = zc1Img;
    this.zc1Layout = zc1Layout;
    this.zc2 = zc2;
    this.zc2Img = zc2Img;
    this.zc2Layout = zc2Layout;
    this.zc3 = zc3;
    this.zc3Img = zc3Img;
    this.zc3Layout = zc3Layout;
    this.zc4 = zc4;
    this.zc4Img = zc4Img;
    this.zc4Layout = zc4Layout;
    this.zcMine = zcMine;
    this.zcMineImg = zcMineImg;
    this.zcMineLayout = zcMineLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZcHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as layout params; pass a
    // container through the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZcHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header's own root, which bind casts to
    // LinearLayout; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_zc_header, parent, false);
    // Attached after inflating, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZcHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The five single views are checked first, so a missing back is reported before any missing
      // zc entry.
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // From here the five entries are checked as text, image and layout triples, zc1 first and
      // zcMine last.
      id = R.id.zc1;
      TextView zc1 = rootView.findViewById(id);
      if (zc1 == null) {
        break missingId;
      }

      id = R.id.zc1_img;
      ImageView zc1Img = rootView.findViewById(id);
      if (zc1Img == null) {
        break missingId;
      }

      id = R.id.zc1_layout;
      LinearLayout zc1Layout = rootView.findViewById(id);
      if (zc1Layout == null) {
        break missingId;
      }

      id = R.id.zc2;
      TextView zc2 = rootView.findViewById(id);
      if (zc2 == null) {
        break missingId;
      }

      id = R.id.zc2_img;
      ImageView zc2Img = rootView.findViewById(id);
      if (zc2Img == null) {
        break missingId;
      }

      id = R.id.zc2_layout;
      LinearLayout zc2Layout = rootView.findViewById(id);
      if (zc2Layout == null) {
        break missingId;
      }

      id = R.id.zc3;
      TextView zc3 = rootView.findViewById(id);
      if (zc3 == null) {
        break missingId;
      }

      id = R.id.zc3_img;
      ImageView zc3Img = rootView.findViewById(id);
      if (zc3Img == null) {
        break missingId;
      }

      id = R.id.zc3_layout;
      LinearLayout zc3Layout = rootView.findViewById(id);
      if (zc3Layout == null) {
        break missingId;
      }

      id = R.id.zc4;
      TextView zc4 = rootView.findViewById(id);
      if (zc4 == null) {
        break missingId;
      }

      id = R.id.zc4_img;
      ImageView zc4Img = rootView.findViewById(id);
      if (zc4Img == null) {
        break missingId;
      }

      id = R.id.zc4_layout;
      LinearLayout zc4Layout = rootView.findViewById(id);
      if (zc4Layout == null) {
        break missingId;
      }

      id = R.id.zcMine;
      TextView zcMine = rootView.findViewById(id);
      if (zcMine == null) {
        break missingId;
      }

      id = R.id.zcMine_img;
      ImageView zcMineImg = rootView.findViewById(id);
      if (zcMineImg == null) {
        break missingId;
      }

      id = R.id.zcMine_layout;
      LinearLayout zcMineLayout = rootView.findViewById(id);
      if (zcMineLayout == null) {
        break missingId;
      }

      // All twenty lookups passed; the cast requires the bound view to be a LinearLayout.
      return new LayoutZcHeaderBinding((LinearLayout) rootView, back, banner, bannerLayout, flHeader,
          search, zc1, zc1Img, zc1Layout, zc2, zc2Img, zc2Layout, zc3, zc3Img, zc3Layout, zc4,
          zc4Img, zc4Layout, zcMine, zcMineImg, zcMineLayout);
    }
    // id holds the failed lookup's ID: if zc3_img is absent, back, banner, banner_layout,
    // fl_header, search and the seven IDs from zc1 to zc3 succeed first, and the message ends in
    // id/zc3_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
