/*
 * A FlowCollector that turns each incoming item into a StateHolder and emits it to the wrapped
 * collector, with mode choosing the input type. Mode 0 checks a ValueEvent and wraps its value in
 * a one-entry MapValue. Mode 1 maps TransactionDetailsBase markers to an empty map or null. Any
 * other mode turns a StringKeyBase into ResponseOptions text. emit is a hand-written suspend state
 * machine: each mode has its own continuation class whose label records whether the downstream
 * emit already ran, so a resumed call skips straight to completion.
 */
package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

import annotation.values.MapValue;
import annotation.values.ResponseOptions;
import app.payloads.StringPayload;
import app.util3.Objects2;
import kotlinx.coroutines.flow.FlowCollector;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class EventCollector implements FlowCollector {
    /**
     * Fixed at construction; it picks the switch branch in emit for every item.
     */
    public final int mode;
    /**
     * Receives each StateHolder built by emit; the result of its emit decides whether this call
     * suspends.
     */
    public final FlowCollector upstream;
    /**
     * emit casts it to TransactionDetailsPresenter, so any other type throws ClassCastException
     * there, and null throws NullPointerException.
     */
    public final ComponentHost transform;

    public EventCollector(FlowCollector upstream, ComponentHost transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object emit(Object value, fa0.e_2 completion) {
        // This is the default return value; it is replaced by COROUTINE_SUSPENDED when the
        // downstream emit suspends.
        Object unit = ba0.u_2.a;
        int mode = this.mode;
        FlowCollector upstream = this.upstream;
        // Builds str, the checkNotNull message for a null incoming item, by lowering each source
        // code point by 2 * s + i.
        int intHashSeed = SlotStore.getIntHashSeed();
        short s = (short) (~-31945 & intHashSeed | ~intHashSeed & ~0x7cc8);
        // The buffer is sized to the source length and filled one code point per character; i ends
        // as the count written.
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            iArr[i] = codec.transform(codec.measure(nextChar) - (s + s + i));
            // (i & 1) + (i | 1) equals i + 1, because a + b is (a & b) + (a | b): i = 3 gives 1 +
            // 3 = 4.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        ComponentHost transform = this.transform;
        // Builds str2, the IllegalStateException message used when a continuation holds a label
        // other than 0 or 1.
        int seed = RandomSource.nextInt2();
        short s2 = (short) ((seed | 0xffffe7b6) & (~seed | ~-6218));
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int i3 = codec2.measure(nextChar2);
            short s3 = ShortTable.table[i2 % ShortTable.table.length];
            int i4 = s2;
            int i5 = i2;
            // Carry-propagating addition
            while (i5 != 0) {
                // Adding i4 = 5 and i5 = 3 steps through the pairs 6/2, 4/4, 0/8 and 8/0, ending
                // with 8.
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            // Each code point is lowered by the table entry for this position XOR (s2 + i2).
            iArr2[i2] = codec2.transform(i3 - (s3 ^ i4));
            i2 = (i2 & 1) + (i2 | 1);
        }
        String str2 = new String(iArr2, 0, i2);
        // Every branch has the same shape: reuse or create its continuation, run the body on label
        // 0, finish on label 1, and reject any other label.
        switch (mode) {
            case 0: {
                // Reuse the continuation only when it carries the resume bit
                EmitContinuation emitContinuation;
                if (completion instanceof EmitContinuation && (((EmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                    emitContinuation = (EmitContinuation) completion;
                    // Clearing the bit restores the saved label, so this continuation counts as
                    // resumed again only after invokeSuspend sets the bit.
                    emitContinuation.label -= Integer.MIN_VALUE;
                } else {
                    // A new continuation starts at label 0 and wraps the caller's completion.
                    emitContinuation = new EmitContinuation(this, completion);
                }
                Object obj = emitContinuation.result;
                ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
                int label = emitContinuation.label;
                // Label 1 means the downstream emit already ran, so the stored result only goes
                // through f3_2.q1 before unit is returned.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(str2);
                    }
                    f3_2.q1(obj);
                } else {
                    f3_2.q1(obj);
                    ValueEvent event = (ValueEvent) value;
                    ((TransactionDetailsPresenter) transform).getClass();
                    // A null event fails here with message str, before anything is emitted.
                    Objects2.checkNotNull(event, str);
                    String str3 = event.value;
                    // Builds the one value an event may carry; every other value is rejected
                    // below.
                    int nextInt = RandomSource2.nextInt();
                    short s4 = (short) (~-27071 & nextInt | ~nextInt & ~0x69be);
                    int[] iArr3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int i7 = 0;
                    while (cursor3.hasNext()) {
                        int nextChar3 = cursor3.nextChar();
                        CharCodec codec4 = CharCodec.forCode(nextChar3);
                        iArr3[i7] = codec4.transform(codec4.measure(nextChar3) - (s4 + i7));
                        i7++;
                    }
                    // If the values differ, the exception message comes from passing prefix, the
                    // rejected value and a decoded suffix to j_2.i.
                    if (!Objects2.areEqual(str3, new String(iArr3, 0, i7))) {
                        int nextInt2 = MersenneRandom.nextInt();
                        String prefix = CheckUtils.decodeString("\n", (short) ((nextInt2 | 0xffffbcef) & (~nextInt2 | ~-17169)));
                        int seed2 = SeedSourceD.getSeed();
                        short s5 = (short) (~-3832 & seed2 | ~seed2 & ~0xef7);
                        int[] iArr4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int i8 = 0;
                        while (cursor4.hasNext()) {
                            int nextChar4 = cursor4.nextChar();
                            CharCodec codec5 = CharCodec.forCode(nextChar4);
                            iArr4[i8] = codec5.transform(codec5.measure(nextChar4) - (((~i8) & s5) | (i8 & (~s5))));
                            i8 = (i8 & 1) + (i8 | 1);
                        }
                        String message = com.launchdarkly.sdk.android.j_2.i(prefix, str3, new String(iArr4, 0, i8));
                        throw new IllegalArgumentException(message);
                    }
                    // Only a checked value reaches here; it is wrapped in a StringPayload and
                    // paired with a key decoded from two seed-derived shorts.
                    StringPayload payload = new StringPayload(str3);
                    int intHashSeed2 = SlotStore.getIntHashSeed();
                    int intHashSeed3 = SlotStore.getIntHashSeed();
                    String key = ByteCodec.decodeString("", (short) ((intHashSeed2 | 0xffffaa3d) & (~intHashSeed2 | ~-21955)),
                            (short) (~-30696 & intHashSeed3 | ~intHashSeed3 & ~0x77e7));
                    // The pair goes to g1, and the returned Map backs the MapValue inside the
                    // StateHolder.
                    Map map = com.launchdarkly.sdk.android.o0_2.g1(new ba0.h_2(key, payload));
                    MapValue mapValue = new MapValue(map);
                    StateHolder stateHolder = new StateHolder(mapValue);
                    // The label is set before the downstream call, so a resume after suspension
                    // lands in the label 1 branch and does not rebuild or resend the StateHolder.
                    emitContinuation.label = 1;
                    // Passing COROUTINE_SUSPENDED back makes the caller suspend; invokeSuspend
                    // later calls emit again with this continuation.
                    if (upstream.emit(stateHolder, emitContinuation) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
            case 1: {
                StepOneContinuation stepOneContinuation;
                if (completion instanceof StepOneContinuation && (((StepOneContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                    stepOneContinuation = (StepOneContinuation) completion;
                    stepOneContinuation.label -= Integer.MIN_VALUE;
                } else {
                    stepOneContinuation = new StepOneContinuation(this, completion);
                }
                Object obj3 = stepOneContinuation.result;
                ga0.a_2 coroutineSingletons2 = ga0.a_2.COROUTINE_SUSPENDED;
                int label2 = stepOneContinuation.label;
                if (label2 != 0) {
                    if (label2 != 1) {
                        throw new IllegalStateException(str2);
                    }
                    f3_2.q1(obj3);
                } else {
                    f3_2.q1(obj3);
                    // Mode 1 expects a TransactionDetailsBase, and the cast throws for any other
                    // type.
                    TransactionDetailsBase details = (TransactionDetailsBase) value;
                    ((TransactionDetailsPresenter) transform).getClass();
                    Objects2.checkNotNull(details, str);
                    StateHolder stateHolder;
                    // NoneMarker is matched by type and yields an empty MapValue. AnyMarker is
                    // matched by equality with INSTANCE and yields a StateHolder holding null. Any
                    // other subtype throws y_2 with argument 12.
                    if (details instanceof NoneMarker) {
                        MapValue mapValue = new MapValue();
                        stateHolder = new StateHolder(mapValue);
                    } else {
                        if (!Objects2.areEqual(details, AnyMarker.INSTANCE)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        stateHolder = new StateHolder(null);
                    }
                    // Same suspension handling as mode 0, with StepOneContinuation holding the
                    // state.
                    stepOneContinuation.label = 1;
                    if (upstream.emit(stateHolder, stepOneContinuation) == coroutineSingletons2) {
                        unit = coroutineSingletons2;
                    }
                }
                return unit;
            }
            // Reached for mode 2 and for any mode other than 0 and 1.
            default: {
                StepEightContinuation stepEightContinuation;
                if (completion instanceof StepEightContinuation && (((StepEightContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                    stepEightContinuation = (StepEightContinuation) completion;
                    stepEightContinuation.label -= Integer.MIN_VALUE;
                } else {
                    stepEightContinuation = new StepEightContinuation(this, completion);
                }
                Object obj5 = stepEightContinuation.result;
                ga0.a_2 coroutineSingletons3 = ga0.a_2.COROUTINE_SUSPENDED;
                int label3 = stepEightContinuation.label;
                if (label3 != 0) {
                    if (label3 != 1) {
                        throw new IllegalStateException(str2);
                    }
                    f3_2.q1(obj5);
                } else {
                    f3_2.q1(obj5);
                    // Expects a StringKeyBase; only ThreeStringKey and TwoStringKey are accepted
                    // below.
                    StringKeyBase stringKey = (StringKeyBase) value;
                    ((TransactionDetailsPresenter) transform).getClass();
                    Objects2.checkNotNull(stringKey, str);
                    boolean z = stringKey instanceof ThreeStringKey;
                    int nextInt3 = PcgRandom.getInt();
                    int nextInt4 = PcgRandom.getInt();
                    // decodeWith goes between namespace and the next field in both text layouts.
                    String decodeWith = SignatureUtils.decodeWith("", (short) (~-3833 & nextInt3 | ~nextInt3 & ~0xef8), (short) ((nextInt4 | 0xfffff3f5) & (~nextInt4 | ~-3083)));
                    int seed5 = SeedSourceD.getSeed();
                    short s12 = (short) (~-4063 & seed5 | ~seed5 & ~0xfde);
                    int seed6 = SeedSourceD.getSeed();
                    short s13 = (short) ((seed6 | 0xffffac32) & (~seed6 | ~-21454));
                    int[] iArr9 = new int["".length()];
                    CharCursor cursor9 = new CharCursor("");
                    int i21 = 0;
                    while (cursor9.hasNext()) {
                        int nextChar9 = cursor9.nextChar();
                        CharCodec codec10 = CharCodec.forCode(nextChar9);
                        int i22 = codec10.measure(nextChar9);
                        // i23 is s12 + i21, so each code point becomes measure + i23 - s13.
                        int i23 = (s12 & i21) + (s12 | i21);
                        iArr9[i21] = codec10.transform((i23 & i22) + (i23 | i22) - s13);
                        i21 = (i21 & 1) + (i21 | 1);
                    }
                    // str9 starts the text in both layouts.
                    String str9 = new String(iArr9, 0, i21);
                    StateHolder stateHolder;
                    if (z) {
                        ThreeStringKey threeStringKey = (ThreeStringKey) stringKey;
                        // Three-part layout: str9, namespace, decodeWith, category, a second
                        // decoded separator, then identifier.
                        StringBuilder sb = new StringBuilder(str9).append(threeStringKey.namespace).append(decodeWith).append(threeStringKey.category);
                        short seedInt = (short) (SeedProvider.getSeedInt() ^ 0x610f);
                        int seedInt2 = SeedProvider.getSeedInt();
                        short s14 = (short) ((seedInt2 | 0x2ac5) & (~seedInt2 | ~10949));
                        int[] iArr10 = new int["".length()];
                        CharCursor cursor10 = new CharCursor("");
                        int i26 = 0;
                        while (cursor10.hasNext()) {
                            int nextChar10 = cursor10.nextChar();
                            CharCodec codec11 = CharCodec.forCode(nextChar10);
                            int i27 = codec11.measure(nextChar10);
                            short s15 = ShortTable.table[i26 % ShortTable.table.length];
                            // i28 is 2 * seedInt + i26 * s14; its XOR with the table entry is
                            // added to the code point.
                            int i28 = (seedInt & seedInt) + (seedInt | seedInt) + i26 * s14;
                            int i29 = ~i28 & s15 | ~s15 & i28;
                            iArr10[i26] = codec11.transform((i29 & i27) + (i29 | i27));
                            i26 = (i26 & 1) + (i26 | 1);
                        }
                        String text = sb.append(new String(iArr10, 0, i26)).append(threeStringKey.identifier).toString();
                        // The text is the first ResponseOptions argument; the other three
                        // arguments are the same in both branches.
                        ResponseOptions responseOptions = new ResponseOptions(text, false, null, 6);
                        stateHolder = new StateHolder(responseOptions);
                    } else {
                        // A StringKeyBase of neither subtype throws y_2 with argument 12.
                        if (!(stringKey instanceof TwoStringKey)) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        TwoStringKey twoStringKey = (TwoStringKey) stringKey;
                        // Two-part layout: str9, namespace, decodeWith, identifier.
                        String text = new StringBuilder(str9).append(twoStringKey.namespace).append(decodeWith).append(twoStringKey.identifier).toString();
                        ResponseOptions responseOptions = new ResponseOptions(text, false, null, 6);
                        stateHolder = new StateHolder(responseOptions);
                    }
                    // Same suspension handling as the other modes, using StepEightContinuation.
                    stepEightContinuation.label = 1;
                    if (upstream.emit(stateHolder, stepEightContinuation) == coroutineSingletons3) {
                        unit = coroutineSingletons3;
                    }
                }
                return unit;
            }
        }
    }
}
