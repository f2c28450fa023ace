/*
 * Passes each log message to every registered AppointmentSchedulerLog with its LogLevel, then
 * writes it to Android's Log under the given tag. Subscribers get only the level and message,
 * never the tag.
 */
package com.evdedex.lpappointmentscheduler.logger

import android.util.Log

internal object LPAppointmentLog {

    /**
     * Subscribers in the order added. Add does not check for duplicates, so a subscriber added
     * twice receives every message twice.
     */
    private val subscriptionList = ArrayList<AppointmentSchedulerLog>()

    fun d(tag: String, message: String) {
        subscriptionList.forEach { it.log(LogLevel.DEBUG, message) }
        Log.d(tag, message)
    }

    fun v(tag: String, message: String) {
        subscriptionList.forEach { it.log(LogLevel.VERBOSE, message) }
        Log.v(tag, message)
    }

    fun i(tag: String, message: String) {
        subscriptionList.forEach { it.log(LogLevel.INFO, message) }
        Log.i(tag, message)
    }

    fun w(tag: String, message: String) {
        subscriptionList.forEach { it.log(LogLevel.WARNING, message) }
        Log.w(tag, message)
    }

    fun e(tag: String, message: String) {
        subscriptionList.forEach { it.log(LogLevel.ERROR, message) }
        Log.e(tag, message)
    }

    fun addSubscription(appointmentSchedulerLog: AppointmentSchedulerLog) {
        subscriptionList.add(appointmentSchedulerLog)
    }

    fun removeSubscription(appointmentSchedulerLog: AppointmentSchedulerLog) {
        // Removes only the first entry equal to the argument. A subscriber added twice needs two
        // removals.
        subscriptionList.remove(appointmentSchedulerLog)
    }
}
