/*
 * Builds a bottom action sheet whose menu rows are created at runtime from a list of strings
 * passed through fragment arguments. Each of the three factories stores the menu list in a Bundle,
 * along with an optional title and an optional cancel label. onActivityCreated reads them back,
 * fills the title and cancel views, and appends one TextView per menu entry, with thin dividers
 * between the rows. Every click, whether on a row or on cancel, goes to onClick. If the clicked
 * view carries a row index, onClick reports it to the registered listener, then dismisses the
 * sheet.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.xiaozhibo.R;

import java.util.ArrayList;

public class SimpleActionSheetDialog extends SupportActionSheetDialog implements View.OnClickListener {
    private TextView tvTitle, tvCancel;
    private LinearLayout llContainer;
    private View div;
    /**
     * Optional; while it is null, tapping a row only dismisses the sheet.
     */
    private OnActionSheetMenuItemClickListener onActionSheetMenuItemClickListener;

    /**
     * With only menus, the title and its divider are hidden, and the cancel view shows the default
     * cancel string.
     */
    public static SimpleActionSheetDialog newInstance(ArrayList<CharSequence> menus) {
        Bundle args = new Bundle();
        args.putCharSequenceArrayList("menus", menus);
        SimpleActionSheetDialog dialog = new SimpleActionSheetDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static SimpleActionSheetDialog newInstance(CharSequence title, ArrayList<CharSequence> menus) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequenceArrayList("menus", menus);
        SimpleActionSheetDialog dialog = new SimpleActionSheetDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static SimpleActionSheetDialog newInstance(CharSequence title, CharSequence cancel
            , ArrayList<CharSequence> menus) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("cancel", cancel);
        args.putCharSequenceArrayList("menus", menus);
        SimpleActionSheetDialog dialog = new SimpleActionSheetDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(com.tencent.liteav.audiosettingkit.R.id.tv_cancel);
        llContainer = findViewById(com.obnolix.xiaoqinshenghuo.R.id.ll_container);
        div = findViewById(com.obnolix.xiaoqinshenghuo.R.id.view_line);
        // Cancel shares the row click handler but has no tag, so tapping it only dismisses the
        // sheet and never notifies the listener.
        tvCancel.setOnClickListener(this);
        // With no arguments bundle, nothing is filled in, no rows are added, and the layout's own
        // defaults stay visible.
        if (getArguments() != null) {
            CharSequence title = getArguments().getCharSequence("title");
            CharSequence cancel = getArguments().getCharSequence("cancel");
            ArrayList<CharSequence> menus = getArguments().getCharSequenceArrayList("menus");
            // A null or empty title hides both the title and the line under it. That visibility is
            // read again below to pick the row text colour, so this step must come before the rows
            // are built.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
                div.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            //取消
            tvCancel.setText(TextUtils.isEmpty(cancel)
                    ? getString(com.obnolix.xiaoqinshenghuo.R.string.cancel) : cancel);
            //菜单item
            if (menus != null && !menus.isEmpty()) {
                // One LayoutParams is shared by every row: full width and 50dp tall, e.g. 50 * 3.0
                // + 0.5 = 150.5, which truncates to 150 px at density 3.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        , dp2px(50.0));
                for (int i = 0; i < menus.size(); i++) {
                    TextView tv = new TextView(getContext());
                    tv.setText(menus.get(i));
                    tv.setTextSize(16);
                    // The choice depends on the title's visibility set above: color_333333 when
                    // the title is hidden, color_theme when a title is shown.
                    tv.setTextColor(ContextCompat.getColor(requireContext(), tvTitle.getVisibility() == View.GONE
                            ? com.obnolix.xiaoqinshenghuo.R.color.color_333333
                            : com.obnolix.xiaoqinshenghuo.R.color.color_theme));
                    tv.setGravity(Gravity.CENTER);
                    tv.setBackgroundResource(com.obnolix.xiaoqinshenghuo.R.drawable.btn_white_dp10_selector);
                    // The tag holds the row's index in menus, which onClick unboxes and passes to
                    // the listener. Dividers get no tag and no listener.
                    tv.setTag(i);
                    tv.setOnClickListener(this);
                    llContainer.addView(tv, lp);

                    // Dividers go only between rows. For 3 menus, the container receives row,
                    // line, row, line, row.
                    if (i != menus.size() - 1) {
                        View v = new View(getContext());
                        v.setBackgroundColor(ContextCompat.getColor(requireContext(),
                                com.obnolix.xiaoqinshenghuo.R.color.color_divider));
                        llContainer.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                                , dp2px(0.5)));
                    }
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Only menu rows carry a tag, which is how a row choice is told apart from the cancel
        // button.
        if (v.getTag() != null) {
            int i = (int) v.getTag();
            if (onActionSheetMenuItemClickListener != null) {
                onActionSheetMenuItemClickListener.onItemClick(i);
            }
        }
        // Dismissal happens in both cases, and only after the listener has run.
        dismiss();
    }

    @Override
    public int layoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_simple_bottom_sheet;
    }

    public void setOnActionSheetMenuItemClickListener(OnActionSheetMenuItemClickListener onActionSheetMenuItemClickListener) {
        this.onActionSheetMenuItemClickListener = onActionSheetMenuItemClickListener;
    }

    /**
     * which is the zero-based position in the menus list given to the factory. It is not a child
     * index in the container, which also holds the dividers.
     */
    public interface OnActionSheetMenuItemClickListener {
        void onItemClick(int which);
    }
}
