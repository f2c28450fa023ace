/*
 * Five log severities, each with an API name and one-letter abbreviation.
 */
package com.evdedex.lp_structured_content.logger

enum class SCLogLevel(val apiName: String, val abbreviation: Char) {
    ERROR("ERROR", 'E'),
    WARNING("WARN", 'W'),
    INFO("INFO", 'I'),
    DEBUG("DEBUG", 'D'),
    VERBOSE("VERBOSE", 'V')
}
