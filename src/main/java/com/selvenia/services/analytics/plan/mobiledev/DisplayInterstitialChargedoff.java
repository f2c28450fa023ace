/*
 * Builds one event whose EventProperties map holds a single entry, made by eventName. That setter
 * turns each code point of fixed text into a new one by adding seed, index, the code point's
 * ordinal and offset using bitwise carry loops. Both seed and offset come from NonceSource.key()
 * at call time.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.NonceSource;

public final class DisplayInterstitialChargedoff extends SerializableProperties {
    public EventProperties properties;

    private DisplayInterstitialChargedoff(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key; the inner loops add by carry propagation
            short seed = (short) (NonceSource.key() ^ 0xffffa06b);
            short offset = (short) (NonceSource.key() ^ 0xffffc48c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                int sum = seed + index;
                // This loop uses ordinal as its addend and clears it to zero, so ordinal no longer
                // holds the code point's value afterwards.
                while (ordinal != 0) {
                    int partial = sum ^ ordinal;
                    ordinal = (sum & ordinal) << 1;
                    sum = partial;
                }
                int addend = offset;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The stored value is seed + index + ordinal + offset. With seed 1, index 2,
                // ordinal 4 and offset 5 that is 12.
                codePoints[index] = codec.fromOrdinal(sum);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInterstitialChargedoff build() {
            return new DisplayInterstitialChargedoff(properties);
        }
    }
}
