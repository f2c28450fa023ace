/*
 * Runs one bring-into-view request for a child. It measures the requested bounds through a
 * BringIntoViewRectFunction and returns at once if there are none or if they need no scroll.
 * Otherwise it suspends while a Request holding that function and the continuation waits in the
 * scroll responder's queue. The queue is searched from newest to oldest so that the request lands
 * right after a request whose bounds contain it. Once queued, the responder's animation is started
 * if it is idle.
 */
package app.scroll.bringintoview

import geometry.Offsets
import geometry.Rect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.TwoCaptureLambda
import layout.Coordinates
import scrolling.Request
import scrolling.ScrollResponder
import kotlin.coroutines.resume

public class BringIntoViewSuspendLambda(
    public val requester: BringIntoViewRequester,
    public val rect: Coordinates,
    public val block: () -> Rect?
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val requester = this.requester
        val responder = requester.responder
        val localRect = BringIntoViewRectFunction(requester, rect, block)
        // The cast throws if the responder is not a ScrollResponder.
        val scrollResponder = responder as ScrollResponder
        // Bounds are read here to decide whether to suspend at all, and read again inside the
        // suspension so that queueing uses fresh values.
        val initialBounds = localRect.invoke()
        // Only queue a request when the target is not already in view
        if (initialBounds != null && !Offsets.areEqual(scrollResponder.offsetToBringIntoView(scrollResponder.viewportSize, initialBounds), Offsets.Zero))
        {
            // The coroutine stays suspended until its continuation is resumed or cancelled; this
            // block itself resumes it only when the bounds have disappeared.
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = Request(localRect, continuation)
                val queue = scrollResponder.bringIntoViewRequests
                val currentBounds = localRect.invoke()
                if (currentBounds == null)
                {
                    continuation.resume(Unit)
                }
                else
                {
                    // The cancellation handler is registered only once the request is going into
                    // the queue, and it captures both the queue and this request.
                    continuation.invokeOnCancellation(TwoCaptureLambda(3, queue, request))
                    val vector = queue.requests
                    // Insert the request after the newest request whose bounds contain it
                    run insert@{
                        // Starts at the last index, size - 1. For an empty queue this is -1, so
                        // the loop is skipped and the request goes to position 0.
                        var index = IntProgression.fromClosedRange(0, vector.size - 1, 1).last
                        if (index >= 0)
                        {
                            while (true)
                            {
                                // Walks from newest to oldest, passing over requests whose
                                // provider currently returns null.
                                val otherBounds = (vector.items[index] as Request).boundsProvider.invoke()
                                if (otherBounds != null)
                                {
                                    val intersection = currentBounds.intersect(otherBounds)
                                    // When the new bounds lie fully inside another request's
                                    // bounds, for example (10,10,20,20) inside (0,0,100,100), the
                                    // intersection equals the new bounds and the request is placed
                                    // right after that one.
                                    if (intersection == currentBounds)
                                    {
                                        vector.add(index + 1, request)
                                        return@insert
                                    }
                                    if (intersection != otherBounds)
                                    {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        for (position in vector.size - 1..index)
                                        {
                                            (vector.items[index] as Request).continuation.cancel(cause)
                                        }
                                    }
                                }
                                // Reaching index 0 without finding a containing request falls
                                // through to inserting at the front.
                                if (index == 0)
                                {
                                    break
                                }
                                index--
                            }
                        }
                        vector.add(0, request)
                    }
                    // Only an idle responder is told to start; a running animation is left as it
                    // is.
                    if (!scrollResponder.isAnimating)
                    {
                        scrollResponder.startAnimation()
                    }
                }
            }
        }
    }
}
