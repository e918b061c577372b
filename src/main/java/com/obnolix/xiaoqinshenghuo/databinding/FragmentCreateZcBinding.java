/*
 * Binds the fragment_create_zc layout, whose LinearLayout root must hold an EditText, six
 * TextViews, a RoundImageView, a RoundTextView submit button and an ActionBarCommon toolbar.
 * inflate builds the tree and passes the root to bind. bind looks the ten children up in a fixed
 * order and either returns a binding with every field non-null or throws, naming the first missing
 * id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCreateZcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView discount;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView spec;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * The constructor is private, so only bind, after all lookups succeed, can create an instance.
   * Seven parameters are TextViews, so their order must match the call in bind exactly.
   */
  private FragmentCreateZcBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView contentNum, @NonNull TextView discount, @NonNull RoundImageView img,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView shipping,
      @NonNull TextView spec, @NonNull RoundTextView submit, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.contentNum = contentNum;
    this.discount = discount;
    this.img = img;
    this.name = name;
    this.price = price;
    this.shipping = shipping;
    this.spec = spec;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateZcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateZcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent. It is
    // attached manually only when requested, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_create_zc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateZcBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. Breaking out of the labeled block leaves it naming the view
    // that was absent, so a layout lacking both price and spec reports price.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = rootView.findViewById(R.id.content_num);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(R.id.discount);
      if (discount == null) {
        break missingId;
      }

      // img must be declared as this app's RoundImageView. Another class under the id img causes a
      // ClassCastException at this assignment instead of the missing-view error.
      id = R.id.img;
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(R.id.shipping);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(R.id.spec);
      if (spec == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // The toolbar id belongs to the com.luck.picture.lib R class, not this app's, so the layout
      // must give the toolbar that exact id.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, so a root of the wrong type is detected only
      // after all ten children were found.
      return new FragmentCreateZcBinding((LinearLayout) rootView, content, contentNum, discount,
          img, name, price, shipping, spec, submit, toolbar);
    }
    // getResourceName converts the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
