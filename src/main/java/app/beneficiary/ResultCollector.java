/*
 * Wraps a downstream FlowCollector and turns each upstream value into a new one before passing it
 * on, in one of two modes chosen by classId. In mode 0 an Option is mapped: SUBMITTED saves a
 * CacheKey into the session store and yields a FailureEventFactory holding a MapValue;
 * RESULT_CONSUMED yields one holding null; any other value throws. In every other mode each value
 * is replaced by MenuItemHolder(false). Each mode runs a small state machine on its own
 * continuation object so that emit can return after the downstream emit suspends and be entered
 * again when it resumes.
 */
package app.beneficiary;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

import app.analytics3.UseCase;
import app.cache3.CacheKey;
import app.holders.ValueHolder;
import app.listeners.ListenerHolder;
import app.payloads.BooleanPayload;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedStringDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.session3.SessionHolder;
import app.session3.SessionProvider;
import annotation.values.MapValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    /**
     * 0 selects the Option mapping and any other value selects the constant MenuItemHolder;
     * ResultFlow only ever passes 0 or 1.
     */
    public final int classId;
    public final FlowCollector $outer;
    /**
     * Read only in mode 0, to reach the session store.
     */
    public final UseCase $viewModel;

    public ResultCollector(FlowCollector outer, UseCase useCase, int classId) {
        this.classId = classId;
        this.$outer = outer;
        this.$viewModel = useCase;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int classId = this.classId;
        FlowCollector outer = this.$outer;
        UseCase useCase = this.$viewModel;
        // Decode the obfuscated literal.
        short key = (short) (RandomSource.seed() ^ 0xffffafc8);
        // The string built by this loop is used only as the message of the IllegalStateException
        // thrown for an unknown state.
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            int sum = key + key;
            int carry = key;
            // Bitwise addition: XOR adds without carries, AND shifted left holds the carries, and
            // the loop stops once no carry is left. With key 1, sum starts at 2 and carry at 1,
            // giving 3, so sum ends as three times key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the position, and the next loop then adds the character's decoded value by the
            // same carry method.
            int shifted = sum + index;
            while (decoded != 0) {
                int partial = shifted ^ decoded;
                decoded = (shifted & decoded) << 1;
                shifted = partial;
            }
            codes[index] = codec.encode(shifted);
            // Since a + b equals (a & b) + (a | b), this adds 1: index 2 gives 0 + 3 = 3, and
            // index 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // Uses only the first index code points, the entries this loop filled.
        String decodedString = new String(codes, 0, index);
        switch (classId) {
            case 0:
                {
                    RefreshContinuation refreshContinuation;
                    resolve: {
                        // A RefreshContinuation whose stateIndex has the sign bit set is being
                        // resumed, so it is reused; any other continuation is wrapped in a new
                        // RefreshContinuation.
                        if (continuation instanceof RefreshContinuation) {
                            refreshContinuation = (RefreshContinuation) continuation;
                            int stateIndex = refreshContinuation.stateIndex;
                            if ((stateIndex & 0x80000000) != 0) {
                                // Subtracting Integer.MIN_VALUE clears the sign bit: 0x80000001
                                // becomes 1, the state saved before the suspension.
                                refreshContinuation.stateIndex = stateIndex - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        refreshContinuation = new RefreshContinuation(this, continuation);
                    }
                    Object result = refreshContinuation.result;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = refreshContinuation.stateIndex;
                    // State 0 is a first entry and state 1 is a resumption after the downstream
                    // emit suspended; any other state throws.
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(decodedString);
                        }
                        // On resumption nothing is mapped or emitted again; the call simply
                        // returns Unit.
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        Option option = (Option) obj;
                        FailureEventFactory failureEventFactory;
                        // Intrinsics.areEqual compares with equals and accepts null without
                        // throwing.
                        if (Intrinsics.areEqual(option, ConfirmTransferDataHolder.SUBMITTED)) {
                            // useCase.second must be a ListenerHolder whose provider is a
                            // SessionProvider, or these casts throw ClassCastException.
                            SessionHolder sessionHolder = ((SessionProvider) (ValueHolder) ((ListenerHolder) useCase.second).provider).session;
                            // Decode the obfuscated literal.
                            int seed = RandomSource2.seed();
                            // The result has a 1 in each bit where seed and 0x7217 agree, the same
                            // as ~(seed ^ 0x7217), cut to 16 bits.
                            short key2 = (short) (~-29208 & seed | ~seed & ~0x7217);
                            int[] codes2 = new int[""
                                    .length()];
                            CharCursor cursor2 = new CharCursor("");
                            int position = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.of(ch);
                                int decoded = codec.decode(ch);
                                // Cycles through ShortTable.VALUES by position, so text longer
                                // than the table reuses its entries from the start.
                                short mask = ShortTable.VALUES[position % ShortTable.VALUES.length];
                                int offset = key2 + key2 + position;
                                // This form is offset XOR mask.
                                int mixed = ~offset & mask | ~mask & offset;
                                while (decoded != 0) {
                                    int partial = mixed ^ decoded;
                                    decoded = (mixed & decoded) << 1;
                                    mixed = partial;
                                }
                                codes2[position] = codec.encode(mixed);
                                position++;
                            }
                            String keyText = new String(codes2, 0, position);
                            CacheKey cacheKey = new CacheKey(keyText);
                            // The key is saved before the event is built, so it is stored even if
                            // the later downstream emit throws.
                            sessionHolder.store.save(cacheKey);
                            BooleanPayload payload = new BooleanPayload(true);
                            int seed2 = SeedSourceF.seed();
                            Map map = androidx.activity.b_2.u(KeyedStringDecoder.decode("",
                                    (short) ((seed2 | 0xffff988f) & (~seed2 | ~-26481)), (short) (SeedSourceF.seed() ^ 0xfffff6e0)),
                                    payload);
                            MapValue mapValue = new MapValue(map);
                            failureEventFactory = new FailureEventFactory(mapValue);
                        } else {
                            // Any Option other than SUBMITTED and RESULT_CONSUMED, including null,
                            // throws here and nothing is emitted.
                            if (!Intrinsics.areEqual(option, ConfirmTransferDataHolder.RESULT_CONSUMED)) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            failureEventFactory = new FailureEventFactory(null);
                        }
                        // Saved before the call so that, if the downstream emit suspends, the
                        // resumed entry takes the state 1 branch.
                        refreshContinuation.stateIndex = 1;
                        // If the downstream suspended, its COROUTINE_SUSPENDED marker is returned
                        // so the caller suspends too; otherwise Unit is returned.
                        if (outer.emit(failureEventFactory, refreshContinuation) == coroutineSingletons) {
                            unit = coroutineSingletons;
                        }
                    }
                    return unit;
                }
            default:
                {
                    ResultCollectorContinuation resultContinuation;
                    resolve: {
                        if (continuation instanceof ResultCollectorContinuation) {
                            resultContinuation = (ResultCollectorContinuation) continuation;
                            int label = resultContinuation.label;
                            // With the sign bit set, label | 0x80000000 equals label, so the
                            // result is MIN_VALUE, which is not zero, and the continuation is
                            // reused; without it, for label 1, the result is 1 + MIN_VALUE - (1 |
                            // MIN_VALUE), which is 0, so a new one is made.
                            if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
                                resultContinuation.label = label - Integer.MIN_VALUE;
                                break resolve;
                            }
                        }
                        resultContinuation = new ResultCollectorContinuation(this, continuation);
                    }
                    Object result = resultContinuation.result;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = resultContinuation.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(decodedString);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // The upstream value is ignored; every value becomes the same
                        // MenuItemHolder(false).
                        MenuItemHolder menuItemHolder = new MenuItemHolder(false);
                        resultContinuation.label = 1;
                        if (outer.emit(menuItemHolder, resultContinuation) == coroutineSingletons) {
                            unit = coroutineSingletons;
                        }
                    }
                    return unit;
                }
        }
    }
}
