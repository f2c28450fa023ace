/*
 * Builds an analytics event whose properties live in one EventProperties map filled by a chained
 * builder. Each setter computes its key either through a helper decoder or through an inline
 * code-point transform of a literal with seeds, then stores the value under it. build() checks
 * nothing and wraps the builder's map as it is, so the event can lack any of these properties. The
 * builder and the event share that one map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AlphaSeed;
import zs.BetaSeed;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EpsilonSeed;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.GammaSeed;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.ShortKeyDecoder;

public final class TapAccountDetailTransactionDetail extends SerializableProperties {

    /**
     * Public and mutable, so the map returned by toProperties can be swapped or changed from
     * outside.
     */
    public EventProperties properties;

    private TapAccountDetailTransactionDetail(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the shared map, not a copy.
        return this.properties;
    }

    public static class TransactionDetailBuilder {

        public EventProperties properties = new EventProperties();

        public TransactionDetailBuilder appRegion(String appRegion) {
            this.properties.set(LiteralDecoder.decodeWithSeeds("",
                    (short) (AlphaSeed.value() ^ 0xffffc5ee), (short) (AlphaSeed.value() ^ 0xffffb5f8)), appRegion);
            return this;
        }

        public TapAccountDetailTransactionDetail build() {
            // There are no required keys here, unlike the other builders, so an empty builder
            // still yields an event.
            return new TapAccountDetailTransactionDetail(this.properties);
        }

        public TransactionDetailBuilder category(String category) {
            this.properties.set(ShortKeyDecoder.decode("", (short) (GammaSeed.value() ^ 0x716a)), category);
            return this;
        }

        public TransactionDetailBuilder eventName(String eventName) {
            // Property keys are decoded at runtime.
            short seed = (short) (EpsilonSeed.value() ^ 0xffffffa3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.valueOf(codePoint);
                // (seed & seed) + (seed | seed) is seed + seed, so seed 7 gives 14. The loop that
                // follows adds index.
                int sum = (seed & seed) + (seed | seed);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Adds sum to value by the identity (a & b) + (a | b) = a + b. For example, 5 and
                // 3 give 1 + 7 = 8.
                codePoints[index] = codec.toCodePoint((sum & value) + (sum | value));
                // Equals index + 1. For example, 4 gives 0 + 5 = 5.
                index = (index & 1) + (index | 1);
            }
            this.properties.set(new String(codePoints, 0, index), eventName);
            return this;
        }

        /**
         * Stores a Boolean object rather than a String, so the map holds mixed value types.
         */
        public TransactionDetailBuilder isAutoPay(Boolean value) {
            short seed = (short) (BetaSeed.value() ^ 0xffffcb3a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.valueOf(codePoint);
                short[] keys = KeyTable.KEYS;
                // The key table entry cycles with index modulo the table length.
                short key = keys[index % keys.length];
                int sum = (seed & seed) + (seed | seed);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The table entry is XORed with 2 * seed + index, and the result is added to the
                // decoded value on the next line.
                int mixed = key ^ sum;
                codePoints[index] = codec.toCodePoint((mixed & decoded) + (mixed | decoded));
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), value);
            return this;
        }

        public TransactionDetailBuilder status(String status) {
            this.properties.set(DefaultStringDecoder.decodeKey("", (short) (EpsilonSeed.value() ^ 0xffffe23e)), status);
            return this;
        }

        public TransactionDetailBuilder transactionId(String transactionId) {
            this.properties.set(EventNameDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffdfcf)), transactionId);
            return this;
        }

        public TransactionDetailBuilder transactionType(String transactionType) {
            short seed = (short) (BetaSeed.value() ^ 0xffff900b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.valueOf(codePoint);
                // The loop adds value to seed ^ index using carry propagation only. For example, 6
                // plus 3 ends as 9 after carries 4 and 8.
                int sum = seed ^ index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.toCodePoint(sum);
                index = (index & 1) + (index | 1);
            }
            // A setter called twice writes the same computed key both times.
            this.properties.set(new String(codePoints, 0, index), transactionType);
            return this;
        }
    }
}
