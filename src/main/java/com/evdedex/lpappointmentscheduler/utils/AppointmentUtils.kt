/*
 * Builds the rows of a month-style calendar grid and provides the date and locale formatting
 * helpers used by the scheduler views. calculateVisibleWeeks moves the caller's start date back to
 * the week's first day, then walks a midnight-normalised cursor forward one day at a time. Each
 * day becomes a Day that is visible only when its date, formatted with a resource pattern, is a
 * key in the available-slots map. The final row is padded with hidden days. All formatting uses
 * the first locale from the context configuration, and weekOffset is shared mutable state read by
 * the week-day header.
 */
package com.evdedex.lpappointmentscheduler.utils

import android.content.Context
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.Week
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppointmentUtils {
    const val DAY_OF_WEEK_TITLE_FORMAT = "EEEEE"
    const val MONTH_NAME_FORMAT = "MMMM"
    /**
     * Offset added to the Sunday-first index of getDayOfWeekNameList by the header view; with 1,
     * the header's first column shows Monday.
     */
    var weekOffset = 1
    /**
     * Returns rows of exactly seven Days covering startDate through endDate. It mutates the
     * startDate passed in, and any firstDayOfTheWeek other than "mon" means Sunday.
     */
    fun calculateVisibleWeeks(context: Context,
                              startDate: Calendar, endDate: Calendar, firstDayOfTheWeek: String,
                              visibleAppointmentDays: Map<String, List<AppointmentSlot>>): ArrayList<Week> {

        val startOfTheWeek : Int = if (firstDayOfTheWeek == "mon") Calendar.MONDAY else Calendar.SUNDAY
        // goes back to find the first day of the week
        while (startDate[Calendar.DAY_OF_WEEK] != startOfTheWeek) {
            // Example: a Wednesday start with "mon" steps back two days to Monday.
            startDate.add(Calendar.DATE, -1)
        }
        var weekStart = startDate.clone() as Calendar
        // Days are built from this midnight copy, while weekStart keeps startDate's original time
        // of day for the first loop test.
        val currentWeekDate = setToMidnight(weekStart.clone() as Calendar)
        val weeks = ArrayList<Week>()
        // Adds 7 days per week row
        while (!weekStart.after(endDate)) {
            val currentRowDays = mutableListOf<Day>()
            for (i in 0 until 7) {
                val currentDay = currentWeekDate.clone() as Calendar
                val isVisible = isVisibleDay(context,currentDay, visibleAppointmentDays)
                val dayOfMonth = Day(currentDay, isVisible)
                currentRowDays.add(dayOfMonth)
                currentWeekDate.add(Calendar.DATE, 1)
                // Example with a Monday start and an endDate on Thursday: after Thursday is added,
                // the cursor on Friday passes endDate, so Friday to Sunday are padded hidden and
                // the method returns. If endDate is the row's last day, the cursor already sits on
                // the start day and nothing is padded.
                if (currentWeekDate.after(endDate)) {
                    // Pads the last week with non-visible days up to the end of the week
                    while (currentWeekDate[Calendar.DAY_OF_WEEK] != startOfTheWeek) {
                        val day = currentWeekDate.clone() as Calendar
                        currentRowDays.add(Day(day, false))
                        currentWeekDate.add(Calendar.DATE, 1)
                    }
                    weeks.add(Week(currentRowDays))
                    return weeks
                }
            }
            weeks.add(Week(currentRowDays))
            // After seven additions the cursor is on the next start-of-week day, so the next row
            // begins there.
            weekStart = currentWeekDate.clone() as Calendar
        }
        // Reached only when the walked-back start is already after endDate, giving an empty list.
        return weeks
    }

    /**
     * Uses the default time zone and locale of Calendar.getInstance.
     */
    fun getCalendarDate(dateMilliseconds: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateMilliseconds
        return calendar
    }

    /**
     * Compares year, month and day-of-month fields only, so times of day are ignored.
     */
    fun hasSameDate(one: Calendar, second: Calendar): Boolean {
        return hasSameMonth(one, second) && one.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH)
    }

    fun hasSameMonth(one: Calendar, second: Calendar): Boolean {
        return one.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                one.get(Calendar.MONTH) == second.get(Calendar.MONTH)
    }

    fun getTimeText(calendar: Long, format: String, context: Context): String {
        val dateFormat = SimpleDateFormat(format, getLocale(context))
        // SimpleDateFormat accepts the millisecond Number directly, and the result is lowercased,
        // for example "PM" to "pm".
        return dateFormat.format(calendar).toLowerCase(getLocale(context))
    }

    fun getDateText(calendar: Calendar, format: String, context: Context): String {
        val dateFormat = SimpleDateFormat(format, getLocale(context))
        return dateFormat.format(calendar.time)
    }

    fun getDayOfWeekNameList(context: Context): List<String> {
        val dayNames = mutableListOf<String>()
        val dateFormat: DateFormat = SimpleDateFormat(DAY_OF_WEEK_TITLE_FORMAT, getLocale(context))
        // Sunday-first order; the header view relies on these indices together with weekOffset.
        val daysOfWeek = arrayOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)
        var calendar = Calendar.getInstance()
        for (day in daysOfWeek) {
            // Only the weekday name matters, so staying in the current week is fine; "EEEEE"
            // yields the narrow form such as "M".
            calendar[Calendar.DAY_OF_WEEK] = day
            val title = dateFormat.format(calendar.time)
            dayNames.add(title)
        }
        return dayNames
    }
    private fun isVisibleDay(context: Context, currentDay: Calendar, mapAvailableAppointmentDays: Map<String, List<AppointmentSlot>>): Boolean {
        // The resource pattern must produce exactly the key format used by the available-days map,
        // or no day is ever visible.
        val formatter = SimpleDateFormat(context.resources.getString(R.string.lp_appointment_available_date_format), getLocale(context))
        val currentDayMonth = formatter.format(currentDay.time)
        return mapAvailableAppointmentDays.containsKey(currentDayMonth)
    }
    private fun setToMidnight(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }
    /**
     * Takes the first entry of the configuration's LocaleList, which needs API 24 or later.
     */
    fun getLocale(context: Context): Locale =  context.resources.configuration.locales.get(0)
}
