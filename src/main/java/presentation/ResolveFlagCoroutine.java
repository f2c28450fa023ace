/*
 * Resumable flow body that reads one entry from the holder's key-value store and emits whether it
 * equals a decoded value. create makes a fresh copy bound to the same holder and keeps the
 * collector in value, invoke runs that copy from label 0, and invokeSuspend steps a label machine:
 * state 0 reads, compares and emits, state 1 finishes after resumption, and any other label throws
 * IllegalStateException.
 */
package presentation;

import com.google.android.gms.internal.measurement.f3_2;

import kotlinx.coroutines.flow.FlowCollector;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeyDecoder;
import cipher.SeedSource;
import cipher.ShiftSource;
import cipher.ValueDecoder;
import cipher.XorSource;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import runtime.Checks;

import storage.KeyValueStore;

import kotlin.Unit;

public final class ResolveFlagCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Holder whose store supplies the entry that is checked.
     */
    public final ServiceHolder $this_inferFlag;
    /**
     * The FlowCollector that create stores; it is read back as the collector in state 0.
     */
    public Object value;
    /**
     * Resume point: 0 before the emit, 1 once emit has been requested.
     */
    public int label;

    public ResolveFlagCoroutine(ServiceHolder serviceHolder, Continuation continuation) {
        super(2, continuation);
        this.$this_inferFlag = serviceHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResolveFlagCoroutine resolveFlagCoroutine = new ResolveFlagCoroutine(this.$this_inferFlag, continuation);
        resolveFlagCoroutine.value = obj;
        return resolveFlagCoroutine;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Each call builds a new instance, so concurrent collections never share label or value.
        return ((ResolveFlagCoroutine) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            f3_2.q1(obj);
            FlowCollector collector = (FlowCollector) this.value;
            KeyValueStore keyValueStore = this.$this_inferFlag.service;
            int shift = ShiftSource.value();
            // Both key parts come from ShiftSource; the first is the bitwise XNOR of the shift and
            // 0x7bd5, since ~-31702 equals that constant.
            Object stored = keyValueStore.get(KeyDecoder.decode("",
                    (short) (~-31702 & shift | ~shift & ~0x7bd5), (short) (ShiftSource.value() ^ 0xffff9229)));
            int seed = SeedSource.value();
            int seed1 = SeedSource.value();
            // Checks.areEqual yields a boolean, boxed here so emit receives a Boolean.
            Boolean flag = Checks.areEqual(stored,
                    ValueDecoder.decode("", (short) (~-29544 & seed | ~seed & ~0x7367),
                    (short) (~-24484 & seed1 | ~seed1 & ~0x5fa3)));
            // Set before emit so that, when emit suspends and later resumes this object,
            // invokeSuspend takes the state-1 branch instead of reading again.
            this.label = 1;
            if (collector.emit(flag, this) == coroutineSingletons) {
                // COROUTINE_SUSPENDED is passed up to show that the emit has not completed yet.
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                short key = (short) (XorSource.value() ^ 0xffffc747);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.codeOf(ch);
                    int doubled = (key & key) + (key | key);
                    int offset = (doubled & index) + (doubled | index);
                    // The code rises by 2 * key + index; key 2, index 1 and code 100 give 105.
                    codes[index] = codec.charOf((offset & code) + (offset | code));
                    // Adds one to the index without using '+'.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
            }
            // The result of resuming after emit goes through f3_2.q1 before Unit is returned.
            f3_2.q1(obj);
        }
        return Unit.INSTANCE;
    }
}
