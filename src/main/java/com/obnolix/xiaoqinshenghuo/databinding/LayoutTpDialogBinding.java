/*
 * Binds layout_tp_dialog, a LinearLayout root holding three TextViews, a CircleImageView, a nested
 * LinearLayout and a RoundTextView. inflate builds the tree from the layout resource and passes it
 * to bind; bind checks seven ids in the order add, content, head, move, name, quantity, sure and
 * constructs the binding only when all are found. Any instance therefore has all seven public
 * fields non-null, with the root reachable through getRoot.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RoundTextView sure;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutTpDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView content, @NonNull CircleImageView head, @NonNull LinearLayout move,
      @NonNull TextView name, @NonNull TextView quantity, @NonNull RoundTextView sure) {
    this.rootView = rootView;
    this.add = add;
    this.content = content;
    this.head = head;
    this.move = move;
    this.name = name;
    this.quantity = quantity;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own root view, not the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.layout_tp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTpDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the value of the failed lookup; for example, if head and sure were both
    // absent, the block stops at head and the message names head only.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      // The found view is assigned to CircleImageView without a check, so a view with this id of
      // another type throws ClassCastException here.
      CircleImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.move;
      LinearLayout move = rootView.findViewById(R.id.move);
      if (move == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(R.id.sure);
      if (sure == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new LayoutTpDialogBinding((LinearLayout) rootView, add, content, head, move, name,
          quantity, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
