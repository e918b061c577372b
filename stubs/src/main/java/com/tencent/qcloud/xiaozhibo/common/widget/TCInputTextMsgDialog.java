// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): the chat input of a live room: a text field, a
// danmaku switch (paid bullet comments) and a send button reporting to OnTextSendListener.
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TCInputTextMsgDialog extends Dialog {
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean danmuOpen);
    }

    private final EditText messageText;
    private final CheckBox danmuSwitch;
    private OnTextSendListener onTextSendListener;
    private int danmuGoodsId;
    private int danmuCoin;
    private double offsetPrice;
    private boolean danmuSuc;
    private boolean pusher;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        // a white bar in a light theme: under the rooms' dark themes its words were white on white
        context = new ContextThemeWrapper(context, android.R.style.Theme_Material_Light);
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.WHITE);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        danmuSwitch = new CheckBox(context);
        danmuSwitch.setText("弹幕");
        root.addView(danmuSwitch);
        messageText = new EditText(context);
        messageText.setHint("和大家说点什么吧");
        root.addView(messageText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String msg = messageText.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (onTextSendListener != null) {
                onTextSendListener.onTextSend(msg, danmuSwitch.isChecked());
            }
            messageText.setText("");
            dismiss();
        });
        root.addView(send);
        setContentView(root);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.onTextSendListener = listener;
    }

    public void setDanmuGoodsId(int danmuGoodsId) {
        this.danmuGoodsId = danmuGoodsId;
    }

    public int getDanmuGoodsId() {
        return danmuGoodsId;
    }

    public void setDanmuCoin(int danmuCoin) {
        this.danmuCoin = danmuCoin;
    }

    public int getDanmuCoin() {
        return danmuCoin;
    }

    public void setOffsetPrice(double offsetPrice) {
        this.offsetPrice = offsetPrice;
    }

    /** Whether the last paid bullet comment went through; sending again then needs no new check. */
    public void setDanmuSuc(boolean danmuSuc) {
        this.danmuSuc = danmuSuc;
    }

    /** The anchor's own input has no paid danmaku. */
    public void setPusher(boolean pusher) {
        this.pusher = pusher;
        danmuSwitch.setVisibility(pusher ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
