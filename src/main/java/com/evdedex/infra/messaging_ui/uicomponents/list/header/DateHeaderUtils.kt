/*
 * Builds a date header's label: the localized today or yesterday string for those days, otherwise
 * the timestamp formatted with the lp_date_format pattern in DateFormat.SHORT style.
 */
package com.evdedex.infra.messaging_ui.uicomponents.list.header

import android.content.Context
import android.text.format.DateUtils
import com.evdedex.infra.messaging_ui.R
import java.text.DateFormat

fun Context.getFormattedTimestamp(timestamp: Long): String = when {
    // Today is checked first, so a timestamp from today never reaches the yesterday check.
    DateUtils.isToday(timestamp) -> {
        resources.getString(R.string.lp_today)
    }
    com.evdedex.infra.utils.DateUtils.isYesterday(timestamp) -> {
        resources.getString(R.string.lp_yesterday)
    }
    else -> {
        val lpDateFormat = resources.getString(R.string.lp_date_format)
        com.evdedex.infra.utils.DateUtils.getFormattedDate(lpDateFormat, DateFormat.SHORT, timestamp)
    }
}
