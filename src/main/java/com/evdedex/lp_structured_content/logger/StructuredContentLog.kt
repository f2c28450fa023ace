package com.evdedex.lp_structured_content.logger

/**
 * A subscriber to the structured content logs: gets the level and the message of each line.
 */
interface StructuredContentLog {
    fun log(level: SCLogLevel, message: String)
}
