/*
 * Binds the item_zc_page layout to a holder with one typed field per required child: inflate
 * builds the view tree from that layout and passes its root to bind, which finds sixteen children
 * by id and hands them with the root to the private constructor. bind can also be called on a tree
 * inflated elsewhere. All fields are final and set once, so the holder keeps fixed references to
 * the views found at bind time. Changing what those views show is left to callers.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemZcPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hour;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Declared as plain View, like propgressWidth, so bind accepts a widget of any class under this
   * id without a cast.
   */
  @NonNull
  public final View propgressBottom;

  @NonNull
  public final TextView propgressTxt;

  @NonNull
  public final TextView propgressTxt1;

  @NonNull
  public final View propgressWidth;

  @NonNull
  public final TextView second;

  @NonNull
  public final LinearLayout started;

  @NonNull
  public final TextView tuijian;

  @NonNull
  public final LinearLayout unStart;

  @NonNull
  public final ImageView xianliang;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemZcPageBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView hour, @NonNull RoundImageView img, @NonNull ImageView imgTime,
      @NonNull TextView minute, @NonNull TextView name, @NonNull TextView price,
      @NonNull View propgressBottom, @NonNull TextView propgressTxt,
      @NonNull TextView propgressTxt1, @NonNull View propgressWidth, @NonNull TextView second,
      @NonNull LinearLayout started, @NonNull TextView tuijian, @NonNull LinearLayout unStart,
      @NonNull ImageView xianliang) {
    this.rootView = rootView;
    this.desc = desc;
    this.hour = hour;
    this.img = img;
    this.imgTime = imgTime;
    this.minute = minute;
    this.name = name;
    this.price = price;
    this.propgressBottom = propgressBottom;
    this.propgressTxt = propgressTxt;
    this.propgressTxt1 = propgressTxt1;
    this.propgressWidth = propgressWidth;
    this.second = second;
    this.started = started;
    this.tuijian = tuijian;
    this.unStart = unStart;
    this.xianliang = xianliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the root's layout params from, and the
   * root is not attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemZcPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZcPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because passing true would make it return the parent rather
    // than the layout's root, which bind needs. The parent still shapes the root's layout params.
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_zc_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each child must be of its field's declared class;
   * otherwise a cast below throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemZcPageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this labelled block past the constructor call. This leaves id
    // set to the id that failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = (TextView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = (ImageView) rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = (TextView) rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.propgress_bottom;
      View propgressBottom = rootView.findViewById(id);
      if (propgressBottom == null) {
        break missingId;
      }

      id = R.id.propgress_txt;
      TextView propgressTxt = (TextView) rootView.findViewById(id);
      if (propgressTxt == null) {
        break missingId;
      }

      id = R.id.propgress_txt1;
      TextView propgressTxt1 = (TextView) rootView.findViewById(id);
      if (propgressTxt1 == null) {
        break missingId;
      }

      id = R.id.propgress_width;
      View propgressWidth = rootView.findViewById(id);
      if (propgressWidth == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = (TextView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.started;
      LinearLayout started = (LinearLayout) rootView.findViewById(id);
      if (started == null) {
        break missingId;
      }

      id = R.id.tuijian;
      TextView tuijian = (TextView) rootView.findViewById(id);
      if (tuijian == null) {
        break missingId;
      }

      id = R.id.un_start;
      LinearLayout unStart = (LinearLayout) rootView.findViewById(id);
      if (unStart == null) {
        break missingId;
      }

      id = R.id.xianliang;
      ImageView xianliang = (ImageView) rootView.findViewById(id);
      if (xianliang == null) {
        break missingId;
      }

      return new ItemZcPageBinding((LinearLayout) rootView, desc, hour, img, imgTime, minute, name,
          price, propgressBottom, propgressTxt, propgressTxt1, propgressWidth, second, started,
          tuijian, unStart, xianliang);
    }
    // getResourceName returns the full package:type/entry name. For example, if desc is found but
    // hour is not, id is R.id.hour here and the message ends in ":id/hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
