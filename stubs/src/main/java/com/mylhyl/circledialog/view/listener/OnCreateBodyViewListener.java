// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): binds the caller's body layout once it is inflated.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(CircleViewHolder holder);
}
