/*
 * Connects the appointment scheduler library to the conversation screen. It forwards the library's
 * logs to LPLog from construction until unSubscribeToAppointmentLogs is called, validates
 * scheduler data and hands it to conversationViewCallback for display, and turns a confirmed slot
 * into a chat message with event metadata sent for brandId. The context is held weakly, and the
 * context-using entry points log and return once it is gone. conversationViewCallback has to be
 * set before initializeAppointmentScheduler, otherwise only an error is logged.
 */
package com.evdedex.infra.messaging_ui.utils

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast
import com.evdedex.api.response.model.DeliveryStatusUpdateInfo
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.messaging_ui.fragment.ConversationViewCallback
import com.evdedex.infra.ui.view.utils.picasso.CircleTransform
import com.evdedex.infra.utils.LocaleUtils
import com.evdedex.infra.utils.PicassoUtils
import com.evdedex.lpappointmentscheduler.AppointmentSchedulerOperations
import com.evdedex.lpappointmentscheduler.LPAppointmentScheduler
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLog
import com.evdedex.lpappointmentscheduler.logger.LogLevel
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.messaging.MessagingFactory
import com.squareup.picasso.Callback
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Passed as the operations object to LPAppointmentScheduler.initialize, so the library calls back
 * into the overrides below.
 */
class LPAppointmentSchedulerHandler(context: Context, private val brandId: String) : AppointmentSchedulerOperations {

    private val TAG = "LPAppointmentSchedulerHandler"
    private val contextRef = WeakReference(context)
    /**
     * Kept as one instance so the same object that was subscribed can later be unsubscribed.
     */
    private val appointmentSchedulerLog: AppointmentSchedulerLog
    var conversationViewCallback: ConversationViewCallback? = null

    init {
        // Maps library levels onto LPLog; errors use code ERR_00000155 and any other level falls
        // back to debug.
        appointmentSchedulerLog = object : AppointmentSchedulerLog {
            override fun log(level: LogLevel, message: String) {
                when (level) {
                    LogLevel.VERBOSE -> LPLog.v(TAG, message)
                    LogLevel.INFO -> LPLog.i(TAG, message)
                    LogLevel.WARNING -> LPLog.w(TAG, message)
                    LogLevel.ERROR -> LPLog.e(TAG, ErrorCode.ERR_00000155, message)
                    LogLevel.DEBUG -> LPLog.d(TAG, message)
                    else -> LPLog.d(TAG, message)
                }
            }
        }
        // Runs during construction, so logging is active before initialize is called.
        subscribeToAppointmentLogs()
    }

    private fun subscribeToAppointmentLogs() {
        LPAppointmentScheduler.subscribeToLogs(appointmentSchedulerLog)
    }

    /**
     * Outcomes: gone context logs only; info with slots goes to the callback; an empty slot list
     * shows the no-slots toast; null info or any exception shows the general error toast.
     */
    fun initializeAppointmentScheduler(data: JSONObject) {
        val context = contextRef.get()
        if (context == null) {
            LPLog.e(TAG, ErrorCode.ERR_00000155, "Context is not initialized")
            return
        }

        try {
            val lpAppointmentInfo = LPAppointmentScheduler.initialize(context, data, this)
            if (lpAppointmentInfo != null && lpAppointmentInfo.appointmentSlots.isNotEmpty()) {
                conversationViewCallback?.let {
                    it.onAppointmentSchedulerRequested(lpAppointmentInfo)
                } ?: kotlin.run {
                    LPLog.e(TAG, ErrorCode.ERR_00000155, "Failed to load AppointmentScheduler. conversationViewCallback is null")
                }
            } else {
                // Only true for a non-null info whose slot list is empty; null info falls through
                // to the general error.
                if (lpAppointmentInfo?.appointmentSlots?.isEmpty() == true) {
                    Toast.makeText(context, R.string.lpmessaging_appointment_no_slots_error_message, Toast.LENGTH_SHORT).show()
                    LPLog.e(TAG, ErrorCode.ERR_00000155, "Failed to load AppointmentScheduler. No appointments available")
                    return
                }

                Toast.makeText(context, R.string.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show()
                LPLog.e(TAG, ErrorCode.ERR_00000155, "Failed to load AppointmentScheduler. LPAppointmentInfo is null")
            }

        } catch (e: Exception) {
            Toast.makeText(context, R.string.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show()
            LPLog.e(TAG, ErrorCode.ERR_00000155, "Failed to initialize AppointmentScheduler. " + e)
        }
    }

    /**
     * Builds event metadata and a readable message for the chosen slot, then sends both for
     * brandId.
     */
    override fun onAppointmentConfirmed(slot: AppointmentSlot) {
        val context = contextRef.get()
        if (context == null) {
            LPLog.e(TAG, ErrorCode.ERR_00000155, "Context is not initialized")
            return
        }

        LPLog.i(TAG, "User confirmed appointment: $slot")

        var eventMetadata = JSONObject()
        try {
            eventMetadata.put("type", "scheduleSlot")
            eventMetadata.put("id", slot.id)
            // Milliseconds are converted to whole seconds by integer division, e.g. 90500 becomes
            // 90.
            eventMetadata.put("start", slot.startTime / 1000)

            // End time is sent only when positive; optional text fields are sent only when
            // non-empty.
            if (slot.endTime > 0) {
                eventMetadata.put("end", slot.endTime / 1000)
            }

            if (!slot.title.isNullOrEmpty()) {
                eventMetadata.put("title", slot.title)
            }

            if (!slot.description.isNullOrEmpty()) {
                eventMetadata.put("description", slot.description)
            }

            if (!slot.imageURL.isNullOrEmpty()) {
                eventMetadata.put("imageUrl", slot.imageURL)
            }
        } catch (e: JSONException) {
            LPLog.e(TAG, ErrorCode.ERR_00000156, "Failed to generate appointment response metadata. " + e)
        }

        // Message body is the title line, the description line, then the date and time range
        // formatted with the current locale.
        val stringBuilder = StringBuilder()
        stringBuilder.append(slot.title)
        if (!TextUtils.isEmpty(slot.title)) {
            stringBuilder.append("\n")
        }
        stringBuilder.append(slot.description)
        if (!TextUtils.isEmpty(slot.description)) {
            stringBuilder.append("\n")
        }

        stringBuilder.append(
            StringUtils.createAppointmentSelectionMessage(
                slot.startTime,
                slot.endTime,
                context.getString(R.string.lp_appointment_date_format),
                context.getString(R.string.lp_appointment_time_format),
                LocaleUtils.getInstance().locale
            )
        )

        val messagingController = MessagingFactory.getInstance().controller
        // brandId is passed for both of the first two parameters, and the metadata goes in a
        // one-element array.
        messagingController.sendMessage(
            brandId,
            brandId,
            stringBuilder.toString(),
            DeliveryStatusUpdateInfo(JSONArray().put(eventMetadata))
        )
    }

    /**
     * Forwarded only if a callback is set.
     */
    override fun onAppointmentSchedulerClosed() {
        conversationViewCallback?.onAppointmentSchedulerClosed()
    }

    /**
     * A null or empty URL loads the default avatar directly; otherwise the URL is loaded with the
     * avatar as placeholder. Both are cropped to a circle.
     */
    override fun startImageLoading(imageView: ImageView, imageURL: String?) {
        val context = contextRef.get()
        if (context == null) {
            LPLog.e(TAG, ErrorCode.ERR_00000155, "Context is not initialized")
            return
        }

        if (imageURL == null || imageURL.isEmpty()) {
            PicassoUtils.get(context).load(R.drawable.lp_default_appointment_avatar)
                .transform(CircleTransform())
                .placeholder(R.drawable.lp_default_appointment_avatar)
                .into(imageView)
        } else {
            PicassoUtils.get(context).load(imageURL)
                .transform(CircleTransform())
                .placeholder(R.drawable.lp_default_appointment_avatar)
                .into(imageView, object : Callback {
                    // Both callbacks are empty, so load results are not reported anywhere.
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                    }
                })
        }
    }

    /**
     * Detaches the same logger registered during construction.
     */
    fun unSubscribeToAppointmentLogs() {
        LPLog.i(TAG, "unSubscribeToAppointmentLogs")
        LPAppointmentScheduler.unSubscribeToLogs(appointmentSchedulerLog)
    }
}
