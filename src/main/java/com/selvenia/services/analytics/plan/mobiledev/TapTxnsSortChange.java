/*
 * Builds an event with four possible properties in the builder's EventProperties map. eventName
 * and oldSort take their keys from library decoders. newSort and breadcrumb compute theirs inline
 * by adding an offset, built from a key provider and the position, to each code point's value.
 * Setters can be called in any order, and build() hands the same map to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeySeed;
import zs.KeySource;

public final class TapTxnsSortChange extends SerializableProperties {

    public EventProperties properties;

    private TapTxnsSortChange(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapTxnsSortChangeBuilder {

        public EventProperties properties = new EventProperties();

        public TapTxnsSortChangeBuilder eventName(String value) {
            // The key is returned by DefaultStringDecoder.unscramble, using a short derived from
            // KeyBank.key().
            properties.put(DefaultStringDecoder.unscramble("", (short) (KeyBank.key() ^ -16521)), value);
            return this;
        }

        public TapTxnsSortChangeBuilder newSort(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeySeed.key() ^ -7491);
            int offset = firstKey;
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                int shift = offset + index;
                // The result is charValue + offset + index, so offset 7 at index 2 adds 9 to the
                // value.
                codePoints[index] = codec.toCodePoint((shift & charValue) + (shift | charValue));
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            
            return this;
        }

        public TapTxnsSortChangeBuilder breadcrumb(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeySource.key() ^ -11072);
            int offset = firstKey;
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                // Twice offset plus the position: offset 7 at index 2 gives 16.
                int shift = offset + offset + index;
                // Adds shift to charValue through the (a & b) + (a | b) sum identity.
                codePoints[index] = codec.toCodePoint((shift & charValue) + (shift | charValue));
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapTxnsSortChangeBuilder oldSort(String value) {
            // The key comes from EventNameDecoder.decode, using a short from KeyProviderA.key().
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderA.key() ^ -238)), value);
            return this;
        }

        public TapTxnsSortChange build() {
            return new TapTxnsSortChange(this.properties);
        }

    }
}
