// Stand-in for androidx core-ktx (not served): the View.isVisible extension the app uses.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

/** True when the view's visibility is VISIBLE; setting false makes it GONE. */
inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
