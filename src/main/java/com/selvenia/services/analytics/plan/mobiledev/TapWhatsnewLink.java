/*
 * Builds an event with name, title and breadcrumb properties in the builder's EventProperties map.
 * eventName and title compute their keys inline from each code point, eventName also using
 * KeyTable.KEYS. breadcrumb gets its key from TextDecoder.unscramble. build() hands the same map
 * to the event that toProperties returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderC;
import zs.KeySeed;
import zs.KeyTable;
import zs.TextDecoder;

public final class TapWhatsnewLink extends SerializableProperties {

    public EventProperties properties;

    private TapWhatsnewLink(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWhatsnewLinkBuilder {

        public EventProperties properties = new EventProperties();

        public TapWhatsnewLinkBuilder eventName(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeyBank.key() ^ -19833);
            int offset = firstKey;
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                int shift = offset;
                int carry = offset;
                // Adds offset to itself by carry steps, leaving shift as 2 * offset.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // + binds tighter than ^, so this is (tableKey XOR (shift + index)) + charValue:
                // tableKey 1, shift 4 and index 2 give 7 added to the value.
                codePoints[index] = codec.toCodePoint((tableKey ^ (shift & index) + (shift | index)) + charValue);
                int step = 1;
                // Increments index by one.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapWhatsnewLinkBuilder title(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeySeed.key() ^ -7360);
            int offset = firstKey;
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                // The stored value is charValue + offset + index, by the sum identity.
                int shift = offset + index;
                codePoints[index] = codec.toCodePoint((shift & charValue) + (shift | charValue));
                // Advances to the next slot with index + 1.
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            
            return this;
        }

        public TapWhatsnewLinkBuilder breadcrumb(String value) {
            // The breadcrumb key comes from TextDecoder.unscramble, using a KeyProviderC short.
            properties.put(TextDecoder.unscramble("", (short) (KeyProviderC.key() ^ -5511)), value);
            return this;
        }

        public TapWhatsnewLink build() {
            return new TapWhatsnewLink(this.properties);
        }

    }
}
