/*
 * Fills the calendar header with seven narrow weekday names. It reads the Sunday-first list from
 * AppointmentUtils and rotates it by AppointmentUtils.weekOffset, so the first column matches the
 * week start. Each of the first seven children of the inflated container must be an
 * AppCompatTextView, or an error is logged for that slot.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils

internal class LPAppointmentWeekDayView : LinearLayout {
    private val isRightToLeft : Boolean  = resources.getBoolean(R.bool.lp_appointment_is_right_to_left)

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.lp_appointment_calendar_week_days_layout, this, true) as LinearLayout
        val linearLayout = view.findViewById<LinearLayout>(R.id.llTitleWeekContainer)
        val dayLabels = AppointmentUtils.getDayOfWeekNameList(context)
        LPAppointmentLog.d("LPAppointmentWeekDayView","Setting week day titles (S, M, T....")
        // If the container has fewer than seven children, getChildAt returns null, which fails the
        // type check and logs an error.
        for (i in 0..6) {
            val currentChild = linearLayout.getChildAt(i)
            if (currentChild is AppCompatTextView) {
               // With weekOffset 1, child 0 gets index 1 (Monday) and child 6 gets (1+6)%7 = 0
               // (Sunday).
               val dayName =  dayLabels[(AppointmentUtils.weekOffset+i)%7]
                (currentChild as AppCompatTextView).text = dayName
            } else {
                 LPAppointmentLog.e("LPAppointmentWeekDayView","Failed to set week day title.Child element is not of type AppCompatTextView")
            }
        }
    }
}
