package app.core

/** Runs the triggered action for [event] again after [delay]. */
class RetryTriggerExecution(
    private val session: SessionData,
    private val contentCache: ContentCache,
    private val event: TriggerEvent3,
    private val delay: Long,
) {
    suspend fun run() {
        session.initialize(contentCache.context, contentCache.id, event, delay)
    }
}
