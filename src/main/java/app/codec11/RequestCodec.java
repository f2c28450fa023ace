/*
 * Serializes a UserIdentity and refuses to deserialize one. write checks writer, context and
 * identity through Objects2.requireNonNull with unmasked messages, then writes label/value pairs
 * in a fixed order. First and second go through the shared Defaults.VALUE_CODEC, then the
 * frameKind and statusKind codes are written as plain values. The extra field comes last, and only
 * when it is a ConstantValue, through a codec built around ContextWriter. read unmasks three texts
 * and throws the error Errors.createReadError returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.core.ValueCodec;
import app.errors.Errors;
import json.JsonReader;
import json.JsonWriter;
import app.model27.FrameKind;
import app.model27.StatusKind;
import app.model27.UserIdentity;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

// Embedded strings are stored masked and unmasked character by character at runtime.
public final class RequestCodec implements Codec {

    /**
     * The class declares no other fields, so this one instance holds no state between calls.
     */
    public static final RequestCodec INSTANCE = new RequestCodec();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // A value of any other type fails this cast with ClassCastException before output begins.
        UserIdentity identity = (UserIdentity) value;
        int writerSeed = SeedProvider.getSeedInt();
        // (s | C) & (~s | ~C) is s ^ C, and -4779 is 0xffffed55, so the key is the seed XOR
        // 0xffffed55 cut to 16 bits.
        short writerKey = (short) ((writerSeed | 0xffffed55) & (~writerSeed | ~-4779));
        short writerStep = (short) (SeedProvider.getSeedInt() ^ 0xffffad12);
        int[] writerChars = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int codePoint = writerCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            int offset = writerLength * writerStep;
            // ~k & o | ~o & k is k ^ o, so each character loses (index * step) ^ key. With step 4,
            // key 1 and index 2, that is 8 ^ 1 = 9.
            writerChars[writerLength] = codec.fromValue(encoded - (~writerKey & offset | ~offset & writerKey));
            writerLength++;
        }
        Objects2.requireNonNull(writer, new String(writerChars, 0, writerLength));
        short contextKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffab3f);
        short contextStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffb876);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            // The table index wraps with modulo, so positions past the table's end reuse its
            // entries from the start.
            short mask = ShortTable.VALUES[contextLength % ShortTable.VALUES.length];
            // sum starts at index * step, and the carry loop adds the key without +. Each round
            // XORs to get the carry-free sum and shifts the shared bits left as the next carry.
            int sum = contextLength * contextStep;
            int carry = contextKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (m | s) & (~m | ~s) is m ^ s, so each character loses (index * step + key) ^ mask.
            contextChars[contextLength] = codec.fromValue(encoded - ((mask | sum) & (~mask | ~sum)));
            int increment = 1;
            while (increment != 0) {
                int next = contextLength ^ increment;
                increment = (contextLength & increment) << 1;
                contextLength = next;
            }
        }
        Objects2.requireNonNull(context, new String(contextChars, 0, contextLength));
        short valueKey = (short) (SeedSourceD.get() ^ 0xffffb4d4);
        int valueSeed = SeedSourceD.get();
        // ~-7561 is 7560 (0x1d88), so the step equals seed ^ -7561.
        short valueStep = (short) (~-7561 & valueSeed | ~valueSeed & ~0x1d88);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            // * binds tighter than ^, so offset is (index * step) ^ key, and it is then added
            // through the (a & b) + (a | b) identity.
            int offset = valueLength * valueStep ^ valueKey;
            valueChars[valueLength] = codec.fromValue((offset & encoded) + (offset | encoded));
            valueLength++;
        }
        // This one text is the message for the identity check here and for the frameKind and
        // statusKind checks below, so it is unmasked only once.
        String valueText = new String(valueChars, 0, valueLength);
        Objects2.requireNonNull(identity, valueText);
        int firstSeed = HashSeed.get();
        // The decoder key is seed ^ -27993, since ~-27993 is 0x6d58, and its label precedes the
        // first field.
        writer.stringValue(TextDecoder.decode("", (short) (~-27993 & firstSeed | ~firstSeed & ~0x6d58)));
        ValueCodec valueCodec = Defaults.VALUE_CODEC;
        valueCodec.write(writer, context, identity.first);
        int secondSeed = SlotStore.getIntHashSeed();
        short secondKey = (short) (~-23981 & secondSeed | ~secondSeed & ~0x5dac);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            short mask = ShortTable.VALUES[secondLength % ShortTable.VALUES.length];
            // The first carry loop doubles the key by adding it to itself, and the second adds the
            // index, so the character gains (2 * key + index) ^ mask. With key 5, index 1 and mask
            // 2, it gains 11 ^ 2 = 9.
            int sum = secondKey;
            int carry = secondKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = secondLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = ~sum & mask | ~mask & sum;
            secondChars[secondLength] = codec.fromValue((mixed & encoded) + (mixed | encoded));
            // (n & 1) + (n | 1) increments the length, so 3 gives 1 + 3 = 4.
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        writer.stringValue(new String(secondChars, 0, secondLength));
        valueCodec.write(writer, context, identity.second);
        int thirdSeed = SlotStore.getIntHashSeed();
        short thirdKey = (short) (~-22317 & thirdSeed | ~thirdSeed & ~0x572c);
        short thirdStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffb74c);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character becomes key + index + encoded + step, with the last addition written
            // through the (a & b) + (a | b) identity.
            int shifted = thirdKey + thirdLength + codec.toValue(codePoint);
            thirdChars[thirdLength] = codec.fromValue((shifted & thirdStep) + (shifted | thirdStep));
            thirdLength++;
        }
        writer.stringValue(new String(thirdChars, 0, thirdLength));
        // frameKind is checked with the reused message, and its code is then written as a plain
        // value right after the third label.
        FrameKind frameKind = identity.frameKind;
        Objects2.requireNonNull(frameKind, valueText);
        writer.value(frameKind.code);
        int fourthSeed = SeedProvider.getSeedInt();
        short fourthKey = (short) (~-30583 & fourthSeed | ~fourthSeed & ~0x7776);
        int[] fourthChars = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (k & k) + (k | k) is 2 * key, so each character loses 2 * key + index; with key 3 at
            // index 2, it drops by 8.
            fourthChars[fourthLength] = codec.fromValue(codec.toValue(codePoint) - ((fourthKey & fourthKey) + (fourthKey | fourthKey) + fourthLength));
            fourthLength++;
        }
        writer.stringValue(new String(fourthChars, 0, fourthLength));
        StatusKind statusKind = identity.statusKind;
        Objects2.requireNonNull(statusKind, valueText);
        writer.value(statusKind.code);
        // The extra pair is optional: when extra is not a ConstantValue, including when it is
        // null, neither its label nor its value is written.
        com.launchdarkly.sdk.android.o0_2 extra = identity.extra;
        if (extra instanceof ConstantValue) {
            short extraKey = (short) (SeedSourceD.get() ^ 0xffff8084);
            int[] extraChars = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while (extraCursor.hasNext()) {
                int codePoint = extraCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int encoded = codec.toValue(codePoint);
                short mask = ShortTable.VALUES[extraLength % ShortTable.VALUES.length];
                int sum = extraKey;
                int addend = extraLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Each character loses (key + index) ^ mask, with the key and index summed through
                // the carry loop.
                extraChars[extraLength] = codec.fromValue(encoded - (mask ^ sum));
                extraLength++;
            }
            writer.stringValue(new String(extraChars, 0, extraLength));
            ContextWriter elementCodec = ContextWriter.INSTANCE;
            // The extra value goes through a codec that Defaults builds from Options2 over
            // ContextWriter.INSTANCE and false, not through the shared VALUE_CODEC.
            Defaults.wrap(Defaults.of(new Options2(elementCodec, false))).write(writer, context, (ConstantValue) extra);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // Both decoder keys are separate RandomSource2 reads, each XORed with a fixed constant and
        // cut to 16 bits.
        String firstText = PairDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb781), (short) (RandomSource2.nextInt() ^ 0xffffd0fc));
        String secondText = ByteOps.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff958), (short) (SlotStore.getIntHashSeed() ^ 0xffffb3c3));
        int keySeed = RandomSource2.nextInt();
        // ~-20460 is 0x4feb, so the key is seed ^ -20460; likewise, the step below is seed ^
        // -22205.
        short thirdKey = (short) (~-20460 & keySeed | ~keySeed & ~0x4feb);
        int stepSeed = RandomSource2.nextInt();
        short thirdStep = (short) (~-22205 & stepSeed | ~stepSeed & ~0x56bc);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            short mask = ShortTable.VALUES[thirdLength % ShortTable.VALUES.length];
            // Adding the key to itself gives 2 * key, and offset then adds index * step, so the
            // character becomes encoded + ((2 * key + index * step) ^ mask).
            int sum = thirdKey;
            int carry = thirdKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + thirdLength * thirdStep;
            // (m | o) & (~m | ~o) equals m ^ o; with mask 6 and offset 3, it is 5.
            int mixed = (mask | offset) & (~mask | ~offset);
            while (encoded != 0) {
                int partial = mixed ^ encoded;
                encoded = (mixed & encoded) << 1;
                mixed = partial;
            }
            thirdChars[thirdLength] = codec.fromValue(mixed);
            thirdLength++;
        }
        // The throw is unconditional, so read never yields a UserIdentity.
        throw Errors.createReadError(reader, firstText, context, secondText, new String(thirdChars, 0, thirdLength));
    }
}
