/*
 * Declares a callback exposing a locator and backoff policy, receiving event, detail, error and
 * failure notifications, and deciding whether a FailureInfo should be retried.
 */
package app.core

interface ResponseCallback2 {
    val responseBody: ResourceLocator

    val responseHeaders: BackoffPolicy

    fun handleEvent(response: ExternalEventPublisher)

    fun handleEventDetails(response: ExternalEventPublisher, resource: ExternalEventPublisher, value: EventDetails)

    fun handleEventError(response: ExternalEventPublisher, resource: ExternalEventPublisher, error: FailureInfo)

    fun shouldRetry(error: FailureInfo): Boolean

    fun handleFailure(responseBody: ExternalEventPublisher)
}
