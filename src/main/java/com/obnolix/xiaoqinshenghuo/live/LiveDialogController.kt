/*
 * Runs a chain of live-room dialogs on one FragmentManager, where the factory's type picks the
 * starting dialog: recharge for 1, gift for 2, flower for 3. The gift, flower and recharge dialogs
 * are built once in init, and callbacks link them. From gift or flower, tv_recharge opens
 * recharge. Picking a recharge opens a new pay dialog, and closing it leads back to recharge or to
 * the starting dialog. Callers set data and callbacks, then call show().
 */
package com.obnolix.xiaoqinshenghuo.live

import androidx.fragment.app.FragmentManager
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveFlowerDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveGiftDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.LivePayDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.LiveRechargeDialog

/**
 * Only 1, 2 and 3 are matched anywhere, so any other type makes show() do nothing.
 */
class LiveDialogController private constructor(private val fragmentManager: FragmentManager, private val type: Int) {

    companion object {

        fun ofDanmu(fragmentManager: FragmentManager): LiveDialogController {
            return LiveDialogController(fragmentManager, 1)
        }

        fun ofLive(fragmentManager: FragmentManager): LiveDialogController {
            return LiveDialogController(fragmentManager, 2)
        }

        fun ofVote(fragmentManager: FragmentManager): LiveDialogController {
            return LiveDialogController(fragmentManager, 3)
        }
    }

    var giftDialog: LiveGiftDialog

    var rechargeDialog: LiveRechargeDialog

    var flowerDialog: LiveFlowerDialog

    /**
     * Each dialog is one reused instance, so values set through the setters stay in place across
     * every reopening.
     */
    init {
        giftDialog = LiveGiftDialog.newInstance()
        rechargeDialog = LiveRechargeDialog.newInstance(type)
        flowerDialog = LiveFlowerDialog.newInstance()

        flowerDialog.viewCallback = {
            when (it?.id) {
                R.id.tv_recharge -> {
                    flowerDialog.dismiss()
                    rechargeDialog.show(fragmentManager, "LiveRechargeDialog")
                }
            }
        }

        giftDialog.viewCallback = {
            when (it?.id) {
                R.id.tv_recharge -> {
                    giftDialog.dismiss()
                    rechargeDialog.show(fragmentManager, "LiveRechargeDialog")
                }
            }
        }

        rechargeDialog.viewCallback = {
            when (it?.id) {
                R.id.tv_recharge -> {
                    rechargeDialog.dismiss()
                }
            }
        }

        // A new pay dialog is built for each recharge pick; a null sn becomes an empty string and
        // a null price or coin becomes 0.0.
        rechargeDialog.rechargeCallback = {
            val payDialog = LivePayDialog.newInstance(it?.sn ?: "", it?.price ?: 0.0, it?.coin ?: 0.0)
            payDialog.viewCallback = {
                when (it?.id) {
                    R.id.iv_close, R.id.tv_title,
                    -> {
                        payDialog.dismiss()
                    }
                }
            }
            // Go back to recharging if allowed, otherwise reopen the dialog this controller started with
            payDialog.dismissCallback = {
                if (payDialog.canPre) {
                    rechargeDialog.show(fragmentManager, "LiveRechargeDialog")
                } else {
                    // For type 1 the starting dialog is recharge itself, so nothing is reopened
                    // here and the chain ends.
                    if (type != 1) {
                        show()
                    }
                }
            }
            payDialog.show(fragmentManager, "LivePayDialog")
        }

        // Unless next is set, closing recharge returns to gift for type 2 or flower for type 3;
        // for type 1 the chain simply closes.
        rechargeDialog.dismissCallback = {
            if (rechargeDialog.next.not()) {
                when (type) {
                    2 -> {
                        giftDialog.show(fragmentManager, "LiveGiftDialog")
                    }
                    3 -> {
                        flowerDialog.show(fragmentManager, "LiveFlowerDialog")
                    }
                }
            }
        }
    }

    /**
     * These values are written straight onto the shared flower dialog, so they apply to its next
     * show.
     */
    fun setVoteData(noteId: String, pkId: String, noteUserId: String) {
        flowerDialog.noteId = noteId
        flowerDialog.pkId = pkId
        flowerDialog.noteUserId = noteUserId
    }

    fun setVoteCallback(callback: (Int?, String?) -> Unit) {
        flowerDialog.voteCallback = callback
    }

    /**
     * These values are written straight onto the shared gift dialog, replacing any earlier ones.
     */
    fun setLiveData(noteId: String, noteUserId: String) {
        giftDialog.noteId = noteId
        giftDialog.noteUserId = noteUserId
    }

    fun setSendGiftCallback(callback: (Int?, String?, String?, String?) -> Unit) {
        giftDialog.sendGiftCallback = callback
    }

    /**
     * Each dialog is shown under its own fixed tag, the same tag the callbacks use when they
     * reopen it.
     */
    fun show() {
        when (type) {
            1 -> {
                rechargeDialog.show(fragmentManager, "LiveRechargeDialog")
            }
            2 -> {
                giftDialog.show(fragmentManager, "LiveGiftDialog")
            }
            3 -> {
                flowerDialog.show(fragmentManager, "LiveFlowerDialog")
            }
        }
    }
}
