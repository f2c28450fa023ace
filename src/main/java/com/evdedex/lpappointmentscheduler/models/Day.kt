/*
 * Pairs a calendar date with an active flag and makes it Parcelable. The Calendar is written as a
 * generic value and cast back on read. The flag travels as one byte, 1 for true, and any nonzero
 * byte reads back as true.
 */
package com.evdedex.lpappointmentscheduler.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

internal data class Day(val calendarDay: Calendar,
                        val isActiveDay : Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Calendar::class.java.classLoader) as Calendar,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(calendarDay)
        parcel.writeByte(if (isActiveDay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses Calendar.equals, so two days on the same date but at different times or in different
     * time zones are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Day) {
            val day: Day = other
            if (calendarDay == day.calendarDay && isActiveDay == day.isActiveDay) {
                return true
            }
        }
        return false
    }

    companion object CREATOR : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(parcel)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }
}
