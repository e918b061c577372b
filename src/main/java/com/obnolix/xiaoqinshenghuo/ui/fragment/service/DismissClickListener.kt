/*
 * Click listener that closes the CustomDialog it was built with, whichever view was clicked.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.view.View

import com.kongzue.dialog.v3.CustomDialog

class DismissClickListener(private val dialog: CustomDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.doDismiss()
    }
}
