/*
 * Event record with one string property whose key is decoded inline from a
 * RotatingKeySource-derived key and KeyTable.KEYS. The builder's map is passed by reference to the
 * record, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyTable;
import support.RotatingKeySource;

public final class TapIonbInterstitialDismiss extends SerializableProperties {
    private TapIonbInterstitialDismiss(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // The short cast truncates the XOR to 16 bits before use.
            short key = (short) (RotatingKeySource.key() ^ 0xffffb31e);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The table entry is picked by index modulo table length, so with four entries
                // index 5 reads keys[1]. It is XORed with key + index, and the result is
                // subtracted.
                decoded[index] = codec.toCodePoint(codeValue - (keys[index % keys.length] ^ (key + index)));
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapIonbInterstitialDismiss build() {
            return new TapIonbInterstitialDismiss(properties);
        }
    }
}
