/*
 * Reacts to connection-id responses and connection errors, with mode selecting the behavior. Mode
 * 1 saves the received id through a store operation scheduled on the background context, then
 * continues with a task bound to the service and the response. Mode 2 reports a 403 HTTP failure
 * as a Forbidden session event, while mode 0 and any other value turn the error into an Operation
 * via handleError. The service's store and dispatcher are cast to ConnectionStore and
 * SessionEventSink.
 */
package app.connection

import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto
import events.SessionEvent
import events.SessionEventSink
import hooks.AssemblyHooks
import http.HttpFailure
import kotlin.jvm.internal.Lambda
import reactive.Completion
import reactive.Operation
import reactive.ScheduledOperation
import scheduling.ExecutionContexts
import session.ConnectionStore
import tasks.BoundTask

/**
 * Handles connection id responses and connection errors.
 */
class ConnectionRequestHandler(
    val service: ConnectionUseCase,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Mode 0 binds the error and service into BoundTask(13). Any other mode ignores the error and
     * runs ConnectionTask(service, 3).
     */
    fun handleError(error: Throwable): Operation {
        return when (mode) {
            0 -> {
                val task = BoundTask(13, error, service)
                Operation(2, task)
            }
            else -> {
                val task = ConnectionTask(service, 3)
                Operation(2, task)
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> handleError(input as Throwable)
            1 -> {
                val dto = input as ConnectionIdResponseDto
                val store = service.store as ConnectionStore
                val connectionId: String = dto.connectionId
                val task = BoundTask(17, store, connectionId)
                // The store write is built as Operation(0, …) and passed through AssemblyHooks
                // before it is scheduled, and the continuation is attached with then.
                val assembled = AssemblyHooks.assemble(Operation(0, task))
                val context = ExecutionContexts.background
                val scheduled: Completion = ScheduledOperation(1, assembled, context)
                val continuation = BoundTask(12, service, dto)
                scheduled.then(Operation(2, continuation))
            }
            2 -> {
                val error = input as Throwable
                // Errors that are not HttpFailure, or that carry another code such as 401, send no
                // event.
                val failure = error as? HttpFailure
                // A 403 response is reported to the session dispatcher
                if (failure != null && failure.code == 403) {
                    (service.dispatcher as SessionEventSink).send(SessionEvent.Forbidden)
                }
                // This mode returns Unit rather than an Operation, so the error ends here.
                Unit
            }
            else -> handleError(input as Throwable)
        }
    }
}
