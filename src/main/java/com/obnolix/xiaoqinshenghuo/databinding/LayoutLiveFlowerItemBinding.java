/*
 * Gives typed access to the views of one live flower item: an image, a LiveFlowerStepper and four
 * text views. inflate builds the tree from R.layout.layout_live_flower_item and leaves it detached
 * unless asked to attach it. bind then resolves each child by id under the root. Any missing id
 * stops binding with a NullPointerException carrying that id's resource name, so a returned
 * binding has every field set. layoutContainer is the root ConstraintLayout itself rather than a
 * child.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.LiveFlowerStepper;

public final class LayoutLiveFlowerItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlower;

  /**
   * This is the same object as rootView, so changes made through it affect the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LiveFlowerStepper stepper;

  @NonNull
  public final TextView tvFlowerCoin;

  @NonNull
  public final TextView tvFlowerDiamond;

  @NonNull
  public final TextView tvFlowerName;

  @NonNull
  public final TextView tvFlowerRatio;

  private LayoutLiveFlowerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlower, @NonNull ConstraintLayout layoutContainer,
      @NonNull LiveFlowerStepper stepper, @NonNull TextView tvFlowerCoin,
      @NonNull TextView tvFlowerDiamond, @NonNull TextView tvFlowerName,
      @NonNull TextView tvFlowerRatio) {
    this.rootView = rootView;
    this.ivFlower = ivFlower;
    this.layoutContainer = layoutContainer;
    this.stepper = stepper;
    this.tvFlowerCoin = tvFlowerCoin;
    this.tvFlowerDiamond = tvFlowerDiamond;
    this.tvFlowerName = tvFlowerName;
    this.tvFlowerRatio = tvFlowerRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFlowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates with no parent and leaves the result detached, so the root's layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFlowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_flower_item, parent, false);
    // A true attachToParent combined with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFlowerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_flower;
      ImageView ivFlower = rootView.findViewById(id);
      if (ivFlower == null) {
        break missingId;
      }

      // This view is not searched by id, so this step can never break out. The cast fails with
      // ClassCastException if the root is of another type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.stepper;
      LiveFlowerStepper stepper = rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tv_flower_coin;
      TextView tvFlowerCoin = rootView.findViewById(id);
      if (tvFlowerCoin == null) {
        break missingId;
      }

      id = R.id.tv_flower_diamond;
      TextView tvFlowerDiamond = rootView.findViewById(id);
      if (tvFlowerDiamond == null) {
        break missingId;
      }

      id = R.id.tv_flower_name;
      TextView tvFlowerName = rootView.findViewById(id);
      if (tvFlowerName == null) {
        break missingId;
      }

      id = R.id.tv_flower_ratio;
      TextView tvFlowerRatio = rootView.findViewById(id);
      if (tvFlowerRatio == null) {
        break missingId;
      }

      return new LayoutLiveFlowerItemBinding((ConstraintLayout) rootView, ivFlower, layoutContainer,
          stepper, tvFlowerCoin, tvFlowerDiamond, tvFlowerName, tvFlowerRatio);
    }
    // The message is built from id as it stood at the break. For example, a missing
    // tv_flower_ratio gives a message ending in ":id/tv_flower_ratio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
