/*
 * Builds an event holding a name, a page name and a URL in one EventProperties map on the builder.
 * The eventName key comes from EventNameDecoder. pageName and url compute their keys by
 * subtracting a position-dependent offset from each code point's value. build() gives the event
 * the builder's map itself.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;

public final class TapWebviewClose extends SerializableProperties {

    public EventProperties properties;

    private TapWebviewClose(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWebviewCloseBuilder {

        public EventProperties properties = new EventProperties();

        public TapWebviewCloseBuilder eventName(String value) {
            properties.put(EventNameDecoder.unscramble("", (short) (KeyProviderE.key() ^ 1667)), value);
            return this;
        }

        public TapWebviewCloseBuilder pageName(String value) {
            EventProperties eventProperties = properties;
            // The constant is larger than a short holds, but the cast keeps only the low 16 bits
            // of the XOR result.
            short firstKey = (short) (KeyProviderC.key() ^ 51087);
            int offset = firstKey;
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                // Double the offset, so that the subtraction below removes 2 * offset + index.
                int shift = offset + offset;
                // Offset 5 at index 3 subtracts 13 from the value.
                codePoints[index] = codec.toCodePoint(charValue - ((shift & index) + (shift | index)));
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapWebviewCloseBuilder url(String value) {
            EventProperties eventProperties = properties;
            short firstKey = (short) (KeyProviderD.key() ^ 24882);
            int offset = firstKey;
            // The array is sized by the literal's char length, which bounds its code point count.
            int[] codePoints = new int[",*%".length()];
            CodePointIterator codePointIterator = new CodePointIterator(",*%");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts offset + index: offset 5 at index 2 takes 7 off the value.
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - ((offset & index) + (offset | index)));
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapWebviewClose build() {
            return new TapWebviewClose(this.properties);
        }

    }
}
