package com.evdedex.infra.loggos

/**
 * The Loggos reporter held by Infra; LPLog tells it when an error has been logged.
 */
class Loggos {

    /** Notes that an error was logged. */
    fun reportError() {
    }
}
