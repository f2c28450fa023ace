package com.evdedex.lpappointmentscheduler

import android.content.Context
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLog
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import org.json.JSONObject

/**
 * Container for initializing the scheduler.
 */
class LPAppointmentScheduler {

    companion object {
        const val TAG = "LPAppointmentList"

        const val KEY_TYPE = "type"

        const val SCHEDULE_TYPE = "scheduleSlotList"

        /*
         * Creates the appointment scheduler initialization info from the given appointment list JSON.
         * Throws IllegalArgumentException if the JSON type is not "scheduleSlotList" or the JSON is invalid.
         */
        fun initialize(
            context: Context,
            appointmentListJSON: JSONObject,
            appointmentSchedulerOperations: AppointmentSchedulerOperations
        ): LPAppointmentInfo {
            // The catch also wraps the type mismatch thrown below, a missing or non-string "type"
            // key, and any failure inside LPAppointmentInfo. Callers therefore only ever see
            // IllegalArgumentException, with the original as its cause.
            try {
                // Check the type
                val type = appointmentListJSON.getString(KEY_TYPE)

                // Verify the type of appointment list
                if (type == SCHEDULE_TYPE) {
                    // Create and return an object based on the appointment list type.
                    return LPAppointmentInfo(
                        context,
                        appointmentListJSON,
                        appointmentSchedulerOperations
                    )
                } else {
                    throw IllegalArgumentException("Invalid JSON Type. Type should be '$SCHEDULE_TYPE'. Current type: $type")
                }
            } catch (e: Exception) {
                LPAppointmentLog.e(TAG, "Failed to initialize appointment scheduler. $e")
                throw IllegalArgumentException(e)
            }
        }

        /**
         * All logs from the appointment scheduler will be sent to the registered subscriber.
         */
        fun subscribeToLogs(appointmentSchedulerLog: AppointmentSchedulerLog) {
            // Every registered subscriber receives all scheduler logs until it is removed with
            // unSubscribeToLogs.
            LPAppointmentLog.addSubscription(appointmentSchedulerLog)
        }

        /**
         * Removes a registered log subscriber.
         */
        fun unSubscribeToLogs(appointmentSchedulerLog: AppointmentSchedulerLog) {
            LPAppointmentLog.removeSubscription(appointmentSchedulerLog)
        }
    }
}
