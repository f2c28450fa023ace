/*
 * Flow collector that turns each upstream item into an EventResult and forwards it to a downstream
 * collector, passing on any suspension. The mode fixed at construction picks the mapping: mode 0
 * casts the item to ValueBase and maps it through the Config, which must be a ConfigImpl; every
 * other mode expects a NamedState with one accepted key and builds an Event with two string
 * parameters. Each branch runs a hand-written state machine on its own continuation type, where
 * label 0 means map and emit, and label 1 means resume after the downstream emit.
 */
package app.flow;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceA;
import app.reflect2.SeedSourceB;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotCodec;
import app.reflect2.StringPooling;
import collections.Maps;
import core.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import events.Event;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import objects.TypeCheck;
import params.StringParam;

public final class MappingCollector implements FlowCollector {

    /**
     * Selects the branch in emit: 0 uses the Config mapping, and every other value uses the
     * NamedState-to-Event mapping.
     */
    public final int mode;

    /**
     * Receives each EventResult; when its emit suspends, that suspension is returned from this
     * collector's emit.
     */
    public final FlowCollector downstream;

    /**
     * Used only by mode 0, where it is cast to ConfigImpl, so any other Config implementation
     * fails there with ClassCastException.
     */
    public final Config config;

    public MappingCollector(FlowCollector downstream, Config config, int mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.config = config;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Stays Unit when the downstream completes without suspending, and is replaced by
        // COROUTINE_SUSPENDED otherwise.
        Object outcome = Unit.INSTANCE;
        int seed = SeedSourceA.nextSeed();
        short base = (short) (~-26440 & seed | ~seed & ~0x6747);
        short shift = (short) (SeedSourceA.nextSeed() ^ 0xffffa7b1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) + shift);
            index++;
        }
        // The message for the IllegalStateException raised on a label other than 0 or 1; it is
        // built before the switch so both branches share it.
        String stateError = new String(codes, 0, index);
        switch (this.mode) {
            case 0: {
                SourceFlowContinuation cont = null;
                // Reuse the caller's continuation when it is being resumed
                if (continuation instanceof SourceFlowContinuation) {
                    SourceFlowContinuation pending = (SourceFlowContinuation) continuation;
                    // A continuation is reused only when its sign bit is set, and subtracting the
                    // bit gives back its saved label. A continuation without the bit is wrapped in
                    // a fresh SourceFlowContinuation instead, which starts at label 0.
                    if ((pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        cont = pending;
                    }
                }
                if (cont == null) {
                    cont = new SourceFlowContinuation(this, continuation);
                }
                Object result = cont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = cont.label;
                // Label 1 means an earlier downstream emit suspended and has now resumed, so only
                // the f3_2.q1 call on the result remains before returning Unit. Any other non-zero
                // label is a state this machine never sets.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    ValueBase state = (ValueBase) value;
                    // Mode 0 requires a ValueBase item and a ConfigImpl config; either wrong type
                    // throws ClassCastException before anything is emitted.
                    EventResult mapped = ((ConfigImpl) this.config).map(state);
                    // The label is set to 1 before emitting so that, if the downstream suspends,
                    // resumption takes the label-1 path and does not map and emit the same item
                    // again.
                    cont.label = 1;
                    // Only COROUTINE_SUSPENDED is passed up; every other return value from the
                    // downstream is reported as Unit.
                    if (this.downstream.emit(mapped, cont) == suspended) {
                        outcome = suspended;
                    }
                }
                return outcome;
            }
            default: {
                RetryContinuation cont = null;
                // Reuse the caller's continuation when it is being resumed
                if (continuation instanceof RetryContinuation) {
                    RetryContinuation pending = (RetryContinuation) continuation;
                    if ((pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        cont = pending;
                    }
                }
                if (cont == null) {
                    cont = new RetryContinuation(this, continuation);
                }
                Object result = cont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = cont.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // This branch requires a NamedState: any other type fails the cast with
                    // ClassCastException, and a null item passes the cast but fails the
                    // checkNotNull below.
                    NamedState state = (NamedState) value;
                    short checkKey = (short) (SeedSourceD.nextSeed() ^ 0xffffd0cc);
                    int checkSeed = SeedSourceD.nextSeed();
                    TypeCheck.checkNotNull(state, StringPooling.decodeSlot("", checkKey, (short) (~-4820 & checkSeed | ~checkSeed & ~0x12d3)));
                    String key = state.key;
                    int seedA = RandomSource.nextInt2();
                    short keyBase = (short) ((seedA | 0xfffff461) & (~seedA | ~-2975));
                    int seedB = RandomSource.nextInt2();
                    short keyStep = (short) (~-12655 & seedB | ~seedB & ~0x316e);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyIndex = 0;
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The mask cycles through ShortTable by position: with a table of length
                        // n, position n uses entry 0 again.
                        short mask = ShortTable.table[keyIndex % ShortTable.table.length];
                        // The offset is (2 * keyBase + position * keyStep) XOR mask; at position 0
                        // it reduces to (2 * keyBase) XOR mask.
                        int mixed = (keyBase + keyBase + keyIndex * keyStep) ^ mask;
                        keyCodes[keyIndex] = codec.fromIndex(mixed + codec.toIndex(codePoint));
                        keyIndex++;
                    }
                    // Only one key is accepted here. Any other key throws IllegalArgumentException
                    // with a message built from that key, and nothing is emitted.
                    if (!TypeCheck.areEqual(key, new String(keyCodes, 0, keyIndex))) {
                        int errorSeed = SeedSourceF.nextSeed();
                        String error = com.launchdarkly.sdk.android.j_2.h(key,
                                NetProbe.decodeMasked("",
                                (short) ((errorSeed | 0xffffdb50) & (~errorSeed | ~-9392))));
                        throw new IllegalArgumentException(error);
                    }
                    int valueSeed = MersenneRandom.nextInt();
                    short valueKey = (short) (~-2706 & valueSeed | ~valueSeed & ~0xa91);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueIndex = 0;
                    while (valueCursor.hasNext()) {
                        int codePoint = valueCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        valueCodes[valueIndex] = codec.fromIndex(codec.toIndex(codePoint) - (valueKey + valueIndex));
                        valueIndex++;
                    }
                    // Both parameters share this one value, each in its own StringParam.
                    String paramValue = new String(valueCodes, 0, valueIndex);
                    StringParam firstParam = new StringParam(paramValue);
                    int firstSeed = SeedSourceB.nextSeed();
                    int secondSeed = SeedSourceB.nextSeed();
                    String firstName = ByteCodec.decryptString("", (short) ((firstSeed | 0x3b4d) & (~firstSeed | ~15181)),
                            (short) (~2504 & secondSeed | ~secondSeed & 0x9c8));
                    Pair firstPair = new Pair(firstName, firstParam);
                    StringParam secondParam = new StringParam(paramValue);
                    short nameKey = (short) (SeedSourceA.nextSeed() ^ 0xffffe57e);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The name shift grows by one per position on top of three times nameKey;
                        // at position 0 it is 3 * nameKey.
                        nameCodes[nameIndex] = codec.fromIndex(codec.toIndex(codePoint) - (nameKey + nameKey + nameKey + nameIndex));
                        nameIndex++;
                    }
                    Pair[] pairs = new Pair[2];
                    pairs[0] = firstPair;
                    String secondName = new String(nameCodes, 0, nameIndex);
                    pairs[1] = new Pair(secondName, secondParam);
                    Map params = Maps.mapOf(pairs);
                    String eventName = SlotCodec.decodeToString("", (short) (SeedSourceD.nextSeed() ^ 0xffffe7a9));
                    // The event gets the derived name, false, the two-entry parameter map and 2,
                    // and is wrapped in an EventResult for the downstream.
                    Event event = new Event(eventName, false, params, 2);
                    EventResult mapped = new EventResult(event);
                    // Set before emitting for the same reason as in mode 0: a resumed call must
                    // not build and send the event twice.
                    cont.label = 1;
                    if (this.downstream.emit(mapped, cont) == suspended) {
                        outcome = suspended;
                    }
                }
                return outcome;
            }
        }
    }
}
