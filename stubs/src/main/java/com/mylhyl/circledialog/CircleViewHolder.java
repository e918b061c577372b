// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): gives access to the views of the dialog body.
package com.mylhyl.circledialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.mylhyl.circledialog.view.listener.OnTextChangedListener;

public class CircleViewHolder {
    private final View bodyView;

    CircleViewHolder(View bodyView) {
        this.bodyView = bodyView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) bodyView.findViewById(id);
    }

    public void addTextChangedListener(EditText editText, OnTextChangedListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
