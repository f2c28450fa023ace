/*
 * Stateless helpers that turn Calendar values into localized month, weekday and year labels for
 * the date picker. Every text goes through SimpleDateFormat with the first locale of the context's
 * configuration, and getMonthRange picks month indices and maps them onto getMonthNameList.
 */
package com.evdedex.lpdatepicker

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CalendarUtils {
    const val MONTH_NAME_FORMAT = "MMMM"
    const val DAY_OF_WEEK_TITLE_FORMAT = "EEEEE"
    const val DAY_OF_WEEK_FORMAT = "EEEE"

    fun getCalendarDate(time: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar
    }

    fun getDateText(calendar: Calendar, format: String, context: Context): String {
        return SimpleDateFormat(format, getLocale(context)).format(calendar.time)
    }

    fun getDayOfWeek(calendar: Calendar, context: Context) = getDateText(calendar, DAY_OF_WEEK_FORMAT, context)


    fun getDayOfWeekNameList(context: Context): List<String> {
        val list = mutableListOf<String>()
        val dateFormat = SimpleDateFormat(DAY_OF_WEEK_TITLE_FORMAT, getLocale(context))
        // Fixed Sunday-to-Saturday order, regardless of the locale's first day of the week; only
        // DAY_OF_WEEK is set, so each step stays within the current week.
        val daysOfWeek = arrayOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)
        val calendar = Calendar.getInstance()
        for (i in 0 until 7) {
            calendar.set(Calendar.DAY_OF_WEEK, daysOfWeek[i])
            list.add(dateFormat.format(calendar.time))
        }
        return list
    }

    fun getLocale(context: Context): Locale {
        return context.resources.configuration.locales[0]
    }

    fun getMonthNameList(context: Context): List<String> {
        val list = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        // Starts from the current date moved to January; when the day is 31, adding a month to
        // reach February clamps it to that month's last day, so each later step still lands in the
        // next month.
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        for (month in 0..11) {
            list.add(getMonthText(calendar, context))
            calendar.add(Calendar.MONTH, 1)
        }

        return list
    }

    fun getMonthRange(minDate: Calendar, maxDate: Calendar, currentDate: Calendar, context: Context): List<String> {
        val list = mutableListOf<Int>()
        // Example: minimum March and maximum June of the same year give indices 2 to 5, i.e. March
        // to June; a minimum month after the maximum gives an empty list. Across years, the
        // current year decides whether the list runs from the minimum month to December, from
        // January to the maximum month, or covers all twelve.
        if (minDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)) {
            for (month in minDate.get(Calendar.MONTH)..maxDate.get(Calendar.MONTH)) {
                list.add(month)
            }
        } else if (minDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            for (month in minDate.get(Calendar.MONTH)..11) {
                list.add(month)
            }
        } else if (maxDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            for (month in 0..maxDate.get(Calendar.MONTH)) {
                list.add(month)
            }
        } else {
            return getMonthNameList(context)
        }
        val newList = mutableListOf<String>()

        val monthList = getMonthNameList(context)
        for (month in list) {
            newList.add(monthList[month])
        }
        return newList
    }

    fun getMonthText(calendar: Calendar, context: Context): String = SimpleDateFormat(MONTH_NAME_FORMAT, getLocale(context)).format(calendar.time)

    fun getYearRange(minDate: Calendar, maxDate: Calendar): List<Int> {
        val list = mutableListOf<Int>()
        // Inclusive at both ends; a max year below the min year yields an empty list.
        for (year in minDate.get(Calendar.YEAR)..maxDate.get(Calendar.YEAR)) {
            list.add(year)
        }
        return list
    }
}
