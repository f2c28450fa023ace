/*
 * Builds an analytics event backed by one EventProperties map that a chained builder fills.
 * Setters compute keys through helper decoders or inline code-point transforms with seeds and
 * store the caller's value under them. build() requires four keys, checked in a fixed order. The
 * first two failure messages are computed inline, the last two through message decoders, and the
 * first missing key throws IllegalArgumentException. On success the builder's own map becomes the
 * event's map, so the two stay shared.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AlphaSeed;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.DeltaSeed;
import zs.EpsilonSeed;
import zs.EtaSeed;
import zs.EventProperties;
import zs.GammaSeed;
import zs.KeyStringDecoder;
import zs.KeyTable;
import zs.MessageStringDecoder;
import zs.ShortKeyDecoder;
import zs.ThetaSeed;
import zs.ZetaSeed;

public final class TapAccountDetailTxnList extends SerializableProperties {

    /**
     * Public and mutable, so outside code can replace the map toProperties returns.
     */
    public EventProperties properties;

    private TapAccountDetailTxnList(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the map itself, so builder setters called after build() still change this event.
        return this.properties;
    }

    public static class TxnListBuilder {

        public EventProperties properties = new EventProperties();

        public TxnListBuilder appRegion(String appRegion) {
            this.properties.set(KeyStringDecoder.decode("", (short) (GammaSeed.value() ^ 0x911)), appRegion);
            return this;
        }

        /**
         * Stops at the first missing key, so at most one message is ever built.
         */
        public TapAccountDetailTxnList build() {
            // Required property keys and their error messages are decoded at runtime.
            if (this.properties.get(ShortKeyDecoder.decodeVariant("", (short) (ZetaSeed.value() ^ 0xffff9bcc))) == null) {
                short seed = (short) (EpsilonSeed.value() ^ 0xffffee5c);
                short step = (short) (EpsilonSeed.value() ^ 0xffffd211);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // The identity turns the subtraction into value - (seed + index) - step. Seed
                    // 4, index 1 and step 2 give value - 7.
                    codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - ((seed & index) + (seed | index)) - step);
                    // Equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                throw new IllegalArgumentException(new String(codePoints, 0, index));
            }
            if (this.properties.get(KeyStringDecoder.decodeVariant("", (short) (AlphaSeed.value() ^ 0xffffec51))) == null) {
                short seed = (short) (DeltaSeed.value() ^ 0xffff9782);
                short step = (short) (DeltaSeed.value() ^ 0xffffdb7b);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.valueOf(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // * binds before +, and + before ^, so sum is the table entry XOR (2 * seed +
                    // index * step). Entry 1, seed 2, index 1 and step 3 give 1 ^ 7 = 6.
                    int sum = keys[index % keys.length] ^ seed + seed + index * step;
                    // Adds value to sum through carries, leaving sum + value as the new code
                    // point's number.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.toCodePoint(sum);
                    index++;
                }
                throw new IllegalArgumentException(new String(codePoints, 0, index));
            }

            short seed = (short) (ThetaSeed.value() ^ 0x2c50);
            short step = (short) (ThetaSeed.value() ^ 0x36af);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts seed + index first; the carry loop then adds step. Seed 5, index 1 and
                // step 2 give value - 4.
                int value = codec.valueOf(codePoint) - (seed + index);
                int carry = step;
                while (carry != 0) {
                    int partial = value ^ carry;
                    carry = (value & carry) << 1;
                    value = partial;
                }
                codePoints[index] = codec.toCodePoint(value);
                index++;
            }
            // The key is rebuilt on each build() call and must already be set, or the build fails
            // with a decoded message.
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(
                        DefaultStringDecoder.decodeMessage("", (short) (DeltaSeed.value() ^ 0xffffe444)));
            }

            seed = (short) (EtaSeed.value() ^ 0xffffb01a);
            step = (short) (EtaSeed.value() ^ 0xfffff122);
            codePoints = new int["".length()];
            iterator = new CodePointIterator("");
            index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.valueOf(codePoint);
                // Computes (index * step) ^ seed, which the next line adds to value through the
                // and/or identity.
                int mixed = index * step ^ seed;
                codePoints[index] = codec.toCodePoint((mixed & value) + (mixed | value));
                index = (index & 1) + (index | 1);
            }
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(MessageStringDecoder.decode("",
                        (short) (EpsilonSeed.value() ^ 0xffffb643), (short) (EpsilonSeed.value() ^ 0xffffe11b)));
            }

            // Reached only when all four keys are present.
            return new TapAccountDetailTxnList(this.properties);
        }

        public TxnListBuilder eventName(String eventName) {
            short seed = (short) (DeltaSeed.value() ^ 0xffff98c9);
            short step = (short) (DeltaSeed.value() ^ 0xffffc8ef);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts (index * step) ^ seed. Index 0 leaves plain seed, so the first code
                // point moves by seed alone.
                codePoints[index] = codec.toCodePoint(codec.valueOf(codePoint) - (index * step ^ seed));
                index = (index & 1) + (index | 1);
            }
            this.properties.set(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TxnListBuilder isCollapsed(Boolean value) {
            // Stores a Boolean, not a String, under a key derived from two EtaSeed-based seeds.
            this.properties.set(KeyStringDecoder.decodeWithSeeds("", (short) (EtaSeed.value() ^ 0xffffab71),
                    (short) (EtaSeed.value() ^ 0xffffb0e0)), value);
            return this;
        }

        public TxnListBuilder name(String value) {
            short seed = (short) (DeltaSeed.value() ^ 0xffff81db);
            short offset = (short) (DeltaSeed.value() ^ 0xffffcdd4);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.valueOf(codePoint);
                // The loop adds index to seed. The next line adds the decoded value and subtracts
                // offset. Seed 3, index 2, decoded 10 and offset 4 give 11.
                int sum = seed;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.toCodePoint((sum & decoded) + (sum | decoded) - offset);
                index = (index & 1) + (index | 1);
            }
            this.properties.set(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
