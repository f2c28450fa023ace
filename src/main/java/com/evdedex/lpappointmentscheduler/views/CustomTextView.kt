/*
 * Text view that applies the font named by its font_name XML attribute during construction,
 * delegating the lookup and typeface creation to UIUtils.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.utils.UIUtils

class CustomTextView : AppCompatTextView {

    /**
     * With no AttributeSet there is no font name to read, so no font is applied.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyCustomFont(context, attrs)
    }

    private fun applyCustomFont(context: Context, attrs: AttributeSet?) {
        UIUtils.changeCustomTextViewFont(this, context, attrs,R.styleable.CustomTextView, R.styleable.CustomTextView_font_name)
    }
}
