package com.evdedex.messaging.wm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

internal class WelcomeMessageBroadcastReceiver(
    private val listener: WelcomeMessageEventListener
) : BroadcastReceiver() {
    companion object {
        const val ACTION_WELCOME_MESSAGE_RESPONSE = "welcome.message.response"
        const val ACTION_WELCOME_MESSAGE_CHANGED = "action.welcome.message.changed"
        const val KEY_CHANGED_VALUE_NAME = "value"

        private fun intentFilterOf(brandId: String): IntentFilter {
            // Only the response action carries brandId, so a receiver gets responses only for its
            // own brand; the changed action is shared by every brand.
            return IntentFilter(ACTION_WELCOME_MESSAGE_RESPONSE + brandId).apply {
                addAction(ACTION_WELCOME_MESSAGE_CHANGED)
            }
        }

        /**
         * Create the welcome message broadcast receiver.
         * @param listener [WelcomeMessageEventListener]
         */
        @JvmStatic
        fun createReceiver(
            listener: WelcomeMessageEventListener
        ): BroadcastReceiver {
            return WelcomeMessageBroadcastReceiver(listener)
        }

        /**
         * Register to welcome message events.
         * @param context a valid [Context].
         * @param brandId the brand ID.
         */
        @JvmStatic
        fun BroadcastReceiver.registerWelcomeMessageActions(
            context: Context,
            brandId: String
        ) {
            // Registered as not exported, so broadcasts from other apps do not reach this
            // receiver.
            context.registerReceiver(
                this,
                intentFilterOf(brandId),
                Context.RECEIVER_NOT_EXPORTED
            )
        }

        /**
         * Send welcome message event
         * @param action the action of the event
         * @param key optional, the changed key sent as extra
         */
        internal fun Context.sendWelcomeMessageEvent(
            action: String,
            key: String? = null
        ) {
            // setPackage restricts delivery to this app, which the non-exported registration
            // requires.
            val intent = Intent(action).setPackage(packageName).apply {
                key?.let { putExtra(KEY_CHANGED_VALUE_NAME, it) }
            }
            sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The listener gets only the action string, and extras are not passed on; a null intent or
        // action is ignored.
        intent?.action?.let {
            listener.onEventReceived(it)
        }
    }
}
