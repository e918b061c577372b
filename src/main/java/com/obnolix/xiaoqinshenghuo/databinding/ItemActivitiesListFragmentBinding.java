/*
 * Inflates or wraps the item_activities_list_fragment layout and holds typed references to its
 * ConstraintLayout root and seven children. It matches the edit-mode item binding except that it
 * has no check image. The inflate overloads create the view and pass it to bind, which resolves
 * each child and returns a binding only when none is missing. A missing child throws
 * NullPointerException naming its resource.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

/**
 * Immutable holder: every field is final and set once by the private constructor.
 */
public final class ItemActivitiesListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its type is RoundImageView, so the view under this id must be that widget class, or the
     * assignment in bind throws ClassCastException.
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
     * Only bind calls this, and it does so after all seven lookups have succeeded.
     */
    private ItemActivitiesListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivCover, @NonNull TextView tvParticipantsNumber,
            @NonNull TextView tvSite, @NonNull TextView tvState, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalNumber) {
        this.rootView = rootView;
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
    public static ItemActivitiesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent is null and nothing is attached, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivitiesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams for the root here. Attaching happens below through
        // addView, so that the inflater returns the new root and not the parent.
        View root = inflater.inflate(R.layout.item_activities_list_fragment, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes addView throw NullPointerException,
            // so a parent is required in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivitiesListFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // The first absent view in this order is the one reported.
        missingId: {
            // Taken from a second R class named in full; the same holds for tv_title below, while
            // the other ids use the app's R.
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

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemActivitiesListFragmentBinding((ConstraintLayout) rootView, ivCover,
                    tvParticipantsNumber, tvSite, tvState, tvTime, tvTitle, tvTotalNumber);
        }
        // Builds a message such as "Missing required view with ID: " followed by
        // "package:id/tv_site" when tv_site is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
