/*
 * Builds a transaction-search event as a property map. Each setter stores its argument under a key
 * string computed at call time, and build wraps the builder's map in a new event. The map is
 * passed by reference, so setters called after build still change the built event, and
 * toProperties returns that same map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyProviderC;

public final class TapAcctDetailTransactionSearch extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailTransactionSearch(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TransactionSearchBuilder {
        public EventProperties properties = new EventProperties();

        public TransactionSearchBuilder() {
        }

        public TransactionSearchBuilder transactionType(String transactionType) {
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderB.nextKey() ^ 0xffffbe0a)), transactionType);
            return this;
        }

        public TransactionSearchBuilder eventName(String eventName) {
            EventProperties properties = this.properties;
            // The short cast keeps only the low 16 bits of the XOR, so the upper ones of the
            // constant have no effect.
            short key = (short) (KeyProviderC.nextKey() ^ 0xffff9387);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name; additions are written as carry loops.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int offset = key + key;
                int keyCarry = key;
                // Carry loop adding key to offset: XOR gives the sum without carries, AND shifted
                // left gives the carries, and this repeats until none remain. With key 1 and index
                // 2, offset goes 2, 3, then 5, and the stored value is value minus 5.
                while (keyCarry != 0) {
                    int sum = offset ^ keyCarry;
                    keyCarry = (offset & keyCarry) << 1;
                    offset = sum;
                }
                int indexCarry = index;
                while (indexCarry != 0) {
                    int sum = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = sum;
                }
                codePoints[index] = codec.fromValue(value - offset);
                int increment = 1;
                // Adds one to index by the same carry method; from 3, index passes through 2 and 0
                // and lands on 4.
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public TapAcctDetailTransactionSearch build() {
            return new TapAcctDetailTransactionSearch(properties);
        }
    }
}
