/*
 * Binds one live-list row: a LinearLayout root holding a circular avatar, a rounded cover, a tag
 * container and date, location, nickname and title text views. Both inflate overloads inflate the
 * row and pass its root to bind. bind looks up the seven children in a fixed order and builds the
 * binding only when all are found. Otherwise it throws NullPointerException naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLiveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare that class under
   * iv_avatar for the typed lookup to hold.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * A child LinearLayout found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, with every argument already checked.
   */
  private LayoutLiveListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout llTagContainer, @NonNull TextView tvDate, @NonNull TextView tvLocate,
      @NonNull TextView tvNick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llTagContainer = llTagContainer;
    this.tvDate = tvDate;
    this.tvLocate = tvLocate;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is handled below.
    View root = inflater.inflate(R.layout.layout_live_list_item, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListItemBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves id on the view that was not found. The throw after the block names that
    // view, and the lookups after it do not run.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cover id comes from another module's R class, so the layout must use that module's id.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The title id is also taken from that other module's R class.
      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutLiveListItemBinding((LinearLayout) rootView, ivAvatar, ivCover,
          llTagContainer, tvDate, tvLocate, tvNick, tvTitle);
    }
    // getResourceName renders the failed id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
