/*
 * Turns a JSON appointment list into future appointment slots grouped by formatted date, then
 * derives the calendar range and visible weeks from them. The constructor keeps only slots
 * starting after construction time and sorts each date's slots by start time. It tracks the
 * earliest and latest kept start, then hands them and the first day of the week to
 * AppointmentUtils. It also records whether any kept slot carries text or an image URL. At runtime
 * it holds the selected slot and passes each selection to subscribed listeners. Parcel support
 * writes title, first day, weeks and slots in a fixed order.
 */
package com.evdedex.lpappointmentscheduler.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.evdedex.lpappointmentscheduler.AppointmentSchedulerOperations
import com.evdedex.lpappointmentscheduler.AppointmentSelectionListener
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils
import java.util.Calendar
import java.util.HashSet
import org.json.JSONObject

class LPAppointmentInfo : Parcelable {

    private val TAG = "LPAppointmentInfo"

    private val KEY_TITLE = "title"
    private val KEY_FIRST_DAY_OF_WEEK = "firstDayOfTheWeek"
    private val KEY_SLOTS = "slots"
    private val KEY_TYPE = "type"
    private val KEY_ID = "id"
    private val KEY_START_TIME = "start"
    private val KEY_END_TIME = "end"
    private val KEY_DESCRIPTION = "description"
    private val KEY_IMAGE_URL = "imageUrl"


    /**
     * Captured once in the constructor and used both to drop past slots and to clamp the start of
     * the calendar range.
     */
    private var currentSystemTime = -1L
    /**
     * A HashSet, so adding the same listener twice still notifies it once; add and remove run
     * under the instance lock.
     */
    private val appointmentSelectionSubscriptions: MutableSet<AppointmentSelectionListener> = HashSet()

    /**
     * -1 means no slot kept yet; findStartAndEndTime replaces it with the first kept start.
     */
    private var minStartTime = -1L      //start time in utc
    private var maxStartTime = -1L      //start time in utc

    var title = ""
        private set
    private var firstDayOfTheWeek = "mon"

    private lateinit var calendarStartTime: Calendar
    private lateinit var calendarEndTime: Calendar

    /**
     * Keyed by the date text from AppointmentUtils.getDateText with the resource date format, so
     * slots whose start times format to the same text share one list.
     */
    var appointmentSlots: MutableMap<String, MutableList<AppointmentSlot>> = mutableMapOf()


    var visibleWeeks: ArrayList<Week> = arrayListOf()
        private set

    var selectedAppointmentSlot: AppointmentSlot? = null
        private set

    /**
     * Both flags start true and are flipped to false by the first kept slot with an image URL, or
     * a title or description; nothing sets them back.
     */
    var shouldHideImages: Boolean = true
        private set
    var shouldHideText: Boolean = true
        private set

    private var context: Context? = null

    lateinit var appointmentSchedulerOperations: AppointmentSchedulerOperations
        private set


    @Throws(Exception::class)
    constructor(context: Context, appointmentListJSON: JSONObject, appointmentSchedulerOperations: AppointmentSchedulerOperations) {
        // Any failure, including a missing "slots" array or a non-numeric time, is logged and
        // rethrown as IllegalArgumentException wrapping the cause.
        try {
            this.context = context
            this.appointmentSchedulerOperations = appointmentSchedulerOperations

            currentSystemTime = System.currentTimeMillis()
            val appointmentSlotsJsonArray = appointmentListJSON.getJSONArray(KEY_SLOTS)

            LPAppointmentLog.i(TAG, "Total appointment slots received: ${appointmentSlotsJsonArray.length()}")




            for (i in 0 until appointmentSlotsJsonArray.length()) {
                val appointmentSlotJson = appointmentSlotsJsonArray.getJSONObject(i)
                var type = ""
                var id = ""
                var startTime = 0L
                var endTime = 0L
                if (appointmentSlotJson.has(KEY_TYPE)) {
                    type = appointmentSlotJson.getString(KEY_TYPE)
                }

                if (appointmentSlotJson.has(KEY_ID)) {
                    id = appointmentSlotJson.getString(KEY_ID)
                }

                if (appointmentSlotJson.has(KEY_START_TIME)) {
                    // JSON times are in seconds and are scaled to milliseconds to compare with
                    // System.currentTimeMillis, e.g. 90 becomes 90000.
                    startTime = appointmentSlotJson.getLong(KEY_START_TIME) * 1000
                } else {
                    // Only the start is required; a slot without an end keeps endTime 0.
                    throw IllegalArgumentException("Missing start time of an appointment. Id: $id")
                }

                // Because of the continue, a dropped slot affects neither the hide flags, the date
                // map nor the min/max range.
                if (startTime < currentSystemTime) {
                    LPAppointmentLog.w(TAG, "Found appointment start time in the past. Do not add it in the list. Id: $id")
                    continue
                }


                if (appointmentSlotJson.has(KEY_END_TIME)) {
                    endTime = appointmentSlotJson.getLong(KEY_END_TIME) * 1000
                }

                var title = ""
                var description = ""
                var imageUrl = ""

                if (appointmentSlotJson.has(KEY_TITLE)) {
                    title = appointmentSlotJson.getString(KEY_TITLE)
                }

                if (appointmentSlotJson.has(KEY_DESCRIPTION)) {
                    description = appointmentSlotJson.getString(KEY_DESCRIPTION)
                }

                if (appointmentSlotJson.has(KEY_IMAGE_URL)) {
                    imageUrl = appointmentSlotJson.getString(KEY_IMAGE_URL)
                }

                if (shouldHideText && (title.length > 0 || description.length > 0)) {
                    shouldHideText = false
                }

                if (shouldHideImages && imageUrl.length > 0) {
                    shouldHideImages = false
                }


                val calendarDate = AppointmentUtils.getCalendarDate(startTime)
                val dateString = AppointmentUtils.getDateText(calendarDate, context.resources.getString(R.string.lp_appointment_available_date_format), context)

                // If there is no appointment slots list for this date, create it
                if (!appointmentSlots.containsKey(dateString)) {
                    appointmentSlots[dateString] = arrayListOf()
                }

                // Add the new appointment slot to the list
                appointmentSlots[dateString]?.add(AppointmentSlot(type, id, startTime, endTime, title, description, imageUrl))



                // Called only for kept slots, so the range covers future starts only.
                findStartAndEndTime(startTime)
            }

            // order by start time
            appointmentSlots.forEach { (_, u) ->
                if (u.size > 1) {
                    u.sortBy { it.startTime }
                }
            }

            if (appointmentListJSON.has(KEY_TITLE)) {
                title = appointmentListJSON.getString(KEY_TITLE)
            }

            if (appointmentListJSON.has(KEY_FIRST_DAY_OF_WEEK)) {
                firstDayOfTheWeek = appointmentListJSON.getString(KEY_FIRST_DAY_OF_WEEK)
            }

            // Only the exact value "sun" gives offset 0; any other value, including the "mon"
            // default, gives 1. The offset is set before the visible weeks are computed below.
            if (firstDayOfTheWeek == "sun") {
                AppointmentUtils.setWeekOffset(0)
            } else {
                AppointmentUtils.setWeekOffset(1)
            }

            LPAppointmentLog.i(TAG, "First day of week is ${firstDayOfTheWeek}")

            // Must run before setVisibleWeeks because it initializes the lateinit
            // calendarStartTime and calendarEndTime.
            setStartAndEndTime(minStartTime, maxStartTime)

            setVisibleWeeks(context, calendarStartTime, calendarEndTime)

        } catch (e: java.lang.Exception) {
            LPAppointmentLog.e(TAG, "LPAppointmentInfo(): Failed to parse appointment data. $e")
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Example: kept starts 300, 100, 200 give min 100 and max 300. The max needs no -1 check since
     * any kept start is larger than -1.
     */
    private fun findStartAndEndTime(startTime: Long) {

        if (minStartTime == -1L) {
            minStartTime = startTime
        } else if (startTime < minStartTime) {
            minStartTime = startTime
        }

        if (startTime > maxStartTime) {
            maxStartTime = startTime
        }

    }

    /**
     * Only the start is clamped to the current time; the end is the latest kept start time, not a
     * slot's end time.
     */
    private fun setStartAndEndTime(timeStart: Long, timeEnd: Long) {
         var timeStartTmp = timeStart

        // Never start before the current time
        if (timeStartTmp <= currentSystemTime) {
            timeStartTmp = currentSystemTime
        }

        this.calendarStartTime = AppointmentUtils.getCalendarDate(timeStartTmp)
        this.calendarEndTime = AppointmentUtils.getCalendarDate(timeEnd)

    }

    /**
     * The result depends on the fully built, sorted appointmentSlots map, so it is the last step
     * of the constructor.
     */
    private fun setVisibleWeeks(context: Context, startTime: Calendar, endTime: Calendar) {
        LPAppointmentLog.d(TAG, "setVisibleWeeks: Calculating weeks to show")
        this.visibleWeeks = AppointmentUtils.calculateVisibleWeeks(context, startTime, endTime, firstDayOfTheWeek, appointmentSlots)
        LPAppointmentLog.d(TAG, "setVisibleWeeks: Total visible weeks to display: ${visibleWeeks.size}")
    }

    /**
     * Reads fields in the order writeToParcel writes them: title, first day, weeks list, then the
     * slot map.
     */
    private constructor(parcel: Parcel) {
        this.title = parcel.readString() ?: ""
        this.firstDayOfTheWeek = parcel.readString() ?: ""

        // The visible weeks are read but not restored
        val weeksListTmp: MutableList<Week> = arrayListOf()
        parcel.readList(weeksListTmp, Week::class.java.classLoader)

        this.appointmentSlots = buildParcelableMap(parcel)
    }


    /**
     * Expects a count followed by that many key and slot-list pairs; a null key is stored as the
     * text "null" through toString.
     */
    private fun buildParcelableMap(parcel: Parcel): MutableMap<String, MutableList<AppointmentSlot>> {
        var mapSize: Int = parcel.readInt()
        var mutableMap = mutableMapOf<String, MutableList<AppointmentSlot>>()

        var i = 1
        while (i <= mapSize) {
            val key = parcel.readString()
            val value: MutableList<AppointmentSlot> = arrayListOf()
            parcel.readList(value, AppointmentSlot::class.java.classLoader)

            mutableMap[key.toString()] = value
            i++
        }

        return mutableMap
    }



    /**
     * Only clears the stored selection; listeners are not notified.
     */
    fun clearAppointmentSelected() {
        selectedAppointmentSlot = null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The selection is stored before listeners run, so a listener reading selectedAppointmentSlot
     * sees the new slot.
     */
    fun notifyAppointmentSelected(slot: AppointmentSlot) {
        LPAppointmentLog.d(TAG, "notifyAppointmentSelected: $slot")
        this.selectedAppointmentSlot = slot
        appointmentSelectionSubscriptions.let {
            for (subscription in it) {
                subscription.onAppointmentSelected(slot)
            }
        }
    }

    @Synchronized
    fun subscribeToAppointmentSelectionChange(subscription: AppointmentSelectionListener) {
        appointmentSelectionSubscriptions.add(subscription)
    }

    @Synchronized
    fun unsubscribeFromAppointmentSelectionChange(subscription: AppointmentSelectionListener): Boolean {
        return appointmentSelectionSubscriptions.remove(subscription)
    }


    /**
     * A null parcel makes every write a no-op through the safe calls.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(title)
        parcel?.writeString(firstDayOfTheWeek)
        parcel?.writeList(visibleWeeks)
        parcel?.writeMap(this.appointmentSlots)
    }

    companion object CREATOR : Parcelable.Creator<LPAppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): LPAppointmentInfo {
            return LPAppointmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<LPAppointmentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
