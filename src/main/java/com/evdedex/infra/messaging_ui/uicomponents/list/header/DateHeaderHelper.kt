/*
 * Tracks where day-separator header rows belong in a message list and reports each header
 * insertion or move to a listener as the list changes. Each observeHeaderChanging call compares
 * the new list size with the size remembered from the previous call. It first makes sure the top
 * message's day has a header at position 0, then applyListChanges walks the list from the bottom
 * up, adding or moving a header wherever two neighbouring rows fall on different days. The shared
 * state is the map from start-of-day timestamp to reported position, which clearDateHeaders
 * empties.
 */
package com.evdedex.infra.messaging_ui.uicomponents.list.header

import android.content.Context
import com.evdedex.infra.utils.DateUtils
import com.evdedex.messaging.model.FullMessageRow
import com.evdedex.messaging.model.MessagingChatMessage
import java.lang.ref.WeakReference
import kotlin.math.abs

class DateHeaderHelper(context: Context) {

    /**
     * Held weakly; once the context is collected, no header rows can be built and the add branches
     * bail out.
     */
    private val contextRef = WeakReference(context)

    /**
     * List size plus the headers counted by applyListChanges, recorded at the end of the previous
     * call and used to work out how far existing positions shifted.
     */
    private var _knownListSize: Int = 0

    /**
     * Keys are start-of-day timestamps and values are the positions last reported for that day's
     * header; headers is a read-only view of this same live map.
     */
    private val _headersPositionsMap = HashMap<Long, Int>()
    val headers: Map<Long, Int> get() = _headersPositionsMap

    private fun Long.getAsDayTimestamp() = DateUtils.getBeginningOfDayTime(this)
    private fun FullMessageRow.getTimestamp() = this.messagingChatMessage.timeStamp
    /**
     * Compares start-of-day values, so 09:00 and 23:30 of the same day count as the same day.
     */
    private fun FullMessageRow.isSentInTheSameDayAs(otherElement: FullMessageRow): Boolean {
        return getTimestamp().getAsDayTimestamp() == otherElement.getTimestamp().getAsDayTimestamp()
    }
    private fun FullMessageRow.isDateHeader() = this.messagingChatMessage.messageType == MessagingChatMessage.MessageType.DATE_HEADER
    /**
     * Header rows carry the start-of-day timestamp and its label: today, yesterday or a short
     * date.
     */
    private fun Context.headerOfTimeStamp(timestamp: Long): FullMessageRow {
        return FullMessageRow.createDateHeader(timestamp, getFormattedTimestamp(timestamp))
    }

    /**
     * observe header changes and report them to the listener
     * @param updatedList list to insert
     */
    fun observeHeaderChanging(updatedList: List<FullMessageRow>,
                              listener: OnDateHeaderChangedListener) {

        // Absolute size difference, e.g. 10 known rows and 13 new rows gives 3; a shrinking list
        // also gives a positive value.
        var changes = abs(updatedList.size - _knownListSize)

        // Only a real message at index 0 gets this check; a header, loading row or unread
        // indicator at the top is skipped.
        updatedList.firstOrNull()?.takeIf { !it.isDateHeader() }?.takeIf { it.messagingChatMessage.messageType != MessagingChatMessage.MessageType.LOADING }
            ?.takeIf { it.messagingChatMessage.messageType != MessagingChatMessage.MessageType.UNREAD_INDICATOR }
            ?.let { elementToInsert ->
                val lastDayTimestamp = elementToInsert.getTimestamp().getAsDayTimestamp()
                val lastDatePosition = _headersPositionsMap[lastDayTimestamp]
                // first element
                if (lastDatePosition == null) {
                    // If the context is gone this returns from the whole method, so list changes
                    // are not applied and the known size stays unchanged.
                    contextRef.get()?.let {
                        it.headerOfTimeStamp(lastDayTimestamp)?.apply {
                            listener.onDateHeaderAdded(0, this)
                            _headersPositionsMap[lastDayTimestamp] = 0
                        } ?: return
                    } ?: return

                    // The header inserted at 0 pushes every later row down by one more.
                    changes += 1
                }
                // first date not at the top of list
                else if (lastDatePosition != 0) {
                    // The old position is shifted by the size change before being reported as the
                    // source of the move.
                    listener.onDateHeaderMoved(lastDatePosition + changes, 0)
                    _headersPositionsMap[lastDayTimestamp] = 0
                }
            }

        val consumedHeaders = applyListChanges(changes, updatedList, listener)
        val consumedElements = updatedList.size

        _knownListSize = (consumedElements + consumedHeaders)
    }

    /**
     * Visits indices from the last down to 1, comparing each row with the one above it, and
     * returns how many headers it added; index 0 is left to observeHeaderChanging.
     */
    private fun applyListChanges(listCountDiff: Int, updatedList: List<FullMessageRow>,
                                 listener: OnDateHeaderChangedListener): Int {

        var headersCountDiff = 0

        // With fewer than two rows the loop never runs and 0 is returned.
        for (i in (updatedList.size - 1) downTo 1) {

            val currentPosition = (updatedList[i])
            val previousPosition = (updatedList[i - 1])

            // skip headers and elements sent on the same day as the previous one
            if (currentPosition.isDateHeader() || currentPosition.isSentInTheSameDayAs(previousPosition)) continue

            // check for existence of a header with that timestamp
            val lastDayTimestamp = currentPosition.getTimestamp().getAsDayTimestamp()
            val lastDatePosition = _headersPositionsMap[lastDayTimestamp]

            // doesn't exists so create a new one
            if (lastDatePosition == null) {
                // If the context is gone this row is skipped and not counted.
                contextRef.get()?.let {
                    it.headerOfTimeStamp(lastDayTimestamp)?.apply {
                        listener.onDateHeaderAdded(i, this)
                        _headersPositionsMap[lastDayTimestamp] = i
                    }
                } ?: continue

                // Each header added here lowers the expected position of every header found later
                // in the upward walk.
                headersCountDiff += 1

                // exists but needs be moved
            } else if (((lastDatePosition + listCountDiff) - headersCountDiff) != i) {
                listener.onDateHeaderMoved(lastDatePosition + listCountDiff, i - headersCountDiff)
                // Stores i, not the adjusted target passed to the listener.
                _headersPositionsMap[lastDayTimestamp] = i
            }
        }

        return headersCountDiff
    }

    /**
     * Only the positions are cleared; the known size is kept, so the next call still diffs against
     * the old size.
     */
    fun clearDateHeaders() {
        _headersPositionsMap.clear()
    }

    /**
     * This class calls onDateHeaderAdded and onDateHeaderMoved; onDateHeaderRemoved is not called
     * here.
     */
    interface OnDateHeaderChangedListener {
        fun onDateHeaderAdded(position: Int, header: FullMessageRow)
        fun onDateHeaderMoved(fromPosition: Int, toPosition: Int)
        fun onDateHeaderRemoved(position: Int)
    }
}
