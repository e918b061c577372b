// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): asks the anchor to accept a co-anchor request.
// Shown when created; the cancel (tv_cancel) and accept (tv_done) buttons report to the click
// listener and close the dialog.
package com.tencent.qcloud.xiaozhibo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.audiosettingkit.R;

public class LinkMicDialog extends Dialog {
    private View.OnClickListener onClickListener;

    public LinkMicDialog(Context context, String avatar, String name) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView content = new TextView(context);
        content.setId(R.id.tv_content);
        content.setText((name == null ? "" : name) + " 申请与您连麦");
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setId(R.id.tv_cancel);
        cancel.setText("拒绝");
        TextView done = new TextView(context);
        done.setId(R.id.tv_done);
        done.setText("接受");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        View.OnClickListener click = v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            dismiss();
        };
        cancel.setOnClickListener(click);
        done.setOnClickListener(click);
        setContentView(root);
        setCancelable(false);
        show();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }
}
