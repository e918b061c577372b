// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): switches whether viewers may request to co-anchor.
package com.tencent.qcloud.xiaozhibo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public class LinkMicSettingDialog extends Dialog {
    public interface OnClickListener {
        void onClick(View view, boolean isChecked);
    }

    private OnClickListener onClickListener;

    public LinkMicSettingDialog(Context context, boolean checked) {
        super(context);
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText("允许观众连麦");
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (onClickListener != null) {
                onClickListener.onClick(button, isChecked);
            }
        });
        setContentView(checkBox);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }
}
