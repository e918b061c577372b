/*
 * A SupportDialog that only supplies dialog_prize_cancel_layout and adds no behaviour.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import com.obnolix.xiaoqinshenghuo.R

class PrizeCancelDialog : SupportDialog() {
    override fun layoutResId(): Int {
        return R.layout.dialog_prize_cancel_layout
    }
}
