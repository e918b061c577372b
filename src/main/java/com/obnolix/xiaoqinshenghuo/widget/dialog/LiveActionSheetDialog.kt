/*
 * Action-sheet base with no background dimming and a callback run on dismiss. It can be shown even
 * after state is saved: show sets DialogFragment's internal flags by reflection and adds itself
 * with a transaction that allows state loss.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class LiveActionSheetDialog : SupportActionSheetDialog() {

    var viewCallback: ((View) -> Unit)? = null

    var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val attributes = window?.attributes
        // 0 turns off the darkening behind the sheet.
        attributes?.dimAmount = 0f
        dialog.window?.attributes = attributes
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // These are the private flags the standard show() sets; if reflection fails, the trace
            // is printed and the fragment is still added.
            val declaredField = DialogFragment::class.java.getDeclaredField("mDismissed")
            declaredField.isAccessible = true
            declaredField[this] = false
            val declaredField2 = DialogFragment::class.java.getDeclaredField("mShownByMe")
            declaredField2.isAccessible = true
            declaredField2[this] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss avoids the exception that a normal commit throws after
        // onSaveInstanceState.
        ft.commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base dismiss handling.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
