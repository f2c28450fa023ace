/*
 * Severity levels sent to log subscribers, each with a display name and one-letter abbreviation.
 */
package com.evdedex.lpappointmentscheduler.logger

internal enum class LogLevel(val apiName: String, val abbreviation: Char) {
    ERROR("ERROR", 'E'),
    WARNING("WARN", 'W'),
    INFO("INFO", 'I'),
    DEBUG("DEBUG", 'D'),
    VERBOSE("VERBOSE", 'V')
}
