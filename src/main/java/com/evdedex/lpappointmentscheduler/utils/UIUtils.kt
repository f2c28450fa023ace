/*
 * Reads a font name from a view's styled XML attributes and applies it to a TextView. Names
 * containing a dot are loaded as asset files, and other names are treated as family names. The
 * view's current style is kept in both cases.
 */
package com.evdedex.lpappointmentscheduler.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

object UIUtils {
    fun changeCustomTextViewFont(textView: TextView, context: Context, attributeSet: AttributeSet?, customViewResId: IntArray, attributeIndex: Int) {
        val array = context.theme.obtainStyledAttributes(attributeSet, customViewResId, 0, 0)
        // The finally block recycles the TypedArray even if reading the attribute throws.
        val fontName: String? = try {
            array.getString(attributeIndex)
        } finally {
            array.recycle()
        }
        // Nothing is done in the layout editor preview or when the attribute is absent or empty.
        if (!textView.isInEditMode && !TextUtils.isEmpty(fontName)) {
            // Any exception, such as a missing asset file, is swallowed and leaves the view's font
            // unchanged.
            try {
                val lowercase = fontName!!.toLowerCase(AppointmentUtils.getLocale(context))
                // A font name containing a dot is treated as an asset file
                val isFontAsset = lowercase.contains(".")
                val typeface: Typeface = when (isFontAsset) {
                    true -> Typeface.createFromAsset(context.assets, fontName)
                    else -> {
                        val viewTypeface = textView.typeface
                        Typeface.create(fontName, viewTypeface.style)
                    }
                }
                val localViewTypeface = textView.typeface
                // Passing the existing style keeps bold or italic from XML on top of the new
                // typeface.
                textView.setTypeface(typeface, localViewTypeface.style)
            } catch (_: Exception) {
            }
        }
    }
}
