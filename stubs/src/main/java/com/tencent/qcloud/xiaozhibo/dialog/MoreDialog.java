// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): a list of actions; a tap reports its index and
// closes the dialog.
package com.tencent.qcloud.xiaozhibo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MoreDialog extends Dialog {
    public interface OnMoreViewClickListener {
        void onItemClick(int index);
    }

    private OnMoreViewClickListener onMoreViewClickListener;

    public MoreDialog(Context context, String[] items) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setText(items[i]);
            item.setOnClickListener(v -> {
                dismiss();
                if (onMoreViewClickListener != null) {
                    onMoreViewClickListener.onItemClick(index);
                }
            });
            root.addView(item);
        }
        setContentView(root);
    }

    public void setOnMoreViewClickListener(OnMoreViewClickListener listener) {
        this.onMoreViewClickListener = listener;
    }
}
