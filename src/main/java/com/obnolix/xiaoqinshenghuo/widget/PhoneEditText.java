/*
 * Keeps a phone-number field in the form "138 1234 5678" by reformatting after every edit. The
 * watcher pulls out at most 11 digits, inserts spaces after the third and seventh, and writes the
 * result back when it differs. It then reports the bare digits, and whether they look like a
 * mainland mobile number, to the listener. The formatting flag stops the write-back from being
 * handled as a second edit.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A mobile-number box: digits only, shown as "138 1234 5678". getPhoneText gives the digits
 * without spaces; the listener hears every change with the digits and whether they make a
 * mainland mobile number (11 digits starting with 1).
 */
public class PhoneEditText extends DeleteEditText {

    private OnPhoneEditTextChangeListener onPhoneEditTextChangeListener;
    /**
     * True only while the watcher writes the formatted text back into the field.
     */
    private boolean formatting = false;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 characters fit 11 digits plus the 2 spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The replace below runs this watcher again. Returning here stops a loop and keeps
                // the listener at one call per user edit.
                if (formatting) {
                    return;
                }
                String digits = digitsOf(s);
                String formatted = format(digits);
                // Only writes back when the text differs, so an already formatted value causes no
                // extra edit.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
                if (onPhoneEditTextChangeListener != null) {
                    onPhoneEditTextChangeListener.onTextChange(digits, isPhoneNumber(digits));
                }
            }
        });
    }

    private static String digitsOf(CharSequence s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Drops every non-digit and any digit past the eleventh, e.g. "138 1234 56789" gives
            // "13812345678".
            if (c >= '0' && c <= '9' && sb.length() < 11) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Inserts a space before the digits at indexes 3 and 7, e.g. "13812345678" gives "138
            // 1234 5678" and "1381" gives "138 1".
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static boolean isPhoneNumber(String digits) {
        // Checks only the length and the leading 1; the other digits are not checked.
        return digits.length() == 11 && digits.charAt(0) == '1';
    }

    /**
     * The number typed, without the spaces.
     */
    public String getPhoneText() {
        // Returns an empty string when there is no text, otherwise the same digit extraction the
        // watcher uses.
        return getText() == null ? "" : digitsOf(getText());
    }

    public void setOnPhoneEditTextChangeListener(OnPhoneEditTextChangeListener onPhoneEditTextChangeListener) {
        this.onPhoneEditTextChangeListener = onPhoneEditTextChangeListener;
    }

    public interface OnPhoneEditTextChangeListener {
        void onTextChange(String phone, boolean isPhoneNumber);
    }
}
