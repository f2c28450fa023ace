/*
 * Builds an analytics event whose data lives in one EventProperties map. Each setter on the nested
 * builder works out a property key by transforming a string literal code point by code point with
 * seed values, then stores the caller's value under that key and returns the builder for chaining.
 * build() checks four keys in a fixed order and throws IllegalArgumentException with a computed
 * message on the first one that is missing. Only when all four are present does it wrap the
 * builder's own map in the event, so the builder and the event share one map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AlphaSeed;
import zs.BetaSeed;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.DeltaSeed;
import zs.EpsilonSeed;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.GammaSeed;
import zs.KeyStringDecoder;
import zs.KeyTable;
import zs.MessageStringDecoder;

public final class TapAccountDetailTrackXfr extends SerializableProperties {

    /**
     * Public and mutable, so anyone holding the event can replace or change the map that
     * toProperties hands out.
     */
    public EventProperties properties;

    private TapAccountDetailTrackXfr(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored map itself, so changes made through the builder after build() still
        // show up here.
        return this.properties;
    }

    /**
     * Collects properties in a map it owns until build() hands that same map to the event.
     */
    public static class TrackXfrBuilder {

        public EventProperties properties = new EventProperties();

        public TrackXfrBuilder appRegion(String appRegion) {
            // Property keys are decoded at runtime.
            short seed = (short) (AlphaSeed.value() ^ 0xffffacae);
            // The array is sized by the literal's char count, which is at least its code point
            // count, and index counts the slots actually filled, so new String(codePoints, 0,
            // index) uses only the written part.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                // The codec is picked per input code point, and that same codec turns the computed
                // number back into a code point.
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.valueOf(codePoint);
                // The loop below adds value to seed ^ index without +: partial is the carry-free
                // sum and carry is the shifted AND. For example, sum 6 and value 3 give 5 with
                // carry 4, then 1 with carry 8, then 9.
                int sum = seed ^ index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.toCodePoint(sum);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), appRegion);
            return this;
        }

        /**
         * The first missing key ends the build, so later checks never run.
         */
        public TapAccountDetailTrackXfr build() {
            // Required property keys and their error messages are decoded at runtime.
            if (this.properties.get(KeyStringDecoder.decode("", (short) (AlphaSeed.value() ^ 0xffffadf9))) == null) {
                short seed = (short) (DeltaSeed.value() ^ 0xffffcf91);
                short step = (short) (DeltaSeed.value() ^ 0xfffff8c8);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.valueOf(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Key table entries are reused cyclically. With a table of length 4, index 5
                    // uses entry 1.
                    short key = keys[index % keys.length];
                    // Adding seed to itself doubles it, so seed 5 gives 10. The index * step term
                    // below then grows the shift by step at each position; index 2 with step 3
                    // adds 6.
                    int sum = seed;
                    int carry = seed;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = index * step;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.toCodePoint((key ^ sum) + value);
                    index++;
                }
                // The message is built only on this failure path, so a complete builder never pays
                // for it.
                throw new IllegalArgumentException(new String(codePoints, 0, index));
            }

            short seed = (short) (BetaSeed.value() ^ 0xffffc7dc);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // (seed & index) + (seed | index) equals seed + index. For example, 6 and 3 give 2
                // + 7 = 9, which is subtracted from the code point's value.
                codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - ((seed & index) + (seed | index)));
                // Increments index by one through carry propagation. For example, 3 becomes 2 with
                // carry 2, then 0 with carry 4, then 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(
                        DefaultStringDecoder.decodeMessage("", (short) (GammaSeed.value() ^ 0x51ba)));
            }

            seed = (short) (DeltaSeed.value() ^ 0xffffae86);
            codePoints = new int["".length()];
            iterator = new CodePointIterator("");
            index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.valueOf(codePoint);
                // doubled is 2 * seed, and (doubled & seed) + (doubled | seed) adds them, so sum
                // starts at 3 * seed. Seed 4 gives 0 + 12 = 12 before index is added.
                int doubled = seed + seed;
                int sum = (doubled & seed) + (doubled | seed);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // This is the same and/or identity, so it adds sum to value.
                codePoints[index] = codec.toCodePoint((sum & value) + (sum | value));
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(MessageStringDecoder.decode("",
                        (short) (EpsilonSeed.value() ^ 0xffffe7aa), (short) (EpsilonSeed.value() ^ 0xfffffae8)));
            }

            seed = (short) (GammaSeed.value() ^ 0x784e);
            short offset = (short) (GammaSeed.value() ^ 0x6d2c);
            codePoints = new int["".length()];
            iterator = new CodePointIterator("");
            index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts seed + index and adds offset. Java's + and - work left to right, so
                // seed 5 at index 2 with offset 10 shifts the value by +3.
                codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - (seed + index) + offset);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(MessageStringDecoder.decodeVariant("",
                        (short) (DeltaSeed.value() ^ 0xffff9153), (short) (DeltaSeed.value() ^ 0xffffde96)));
            }

            // Hands over the builder's map without copying it.
            return new TapAccountDetailTrackXfr(this.properties);
        }

        public TrackXfrBuilder eventName(String eventName) {
            this.properties.set(EventNameDecoder.decodeWithSeeds("",
                    (short) (EpsilonSeed.value() ^ 0xfffff9aa), (short) (EpsilonSeed.value() ^ 0xffff971f)), eventName);
            return this;
        }

        public TrackXfrBuilder status(String status) {
            short seed = (short) (AlphaSeed.value() ^ 0xffffef23);
            short step = (short) (AlphaSeed.value() ^ 0xffff9310);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // * binds tighter than ^, so this subtracts (index * step) ^ seed. Index 2, step 3
                // and seed 5 give 6 ^ 5 = 3.
                codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - (index * step ^ seed));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            this.properties.set(new String(codePoints, 0, index), status);
            return this;
        }

        public TrackXfrBuilder transferType(String xfrType) {
            // Stores xfrType under a key derived from two BetaSeed-based seeds.
            this.properties.set(KeyStringDecoder.decodeWithSeeds("", (short) (BetaSeed.value() ^ 0xffffe5f5),
                    (short) (BetaSeed.value() ^ 0xffffd6fd)), xfrType);
            return this;
        }
    }
}
