/*
 * Runs CalendarUtils under Robolectric with the en-US locale, so month names come out in English.
 * It checks that the month list for a selected date is cut at a bound only in that bound's own
 * year.
 */
package com.evdedex.lpdatepicker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class CalendarUtilsTest {

    private static Calendar date(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so only year, zero-based month and day 1 are
        // set.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }

    @Test
    public void monthRangeFollowsTheYearsOfTheBounds() {
        Context context = RuntimeEnvironment.getApplication();
        CalendarUtils utils = CalendarUtils.INSTANCE;
        assertEquals(Arrays.asList("March", "April", "May", "June"),
                utils.getMonthRange(date(2026, Calendar.MARCH), date(2026, Calendar.JUNE), date(2026, Calendar.APRIL), context));
        // The selected year is the minimum's year and the maximum lies in 2027, so the list runs
        // from October to December.
        List<String> fromMin = utils.getMonthRange(date(2026, Calendar.OCTOBER), date(2027, Calendar.MARCH), date(2026, Calendar.NOVEMBER), context);
        assertEquals(Arrays.asList("October", "November", "December"), fromMin);
        // In the maximum's year the list runs from January up to the maximum month.
        List<String> toMax = utils.getMonthRange(date(2026, Calendar.OCTOBER), date(2027, Calendar.FEBRUARY), date(2027, Calendar.JANUARY), context);
        assertEquals(Arrays.asList("January", "February"), toMax);
        // 2026 lies strictly between the bounds, so all twelve months are offered.
        assertEquals(12, utils.getMonthRange(date(2025, 0), date(2027, 0), date(2026, 0), context).size());
        // Years are listed inclusively from the minimum's year to the maximum's.
        assertEquals(Arrays.asList(2025, 2026, 2027), utils.getYearRange(date(2025, 5), date(2027, 1)));
    }
}
