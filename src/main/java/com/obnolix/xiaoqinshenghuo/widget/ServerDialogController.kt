/*
 * Opens a ServerDialog and, depending on which of its views is picked, follows it with a
 * PlatformServerDialog or a StoreServerDialog on the same FragmentManager. Instances come only
 * from of(), which keeps the manager for later show() calls.
 */
package com.obnolix.xiaoqinshenghuo.widget

import androidx.fragment.app.FragmentManager

import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.widget.dialog.PlatformServerDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.ServerDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.StoreServerDialog

class ServerDialogController {
    private val fragmentManager: FragmentManager

    private constructor(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun show() {
        // The callback is set inside also, before show() is called on that same dialog.
        ServerDialog.newInstance().also {
            // The callback's argument shadows the dialog's it, and its id picks the follow-up
            // dialog. Any other id does nothing.
            it.callback = {
                when (it.id) {
                    R.id.tv_platform_server -> {
                        PlatformServerDialog.newInstance()
                                .show(fragmentManager, "PlatformServerDialog")
                    }
                    R.id.tv_store_server -> {
                        StoreServerDialog.newInstance()
                                .show(fragmentManager, "StoreServerDialog")
                    }
                    else -> Unit
                }
            }
        }.show(fragmentManager, "ServerDialog")
    }

    companion object {
        fun of(fragmentManager: FragmentManager): ServerDialogController {
            return ServerDialogController(fragmentManager)
        }
    }
}
