package com.evdedex.infra.log

/**
 * Logging levels. Each has an API name and an abbreviation.
 */
enum class LogLevel(val apiName: String, val abbreviation: Char, ) {
    /**
     * No logging
     */
    NONE ("NONE", 'N'),

    /**
     * Errors
     */
    ERROR("ERROR", 'E'),

    /**
     * Warnings
     */
    WARNING ("WARN", 'W'),

    /**
     * Informative
     */
    INFO ("INFO", 'I'),

    /**
     * Debugging
     */
    DEBUG ("DEBUG", 'D'),

    /**
     * Verbose
     */
    VERBOSE ("VERBOSE", 'V'),

}
