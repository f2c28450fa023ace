package app.core

import com.braze.support.BrazeLogger

/** Logs the delay, then runs the triggered action for [event] after [delay]. */
class DelayedTriggerExecution(
    private val session: SessionData,
    private val contentCache: ContentCache,
    private val event: TriggerEvent3,
    private val delay: Long,
    private val logDelay: Long,
) {
    suspend fun runSuspend() {
        BrazeLogger.brazelog(ContentCache.tag(), message = DelayLogMessage(logDelay))
        session.initialize(contentCache.context, contentCache.id, event, delay)
    }
}
