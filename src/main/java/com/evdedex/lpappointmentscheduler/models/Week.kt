/*
 * Wraps a list of Day values as a Parcelable week. Its parcel holds only the days list, written
 * with writeList and read back with readList using Day's class loader.
 */
package com.evdedex.lpappointmentscheduler.models

import android.os.Parcel
import android.os.Parcelable

data class Week(var days: ArrayList<Day>) : Parcelable {

    /**
     * Fills a fresh list first, so the primary constructor receives the days in their written
     * order.
     */
    constructor(parcel: Parcel) : this(parcel.let {
        val daysTMP = arrayListOf<Day>()
        it.readList(daysTMP, Day::class.java.classLoader)
        daysTMP
    })


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(this.days)
    }

    companion object CREATOR : Parcelable.Creator<Week> {
        override fun createFromParcel(parcel: Parcel): Week {
            return Week(parcel)
        }

        override fun newArray(size: Int): Array<Week?> {
            return arrayOfNulls(size)
        }
    }
}
