/*
 * Supplies ViewPager pages, one for each entry in lpAppointmentInfo.visibleWeeks. Each page
 * inflates a week layout, fills its day views in order, disables inactive days and sends taps on
 * active days to onDateClicked. onDateClicked keeps a single highlighted day view across all pages
 * and passes the choice to lpAppointmentWeekInterface. The first active day of page 0 is selected
 * automatically, once, guarded by isFirstActiveDayOfFirstWeek.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.databinding.LpAppointmentCalendarWeekLayoutBinding
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekInterface

/**
 * This is the adapter for the calendar weeks.
 */
internal class LPAppointmentWeekViewAdapter(private val context: Context, private val lpAppointmentInfo: LPAppointmentInfo?, private val lpAppointmentWeekInterface: LPAppointmentWeekInterface): PagerAdapter() {
    /**
     * For right-to-left, the day row is mirrored by rotating it 180 degrees around the Y axis.
     */
    private val isRightToLeft: Boolean = context.resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
    /**
     * The single highlighted day view, shared across all pages.
     */
    private var currentSelectedDay: LPAppointmentDateView? = null
    var isFirstActiveDayOfFirstWeek = true

    /**
     * The !! throws a NullPointerException when lpAppointmentInfo or its visibleWeeks is null.
     */
    override fun getCount(): Int = lpAppointmentInfo?.visibleWeeks!!.size

    /**
     * Each page object is its own root view, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val lpAppointmentCalendarWeekLayoutBinding = LpAppointmentCalendarWeekLayoutBinding.inflate(LayoutInflater.from(context))
        val weekDays: LinearLayout = lpAppointmentCalendarWeekLayoutBinding.weekDaysLayout
        if(isRightToLeft)
            weekDays.rotationY = 180f

        // Day index i goes to child view i, so the layout needs at least as many
        // LPAppointmentDateView children as the week has days, or the cast fails.
        lpAppointmentInfo?.visibleWeeks?.get(position)?.days?.forEachIndexed { index, day ->
            val lpAppointmentDateView: LPAppointmentDateView = weekDays.getChildAt(index) as LPAppointmentDateView

            lpAppointmentDateView.setDate(day)
            if(!day.isActiveDay) {
                lpAppointmentDateView.disableDate()
            } else {
                lpAppointmentDateView.setClickListener {
                    onDateClicked(day, lpAppointmentDateView)
                }
                // The flag is cleared before selecting, so a later instantiation of page 0 does
                // not select its first day again.
                if (position == 0 && isFirstActiveDayOfFirstWeek) {
                    isFirstActiveDayOfFirstWeek = false
                    onDateClicked(day, lpAppointmentDateView)
                } else if (lpAppointmentDateView == currentSelectedDay) {
                    onDateClicked(day, lpAppointmentDateView)
                }
            }
        }

        container.addView(lpAppointmentCalendarWeekLayoutBinding.root)
        return lpAppointmentCalendarWeekLayoutBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The previous view is turned off before the new one is turned on, then it is stored, and only
     * then is the listener told.
     */
    internal fun onDateClicked(day: Day, lpAppointmentDateView: LPAppointmentDateView) {
        currentSelectedDay?.setActive(false)
        lpAppointmentDateView.setActive(true)
        currentSelectedDay = lpAppointmentDateView
        lpAppointmentWeekInterface.onDateSelected(day, lpAppointmentDateView)
    }
}
