/*
 * Describes one bookable time slot and makes it Parcelable so it can pass between Android
 * components. The parcel constructor and writeToParcel use the same field order, so they must
 * change together. Equality and hashing use only type, id, startTime and endTime, so slots that
 * differ only in title, description or image URL count as the same slot.
 */
package com.evdedex.lpappointmentscheduler.models

import android.os.Parcel
import android.os.Parcelable

import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils

internal data class AppointmentSlot(val type: String?,
                                    val id: String?,
                                    val startTime: Long,
                                    val endTime: Long,
                                    val title: String?,
                                    val description: String?,
                                    val imageURL: String?) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any mismatch would put values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Two slots are the same when their type, id and time range match.
    override fun equals(other: Any?): Boolean {
        if (other is AppointmentSlot) {
            val appointmentSlot: AppointmentSlot = other
            if (appointmentSlot.type == type && appointmentSlot.id == id && appointmentSlot.startTime == startTime && appointmentSlot.endTime == endTime) {
                return true
            }
        }
        return false
    }

    // Built from the same fields as equals.
    override fun hashCode(): Int {
        // A null type or id adds 0. Each step multiplies by 31 before adding the next field, so
        // swapping fields changes the result.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    /**
     * True when the slot's start time falls on the same date as the given day, as judged by
     * AppointmentUtils.hasSameDate. The day's isActiveDay flag is not checked.
     */
    fun hasAppointmentAvailable(day : Day) : Boolean {
        return AppointmentUtils.hasSameDate(day.calendarDay, AppointmentUtils.getCalendarDate(startTime))
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding slots from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentSlot> {
        override fun createFromParcel(parcel: Parcel): AppointmentSlot {
            return AppointmentSlot(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentSlot?> {
            return arrayOfNulls(size)
        }
    }
}
