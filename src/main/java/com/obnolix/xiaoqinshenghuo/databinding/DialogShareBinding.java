/*
 * Binds the share dialog layout to typed references: a container LinearLayout, five TextViews and
 * a separator View under a LinearLayout root. inflate builds the tree from the dialog_share layout
 * and hands it to bind, or bind can be used on a tree that was inflated elsewhere. bind resolves
 * the seven ids in declaration order and stops at the first missing one, reporting it by resource
 * name. Because the constructor is private and reached only from bind, every public field is
 * non-null once an instance exists.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLinks;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  /**
   * Typed as a plain View, so a widget of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDownload, @NonNull TextView tvLinks, @NonNull TextView tvPic,
      @NonNull TextView tvTitle, @NonNull TextView tvWx, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDownload = tvDownload;
    this.tvLinks = tvLinks;
    this.tvPic = tvPic;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from the parent without attaching. The explicit addView below does the attaching, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_links;
      TextView tvLinks = rootView.findViewById(id);
      if (tvLinks == null) {
        break missingId;
      }

      // For example, if ll_container, tv_download and tv_links are found but tv_pic is not, id
      // still holds R.id.tv_pic when the block is left. The exception then names tv_pic, and
      // tv_title, tv_wx and view_line are never looked up.
      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, llContainer, tvDownload, tvLinks,
          tvPic, tvTitle, tvWx, viewLine);
    }
    // Reached only through a break. At that point id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
