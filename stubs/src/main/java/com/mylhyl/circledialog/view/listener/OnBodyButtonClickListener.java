// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): a button click that can read the body views.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

public interface OnBodyButtonClickListener {
    /** @return true to close the dialog */
    boolean onClick(CircleViewHolder holder);
}
