/*
 * Builds an event from name, breadcrumb and funnel properties held in the builder's map. eventName
 * and funnel take their keys from library decoders. breadcrumb computes its key inline,
 * subtracting a KeyTable.KEYS entry XOR a position-scaled offset from each code point's value.
 * build() passes the map to the event without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeySeed;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.TextDecoder;

public final class TapWhatsnewDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapWhatsnewDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWhatsnewDismissBuilder {

        public EventProperties properties = new EventProperties();

        public TapWhatsnewDismissBuilder eventName(String value) {
            properties.put(LiteralDecoder.unmask("", (short) (KeySeed.key() ^ -2830), (short) (KeySeed.key() ^ -7850)), value);
            return this;
        }

        public TapWhatsnewDismissBuilder breadcrumb(String value) {
            EventProperties eventProperties = properties;
            // Both shorts come from the same KeyProviderA value, XORed with different constants.
            short firstKey = (short) (KeyProviderA.key() ^ -7323);
            int offset = firstKey;
            short secondKey = (short) (KeyProviderA.key() ^ -15824);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                // Subtracts KEYS[index mod length] XOR (index * secondKey + offset); the table
                // repeats for sources longer than it.
                codePoints[index] = codec.toCodePoint(charValue - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ ((index * secondKey) + offset)));
                // index + 1, which also counts the code points for the String below.
                index = (index & 1) + (index | 1);
            }
            eventProperties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapWhatsnewDismissBuilder funnel(String value) {
            // The funnel key comes from TextDecoder.decode, using a KeyProviderB short.
            properties.put(TextDecoder.decode("", (short) (KeyProviderB.key() ^ -5512)), value);
            return this;
        }

        public TapWhatsnewDismiss build() {
            return new TapWhatsnewDismiss(this.properties);
        }

    }
}
