/*
 * Shows a six-box code entry built entirely in code: a centred row of TextView boxes, with an
 * EditText over it that has transparent text and no cursor and takes the keyboard input. After
 * every change a TextWatcher copies each character into its box. It then compares the new length
 * with lastContent to choose which listener calls to make. setInputContent and clearInputContent
 * go through the same watcher, so they are reported just like typing.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of boxes for an SMS code (6 digits), typed through one invisible EditText laid over them.
 * The listener hears each digit typed (inputComplete), each digit removed (deleteContent), and
 * inputSuccess once every box is filled; getInputContent gives the digits.
 */
public class VerificationCodeView extends RelativeLayout {

    /**
     * Sets the box count, the array size and the length filter together.
     */
    private static final int CODE_LENGTH = 6;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;
    /**
     * Starts empty, so the first digit typed counts as growth.
     */
    private String lastContent = "";

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Boxes are 40dp squares with 4dp on each side. At density 3 that is 120 px boxes and 12
        // px margins, 864 px for the whole row.
        int side = (int) (40 * d);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            // The border width is the density cut to whole pixels, but at least 1 px, since
            // density 0.75 would give 0.
            bg.setStroke(Math.max(1, (int) d), Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(4 * d);
            box.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(side, side);
            lp.leftMargin = lp.rightMargin = (int) (4 * d);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The same filter cuts typed, pasted and set text, so the boxes never need more than six
        // slots.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        // Invisible text and cursor leave only the boxes showing. The EditText is added after the
        // row at the boxes' height, so it lies over them and takes the taps.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, side);
        addView(editText, editParams);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Positions past the end get an empty string, so a deletion clears the
                    // trailing boxes.
                    boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
                }
                // Only the lengths are compared. Setting "3456" over "12" counts as one growth and
                // one inputComplete call, and replacing text with text of the same length counts
                // as a deletion.
                boolean grew = content.length() > lastContent.length();
                lastContent = content;
                if (inputCompleteListener != null) {
                    if (grew) {
                        inputCompleteListener.inputComplete();
                        // inputSuccess follows inputComplete only when the text grows to exactly
                        // six, so deleting a digit and typing it again fires it again.
                        if (content.length() == CODE_LENGTH) {
                            inputCompleteListener.inputSuccess();
                        }
                    } else {
                        inputCompleteListener.deleteContent();
                    }
                }
            }
        });
    }

    /**
     * The digits typed so far.
     */
    public String getInputContent() {
        return editText.getText().toString();
    }

    /**
     * Puts digits in as if typed (extra ones are dropped).
     */
    public void setInputContent(String content) {
        editText.setText(content);
    }

    public void clearInputContent() {
        editText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        /**
         * A digit was typed.
         */
        void inputComplete();

        /**
         * A digit was removed.
         */
        void deleteContent();

        /**
         * Every box is filled.
         */
        void inputSuccess();
    }
}
