package com.evdedex.messaging.wm

/**
 * Hears the welcome message broadcasts: gets the action of each one received.
 */
fun interface WelcomeMessageEventListener {
    fun onEventReceived(action: String)
}
