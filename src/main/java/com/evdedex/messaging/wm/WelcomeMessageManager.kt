/*
 * Supplies a brand's welcome message and how often it is shown, looking first in the monitoring
 * layer's in-memory map, then in the JSON saved for the brand, then at the configured default. The
 * companion saves a message as JSON with content, actions and frequency ordinal, and it also saves
 * the ordinal under its own key, which getWelcomeMessageFrequency reads. requestNewWelcomeMessage
 * queues a task that calls the response sender after the configured delay in seconds.
 * cancelTimeoutTasks drops delayed tasks that are still pending, and dispose stops the executor
 * from taking new ones.
 */
package com.evdedex.messaging.wm

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.configuration.Configuration
import com.evdedex.infra.messaging.R
import com.evdedex.infra.model.LPWelcomeMessage
import com.evdedex.infra.model.LPWelcomeMessage.MessageFrequency
import com.evdedex.messaging.Messaging
import com.evdedex.monitoring.MonitoringFactory
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * This class is responsible to receive and provide the latest dynamic welcome message
 */

internal class WelcomeMessageManager private constructor(
    private val sharedPreferences: SharedPreferences,
    private val responseSender: (brandId: String) -> Unit,
    private val defaultWelcomeMessageProvider: () -> LPWelcomeMessage,
    private val timeOutProvider: () -> Long
) {
    /**
     * A single thread runs the tasks one at a time, so responses for several brands never overlap.
     */
    private val requestsExecutor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Only delayed futures are kept here, so a task run at once cannot be cancelled; entries stay
     * until cancelTimeoutTasks clears them.
     */
    private val pendingRequests = mutableListOf<ScheduledFuture<*>>()

    /**
     * Returns the latest welcome message known for the brand, falling back to the default one.
     */
    fun getWelcomeMessage(brandId: String): LPWelcomeMessage {
        // The map is only read once monitoring is initialized; a key mapped to null still falls
        // through to the stored JSON.
        val existingWelcomeMessage =
            if (MonitoringFactory.getMonitoring().initialized
                && MonitoringFactory.getMonitoring().welcomeMessageMap.containsKey(brandId)
            ) {
                MonitoringFactory.getMonitoring().welcomeMessageMap[brandId]
            } else null

        return existingWelcomeMessage ?: run {
            val savedJsonString = getJSONStringWelcomeMessage(brandId)
            // A missing key reads as "", so a brand that was never saved gets the default.
            if (savedJsonString.isNullOrBlank()) {
                defaultWelcomeMessageProvider()
            } else {
                val savedWelcomeMessage = createWelcomeMessageFromJson(savedJsonString)
                // optString yields "" for missing content, so a record holding only actions still
                // falls back to the default.
                if (savedWelcomeMessage.welcomeMessage.isNullOrBlank()) {
                    defaultWelcomeMessageProvider()
                } else {
                    savedWelcomeMessage
                }
            }
        }
    }

    /**
     * The elvis guards against the store returning null despite the default.
     */
    private fun getJSONStringWelcomeMessage(brandId: String): String = sharedPreferences.getString(
        KEY_DYNAMIC_WELCOME_MESSAGE + brandId,
        ""
    ) ?: ""

    fun getWelcomeMessageFrequency(brandId: String): LPWelcomeMessage.MessageFrequency {
        val messageFrequencyFromMonitoring =
            if (MonitoringFactory.getMonitoring().initialized
                && MonitoringFactory.getMonitoring().welcomeMessageMap.containsKey(brandId)
            ) {
                // A brand in the map whose message or frequency is null falls through to the
                // stored ordinal.
                MonitoringFactory
                    .getMonitoring()
                    .welcomeMessageMap[brandId]
                    ?.messageFrequency
            } else null
        return messageFrequencyFromMonitoring ?: run {
            // The default is built on every fallback, though it is used only when the stored
            // ordinal is out of range.
            val welcomeMessage = defaultWelcomeMessageProvider()
            val frequencyOrdinal =
                sharedPreferences.getInt(
                    KEY_DYNAMIC_WELCOME_MESSAGE_FREQUENCY + brandId,
                    -1
                )
            // Only ordinals 0 and 1 are accepted; the -1 default for a missing key, or a value
            // such as 5, uses the default message's frequency.
            if (frequencyOrdinal >= 0 && frequencyOrdinal < 2) {
                MessageFrequency.fromOrdinal(frequencyOrdinal)
            } else {
                welcomeMessage.messageFrequency
            }
        }
    }

    /**
     * Synchronized with cancelTimeoutTasks so the list is never changed while it is being
     * iterated.
     */
    @Synchronized
    fun requestNewWelcomeMessage(brandId: String) {
        val delay = timeOutProvider()
        val task = NotifierTask(brandId, responseSender)
        // A delay of 0 or less runs the task as soon as the thread is free; a delay of 3 runs it
        // after three seconds.
        if (delay <= 0) {
            requestsExecutor.execute(task)
        } else {
            pendingRequests.add(requestsExecutor.schedule(task, delay, TimeUnit.SECONDS))
        }
    }

    @Synchronized
    fun cancelTimeoutTasks() {
        for (task in pendingRequests) {
            if (!task.isCancelled && !task.isDone) {
                // Passing true interrupts the sender if it is already running.
                task.cancel(true)
            }
        }
        // Clearing also drops futures that had already finished.
        pendingRequests.clear()
    }

    fun clearWelcomeMessage() {
        // This removes every key for every brand, and commit writes synchronously.
        sharedPreferences.edit().clear().commit()
    }

    fun dispose() {
        // Tasks queued after shutdown are rejected with RejectedExecutionException.
        requestsExecutor.shutdown()
    }

    class NotifierTask(
        private val brandId: String,
        private val intentSender: (brandId: String) -> Unit
    ) :
        Runnable {
        override fun run() {
            intentSender(brandId)
        }
    }

    companion object {
        const val KEY_DYNAMIC_WELCOME_MESSAGE = "welcome.message"
        const val KEY_DYNAMIC_WELCOME_MESSAGE_FREQUENCY = "welcome.message.frequency"

        const val JSON_KEY_WELCOME_MESSAGE_CONTENT = "content"
        const val JSON_KEY_WELCOME_MESSAGE_ACTIONS = "actions"
        const val JSON_KEY_WELCOME_MESSAGE_FREQUENCY = "frequency"

        /**
         * Returns the welcome message stored for the brand, or null if none is stored.
         */
        @JvmStatic
        fun getWelcomeMessage(context: Context, brandId: String): LPWelcomeMessage? {
            val prefs = getWelcomeMessagePreferences(context.applicationContext)
            val savedJsonString =
                prefs.getString(KEY_DYNAMIC_WELCOME_MESSAGE + brandId, "")
                    ?: ""
            // The parsed message is returned even when its content is blank, unlike the instance
            // getWelcomeMessage, which falls back to the default.
            return if (savedJsonString.isNullOrBlank()) null else createWelcomeMessageFromJson(
                savedJsonString
            )
        }

        /**
         * Stores the welcome message for the brand, or clears the store if it is null.
         */
        @JvmStatic
        fun setWelcomeMessage(context: Context, brandId: String, welcomeMessage: LPWelcomeMessage?) {
            val prefs = getWelcomeMessagePreferences(context.applicationContext)
            // A null message clears the store for every brand, not just this one.
            welcomeMessage?.run {
                setWelcomeMessage(prefs, brandId, this)
            } ?: run {
                prefs.edit().clear().commit()
            }
        }

        /**
         * Uses the configured welcome message when its text is non-blank, otherwise builds one
         * from the lp_first_message string.
         */
        private val Messaging.defaultWelcomeMessage: LPWelcomeMessage
            get() {
                val configuration = conversationViewParams.lpWelcomeMessage
                return if (configuration.welcomeMessage.isNullOrBlank()) {
                    val welcomeMessageRes = applicationContext.getString(R.string.lp_first_message)
                    LPWelcomeMessage(welcomeMessageRes)
                } else {
                    configuration
                }
            }

        private fun setWelcomeMessage(
            prefs: SharedPreferences,
            brandId: String,
            welcomeMessage: LPWelcomeMessage
        ) {
            // The ordinal goes both into the JSON, for createWelcomeMessageFromJson, and under its
            // own key, for getWelcomeMessageFrequency.
            val json = JSONObject().apply {
                put(
                    JSON_KEY_WELCOME_MESSAGE_CONTENT,
                    welcomeMessage.welcomeMessage
                )
                put(
                    JSON_KEY_WELCOME_MESSAGE_ACTIONS,
                    welcomeMessage.messageOptions.serialize()
                )
                put(
                    JSON_KEY_WELCOME_MESSAGE_FREQUENCY,
                    welcomeMessage.messageFrequency.ordinal
                )
            }
            // Both keys go in one edit, so a single commit writes them together.
            prefs.edit()
                .putString(KEY_DYNAMIC_WELCOME_MESSAGE + brandId, json.toString())
                .putInt(
                    KEY_DYNAMIC_WELCOME_MESSAGE_FREQUENCY + brandId,
                    welcomeMessage.messageFrequency.ordinal
                )
                .commit()
        }

        private fun createWelcomeMessageFromJson(savedJsonString: String): LPWelcomeMessage {
            // Malformed text throws JSONException, which is not caught here and reaches callers of
            // getWelcomeMessage.
            val savedJson = JSONObject(savedJsonString)
            return LPWelcomeMessage(
                savedJson.optString(JSON_KEY_WELCOME_MESSAGE_CONTENT)
            ).apply {
                // A record without a frequency gets the FIRST_TIME_CONVERSATION ordinal.
                messageFrequency = MessageFrequency.fromOrdinal(
                    savedJson.optInt(
                        JSON_KEY_WELCOME_MESSAGE_FREQUENCY,
                        MessageFrequency.FIRST_TIME_CONVERSATION.ordinal
                    )
                )
                // A record without actions gets an empty list rather than null.
                messageOptions = savedJson
                    .optJSONArray(JSON_KEY_WELCOME_MESSAGE_ACTIONS)
                    ?.toMessageOptions()
                    ?: emptyList()
            }
        }

        /**
         * The delay and the default message are read through lambdas on each call, so later
         * configuration changes take effect without a new instance.
         */
        @JvmStatic
        fun newInstance(messaging: Messaging): WelcomeMessageManager {
            val applicationContext = messaging.applicationContext
            return WelcomeMessageManager(
                sharedPreferences = applicationContext.getWelcomeMessagePreferences(),
                responseSender = { brandId ->
                    WelcomeMessageBroadcastReceiver.sendWelcomeMessageEvent(
                        context = applicationContext,
                        action = "welcome.message.response" + brandId
                    )
                },
                defaultWelcomeMessageProvider = { messaging.defaultWelcomeMessage },
                timeOutProvider = {
                    Configuration.getInteger(
                        R.integer.lp_welcome_message_delay_in_seconds
                    ).toLong()
                }
            )
        }
    }
}
