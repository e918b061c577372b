/*
 * Shows a bottom action sheet that lists options, highlights the current choice, and can lock that
 * choice against change. The factory stores the title, menu list, preselected index and lock flag
 * in the arguments. onActivityCreated builds one row per entry, each followed by a divider, and
 * colours the row at pos differently from the rest. When the lock is set, onClick only shows a
 * toast and the sheet stays open. Otherwise it records the tapped index in pos, notifies the
 * listener and dismisses.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.xiaozhibo.R;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;

import java.util.ArrayList;

public class SimpleActionSheetDialog2 extends SupportActionSheetDialog implements View.OnClickListener {
    private TextView tvTitle;
    private LinearLayout llContainer;
    private OnActionSheetMenuItemClickListener onActionSheetMenuItemClickListener;
    /**
     * -1 means no row is marked. The field is seeded from the "which" argument only while it is
     * still -1, so an index stored by a click on the same instance is kept if the views are built
     * again.
     */
    private int pos = -1; //默认选中

    private boolean isAc; //true 审核通过后不可修改 false 可修改

    public static SimpleActionSheetDialog2 newInstance(CharSequence title, ArrayList<CharSequence> menus, int which, boolean isAc) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequenceArrayList("menus", menus);
        args.putInt("which", which);
        args.putBoolean("isAc", isAc);
        SimpleActionSheetDialog2 dialog = new SimpleActionSheetDialog2();
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle = findViewById(R.id.tv_title);

        llContainer = findViewById(com.obnolix.xiaoqinshenghuo.R.id.ll_container);
        if (getArguments() != null) {
            // Read again every time the views are created; it defaults to false when the argument
            // is absent.
            isAc = getArguments().getBoolean("isAc", false);

            CharSequence title = getArguments().getCharSequence("title");
            if (pos == -1) {
                pos = getArguments().getInt("which", -1);
            }
            ArrayList<CharSequence> menus = getArguments().getCharSequenceArrayList("menus");
            // The title is set without any emptiness check, so a null title leaves the title view
            // blank rather than hiding it.
            tvTitle.setText(title);
            //菜单item
            if (menus != null && !menus.isEmpty()) {
                // Rows here are 46dp tall, e.g. 46 * 3.0 + 0.5 = 138.5, which truncates to 138 px
                // at density 3.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        , dp2px(46.0));
                for (int i = 0; i < menus.size(); i++) {
                    TextView tv = new TextView(getContext());
                    tv.setText(menus.get(i));
                    tv.setTextSize(16);
                    // Only the row whose index equals pos gets color_theme. With pos at -1, or
                    // beyond the last index, every row uses color_666666.
                    tv.setTextColor(ContextCompat.getColor(requireContext(), pos != i
                            ? com.obnolix.xiaoqinshenghuo.R.color.color_666666
                            : com.obnolix.xiaoqinshenghuo.R.color.color_theme));
                    tv.setGravity(Gravity.CENTER);
                    tv.setBackgroundResource(com.obnolix.xiaoqinshenghuo.R.drawable.btn_white_dp10_selector);
                    tv.setTag(i);
                    tv.setOnClickListener(this);
                    llContainer.addView(tv, lp);
                    // A divider follows every row, including the last one, unlike the layout built
                    // by SimpleActionSheetDialog.
                    View v = new View(getContext());
                    v.setBackgroundColor(ContextCompat.getColor(requireContext(),
                            com.obnolix.xiaoqinshenghuo.R.color.color_divider));
                    llContainer.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                            , dp2px(0.5)));
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        // While locked, any tap only shows the toast: the listener is not called, pos is
        // unchanged, and the sheet stays open.
        if (isAc){
            ToastUtils.showCustomToast(getContext(),"已通过实名认证，信息不可修改！");
        }else {
            if (v.getTag() != null) {
                // pos is stored before the listener runs, so it already matches the index the
                // listener receives.
                pos = (int) v.getTag();
                if (onActionSheetMenuItemClickListener != null) {
                    onActionSheetMenuItemClickListener.onItemClick(pos);
                }
            }
            dismiss();
        }

    }
    @Override
    public int layoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_simple_action_sheet;
    }
    public void setOnActionSheetMenuItemClickListener(OnActionSheetMenuItemClickListener onActionSheetMenuItemClickListener) {
        this.onActionSheetMenuItemClickListener = onActionSheetMenuItemClickListener;
    }
    public interface OnActionSheetMenuItemClickListener {
        void onItemClick(int which);
    }
}
