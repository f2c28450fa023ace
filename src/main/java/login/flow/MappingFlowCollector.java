/*
 * Collector that takes each value it is given, builds a Delta around new RequestOptions, and emits
 * that to the wrapped collector. It runs as a two-state suspend machine tracked by a ContinuationB
 * frame. State 0 maps the value and emits it, state 1 resumes after a suspended emit, and any
 * other label throws.
 */
package login.flow;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.RequestOptions;
import app.disclosures2.AccountStatusMapper;
import app.dispatch11.RequestHolder;
import app.reflect2.ByteStreams;
import codec.RandomSource;
import app.reflect2.SlotStore;
import codec.StreamFormat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlowCollector implements FlowCollector {
    public final FlowCollector upstream;
    public final RequestHolder mapper;

    public MappingFlowCollector(FlowCollector upstream, RequestHolder mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ContinuationB continuation = null;
        // A frame is reused only when it is a ContinuationB whose label has the sign bit set.
        // Otherwise a new one wrapping completion is created, so fresh calls get their own frame.
        if (completion instanceof ContinuationB) {
            ContinuationB existing = (ContinuationB) completion;
            // a resumed call carries the flag bit in its label
            if ((existing.label & Integer.MIN_VALUE) != 0) {
                // Clearing the bit restores the real state number before the switch reads it; for
                // example, a label of MIN_VALUE + 1 becomes 1.
                existing.label -= Integer.MIN_VALUE;
                continuation = existing;
            }
        }
        if (continuation == null) {
            continuation = new ContinuationB(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0: {
                f3_2.q1(result);
                // The cast checks the input's type and fails with ClassCastException for any other
                // value.
                ConfirmTransferDataHolder input = (ConfirmTransferDataHolder) value;
                ((AccountStatusMapper) this.mapper.primary).getClass();
                int seed = SlotStore.getIntHashSeed();
                // The options text is built from a seed-derived key; the remaining arguments
                // false, null and 6 are passed as given.
                Delta mapped = new Delta(new RequestOptions(StreamFormat.decodeShiftedString("", (short) (~-18114 & seed | ~seed & ~0x46c1)), false, null, 6));
                // The label is set before emitting so that a resumption after suspension enters
                // case 1 rather than mapping again.
                continuation.label = 1;
                if (upstream.emit(mapped, continuation) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Checks the resumed result and finishes, since the emit was the last step.
                f3_2.q1(result);
                return Unit.INSTANCE;
            default: {
                // Any other label means the frame was resumed in a state this machine does not
                // have, so an IllegalStateException is thrown with a message built from seeded
                // keys.
                int seed = RandomSource.nextInt();
                throw new IllegalStateException(ByteStreams.decodeStringWithKey("", (short) (~-3647 & seed | ~seed & ~0xe3e), (short) (RandomSource.nextInt() ^ 0xffff9769)));
            }
        }
    }
}
