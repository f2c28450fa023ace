/*
 * Hosts a horizontally paged strip of weeks inside this LinearLayout and passes date changes to
 * the AppointmentSchedulerViewModel as formatted strings. initViews must run before anything else,
 * since it inflates the container, fills the lateinit fields and attaches the adapter and page
 * listener. The adapter receives this view as its LPAppointmentWeekInterface, so taps on a day
 * come back through onDateSelected, while paging reports the first day of the visible week.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.adapters.LPAppointmentWeekViewAdapter
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils

/**
 * Week view holding a ViewPager of days.
 *
 * For right-to-left layouts the days ViewPager is rotated.
 */
class LPAppointmentWeekView : LinearLayout, LPAppointmentWeekInterface {
    lateinit var weekDaysViewPager: ViewPager
    private val TAG = "LPAppointmentWeekView"
    lateinit var appointmentWeekViewAdapter: LPAppointmentWeekViewAdapter
    private lateinit var viewModel: AppointmentSchedulerViewModel
    /**
     * Read from resources when the view is constructed, so it follows whatever resource qualifier
     * is active at that moment.
     */
    val isRightToLeft: Boolean = resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
    private lateinit var lpAppointmentInfo: LPAppointmentInfo

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initViews(context: Context, viewModel: AppointmentSchedulerViewModel, lpAppointmentInfo: LPAppointmentInfo?) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // A null argument leaves the field as it was; the adapter below reads this lateinit field,
        // so on a first call a non-null value is required.
        if (lpAppointmentInfo != null)
            this.lpAppointmentInfo = lpAppointmentInfo
        this.viewModel = viewModel
        inflater.inflate(R.layout.lp_appointment_week_days_container_layout, this, true)
        weekDaysViewPager = this.findViewById(R.id.weekDaysViewPager)
        if (isRightToLeft) {
            // Mirrors the pager about its vertical axis so paging runs in the right-to-left
            // direction.
            weekDaysViewPager.rotationY = 180f
        }
        appointmentWeekViewAdapter = LPAppointmentWeekViewAdapter(context, this.lpAppointmentInfo, this)
        weekDaysViewPager.adapter = appointmentWeekViewAdapter
        setPageChangeListener()
    }

    private fun setPageChangeListener() {
        weekDaysViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fires repeatedly while swiping; position is the page at the left edge, used to
                // index visibleWeeks, and the week label comes from that week's first day.
                val week = lpAppointmentInfo.visibleWeeks[position]
                viewModel.setWeekDate(AppointmentUtils.getDateText(week.days[0].calendarDay, context.resources.getString(R.string.lp_appointment_week_date_format), context))
            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    override fun onDateSelected(day: Day, dateView: LPAppointmentDateView) {
        // The same day is formatted three times with different format resources, for the header,
        // the week label and the availability text, and all three go to the view model together.
        val selectedDate: String = AppointmentUtils.getDateText(day.calendarDay, context.resources.getString(R.string.lp_appointment_header_date_format), context)
        val weekText: String = AppointmentUtils.getDateText(day.calendarDay, context.resources.getString(R.string.lp_appointment_week_date_format), context)
        val availabilityPrep: String = AppointmentUtils.getDateText(day.calendarDay, context.resources.getString(R.string.lp_appointment_available_date_format), context)
        viewModel.onDateSelected(
                selectedDate,
                weekText,
                availabilityPrep
        )
        LPAppointmentLog.i(TAG, "onDateSelected: $selectedDate")
    }
}
