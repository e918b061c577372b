/*
 * Shows a full-screen notice that the live stream has stopped, which closes only through its done
 * button. onCreateDialog blocks cancelling, outside touches and all keys, onActivityCreated wires
 * the button to run the optional callback and then dismiss, and show adds the fragment with a
 * commit that tolerates saved state.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tencent.liteav.audiosettingkit.R

class LiveStopDialog : SupportDialog() {

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_layout_live_stop
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true consumes every key event, the back key included.
            setOnKeyListener { v, keyCode, event -> true }
            val layoutParams=window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window?.attributes=layoutParams
        }
    }

    private var callback: ((View) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The button id comes from the imported library R class, not the app's own R.
        findViewById<View?>(R.id.tv_done)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                callback?.invoke(v)
                dismiss()
            }
        })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This override skips the base show, so the private dismissed and shown flags are set
            // here by reflection; if a field lookup fails, the error is only printed and the
            // fragment is still added.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val showByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            showByMe.isAccessible = true
            showByMe.set(this, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allows the commit even after the activity has saved its state, instead of throwing, at
        // the cost of the dialog possibly not being restored.
        ft.commitAllowingStateLoss()
    }

    fun setCallback(callback: (View)-> Unit) {
        this.callback = callback
    }
}
