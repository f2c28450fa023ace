/*
 * Turns incoming message maps into key events posted on the environment's event hub, and runs a
 * suspending request that calls block, merges its result into a payload, publishes it with count
 * and then runs a TimeoutBlock bounded by delayMs. onMessage reads the map's kind entry and
 * compares it with three strings built at run time: the first posts KeyWithExtras, the second
 * KeyWithParams or MapPayload, the third KeyPayload, and any other kind posts nothing. request is
 * a resumable state machine whose progress lives in a SubmitContinuation: label 1 after block
 * suspends, label 2 after the timeout step. The keys and check messages throughout are built by
 * per-character loops from seeded keys.
 */
package app.flow22;

import app.collections.MapBuilder;
import app.compose.screens.StringTables;
import app.compose.util.PayloadCodec;
import app.compose.util.TimeoutCoroutine;
import app.core.Pair2;
import kotlin.Unit;
import app.function.Function1;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NameCipher;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringCipher;
import app.reflect2.TaskCompletion;
import app.reflect2.TextCipher;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import outcome.KeyPayload;
import outcome.KeyWithExtras;
import outcome.KeyWithParams;
import outcome.MapPayload;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestDispatcher extends FirebaseMessage {
    /**
     * Called by request with the SubmitContinuation; a non-null result must be a Map and is added
     * to the payload.
     */
    public final Function1 block;
    /**
     * Handed to publish together with the payload.
     */
    public final int count;
    /**
     * Must be positive by the time request reaches its timeout step; zero or less throws
     * PayloadCodec, after the payload has already been published.
     */
    public final long delayMs;

    public RequestDispatcher(ConfirmTransferDataHolder confirmTransferDataHolder, Environment environment, long delayMs, Function1 block, int count) {
        super(confirmTransferDataHolder, environment);
        // Builds the message for block's argument check one character at a time; index ends equal
        // to the number of characters produced.
        int seed = SeedProvider.getSeedInt();
        short key = (short) ((seed | 0x4ac) & (~seed | ~1196));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int doubledKey = key + key;
            // (d & i) + (d | i) equals d + i, so the shift is twice the key plus the position; for
            // key 3 at index 2 that is 6 + 2 = 8.
            int shift = (doubledKey & index) + (doubledKey | index);
            // (t | s) & (~t | ~s) equals t ^ s, so each code is the table entry XOR the shift,
            // plus the measured value, mapped back through the codec.
            codes[index] = codec.transform(((tableValue | shift) & (~tableValue | ~shift)) + measured);
            index++;
        }
        Objects2.checkParameter(block, new String(codes, 0, index));
        // The two keys below feed TaskCompletion.decode, whose result is the message for the count
        // check.
        short randomKey = (short) (MersenneRandom.nextInt() ^ 0xffff81ae);
        int random = MersenneRandom.nextInt();
        StringTables.requireNonNullArg(count, TaskCompletion.decode("", randomKey, (short) (~-21127 & random | ~random & ~0x5286)));
        // Fields are set only after both argument checks pass.
        this.delayMs = delayMs;
        this.block = block;
        this.count = count;
    }

    @Override
    public final void onMessage(Map map) {
        Objects2.checkParameter(map, NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x4dd8)));
        // kind is read under a run-time key and may be null when the entry is absent.
        Object kind = map.get(ProbeUtil.decodeString("", (short) (SeedSourceF.nextSeedInt() ^ 0xffffd8c8)));
        int seed = SeedSourceF.nextSeedInt();
        short key = (short) ((seed | 0xffffc1ae) & (~seed | ~-15954));
        short offset = (short) (SeedSourceF.nextSeedInt() ^ 0xffffc70f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code is the measured value minus (key + index), plus offset.
            codes[index] = codec.transform(codec.measure(code) - (key + index) + offset);
            int carry = 1;
            // Adds 1 to index with XOR and carry instead of +; for index 3: sum 2 carry 2, then
            // sum 0 carry 4, then sum 4 carry 0, leaving 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Decides the first branch; the other two kinds are only built and compared when this is
        // false.
        boolean isExtrasKind = Objects2.areEqual(kind, new String(codes, 0, index));
        int firstSeed = SeedSourceF.nextSeedInt();
        int secondSeed = SeedSourceF.nextSeedInt();
        // castMessage, paramsKey and valueKey are built once here and shared by all three
        // branches.
        String castMessage = ByteOps.decodeChars("",
                (short) (~-27944 & firstSeed | ~firstSeed & ~0x6d27), (short) (~-24052 & secondSeed | ~secondSeed & ~0x5df3));
        short paramsKeyShift = (short) (SeedSourceF.nextSeedInt() ^ 0xffffd310);
        int paramsSeed = SeedSourceF.nextSeedInt();
        String paramsKey = AppBootstrap.decodeShiftedString("", paramsKeyShift, (short) ((paramsSeed | 0xffffc5c3) & (~paramsSeed | ~-14909)));
        int valueSeed = SeedSourceF.nextSeedInt();
        String valueKey = NameCipher.decode("", (short) ((valueSeed | 0xffffe006) & (~valueSeed | ~-8186)));
        Environment environment = this.env;
        // Extras kind: value and params must both be non-null; value is then cast to String and
        // params to Map, so a present but wrongly typed entry throws ClassCastException.
        if (isExtrasKind) {
            Object value = map.get(valueKey);
            Objects2.checkNotNull(value, castMessage);
            String name = (String) value;
            Object params = map.get(paramsKey);
            int firstRandom = RandomSource2.nextInt();
            short first = (short) (~-29606 & firstRandom | ~firstRandom & ~0x73a5);
            int secondRandom = RandomSource2.nextInt();
            short second = (short) ((secondRandom | 0xfffff494) & (~secondRandom | ~-2924));
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // (f & m) + (f | m) equals f + m, so each code is measured minus first, minus the
                // index, minus second.
                messageCodes[messageIndex] = codec.transform(codec.measure(code) - ((first & messageIndex) + (first | messageIndex)) - second);
                // (m & 1) + (m | 1) equals m + 1, so messageIndex advances by one per character.
                messageIndex = (messageIndex & 1) + (messageIndex | 1);
            }
            Objects2.checkNotNull(params, new String(messageCodes, 0, messageIndex));
            Map extras = (Map) params;
            environment.hub.events.post(new KeyWithExtras(name, extras));
        } else {
            int random = MersenneRandom.nextInt();
            // Second kind: a String value posts KeyWithParams with the params map; a missing or
            // non-String value posts MapPayload with params alone.
            if (Objects2.areEqual(kind, TextCipher.decode("", (short) ((random | 0xffff9fa0) & (~random | ~-24672))))) {
                Object value = map.get(valueKey);
                if (value instanceof String) {
                    String name = (String) value;
                    // params is cast without a null check, so an absent entry reaches the event as
                    // null.
                    Map params = (Map) map.get(paramsKey);
                    Objects2.checkParameter(name, valueKey);
                    environment.hub.events.post(new KeyWithParams(name, params));
                } else {
                    Map params = (Map) map.get(paramsKey);
                    environment.hub.events.post(new MapPayload(params));
                }
            } else {
                int slotSeed = SlotStore.getIntHashSeed();
                short slotKey = (short) (~-15334 & slotSeed | ~slotSeed & ~0x3be5);
                int[] kindCodes = new int["".length()];
                CharCursor kindCursor = new CharCursor("");
                int kindIndex = 0;
                while (kindCursor.hasNext()) {
                    int code = kindCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    // (~i & k | ~k & i) equals i ^ k, which is subtracted from each measured
                    // value.
                    kindCodes[kindIndex] = codec.transform(codec.measure(code) - (~kindIndex & slotKey | ~slotKey & kindIndex));
                    kindIndex = (kindIndex & 1) + (kindIndex | 1);
                }
                // Third kind: the value must be non-null and is cast to String; a kind matching
                // none of the three strings posts no event.
                if (Objects2.areEqual(kind, new String(kindCodes, 0, kindIndex))) {
                    Object value = map.get(valueKey);
                    Objects2.checkNotNull(value, castMessage);
                    String name = (String) value;
                    environment.hub.events.post(new KeyPayload(name));
                }
            }
        }
    }

    /**
     * Label 0 builds the payload and calls block, label 1 resumes with block's result, label 2
     * returns Unit after the timeout step, and any other label throws IllegalStateException.
     */
    public final Object request(Continuation continuation) {
        SubmitContinuation submitContinuation;
        // Reuses the caller's continuation when it is already this call's state machine.
        reuse: {
            if (continuation instanceof SubmitContinuation) {
                submitContinuation = (SubmitContinuation) continuation;
                int flags = submitContinuation.label;
                // flags + MIN_VALUE - (flags | MIN_VALUE) is nonzero only when the top bit is set:
                // flags 1 gives (MIN+1) - (MIN+1) = 0, while flags 0x80000001 wraps to 1 -
                // 0x80000001 = MIN_VALUE.
                if (flags + Integer.MIN_VALUE - (flags | 0x80000000) != 0) {
                    // Clears the top bit to restore the plain label; an unmarked continuation
                    // belongs to the caller and gets wrapped in a new SubmitContinuation instead.
                    submitContinuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            submitContinuation = new SubmitContinuation(this, continuation);
        }
        Object result = submitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = submitContinuation.label;
        LinkedHashMap payload;
        RequestDispatcher requestDispatcher;
        if (label != 0) {
            if (label != 1) {
                // Label 2 is reached on resumption after the timeout step and only returns Unit.
                if (label == 2) {
                    f3_2.q1(result);
                    return Unit.INSTANCE;
                }
                // A label other than 0, 1 or 2 throws IllegalStateException with a message built
                // at run time.
                int seed = SeedSourceF.nextSeedInt();
                short key = (short) (~-9236 & seed | ~seed & ~0x2413);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int measured = codec.measure(code);
                    int mask = ~index & key | ~key & index;
                    codes[index] = codec.transform((mask & measured) + (mask | measured));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            // Label 1: block suspended earlier, so the payload and owner saved before the call are
            // restored here.
            payload = submitContinuation.map;
            requestDispatcher = submitContinuation.owner;
            f3_2.q1(result);
        } else {
            f3_2.q1(result);
            // Label 0: the payload starts as a LinkedHashMap holding one pair whose key and value
            // are both built at run time.
            Pair2[] pairs = new Pair2[1];
            int firstSeed = SlotStore.getIntHashSeed();
            String first = AppBootstrap.decodeString("", (short) (~-4139 & firstSeed | ~firstSeed & ~0x102a));
            int secondSeed = SlotStore.getIntHashSeed();
            String second = StringCipher.decode("", (short) ((secondSeed | 0xffffa940) & (~secondSeed | ~-22208)));
            pairs[0] = new Pair2(first, second);
            int capacity = o0_2.f1(1);
            payload = new LinkedHashMap<>(capacity);
            MapBuilder.putPairs(payload, pairs);
            // owner, map and label 1 are saved before block runs so that a suspension resumes at
            // label 1 with the same payload.
            submitContinuation.owner = this;
            submitContinuation.map = payload;
            submitContinuation.label = 1;
            result = this.block.invoke(submitContinuation);
            if (result == suspended) {
                return suspended;
            }
            requestDispatcher = this;
        }
        // The result must be a Map or null; null leaves the payload with only its starting pair.
        Map response = (Map) result;
        if (response != null) {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x32b0);
            int seed = SeedProvider.getSeedInt();
            short step = (short) (~10068 & seed | ~seed & 0x2754);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Each code is the measured value minus (index * step XOR key).
                codes[index] = codec.transform(codec.measure(code) - (index * step ^ key));
                index++;
            }
            payload.put(new String(codes, 0, index), response);
        }
        // Publishing precedes the delay check, so a non-positive delayMs still publishes once
        // before throwing.
        requestDispatcher.publish(payload, requestDispatcher.count);
        TimeoutBlock timeoutBlock = new TimeoutBlock(requestDispatcher, null);
        // owner and map are cleared and label set to 2 before the timeout step, so a resume takes
        // the label 2 exit without keeping the payload.
        submitContinuation.owner = null;
        submitContinuation.map = null;
        submitContinuation.label = 2;
        long delayMs = requestDispatcher.delayMs;
        // A delay of zero or less throws PayloadCodec instead of running the timeout block.
        if (delayMs <= 0L) {
            int baseSeed = RandomSource.nextInt();
            short base = (short) ((baseSeed | 0xfffffdca) & (~baseSeed | ~-566));
            int stepSeed = RandomSource.nextInt();
            short step = (short) ((stepSeed | 0xffff9124) & (~stepSeed | ~-28380));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int measured = codec.measure(code);
                short tableValue = ShortTable.table[index % ShortTable.table.length];
                int shift = index * step;
                int carry = base;
                // Adds base to index * step with XOR and carry; for shift 6 and base 3: sum 5
                // carry 4, then sum 1 carry 8, then sum 9 carry 0, giving 9.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Each code is the measured value minus (table entry XOR shifted base).
                codes[index] = codec.transform(measured - (tableValue ^ shift));
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            throw new PayloadCodec(new String(codes, 0, index), null);
        }
        // Runs the timeout block, bounded by delayMs.
        if (f3_2.n1(new TimeoutCoroutine(delayMs, submitContinuation), timeoutBlock) == suspended) {
            // A suspended timeout step returns here, and the next resume takes the label 2 exit.
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
