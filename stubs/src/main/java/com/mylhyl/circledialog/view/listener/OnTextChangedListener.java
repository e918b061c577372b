// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): hears text changes of an EditText of the body.
package com.mylhyl.circledialog.view.listener;

public interface OnTextChangedListener {
    void onTextChanged(CharSequence s, int start, int before, int count);
}
