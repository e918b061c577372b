/*
 * Exposes the home_head_category layout as final fields: a ConstraintLayout root with five
 * RoundImageView category slots and a LinearLayout. inflate turns the layout into a view tree, and
 * bind looks up ten children by ID. bind returns a binding only when all ten exist; otherwise it
 * throws with the missing ID's name. Slots 01 and 04 each have a name and a title text view beside
 * their image, while 02, 03 and 05 are image-only, so code that fills the slots must not expect
 * text fields for those three.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class HomeHeadCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView category01;

  @NonNull
  public final TextView category01Name;

  @NonNull
  public final TextView category01Title;

  @NonNull
  public final RoundImageView category02;

  @NonNull
  public final RoundImageView category03;

  @NonNull
  public final RoundImageView category04;

  @NonNull
  public final TextView category04Name;

  @NonNull
  public final TextView category04Title;

  @NonNull
  public final RoundImageView category05;

  @NonNull
  public final LinearLayout categoryRootLayout;

  /**
   * Argument order matches the field order and the lookup order in bind; each reference is stored
   * as given.
   */
  private HomeHeadCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView category01, @NonNull TextView category01Name,
      @NonNull TextView category01Title, @NonNull RoundImageView category02,
      @NonNull RoundImageView category03, @NonNull RoundImageView category04,
      @NonNull TextView category04Name, @NonNull TextView category04Title,
      @NonNull RoundImageView category05, @NonNull LinearLayout categoryRootLayout) {
    this.rootView = rootView;
    this.category01 = category01;
    this.category01Name = category01Name;
    this.category01Title = category01Title;
    this.category02 = category02;
    this.category03 = category03;
    this.category04 = category04;
    this.category04Name = category04Name;
    this.category04Title = category04Title;
    this.category05 = category05;
    this.categoryRootLayout = categoryRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters. The
    // addView below then attaches only when asked, and root stays the ConstraintLayout that bind
    // casts.
    View root = inflater.inflate(R.layout.home_head_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break at any check carries that view's ID. For
    // example, if category_04_name were missing, the six earlier lookups would succeed and the
    // exception would name category_04_name.
    missingId: {
      id = R.id.category_01;
      RoundImageView category01 = (RoundImageView) rootView.findViewById(id);
      if (category01 == null) {
        break missingId;
      }

      id = R.id.category_01_name;
      TextView category01Name = (TextView) rootView.findViewById(id);
      if (category01Name == null) {
        break missingId;
      }

      id = R.id.category_01_title;
      TextView category01Title = (TextView) rootView.findViewById(id);
      if (category01Title == null) {
        break missingId;
      }

      id = R.id.category_02;
      RoundImageView category02 = (RoundImageView) rootView.findViewById(id);
      if (category02 == null) {
        break missingId;
      }

      id = R.id.category_03;
      RoundImageView category03 = (RoundImageView) rootView.findViewById(id);
      if (category03 == null) {
        break missingId;
      }

      id = R.id.category_04;
      RoundImageView category04 = (RoundImageView) rootView.findViewById(id);
      if (category04 == null) {
        break missingId;
      }

      id = R.id.category_04_name;
      TextView category04Name = (TextView) rootView.findViewById(id);
      if (category04Name == null) {
        break missingId;
      }

      id = R.id.category_04_title;
      TextView category04Title = (TextView) rootView.findViewById(id);
      if (category04Title == null) {
        break missingId;
      }

      id = R.id.category_05;
      RoundImageView category05 = (RoundImageView) rootView.findViewById(id);
      if (category05 == null) {
        break missingId;
      }

      // categoryRootLayout is a separate LinearLayout found under the root, not the root itself,
      // which getRoot returns.
      id = R.id.category_root_layout;
      LinearLayout categoryRootLayout = (LinearLayout) rootView.findViewById(id);
      if (categoryRootLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type.
      return new HomeHeadCategoryBinding((ConstraintLayout) rootView, category01, category01Name,
          category01Title, category02, category03, category04, category04Name, category04Title,
          category05, categoryRootLayout);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
