/*
 * Topic tag usable as a span in editable text. getSpannedName renders the name as "#name" in cyan
 * across the whole string, and isDirty reports that the text a span covers no longer matches that
 * "#name" form.
 */
package com.obnolix.xiaoqinshenghuo.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.obnolix.xiaoqinshenghuo.widget.easyat.span.DataBindingSpan
import com.obnolix.xiaoqinshenghuo.widget.easyat.span.DirtySpan

data class TopicSpan(
    var id: String?,
    var name: String?
) : DataBindingSpan, DirtySpan {
    fun getSpannedName(): Spannable {
        val text = "#$name"
        val foregroundSpan = ForegroundColorSpan(Color.CYAN)

        val spanned = SpannableString(text)
        spanned.setSpan(
            foregroundSpan,
            0,
            spanned.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanned
    }

    /**
     * An unattached span (negative start or end) is never dirty; name "food" covering "#foo" is.
     */
    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)

        if (start < 0 || end < 0) return false

        val spanTag = text.subSequence(start, end).toString()
        return "#$name" != spanTag
    }
}
