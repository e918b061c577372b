/*
 * Click handler for the phone dialog. Only a click on tv_done opens the system dialer with
 * fragment.phone pre-filled, and ACTION_DIAL leaves placing the call to the user.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.content.Intent
import android.net.Uri
import android.view.View

import com.tencent.liteav.audiosettingkit.R
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog

internal class DialPhoneListener(private val dialog: AlertDialog, private val fragment: GoodsInfoFragment) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view?.id == R.id.tv_done) {
            // 跳转打电话界面
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:${fragment.phone}")
            intent.data = data
            dialog.startActivity(intent)
        }
    }
}
