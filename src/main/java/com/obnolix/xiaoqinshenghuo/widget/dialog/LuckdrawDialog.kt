/*
 * Shows a full-screen lottery dialog that lists the number passed to newInstance with a space
 * after each character. Tapping the join image runs a one-second animation that shrinks the ll_box
 * container and moves it toward the (x, y) point from the arguments. When the animation ends, the
 * dialog dismisses itself and then runs callback. onActivityCreated must run before
 * startAnimation, because it stores the llBox reference that the animation targets.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.widget.StrokeTextView

/**
 * 抽奖弹窗
 */
class LuckdrawDialog : SupportDialog() {

    /**
     * Read lazily from the arguments and 0 if they are absent. startAnimation compares it with
     * window coordinates from getLocationInWindow.
     */
    private val x: Int
        by lazy { arguments?.getInt("x") ?: 0 }

    private val y : Int
    by lazy { arguments?.getInt("y") ?: 0 }

    /**
     * Runs only from onAnimationEnd, after dismiss, so the host sees it once the box animation has
     * finished.
     */
    var callback: (() -> Unit)? = null

    /**
     * Null until onActivityCreated finds it; startAnimation reads its position, size and animated
     * properties.
     */
    private var llBox: LinearLayout? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is the full screen height from ScreenUtils rather than MATCH_PARENT, so the
        // window covers the whole screen vertically.
        dialog.window?.attributes?.height = ScreenUtils.getScreenHeight()
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ivClose: ImageView? = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener { this.dismiss() }

        val ivJoin: ImageView? = findViewById(R.id.iv_join)
        ivJoin?.setOnClickListener {
            startAnimation()
        }

        llBox = findViewById(R.id.ll_box)
        val tvLuckDrawNumber: StrokeTextView? = findViewById(R.id.tv_luck_draw_number)
        tvLuckDrawNumber?.setStrokeTextColor(Color.parseColor("#DB720B"))

        // Example: number "123" gives "1 2 3 " with a trailing space; a missing "number" argument
        // leaves the text empty.
        val stringBuilder = StringBuilder()
        arguments?.getString("number")?.let { number ->
            number.toCharArray().forEach {
                stringBuilder.append(it).append(" ")
            }
        }
        tvLuckDrawNumber?.text = stringBuilder
    }

    private fun startAnimation(){
        // Both axes shrink to 40% over the same duration; View scales around its centre pivot by
        // default.
        val scaleXAnim = ObjectAnimator.ofFloat(llBox, "scaleX",1f,0.4f)
        val scaleYAnim = ObjectAnimator.ofFloat(llBox, "scaleY",1f,0.4f)

        val location = IntArray(2)
        llBox?.getLocationInWindow(location)

        // Offset = target minus the box's window position minus a share of its size. Example:
        // x=500, box left 100, width 300 gives 500-100-100 = 300 px; y uses half the height
        // instead of a third.
        var startX = x - location[0] - (llBox?.width?:0) / 3.0f
        var startY = y - location[1] - (llBox?.height?:0) / 2.0f

        // With a single value, each animator runs from the property's current value to that
        // offset.
        val translationX = ObjectAnimator.ofFloat(llBox, "translationX", startX)
        val translationY = ObjectAnimator.ofFloat(llBox, "translationY", startY)

        val set = AnimatorSet()
        set.playTogether(scaleXAnim,scaleYAnim,translationX,translationY)
        set.duration = 1000
        set.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: android.animation.Animator?) {

            }

            // Dismisses before invoking callback, so the host's code runs with the dialog already
            // closing.
            override fun onAnimationEnd(animation: android.animation.Animator?) {
                dismiss()
                callback?.invoke()
            }

            override fun onAnimationCancel(animation: android.animation.Animator?) {
            }

            override fun onAnimationStart(animation: android.animation.Animator?) {
            }

        })
        set.start()
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_luckdraw_layout
    }

    companion object {
        /**
         * Stores the keys "number", "x" and "y" that the lazy fields and onActivityCreated read
         * back.
         */
        fun newInstance(
            number: String,
            x: Int,
            y: Int
        ): LuckdrawDialog {
            val dialog = LuckdrawDialog()
            val bundle = Bundle()
            bundle.putString("number", number)
            bundle.putInt("x", x)
            bundle.putInt("y", y)
            dialog.arguments = bundle
            return dialog
        }
    }
}
