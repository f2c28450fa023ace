/*
 * A FlowCollector that maps each upstream item to a HandleHolder and emits it into the collector
 * it wraps, with index picking the mapping. Index 0 ignores its EmptyValue item and emits a holder
 * around a new MapValue. Index 1 resolves a TextValue's text through the FlagVariationResolver in
 * the resolver's target, and any other index resolves a plain String the same way. Each branch has
 * its own continuation class whose label high bit marks re-entry, so a resumed emit reuses the
 * saved state instead of starting over. RouteFlow creates one instance per collect.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.MapValue;
import app.data.mapping.MultiplexUseCase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RouteCollector implements FlowCollector {
    /**
     * Fixed when RouteFlow creates the collector, which passes 0, 1 or 2.
     */
    public final int index;
    /**
     * The collector that receives the mapped HandleHolder values.
     */
    public final FlowCollector upstream;
    /**
     * Its target must be a FlagVariationResolver on every branch, or the cast fails.
     */
    public final MultiplexUseCase resolver;

    public RouteCollector(FlowCollector upstream, MultiplexUseCase resolver, int i) {
        this.index = i;
        this.upstream = upstream;
        this.resolver = resolver;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = this.index;
        FlowCollector collector = this.upstream;
        MultiplexUseCase multiplexUseCase = this.resolver;
        // decode the obfuscated string
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffcbc7);
        int seed = SlotStore.getIntHashSeed();
        short s1 = (short) ((seed | 0xffffbe94) & (~seed | ~-16748));
        // Per character: s plus index i2 through the carry loop, plus the measured code, then plus
        // s1 through (a&b)+(a|b). For example, s=2, i2=1, measure 10 and s1=4 give 17.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            int i3 = s;
            int i4 = i2;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int sum = i3 + iMeasure;
            iArr[i2] = charCodecForCode.transform((sum & s1) + (sum | s1));
            i2++;
        }
        String message = new String(iArr, 0, i2);
        switch (i) {
            case 0: {
                FourthResumable fourthResumable;
                resume0:
                {
                    // reuse the continuation when it is being resumed
                    if (continuation instanceof FourthResumable) {
                        fourthResumable = (FourthResumable) continuation;
                        int flags = fourthResumable.state;
                        // -1 - x equals ~x, so this is flags & MIN_VALUE, which is non-zero only
                        // when the high bit of state is set. Subtracting MIN_VALUE clears that
                        // bit; for example, 0x80000001 becomes 1, the saved state.
                        if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                            fourthResumable.state = flags - Integer.MIN_VALUE;
                            break resume0;
                        }
                    }
                    // Any other continuation gets a fresh wrapper at state 0, so the call is
                    // handled as a new item.
                    fourthResumable = new FourthResumable(this, continuation);
                }
                Object result = fourthResumable.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = fourthResumable.state;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The item is cast but not used further; a non-EmptyValue item raises
                    // ClassCastException.
                    EmptyValue emptyValue = (EmptyValue) obj;
                    ((FlagVariationResolver) (Resolver) multiplexUseCase.target).getClass();
                    MapValue mapValue = new MapValue();
                    HandleHolder handleHolder = new HandleHolder(mapValue);
                    // State is set to 1 before emit, so a resume after suspension skips the emit.
                    fourthResumable.state = 1;
                    if (collector.emit(handleHolder, fourthResumable) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
            case 1: {
                RouteCollectorContinuation routeCollectorContinuation;
                resume1:
                {
                    if (continuation instanceof RouteCollectorContinuation) {
                        routeCollectorContinuation = (RouteCollectorContinuation) continuation;
                        int flags = routeCollectorContinuation.label;
                        // The same high-bit test written another way. With the bit clear, flags |
                        // 0x80000000 equals flags + MIN_VALUE and the difference is 0. With the
                        // bit set, the difference wraps to MIN_VALUE, which is non-zero.
                        if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                            routeCollectorContinuation.label = flags - Integer.MIN_VALUE;
                            break resume1;
                        }
                    }
                    routeCollectorContinuation = new RouteCollectorContinuation(this, continuation);
                }
                Object result = routeCollectorContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = routeCollectorContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // A resume arrives with a null item, which is safe only because this cast runs
                    // in the state-0 path alone.
                    TextValue textValue = (TextValue) obj;
                    Resolver target = (Resolver) multiplexUseCase.target;
                    String text = textValue.text;
                    // resolve null-checks the text before building the holder.
                    HandleHolder handleHolder = ((FlagVariationResolver) target).resolve(text);
                    routeCollectorContinuation.label = 1;
                    if (collector.emit(handleHolder, routeCollectorContinuation) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
            default: {
                StringCollectorContinuation stringCollectorContinuation;
                resume2:
                {
                    if (continuation instanceof StringCollectorContinuation) {
                        stringCollectorContinuation = (StringCollectorContinuation) continuation;
                        int flags = stringCollectorContinuation.label;
                        // Same bit test as the index-0 branch, applied to this branch's own
                        // continuation class.
                        if (-1 - (-1 - flags | -1 - Integer.MIN_VALUE) != 0) {
                            stringCollectorContinuation.label = flags - Integer.MIN_VALUE;
                            break resume2;
                        }
                    }
                    stringCollectorContinuation = new StringCollectorContinuation(this, continuation);
                }
                Object result = stringCollectorContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = stringCollectorContinuation.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(message);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    String str = (String) obj;
                    // The raw String item is passed straight to resolve, which applies its own
                    // null check.
                    HandleHolder handleHolder = ((FlagVariationResolver) (Resolver) multiplexUseCase.target).resolve(str);
                    stringCollectorContinuation.label = 1;
                    if (collector.emit(handleHolder, stringCollectorContinuation) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
        }
    }
}
