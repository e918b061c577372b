/*
 * Holds typed references to the icon, container and four text views of a task item layout. inflate
 * creates the view tree from the layout resource and delegates to bind, which searches each child
 * once in a fixed order and throws on the first one that is absent. A returned instance therefore
 * always has all six fields set, and getRoot gives the ConstraintLayout that the caller places
 * into its container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutIntegralTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskGo;

  @NonNull
  public final TextView tvTaskIntegral;

  @NonNull
  public final TextView tvTaskTitle;

  private LayoutIntegralTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTask, @NonNull LinearLayout llContainer,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskGo,
      @NonNull TextView tvTaskIntegral, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.llContainer = llContainer;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskIntegral = tvTaskIntegral;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than handed to the inflater, so bind always
    // receives the inflated root itself; this addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_integral_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegralTaskItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Every failed lookup breaks to the shared error path. Because id is set before each search,
    // it names the first missing view. For example, with tv_task_go absent, the first three
    // lookups succeed and the message names tv_task_go.
    missingId: {
      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_go;
      TextView tvTaskGo = rootView.findViewById(id);
      if (tvTaskGo == null) {
        break missingId;
      }

      id = R.id.tv_task_integral;
      TextView tvTaskIntegral = rootView.findViewById(id);
      if (tvTaskIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new LayoutIntegralTaskItemBinding((ConstraintLayout) rootView, ivTask, llContainer,
          tvTaskContent, tvTaskGo, tvTaskIntegral, tvTaskTitle);
    }
    // getResourceName converts the int into its package:id/name form, so the exception text shows
    // the layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
