/*
 * Serializes a Reference2 and refuses to deserialize one. write checks writer, context and the
 * reference through Objects2.requireNonNull with unmasked messages, then writes label/value pairs
 * in order. First and second go through Defaults.VALUE_CODEC, extra is written only when it is a
 * ConstantValue, and the mode and statusKind codes follow as plain values. Labels come from
 * decoder helpers or from inline loops that shift each character by a seed-derived key and its
 * index. read unmasks three texts and throws the error Errors.createReadError builds from them.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.core.ValueCodec;
import app.errors.Errors;
import json.JsonReader;
import json.JsonWriter;
import app.model27.Reference2;
import app.model27.ReferenceMode;
import app.model27.StatusKind;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.HashSeed;
import app.reflect2.KeySeed;
import app.reflect2.LabelDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SlotStore;
import app.reflect2.StringMask;
import app.util3.Objects2;

// Embedded strings are stored masked and unmasked character by character at runtime.
public final class ResponseCodec implements Codec {

    /**
     * No instance fields exist, so the single instance holds no state between calls.
     */
    public static final ResponseCodec INSTANCE = new ResponseCodec();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // Non-Reference2 values fail this cast with ClassCastException before anything reaches the
        // writer.
        Reference2 ref = (Reference2) value;
        // The decode key is the low 16 bits of seed ^ 0xffff8ec7.
        Objects2.requireNonNull(writer, AppBootstrap.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8ec7)));
        int contextSeed = SlotStore.getIntHashSeed();
        // Both the key and the step use (s | C) & (~s | ~C) = s ^ C, since -7533 is 0xffffe293 and
        // -4772 is 0xffffed5c.
        short contextKey = (short) ((contextSeed | 0xffffe293) & (~contextSeed | ~-7533));
        int contextStepSeed = SlotStore.getIntHashSeed();
        short contextStep = (short) ((contextStepSeed | 0xffffed5c) & (~contextStepSeed | ~-4772));
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character loses key + index + step; with key 2, index 3 and step 1, that
            // removes 6.
            contextChars[contextLength] = codec.fromValue(codec.toValue(codePoint) - (contextKey + contextLength) - contextStep);
            contextLength++;
        }
        Objects2.requireNonNull(context, new String(contextChars, 0, contextLength));
        int valueSeed = RandomSource2.nextInt();
        // valueText is reused as the message for the mode and statusKind checks, so it is decoded
        // only once.
        String valueText = CheckUtils.decode("", (short) ((valueSeed | 0xffff957f) & (~valueSeed | ~-27265)));
        Objects2.requireNonNull(ref, valueText);
        short firstKey = (short) (HashSeed.get() ^ 0xffffa082);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // ~i & k | ~k & i is i ^ k, so each character loses index XOR key; with index 3 and
            // key 5, that removes 6.
            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (~firstLength & firstKey | ~firstKey & firstLength));
            // (n & 1) + (n | 1) equals n + 1.
            firstLength = (firstLength & 1) + (firstLength | 1);
        }
        writer.stringValue(new String(firstChars, 0, firstLength));
        ValueCodec valueCodec = Defaults.VALUE_CODEC;
        valueCodec.write(writer, context, ref.first);
        int secondSeed = SaltSource.get();
        // The key is seed ^ 0x47dd, since 18397 is 0x47dd.
        writer.stringValue(StringMask.decode("", (short) ((secondSeed | 0x47dd) & (~secondSeed | ~18397))));
        valueCodec.write(writer, context, ref.second);
        com.launchdarkly.sdk.android.o0_2 extra = ref.extra;
        // A null or non-ConstantValue extra skips both its label and its value, so the output goes
        // straight from second to the mode label.
        if (extra instanceof ConstantValue) {
            int extraSeed = KeySeed.get();
            // ~-26590 is 0x67dd, so the key is seed ^ -26590, and each character then gains key +
            // index.
            short extraKey = (short) (~-26590 & extraSeed | ~extraSeed & ~0x67dd);
            int[] extraChars = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while (extraCursor.hasNext()) {
                int codePoint = extraCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                extraChars[extraLength] = codec.fromValue(extraKey + extraLength + codec.toValue(codePoint));
                extraLength++;
            }
            writer.stringValue(new String(extraChars, 0, extraLength));
            // Unlike the other fields, extra is written through Defaults.ELEMENT_CODEC wrapped by
            // Defaults.wrap.
            Defaults.wrap(Defaults.ELEMENT_CODEC).write(writer, context, (ConstantValue) extra);
        }
        int modeSeed = SlotStore.getIntHashSeed();
        // The mode label's key is seed ^ -15274, since ~-15274 is 0x3ba9.
        writer.stringValue(LabelDecoder.decode("",
                (short) (~-15274 & modeSeed | ~modeSeed & ~0x3ba9)));
        ReferenceMode mode = ref.mode;
        Objects2.requireNonNull(mode, valueText);
        writer.value(mode.code);
        int statusKeySeed = KeySeed.get();
        short statusKey = (short) ((statusKeySeed | 0xffffeddf) & (~statusKeySeed | ~-4641));
        int statusStepSeed = KeySeed.get();
        short statusStep = (short) (~-10476 & statusStepSeed | ~statusStepSeed & ~0x28eb);
        int[] statusChars = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int codePoint = statusCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character loses (index * step) ^ key, and multiplication binds first. With
            // index 2, step 3 and key 1, that is 6 ^ 1 = 7.
            statusChars[statusLength] = codec.fromValue(codec.toValue(codePoint) - (statusLength * statusStep ^ statusKey));
            int increment = 1;
            while (increment != 0) {
                int next = statusLength ^ increment;
                increment = (statusLength & increment) << 1;
                statusLength = next;
            }
        }
        writer.stringValue(new String(statusChars, 0, statusLength));
        StatusKind statusKind = ref.statusKind;
        Objects2.requireNonNull(statusKind, valueText);
        writer.value(statusKind.code);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int firstSeed = SlotStore.getIntHashSeed();
        int firstStepSeed = SlotStore.getIntHashSeed();
        // Both decodePair keys have the form ~C & s | ~s & ~C, which is s ^ ~C, giving seed ^
        // -26039 and seed ^ -544.
        String firstText = AppBootstrap.decodePair("", (short) (~-26039 & firstSeed | ~firstSeed & ~0x65b6), (short) (~-544 & firstStepSeed | ~firstStepSeed & ~0x21f));
        short secondKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff8ada);
        int secondStepSeed = SlotStore.getIntHashSeed();
        short secondStep = (short) ((secondStepSeed | 0xffff9b9b) & (~secondStepSeed | ~-25701));
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            int offset = secondLength * secondStep;
            // Each character gains (index * step) ^ key, with the XOR written as ~k & o | ~o & k.
            secondChars[secondLength] = codec.fromValue((~secondKey & offset | ~offset & secondKey) + encoded);
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        String secondText = new String(secondChars, 0, secondLength);
        int thirdSeed = SlotStore.getIntHashSeed();
        short thirdKey = (short) ((thirdSeed | 0xffffd913) & (~thirdSeed | ~-9965));
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            // offset is 3 * key + index, and it is added to the encoded value through the (a & b)
            // + (a | b) identity.
            int offset = thirdKey + thirdKey + thirdKey + thirdLength;
            thirdChars[thirdLength] = codec.fromValue((offset & encoded) + (offset | encoded));
            thirdLength++;
        }
        // read always ends in this throw and never returns a Reference2.
        throw Errors.createReadError(reader, firstText, context, secondText, new String(thirdChars, 0, thirdLength));
    }
}
