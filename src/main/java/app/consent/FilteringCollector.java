/*
 * Maps each upstream sentinel to a Wrapper and forwards it downstream as a resumable two-state
 * coroutine. FilteringFlow creates one of these per collection. Its a method turns Unset.UNSET
 * into a Wrapper around ResponseOptions and Missing.MISSING into a Wrapper of null, then calls the
 * downstream collector with CollectContinuation as the saved state. Label 0 means a new value to
 * map and label 1 means the downstream call has resumed. The sign bit set by CollectContinuation
 * tells a that it is being re-entered.
 */
package app.consent;

import androidx.fragment.app.y_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state.Header;
import app.util3.Objects2;
import annotation.values.ResponseOptions;

public final class FilteringCollector implements kotlinx.coroutines.flow.h_2 {
    public final kotlinx.coroutines.flow.h_2 downstream;
    public final Header gate;

    public FilteringCollector(kotlinx.coroutines.flow.h_2 downstream, Header header) {
        this.downstream = downstream;
        this.gate = header;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        CollectContinuation collectContinuation;
        resume: {
            if (continuation instanceof CollectContinuation) {
                collectContinuation = (CollectContinuation) continuation;
                int label = collectContinuation.label;
                // (label + MIN) - (label | MIN) equals label & MIN, so this is true only when
                // CollectContinuation.invokeSuspend set the sign bit. Clearing the bit restores
                // the saved label, and the same object is reused.
                if ((label + Integer.MIN_VALUE) - (label | Integer.MIN_VALUE) != 0) {
                    collectContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other caller continuation gets its own state object, starting at label 0.
            collectContinuation = new CollectContinuation(this, continuation);
        }
        Object result = collectContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = collectContinuation.label;
        if (state != 0) {
            // This code only stores labels 0 and 1, so any other label ends in
            // IllegalStateException.
            if (state != 1) {
                int seed = PcgRandom.getInt();
                short key = (short) ((seed | 0xffff94d2) & (~seed | ~-27438));
                int seed2 = PcgRandom.getInt();
                short key2 = (short) ((seed2 | 0xffffb4f4) & (~seed2 | ~-19212));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharCodec codec = CharCodec.forCode(next);
                    int measure = codec.measure(next);
                    int offset = (key & index) + (key | index);
                    int shifted = (offset & measure) + (offset | measure);
                    codes[index] = codec.transform((shifted & key2) + (shifted | key2));
                    index = (index & 1) + (index | 1);
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            f3_2.q1(result);
        } else {
            f3_2.q1(result);
            // A value of another type fails this cast with ClassCastException.
            SentinelBase sentinelBase = (SentinelBase) obj;
            Objects2.checkNotNull(sentinelBase, NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffef25)));
            Wrapper wrapper;
            if (Objects2.areEqual(sentinelBase, Unset.UNSET)) {
                int seed = SeedSourceF.seed();
                String text = ProbeUtil.decodeString("", (short) ((seed | 0xffffb92e) & (~seed | ~-18130)));
                ResponseOptions responseOptions = new ResponseOptions(text, false, null, 6);
                wrapper = new Wrapper(responseOptions);
            } else {
                // Values other than the two sentinels end in y_2(12).
                if (!Objects2.areEqual(sentinelBase, Missing.MISSING)) {
                    throw new y_2(12);
                }
                wrapper = new Wrapper(null);
            }
            // Set before the downstream call so that a resumption lands in the label-1 branch
            // instead of mapping the value again.
            collectContinuation.label = 1;
            if (this.downstream.a(wrapper, collectContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
