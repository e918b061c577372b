/*
 * Binds the view tree of R.layout.fragment_picture_preview: a FrameLayout root with a Button, an
 * ImageView, two TextViews and a HackyViewPager. inflate creates the tree and passes its root to
 * bind, which looks up the five children in turn and calls the private constructor only when all
 * of them exist. Otherwise bind throws a NullPointerException naming the first ID it did not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.HackyViewPager;

public final class FragmentPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final HackyViewPager vpPicture;

  private FragmentPicturePreviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivBack, @NonNull TextView tvAdd, @NonNull TextView tvPictureCount,
      @NonNull HackyViewPager vpPicture) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.tvPictureCount = tvPictureCount;
    this.vpPicture = vpPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent, and attaching it is
   * left to the caller.
   */
  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_next, iv_back, tv_add, tv_picture_count, vp_picture; the first null result
    // breaks out with id holding that view's ID.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = rootView.findViewById(id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.vp_picture;
      // The result is assigned to a HackyViewPager, so a view of another class with this ID fails
      // with ClassCastException rather than taking the missing-ID path.
      HackyViewPager vpPicture = rootView.findViewById(id);
      if (vpPicture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentPicturePreviewBinding((FrameLayout) rootView, btnNext, ivBack, tvAdd,
          tvPictureCount, vpPicture);
    }
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // ending in ":id/vp_picture" when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
