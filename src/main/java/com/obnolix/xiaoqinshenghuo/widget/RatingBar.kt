/*
 * Shows a row of five star images set to a whole-number rating. The constructor builds five
 * fixed-size ImageViews as children once. setRating later swaps each child's image between the
 * filled and the empty star by its index, so it depends on those children staying at indices 0 to
 * 4.
 */
package com.obnolix.xiaoqinshenghuo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.graphics.drawable.DrawableCompat

import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class RatingBar : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL

        // Builds exactly five stars, each starting empty. setRating's fixed range of 0 until 5
        // matches this count.
        for (i in 0..4) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.mipmap.ic_info_commet_star)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // Each star is a square 10 dp from ProjectUtils.dp2px, truncated by toInt(), so a
            // value of 27.5 becomes 27. FIT_XY stretches the image to fill that square.
            val params = LinearLayout.LayoutParams(
                    ProjectUtils.dp2px(context, 10f).toInt(), ProjectUtils.dp2px(context, 10f).toInt()
            )
            // The 3 dp right margin is added after every star, the last one included, so the row
            // ends with trailing space.
            params.rightMargin = ProjectUtils.dp2px(context, 3f).toInt()
            addView(imageView, params)
        }
    }

    private fun tintDrawable(drawable: Drawable?, colors: ColorStateList?): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable ?: ColorDrawable())
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }

    fun setRating(progress: Int) {
        // Values above 5 are capped at 5; zero or negative fills no star. Stars past the rating
        // are reset to the empty star, so a lower rating after a higher one shows correctly.
        val realProgress = Math.min(progress, 5)
        (0 until 5).forEach {
            (getChildAt(it) as ImageView).setImageResource(
                    if (it < realProgress) R.mipmap.ic_info_commet_star_s else R.mipmap.ic_info_commet_star
            )
        }

    }

}
