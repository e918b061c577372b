/*
 * Comment-input dialog shown at the bottom of the screen. The constructor wires the EditText, the
 * send button and outside taps. setReplyContent sets the hint, widens the window, opens the
 * keyboard and starts watching layout. onGlobalLayout compares the visible frame with the screen
 * height to notice the keyboard closing and dismisses at that point, and dismiss stops that watch
 * and resets the stored difference. Send passes trimmed text to OnTextSendListener, and every edit
 * is forwarded through onTextChange.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;

/**
 * 功能：自定义底部弹出的dialog
 */
public class BottomInputTextDialog extends Dialog implements ViewTreeObserver.OnGlobalLayoutListener {

    private OnTextSendListener mOnTextSendListener;
    private Context mContext;
    private RelativeLayout rlDlg;
    /**
     * Last value of screen height minus visible bottom; it is positive while the keyboard covers
     * part of the screen.
     */
    private int mLastDiff = 0;
    private TextView confirmBtn;
    private EditText messageTextView;
    private InputMethodManager imm;


    public BottomInputTextDialog(Context context, int themeRes) {
        super(context, themeRes);
        mContext = context;
        setContentView(R.layout.dialog_bottom_input_layout);
        messageTextView = findViewById(R.id.et_comment);
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        messageTextView.requestFocus();
        confirmBtn = findViewById(R.id.tv_send);

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(v -> {
            // The text is trimmed: "  hi  " sends "hi", while "   " is rejected with a toast.
            // onTextSend is called without a null check, so setOnTextSendListener has to come
            // first.
            final String content = messageTextView.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                mOnTextSendListener.onTextSend(content);
                imm.showSoftInput(messageTextView,InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                messageTextView.setText("");//清空输入框内容
                BottomInputTextDialog.this.dismiss();
            } else {
                ToastUtils.showCustomToast(getContext(), "评论不能为空～");
            }
            // Runs on both branches, so a rejected send also replaces any reply hint with the
            // default one.
            messageTextView.setText("");
            messageTextView.setHint(R.string.publish_comment_by_yourself);

        });

        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mOnTextSendListener != null){
                    mOnTextSendListener.onTextChange(s.toString());
                }
            }

        });

        messageTextView.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter key-down is mapped to KEYCODE_ENTER; otherwise the switch runs on
            // the IME action ID, so both paths share the Done case.
            switch (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN ? KeyEvent.KEYCODE_ENTER : actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case KeyEvent.KEYCODE_ENTER:
                    // Length is untrimmed here, and this path closes the dialog without calling
                    // onTextSend. Returning true consumes the action.
                    if (messageTextView.getText().length() > 0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        BottomInputTextDialog.this.dismiss();

                    } else {
                        ToastUtils.showCustomToast(getContext(), "评论不能为空～");
                    }
                    return true;
                // The send action dismisses but falls through to return false, leaving the event
                // unconsumed.
                case EditorInfo.IME_ACTION_SEND:
                    BottomInputTextDialog.this.dismiss();
                    break;
            }
            return false;
        });
        rlDlg = (RelativeLayout) findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(v -> {
            if (v.getId() != R.id.rl_inputdlg_view) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            }
            BottomInputTextDialog.this.dismiss();
        });

        LinearLayout rvContent = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        // Taps on the input panel's own background also hide the keyboard and dismiss.
        rvContent.setOnClickListener(v -> {
            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            BottomInputTextDialog.this.dismiss();
        });
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rlDlg.getWindowVisibleDisplayFrame(r);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        // Example: a screen of 2000 and a visible bottom of 1200 give 800 while the keyboard
        // shows. When the value drops to 0 or below after being positive, the keyboard has closed
        // and the dialog goes.
        int heightDiff = screenHeight - r.bottom;
        if (heightDiff <= 0 && mLastDiff > 0) {
            this.dismiss();
        }
        mLastDiff = heightDiff;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the listener stops callbacks after dismissal. It is added again only by
        // setReplyContent, so that has to be called before each show.
        rlDlg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Resetting stops a later show from treating its first layout pass as a keyboard close.
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
    }

    public void setReplyContent(String replyContent){
        messageTextView.setHint(replyContent);
        // adjustResize makes the visible frame shrink with the keyboard, which onGlobalLayout
        // relies on. The window is also stretched to the full screen width.
        rlDlg.getViewTreeObserver().addOnGlobalLayoutListener(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext());
        getWindow().setAttributes(lp);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * <p>
     * 文本发送接口
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);
        /**
         * Receives the full text after each edit, including the clearing done after a send.
         */
        void onTextChange(String photoName);//评论变化的时候
    }
}
