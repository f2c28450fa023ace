/*
 * A single calendar cell that inflates its layout and shows the day-of-month number of the Day it
 * is given. The cell can show a selected background, switch to the inactive text colour and
 * forward clicks on the label. setDate must run before equals or hashCode, because both read the
 * lateinit currentDay.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.databinding.LpAppointmentWeekDayLayoutBinding
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils
import java.util.Calendar

class LPAppointmentDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private lateinit var currentDay: Day
    private val dayText: AppCompatTextView

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lpAppointmentCalendarDayBinding =
            LpAppointmentWeekDayLayoutBinding.inflate(layoutInflater, this, true)
        dayText = lpAppointmentCalendarDayBinding.dayOfMonthText
    }

    fun setDate(day: Day) {
        this.currentDay = day
        // Shows only the day number, for example "7".
        dayText.text = day.calendarDay[Calendar.DAY_OF_MONTH].toString()
    }

    fun setActive(isActive: Boolean) {
        // When inactive, the background is cleared entirely rather than restored to a default.
        dayText.background = if (isActive) context.getDrawable(R.drawable.lp_selected_appointment_date_bg) else null
    }

    fun setClickListener(listener: View.OnClickListener) {
        dayText.setOnClickListener(listener)
    }
    fun disableDate() {
        // Only the text colour changes, and nothing in this class sets it back.
        dayText.setTextColor(ContextCompat.getColor(context, R.color.lp_appointment_week_day_inactive_text_color))
    }

    override fun equals(other: Any?): Boolean {
        // Two cells are equal when their days share year, month and day, whatever their time of
        // day.
        return other != null && other::class == LPAppointmentDateView::class &&
                AppointmentUtils.hasSameDate(this.currentDay.calendarDay, (other as LPAppointmentDateView).currentDay.calendarDay)
    }

    override fun hashCode(): Int {
        var result = dayText.hashCode()
        // Combines the label view's hash with the Day's hash using the usual 31 multiplier.
        result = 31 * result + currentDay.hashCode()
        return result
    }
}
