/*
 * Holds typed references to the views of the fragment_accusation layout, whose root is a
 * LinearLayout. The children are two EditTexts, a RecyclerView, an ActionBarCommon toolbar, four
 * TextViews and an inner LinearLayout. inflate builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required child by id in a fixed order. It
 * either returns a fully populated binding or throws NullPointerException naming the first child
 * it could not find, so a binding object never carries a null field.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * A view binding class for the fragment_accusation.xml
 */
public final class FragmentAccusationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final TextView tvDescriptionNum;

    @NonNull
    public final TextView tvReasonNum;

    @NonNull
    public final TextView tvReportReason;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so bind is the only path to an instance, and every argument has already passed its
     * null check.
     */
    private FragmentAccusationBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDescription, @NonNull EditText etReason,
            @NonNull LinearLayout llReport, @NonNull RecyclerView rvList,
            @NonNull ActionBarCommon toolbar, @NonNull TextView tvDescriptionNum,
            @NonNull TextView tvReasonNum, @NonNull TextView tvReportReason,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.etReason = etReason;
        this.llReport = llReport;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvDescriptionNum = tvDescriptionNum;
        this.tvReasonNum = tvReasonNum;
        this.tvReportReason = tvReportReason;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccusationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccusationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false for attaching. When attachToParent is requested, the
        // root is added by addView below instead, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_accusation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccusationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id always
        // holds the id of the view just looked up, so after a break it names the missing one.
        missingId: {
            id = R.id.et_description;
            EditText etDescription = rootView.findViewById(id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = rootView.findViewById(id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // The toolbar id comes from com.luck.picture.lib.R rather than the app's R, so the
            // layout's toolbar must carry the id that constant resolves to.
            id = com.luck.picture.lib.R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_description_num;
            TextView tvDescriptionNum = rootView.findViewById(id);
            if (tvDescriptionNum == null) {
                break missingId;
            }

            id = R.id.tv_reason_num;
            TextView tvReasonNum = rootView.findViewById(id);
            if (tvReasonNum == null) {
                break missingId;
            }

            id = R.id.tv_report_reason;
            TextView tvReportReason = rootView.findViewById(id);
            if (tvReportReason == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException when bind is given a root of
            // another type.
            return new FragmentAccusationBinding((LinearLayout) rootView, etDescription,
                    etReason, llReport, rvList, toolbar, tvDescriptionNum, tvReasonNum,
                    tvReportReason, tvSubmit);
        }
        // Example: if et_reason is absent, id still holds R.id.et_reason, and the message ends
        // with the resource name that getResourceName returns for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
