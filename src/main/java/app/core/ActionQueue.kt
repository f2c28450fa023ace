/*
 * Holds SessionData items in a priority heap filled at construction and hands them out one at a
 * time through pollNext, in the order set by the companion comparator.
 */
package app.core

import java.util.PriorityQueue

class ActionQueue(fallbackActions: List<SessionData>) {

    @JvmField
    val queue: PriorityQueue<SessionData> = PriorityQueue(12, comparator)

    init {
        queue.addAll(fallbackActions)
    }

    /**
     * Removes and returns the head, or null once the queue is empty.
     */
    fun pollNext(): SessionData? {
        return queue.poll()
    }

    companion object {

        val comparator = Comparator<SessionData>(::compareActions)

        // Higher priority first, then ordered by id
        private fun compareActions(a: SessionData, b: SessionData): Int {
            val first = a.user.priority
            val second = b.user.priority
            // For example, priorities 5 and 3 return -1, so a comes out first, and equal
            // priorities fall back to comparing ids.
            return when {
                first > second -> -1
                first < second -> 1
                else -> a.id.compareTo(b.id)
            }
        }
    }
}
