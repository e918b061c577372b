/*
 * Holds six TextViews, djs, jssy, month, qzylj, ygsy and yjs, found under an inflated LinearLayout
 * root. inflate builds the tree, optionally attaches it to the given parent, and calls bind. bind
 * checks each id in turn and throws on the first one absent; a binding is made only when all six
 * resolve.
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

public final class ItemTeamMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView djs;

  @NonNull
  public final TextView jssy;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView qzylj;

  @NonNull
  public final TextView ygsy;

  @NonNull
  public final TextView yjs;

  private ItemTeamMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView djs,
      @NonNull TextView jssy, @NonNull TextView month, @NonNull TextView qzylj,
      @NonNull TextView ygsy, @NonNull TextView yjs) {
    this.rootView = rootView;
    this.djs = djs;
    this.jssy = jssy;
    this.month = month;
    this.qzylj = qzylj;
    this.ygsy = ygsy;
    this.yjs = yjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, instead of inside inflate itself, means bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_team_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberDetailBinding bind(@NonNull View rootView) {

    // The labelled block is left either by the return below or by a break with id set to the
    // missing view. For example, id is R.id.month when djs and jssy were found but month was not.
    int id;
    missingId: {
      id = R.id.djs;
      TextView djs = rootView.findViewById(R.id.djs);
      if (djs == null) {
        break missingId;
      }

      id = R.id.jssy;
      TextView jssy = rootView.findViewById(R.id.jssy);
      if (jssy == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.qzylj;
      TextView qzylj = rootView.findViewById(R.id.qzylj);
      if (qzylj == null) {
        break missingId;
      }

      id = R.id.ygsy;
      TextView ygsy = rootView.findViewById(R.id.ygsy);
      if (ygsy == null) {
        break missingId;
      }

      id = R.id.yjs;
      TextView yjs = rootView.findViewById(R.id.yjs);
      if (yjs == null) {
        break missingId;
      }

      // Reached only once all six lookups are non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTeamMemberDetailBinding((LinearLayout) rootView, djs, jssy, month, qzylj, ygsy,
          yjs);
    }
    // getResourceName turns the numeric id into a full name such as
    // "com.obnolix.xiaoqinshenghuo:id/ygsy" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
