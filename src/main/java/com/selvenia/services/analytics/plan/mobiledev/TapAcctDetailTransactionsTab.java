/*
 * Records a transactions-tab event in a property map that the TransactionsTabBuilder setters fill
 * and build wraps without copying. Setter keys are computed from nextKey() results each time a
 * setter runs. The event returned by build shares the builder's map, so later setter calls still
 * reach what toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.StringDecoder;

public final class TapAcctDetailTransactionsTab extends SerializableProperties {
    public EventProperties properties;

    private TapAcctDetailTransactionsTab(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TransactionsTabBuilder {
        public EventProperties properties = new EventProperties();

        public TransactionsTabBuilder() {
        }

        public TransactionsTabBuilder accountType(String accountType) {
            EventProperties properties = this.properties;
            // Only the low 16 bits of the XOR survive the cast to short.
            short key = (short) (KeyProviderD.nextKey() ^ 0x3087);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts twice the key plus the position, all in int arithmetic; with key 3 at
                // index 1 the shift is 7.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            // new String(int[], int, int) uses just the first index entries and throws
            // IllegalArgumentException if any entry is not a valid Unicode code point.
            properties.put(new String(codePoints, 0, index), accountType);
            return this;
        }

        public TransactionsTabBuilder eventName(String eventName) {
            properties.put(StringDecoder.decode("", (short) (KeyProviderC.nextKey() ^ 0xffffdf79)), eventName);
            return this;
        }

        public TapAcctDetailTransactionsTab build() {
            return new TapAcctDetailTransactionsTab(properties);
        }
    }
}
