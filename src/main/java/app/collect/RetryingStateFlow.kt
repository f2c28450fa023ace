/*
 * Runs pending attempts in order, settling each one of kind 2 until one yields a result, and
 * stores that result, combined with the requestor's options, in an observable state that getValue
 * exposes. processAll always clears the active flag and passes onAck a snapshot of the final
 * state, together with a flag read from the coroutine context, even after an early return or an
 * exception. fetchWithTimeout runs one fetch with a 15000 ms limit and turns failures into null.
 */
package app.collect

import app.cards.ui.ComposeSlot
import app.cards.ui.InitialValueProvider
import app.cards.ui.ObservableState
import app.coroutines.ExceptionHandler
import app.coroutines.ExceptionHandlerKey
import app.dispatch3.BalanceHeader
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.i_2

class RetryingStateFlow(
    val pending: List<Attempt>,
    initial: Any,
    val requestor: RequestExecutor,
    val handler: SettleAction,
    val onAck: (StateSnapshot) -> Unit,
    val dispatcher: RetryDispatcher,
) : ComposeSlot {
    /**
     * Starts at the constructor's initial value; processAll overwrites it only when a settle call
     * returns non-null.
     */
    val state: ObservableState<Any> = i_2.B(initial, InitialValueProvider.DEFAULT)
    /**
     * Stays true until processAll ends; it is cleared in the finally block, so it also drops after
     * an exception.
     */
    var active = true

    suspend fun processAll() {
        try {
            for (index in pending.indices) {
                val flow = pending[index]
                // The cast throws ClassCastException for any attempt that is not a Request2;
                // attempts of any other kind are skipped.
                if (BalanceHeader.isKind((flow as Request2).kind, 2)) {
                    val r = handler.settle(flow, dispatcher, ProcessAllBlock(this, flow, null))
                    if (r != null) {
                        state.value = o0_2.w1(requestor.combiner, r, flow, requestor.firstOption, requestor.secondOption)
                        // Returning from inside try still runs the finally block, so onAck fires
                        // exactly once per call.
                        return
                    }
                    o0_2.D1()
                }
            }
        } finally {
            val cancelled = f3_2.J0(coroutineContext)
            active = false
            onAck(StateSnapshot(state.value, cancelled))
        }
    }

    suspend fun fetchWithTimeout(flow: Attempt): Any? {
        return try {
            f3_2.y1(15000L, FetchBlock(this, flow, null))
        } catch (e: CancellationException) {
            // Cancellation becomes null only when the context check is true; otherwise it is
            // rethrown so it keeps propagating.
            if (f3_2.J0(coroutineContext)) null else throw e
        } catch (e: Exception) {
            val exceptionHandler = coroutineContext[ExceptionHandlerKey.KEY] as ExceptionHandler?
            if (exceptionHandler != null) {
                val context = coroutineContext
                val seed = PcgRandom.getInt()
                val key = (((-9554).inv() and seed) or (seed.inv() and 0x2551.inv())).toShort()
                // Decodes the prefix of the reported error message.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    val width = codec.measure(code)
                    val shift = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + count
                    codes[count] = codec.transform((shift and width) + (shift or width))
                    // (a and b) + (a or b) equals a + b, so count rises by one per character and
                    // marks how much of codes is filled.
                    count = (count and 1) + (count or 1)
                }
                val prefix = String(codes, 0, count)
                val message = StringBuilder(prefix).append(flow).toString()
                exceptionHandler.handleException(context, IllegalStateException(message, e))
            }
            // Returns null for every non-cancellation failure, whether or not a handler was found.
            null
        }
    }

    override fun getValue(): Any = state.value
}
