/*
 * Binds the views of the item_act layout to typed final fields in the same way: inflate builds the
 * tree and calls bind. bind looks up each id in order and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance has every field set.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

/**
 * rootView is read only through getRoot; the seven public fields are set once, by the private
 * constructor, which only bind calls.
 */
public final class ItemActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView psNum;

  @NonNull
  public final TextView time;

  private ItemActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView content, @NonNull RoundImageView img, @NonNull TextView name,
      @NonNull TextView peopleNum, @NonNull TextView psNum, @NonNull TextView time) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.img = img;
    this.name = name;
    this.peopleNum = peopleNum;
    this.psNum = psNum;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is fixed at false so the returned view is the layout root. attachToParent
    // true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If, say, content is missing, id still equals R.id.content when the break fires, and the
    // thrown message ends with id/content.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.ps_num;
      TextView psNum = rootView.findViewById(id);
      if (psNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // seven lookups succeed.
      return new ItemActBinding((LinearLayout) rootView, bg, content, img, name, peopleNum, psNum,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
