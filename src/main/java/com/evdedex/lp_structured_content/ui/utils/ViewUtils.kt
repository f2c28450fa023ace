package com.evdedex.lp_structured_content.ui.utils

import android.view.View
import android.view.ViewGroup

/**
 * Return the first child view that is accessible or this view, if it is accessible.
 */
internal fun View.findFirstAccessibleView(): View? {
    // The view itself wins over its descendants, and it needs both an explicit YES and
    // focusability.
    if (importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES && isFocusable) {
        return this
    }

    if (this is ViewGroup) {
        // Depth-first search that stops at the first match.
        return children.firstNotNullOfOrNull { it.findFirstAccessibleView() }
    }

    return null
}

/**
 * Return a sequence over this view's children.
 */
internal val ViewGroup.children: Sequence<View>
    get() = sequence {
        for (index in 0 until childCount) {
            yield(getChildAt(index))
        }
    }
