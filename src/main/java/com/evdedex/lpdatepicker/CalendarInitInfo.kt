/*
 * Carries the date picker's start-up settings between components as a Parcelable, normalising the
 * selection type and the upper date bound when built from plain values.
 */
package com.evdedex.lpdatepicker

import android.os.Parcel
import android.os.Parcelable

class CalendarInitInfo : Parcelable {
    // 150 years in milliseconds
    private val DEFAULT_RANGE = 4730400000000L

    val type: Type
    val title: String
    val minDate: Long
    val maxDate: Long
    val dateFormat: String

    constructor(type: String, title: String, minDateInMilliSeconds: Long, maxDateInMilliSeconds: Long, dateFormat: String) {
        // Only the exact lowercase string "range" selects RANGE; any other value falls back to
        // SINGLE.
        this.type = when (type) {
            "range" -> Type.RANGE
            else -> Type.SINGLE
        }
        this.title = title
        this.minDate = minDateInMilliSeconds
        // A max below the min is replaced by min plus DEFAULT_RANGE, e.g. min 1000 and max 0 give
        // 1000 + 4730400000000.
        this.maxDate = if (maxDateInMilliSeconds < minDateInMilliSeconds) minDateInMilliSeconds + DEFAULT_RANGE else maxDateInMilliSeconds
        this.dateFormat = dateFormat
    }

    private constructor(parcel: Parcel) {
        // Fields are read in the exact order writeToParcel writes them; the type travels as its
        // enum ordinal, so reordering Type changes how stored ordinals map back.
        this.type = Type.values()[parcel.readInt()]
        this.title = parcel.readString() ?: ""
        this.minDate = parcel.readLong()
        this.maxDate = parcel.readLong()
        this.dateFormat = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeString(title)
        parcel.writeLong(minDate)
        parcel.writeLong(maxDate)
        parcel.writeString(dateFormat)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CalendarInitInfo> {

        override fun createFromParcel(parcel: Parcel): CalendarInitInfo {
            return CalendarInitInfo(parcel)
        }

        override fun newArray(size: Int): Array<CalendarInitInfo?> {
            return arrayOfNulls(size)
        }
    }
}
