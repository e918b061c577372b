/*
 * Binds the fragment_publish layout, a LinearLayout root holding twenty-three required children.
 * These are an AppBarLayout, the ActionBarCommon toolbar, a NestedScrollView, title and content
 * EditTexts, a CheckBox, three RecyclerViews, publish and topic TextViews, and four groups named
 * goods, location, music and pk, each with an ll_ container, a tv_ text and a tv_del_ text.
 * inflate builds the tree and hands it to bind, which looks up every child and calls the private
 * constructor only when each one is present. The fields are public, final and set once, so code
 * holding the binding can use any of them without null checks.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvDelGoods;

  @NonNull
  public final TextView tvDelLocate;

  @NonNull
  public final TextView tvDelMusic;

  @NonNull
  public final TextView tvDelPk;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTopic;

  /**
   * The parameter order matches the field declarations and the lookup order in bind. Many
   * parameters share a type (ten TextViews, four LinearLayouts, three RecyclerViews), so swapping
   * two arguments still compiles and would silently bind the wrong view to a field.
   */
  private FragmentPublishBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CheckBox cbSave, @NonNull EditText edtContent, @NonNull EditText edtTitle,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llLocation, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llPk, @NonNull NestedScrollView nsv, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvTopic,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvDelGoods,
      @NonNull TextView tvDelLocate, @NonNull TextView tvDelMusic, @NonNull TextView tvDelPk,
      @NonNull TextView tvGoods, @NonNull TextView tvLocation, @NonNull TextView tvMusic,
      @NonNull TextView tvPk, @NonNull TextView tvPublish, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbSave = cbSave;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.llGoods = llGoods;
    this.llLocation = llLocation;
    this.llMusic = llMusic;
    this.llPk = llPk;
    this.nsv = nsv;
    this.rvPhoto = rvPhoto;
    this.rvSearch = rvSearch;
    this.rvTopic = rvTopic;
    this.toolbar = toolbar;
    this.tvDelGoods = tvDelGoods;
    this.tvDelLocate = tvDelLocate;
    this.tvDelMusic = tvDelMusic;
    this.tvDelPk = tvDelPk;
    this.tvGoods = tvGoods;
    this.tvLocation = tvLocation;
    this.tvMusic = tvMusic;
    this.tvPk = tvPk;
    this.tvPublish = tvPublish;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Twenty-three lookups share this block. Any null result breaks out with id set to that view's
    // ID, so the code below reports it and the remaining lookups are skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cb_save;
      CheckBox cbSave = rootView.findViewById(id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = rootView.findViewById(id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_pk;
      LinearLayout llPk = rootView.findViewById(id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // rv_photo, rv_search and rv_topic all resolve to RecyclerView, so only the ID tells them
      // apart. If a layout gave two of them the same ID, both fields would get the same view.
      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Because bind follows the alphabetical order of the field names, the tv_del_ lookups run
      // before the tv_ ones. If tvDelPk and tvGoods were both absent, the message would name
      // tv_del_pk.
      id = R.id.tv_del_goods;
      TextView tvDelGoods = rootView.findViewById(id);
      if (tvDelGoods == null) {
        break missingId;
      }

      id = R.id.tv_del_locate;
      TextView tvDelLocate = rootView.findViewById(id);
      if (tvDelLocate == null) {
        break missingId;
      }

      id = R.id.tv_del_music;
      TextView tvDelMusic = rootView.findViewById(id);
      if (tvDelMusic == null) {
        break missingId;
      }

      id = R.id.tv_del_pk;
      TextView tvDelPk = rootView.findViewById(id);
      if (tvDelPk == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = rootView.findViewById(id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new FragmentPublishBinding((LinearLayout) rootView, appBar, cbSave, edtContent,
          edtTitle, llGoods, llLocation, llMusic, llPk, nsv, rvPhoto, rvSearch, rvTopic, toolbar,
          tvDelGoods, tvDelLocate, tvDelMusic, tvDelPk, tvGoods, tvLocation, tvMusic, tvPk,
          tvPublish, tvTopic);
    }
    // getResourceName gives the full package:type/entry name. A missing cb_save, for instance, is
    // reported by that name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
