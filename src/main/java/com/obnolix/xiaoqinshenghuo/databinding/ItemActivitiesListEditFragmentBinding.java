/*
 * Inflates or wraps the item_activities_list_edit_fragment layout and keeps typed references to
 * its root ConstraintLayout and eight child views. Callers use one of the two inflate methods, or
 * call bind directly on a view they already have. Both inflate methods end in bind, which looks up
 * every child by id and builds the binding only when all of them are present. The object holds no
 * other state, and each call returns a new instance.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemActivitiesListEditFragmentBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; the public fields are the descendants that bind
     * found beneath this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Declared as the app's RoundImageView, so the view inflated under this id must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvParticipantsNumber;

    @NonNull
    public final TextView tvSite;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalNumber;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemActivitiesListEditFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheck, @NonNull RoundImageView ivCover,
            @NonNull TextView tvParticipantsNumber, @NonNull TextView tvSite, @NonNull TextView tvState,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalNumber) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivCover = ivCover;
        this.tvParticipantsNumber = tvParticipantsNumber;
        this.tvSite = tvSite;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalNumber = tvTotalNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivitiesListEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are not applied until some later code adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivitiesListEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false lets the inflater create LayoutParams for that
        // parent. Attaching is left to addView below, because inflate with attach set to true
        // returns the parent instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_activities_list_edit_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; with a null parent this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivitiesListEditFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view not
        // found. Lookups run in field order: if iv_check and tv_site are both absent, the message
        // names iv_check.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            // This id comes from a second R class named in full rather than the imported app R, so
            // the layout must use that resource id for the cover view.
            id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
            RoundImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_participants_number;
            TextView tvParticipantsNumber = rootView.findViewById(id);
            if (tvParticipantsNumber == null) {
                break missingId;
            }

            id = R.id.tv_site;
            TextView tvSite = rootView.findViewById(id);
            if (tvSite == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_number;
            TextView tvTotalNumber = rootView.findViewById(id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemActivitiesListEditFragmentBinding((ConstraintLayout) rootView, ivCheck,
                    ivCover, tvParticipantsNumber, tvSite, tvState, tvTime, tvTitle, tvTotalNumber);
        }
        // getResourceName returns the full "package:id/entry" form, so a missing tv_time ends the
        // message with ":id/tv_time" after its package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
