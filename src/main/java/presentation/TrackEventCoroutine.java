/*
 * Resumable flow body that writes a decoded key and a decoded value into the holder's key-value
 * store and then emits Unit. It mirrors ResolveFlagCoroutine: create binds a copy to the same
 * holder with the collector in value, invoke runs it from label 0, state 0 writes and emits, state
 * 1 finishes after resumption, and any other label throws IllegalStateException.
 */
package presentation;

import com.google.android.gms.internal.measurement.f3_2;

import kotlinx.coroutines.flow.FlowCollector;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeySource;
import cipher.LabelDecoder;
import cipher.OffsetSource;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import storage.KeyValueStore;

import kotlin.Unit;

public final class TrackEventCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Holder whose store receives the entry.
     */
    public final ServiceHolder $this_record;
    public Object value;
    /**
     * 0 before the write and emit, 1 after the emit; no other value is set here.
     */
    public int label;

    public TrackEventCoroutine(ServiceHolder serviceHolder, Continuation continuation) {
        super(2, continuation);
        this.$this_record = serviceHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackEventCoroutine trackEventCoroutine = new TrackEventCoroutine(this.$this_record, continuation);
        trackEventCoroutine.value = obj;
        return trackEventCoroutine;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((TrackEventCoroutine) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        if (state == 0) {
            f3_2.q1(obj);
            FlowCollector collector = (FlowCollector) this.value;
            KeyValueStore keyValueStore = this.$this_record.service;
            // The key is decoded with the offset XORed with a constant, cut to 16 bits.
            String key = LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0xffff9879));
            int offset = OffsetSource.value();
            // The two constants are the same value, so this step is the offset XOR it, cut to 16
            // bits.
            short step = (short) ((offset | 0xffffd275) & (~offset | ~-11659));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.codeOf(ch);
                // Sums step, index and code without using '+'.
                int sum = step;
                int addend = index;
                // With sum 5 and addend 3: 6 and carry 2, then 4 and carry 4, then 0 and carry 8,
                // then 8 and carry 0, so 5 + 3 = 8.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The same carry loop then adds the code, so each output code is step + index +
                // code.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.charOf(sum);
                index = (index & 1) + (index | 1);
            }
            // The write happens before the emit, so collectors only see Unit once the entry is in
            // the store.
            keyValueStore.put(key, new String(codes, 0, index));
            // Set before emit so that resumption lands in state 1 and does not write the entry
            // again.
            this.label = 1;
            if (collector.emit(unit, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                int seed = KeySource.value();
                short key = (short) ((seed | 0xffffa44d) & (~seed | ~-23475));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code drops by key XOR index, not by their sum as in other decoders
                    // here.
                    codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
            }
            f3_2.q1(obj);
        }
        return unit;
    }
}
