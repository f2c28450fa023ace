package com.evdedex.lp_structured_content.logger

import android.util.Log

import java.util.ArrayList

/**
 * Each call notifies every subscriber with the level and message, then writes to Logcat; the tag
 * goes only to Logcat.
 */
internal object SCLogHandler {
    private val subscriptionList = ArrayList<StructuredContentLog>()

    /**
     * Add a subscription request so logs can be sent
     *
     * @param structuredContentLog: Consumer that receives both a string containing the actual log message as well as the log level of the message
     */
    fun addSubscription(structuredContentLog: StructuredContentLog) {
        // Duplicates are kept, so adding the same subscriber twice delivers each message twice.
        subscriptionList.add(structuredContentLog)
    }

    /**
     * Log a message to debug
     *
     * @param tag [String] TAG to print with the message
     * @param message [String] message to print
     */
    fun d(tag: String, message: String) {
        // Subscribers run before Logcat, so one that throws stops later subscribers and the Logcat
        // line.
        subscriptionList.forEach { it.log(SCLogLevel.DEBUG, message) }
        Log.d(tag, message)
    }

    /**
     * Log a message to error
     *
     * @param tag [String] TAG to print with the message
     * @param message [String] message to print
     */
    fun e(tag: String, message: String) {
        subscriptionList.forEach { it.log(SCLogLevel.ERROR, message) }
        Log.e(tag, message)
    }

    /**
     * Log a message to info
     *
     * @param tag [String] TAG to print with the message
     * @param message [String] message to print
     */
    fun i(tag: String, message: String) {
        subscriptionList.forEach { it.log(SCLogLevel.INFO, message) }
        Log.i(tag, message)
    }

    /**
     * Remove a subscription request for logs
     *
     * @param structuredContentLog: Consumer that is to be removed from the log request list
     */
    fun removeSubscription(structuredContentLog: StructuredContentLog) {
        // Removes a single occurrence; an unknown subscriber is ignored.
        subscriptionList.remove(structuredContentLog)
    }

    /**
     * Log a message to verbose
     *
     * @param tag [String] TAG to print with the message
     * @param message [String] message to print
     */
    fun v(tag: String, message: String) {
        subscriptionList.forEach { it.log(SCLogLevel.VERBOSE, message) }
        Log.v(tag, message)
    }

    /**
     * Log a message to warning
     *
     * @param tag [String] TAG to print with the message
     * @param message [String] message to print
     */
    fun w(tag: String, message: String) {
        subscriptionList.forEach { it.log(SCLogLevel.WARNING, message) }
        Log.w(tag, message)
    }
}
