/*
 * Builds the whole payment-password panel in code, top to bottom, inside the constructor, and
 * keeps the entered digits in one buffer. Every key tap and the public inputDigit/deleteDigit go
 * through onKey. onKey changes the buffer, redraws the six boxes and fires the listener's
 * callbacks. The close mark, the forgot link and the confirm key only call outfo, forgetPwd and
 * sure; the panel never clears or hides itself. Every callback checks for a null listener, so the
 * panel works before setOnFinishInput is called.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The payment-password panel: a close mark, the amount (and the service rate), six boxes that show
 * a dot for each digit entered, a "forgot password" link and a number pad. When the sixth digit is
 * entered OnPasswordInputFinish.inputFinish gets the password; removing a digit from a full
 * password calls inputUnFinish.
 */
public class PasswordView extends LinearLayout {

    /**
     * Sets both the number of boxes and the cap on the buffer; refreshBoxes indexes the boxes by
     * it.
     */
    public static final int PASSWORD_LENGTH = 6;

    /**
     * Never longer than PASSWORD_LENGTH, because digits are appended only while it is shorter.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final TextView amountView;
    /**
     * Protected so a subclass can hide the rate line.
     */
    protected final TextView rateView;
    private OnPasswordInputFinish onPasswordInputFinish;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Density used to turn the dp sizes below into pixels.
        float d = context.getResources().getDisplayMetrics().density;

        FrameLayout top = new FrameLayout(context);
        TextView close = text("×", 22, Color.parseColor("#666666"));
        close.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
        close.setOnClickListener(v -> {
            if (onPasswordInputFinish != null) {
                onPasswordInputFinish.outfo();
            }
        });
        top.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (48 * d), Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = text("请输入支付密码", 16, Color.parseColor("#333333"));
        top.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (48 * d), Gravity.CENTER));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        amountView = text("", 26, Color.parseColor("#333333"));
        addView(amountView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rateView = text("", 12, Color.parseColor("#999999"));
        addView(rateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        int side = (int) (44 * d);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = text("", 20, Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            // The border is at least 1px, so it still shows when the density is below 1.
            bg.setStroke(Math.max(1, (int) d), Color.parseColor("#DDDDDD"));
            box.setBackground(bg);
            boxes[i] = box;
            boxRow.addView(box, new LayoutParams(side, side));
        }
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = (int) (16 * d);
        addView(boxRow, rowParams);

        TextView forget = text("忘记密码?", 13, Color.parseColor("#3F8CFF"));
        forget.setGravity(Gravity.END);
        forget.setPadding(0, (int) (10 * d), (int) (24 * d), (int) (10 * d));
        forget.setOnClickListener(v -> {
            if (onPasswordInputFinish != null) {
                onPasswordInputFinish.forgetPwd();
            }
        });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        pad.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Twelve labels in 3 columns make 4 rows, with confirm and delete on either side of 0.
        // onKey tells these two apart by their exact label text, and deleteDigit passes the same
        // text. A label changed here must be changed in both places.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "确定", "0", "删除"};
        int keyHeight = (int) (52 * d);
        for (String key : keys) {
            // Single-character labels are the digits and get the larger text.
            TextView keyView = text(key, key.length() == 1 ? 22 : 15, Color.parseColor("#333333"));
            keyView.setBackgroundColor(Color.WHITE);
            keyView.setOnClickListener(v -> onKey(key));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = keyHeight;
            // The top and right margins of at least 1px let the grey pad background show through
            // as divider lines.
            lp.setMargins(0, Math.max(1, (int) (d / 2)), Math.max(1, (int) (d / 2)), 0);
            pad.addView(keyView, lp);
        }
        addView(pad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                // Checked before deleting, so inputUnFinish fires only on the step from 6 digits
                // to 5, not on every delete.
                boolean wasFull = password.length() == PASSWORD_LENGTH;
                password.deleteCharAt(password.length() - 1);
                refreshBoxes();
                if (wasFull && onPasswordInputFinish != null) {
                    onPasswordInputFinish.inputUnFinish();
                }
            }
        } else if ("确定".equals(key)) {
            if (onPasswordInputFinish != null) {
                onPasswordInputFinish.sure();
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(key);
            refreshBoxes();
            if (password.length() == PASSWORD_LENGTH && onPasswordInputFinish != null) {
                onPasswordInputFinish.inputFinish(password.toString());
            }
        }
    }

    private void refreshBoxes() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Boxes show a dot, never the digit. Box i is filled when fewer than i+1 digits are
            // missing, e.g. 3 digits fill boxes 0 to 2.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /**
     * Enters one digit, as its key on the pad would.
     */
    public void inputDigit(int digit) {
        // Expects 0 to 9, since the decimal text of the number is what onKey appends.
        onKey(String.valueOf(digit));
    }

    /**
     * Removes the last digit, as the delete key would.
     */
    public void deleteDigit() {
        // Takes the same path as the delete key, so inputUnFinish fires here too when the buffer
        // was full.
        onKey("删除");
    }

    public String getStrPassword() {
        return password.toString();
    }

    public void clearPassword() {
        // Empties the buffer and the boxes without calling any listener method.
        password.setLength(0);
        refreshBoxes();
    }

    public void setAmount(String amount) {
        // Null clears the amount line; any other text is shown after a yuan sign.
        amountView.setText(amount == null ? "" : "¥" + amount);
    }

    public void setRate(String rate) {
        // Null both clears and hides the rate line; any other value shows it again.
        rateView.setText(rate == null ? "" : "服务费率 " + rate);
        rateView.setVisibility(rate == null ? View.GONE : View.VISIBLE);
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }
}
