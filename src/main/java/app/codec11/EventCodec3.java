/*
 * Serializes a QuadString as four label/value pairs and refuses to deserialize one. write first
 * hands its writer, context and value to Objects2.requireNonNull, each with a message unmasked at
 * runtime. It then writes, for each of the fields first through fourth, an unmasked label with
 * writer.stringValue followed by the field through the shared Defaults.VALUE_CODEC. read unmasks
 * three texts and throws whatever Errors.createReadError builds from them. Every mask key comes
 * from a runtime seed source XORed with a fixed constant and cut to 16 bits.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.core.ValueCodec;
import app.errors.Errors;
import json.JsonReader;
import json.JsonWriter;
import app.model27.QuadString;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.HashSeed;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringMask;
import app.util3.Objects2;

// Embedded strings are stored masked and unmasked character by character at runtime.
public final class EventCodec3 implements Codec {

    /**
     * The class has no instance fields, so this one shared instance carries no per-call state
     * between writes or reads.
     */
    public static final EventCodec3 INSTANCE = new EventCodec3();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // Any value that is not a QuadString fails this cast with ClassCastException before
        // anything reaches the writer.
        QuadString quad = (QuadString) value;
        // Only the low 16 bits of seed ^ 0xffff9abe survive the short cast, so a result of 0x12345
        // would become 0x2345. The key is sign-extended back to int in the arithmetic below.
        short writerKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9abe);
        // The buffer is sized to the literal's char count and writerLength indexes it, so the
        // String(int[], offset, count) call at the end takes just the filled slots.
        int[] writerChars = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int codePoint = writerCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            // The mask cycles through ShortTable.VALUES, and the modulo wraps the position, so
            // character 5 of a 4-entry table uses entry 1.
            short mask = ShortTable.VALUES[writerLength % ShortTable.VALUES.length];
            // (k & k) + (k | k) is k + k, so sum starts at twice the key. The carry loop then adds
            // writerLength without +: sum ^ addend adds without carries, and (sum & addend) << 1
            // moves the carries left until none remain. For example, 6 + 3 gives 5 with carry 4,
            // then 1 with carry 8, then 9.
            int sum = (writerKey & writerKey) + (writerKey | writerKey);
            int addend = writerLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // ~sum & mask | ~mask & sum is sum XOR mask, and the following loop adds the encoded
            // value to it. Each character becomes encoded + ((2 * key + index) ^ mask); with key
            // 3, index 1 and mask 4, 7 ^ 4 = 3 is added.
            int mixed = ~sum & mask | ~mask & sum;
            while (encoded != 0) {
                int partial = mixed ^ encoded;
                encoded = (mixed & encoded) << 1;
                mixed = partial;
            }
            writerChars[writerLength] = codec.fromValue(mixed);
            // Adding 1 through the same carry loop advances writerLength, and the loop ends once
            // the carry shifts to zero.
            int increment = 1;
            while (increment != 0) {
                int next = writerLength ^ increment;
                increment = (writerLength & increment) << 1;
                writerLength = next;
            }
        }
        // The writer argument is handed over with its unmasked message before anything is written.
        Objects2.requireNonNull(writer, new String(writerChars, 0, writerLength));
        short contextKey = (short) (HashSeed.get() ^ 0xfffffe48);
        int contextSeed = HashSeed.get();
        // (s | C) & (~s | ~C) equals s ^ C, and 0xffffee1c is -4580 as an int, so the step is the
        // seed XOR 0xffffee1c cut to 16 bits.
        short contextStep = (short) ((contextSeed | 0xffffee1c) & (~contextSeed | ~-4580));
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            int offset = contextKey + contextLength;
            // (a & b) + (a | b) equals a + b, so each character becomes encoded + key + index +
            // step. With key 10, index 2 and step 5, the character gains 17.
            contextChars[contextLength] = codec.fromValue((offset & encoded) + (offset | encoded) + contextStep);
            contextLength++;
        }
        Objects2.requireNonNull(context, new String(contextChars, 0, contextLength));
        int valueSeed = SlotStore.getIntHashSeed();
        // By the same OR/AND identity the decode key is seed ^ 0xfffff4ff, since -2817 is
        // 0xfffff4ff.
        Objects2.requireNonNull(quad, StringMask.decodeVariant("", (short) ((valueSeed | 0xfffff4ff) & (~valueSeed | ~-2817))));
        // Labels and values alternate, with each decoded label written just before the field it
        // precedes, for first through fourth in that order.
        writer.stringValue(FieldDecoder.decode("", (short) (SaltSource.get() ^ 0x3f67)));
        // A single ValueCodec from Defaults writes all four fields with the caller's context.
        ValueCodec valueCodec = Defaults.VALUE_CODEC;
        valueCodec.write(writer, context, quad.first);
        int secondSeed = SaltSource.get();
        // The first key reduces to seed ^ 0x6859, since 26713 is 0x6859. The second key is a
        // separate SaltSource read XORed with 0x6451.
        writer.stringValue(PairDecoder.decode("", (short) ((secondSeed | 0x6859) & (~secondSeed | ~26713)), (short) (SaltSource.get() ^ 0x6451)));
        valueCodec.write(writer, context, quad.second);
        int thirdKeySeed = RandomSource2.nextInt();
        int thirdStepSeed = RandomSource2.nextInt();
        // Both keys use the XOR identity, since -8451 is 0xffffdefd and -24016 is 0xffffa230, and
        // each comes from its own RandomSource2 call.
        writer.stringValue(ByteOps.decode("", (short) ((thirdKeySeed | 0xffffdefd) & (~thirdKeySeed | ~-8451)),
                (short) ((thirdStepSeed | 0xffffa230) & (~thirdStepSeed | ~-24016))));
        valueCodec.write(writer, context, quad.third);
        int fourthKeySeed = SeedSourceD.get();
        // ~-8926 is 8925, which is 0x22dd, so this keeps the bits where the seed and 0x22dd agree;
        // the result is seed ^ -8926, which is -8926 for seed 0.
        short fourthKey = (short) (~-8926 & fourthKeySeed | ~fourthKeySeed & ~0x22dd);
        int fourthStepSeed = SeedSourceD.get();
        short fourthStep = (short) ((fourthStepSeed | 0xffffaf42) & (~fourthStepSeed | ~-20670));
        int[] fourthChars = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            short mask = ShortTable.VALUES[fourthLength % ShortTable.VALUES.length];
            // Adding the key to itself through the carry loop gives 2 * key, and the next loop
            // adds index * step. Each character therefore becomes encoded + ((2 * key + index *
            // step) ^ mask).
            int sum = fourthKey;
            int carry = fourthKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = fourthLength * fourthStep;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = mask ^ sum;
            fourthChars[fourthLength] = codec.fromValue((mixed & encoded) + (mixed | encoded));
            int increment = 1;
            while (increment != 0) {
                int next = fourthLength ^ increment;
                increment = (fourthLength & increment) << 1;
                fourthLength = next;
            }
        }
        // The fourth label is built inline rather than by a decoder helper, and is followed by the
        // fourth field.
        writer.stringValue(new String(fourthChars, 0, fourthLength));
        valueCodec.write(writer, context, quad.fourth);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // read decodes three texts and passes them, with the reader and context, to
        // Errors.createReadError, so no QuadString is ever built from input.
        int firstSeed = SeedProvider.getSeedInt();
        // firstKey is seed ^ 0xffffa4cf kept to 16 bits, since -23345 is 0xffffa4cf.
        short firstKey = (short) ((firstSeed | 0xffffa4cf) & (~firstSeed | ~-23345));
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the key is subtracted instead of added: each character loses key + index,
            // written as (k & i) + (k | i). With key 7 and index 2, it drops by 9.
            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - ((firstKey & firstLength) + (firstKey | firstLength)));
            // (n & 1) + (n | 1) is n + 1; for 4, that is 0 + 5 = 5.
            firstLength = (firstLength & 1) + (firstLength | 1);
        }
        String firstText = new String(firstChars, 0, firstLength);
        short secondKey = (short) (SaltSource.get() ^ 0x6277);
        int secondSeed = SaltSource.get();
        short secondStep = (short) ((secondSeed | 0x4c3c) & (~secondSeed | ~19516));
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character loses key + index + step, where the step is the seed XOR 0x4c3c
            // (19516).
            secondChars[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondKey + secondLength) - secondStep);
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        String secondText = new String(secondChars, 0, secondLength);
        int thirdSeed = HashSeed.get();
        // The key reduces to seed ^ -29049, since ~-29049 is 29048, which is 0x7178.
        short thirdKey = (short) (~-29049 & thirdSeed | ~thirdSeed & ~0x7178);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int encoded = codec.toValue(codePoint);
            int doubled = thirdKey + thirdKey;
            // doubled is 2 * key, and (doubled & key) + (doubled | key) adds one more key, so sum
            // starts at 3 * key before the index is added. With key 2 at index 1, 7 is subtracted.
            int sum = (doubled & thirdKey) + (doubled | thirdKey);
            int addend = thirdLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            thirdChars[thirdLength] = codec.fromValue(encoded - sum);
            int increment = 1;
            while (increment != 0) {
                int next = thirdLength ^ increment;
                increment = (thirdLength & increment) << 1;
                thirdLength = next;
            }
        }
        // The throw is unconditional, so read never returns normally.
        throw Errors.createReadError(reader, firstText, context, secondText, new String(thirdChars, 0, thirdLength));
    }
}
