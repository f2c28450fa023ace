/*
 * Builds one event whose EventProperties map holds just the eventName entry. Its key is worked out
 * per code point from fixed text, with a seed and step both read from NonceSource.key() when the
 * setter runs.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.NonceSource;

public final class DisplayInterstitialPastDue extends SerializableProperties {
    public EventProperties properties;

    private DisplayInterstitialPastDue(EventProperties properties) {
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
            // decode the obfuscated property key
            short seed = (short) (NonceSource.key() ^ 0xffff8dba);
            short step = (short) (NonceSource.key() ^ 0xffff8443);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Shift is (index * step) ^ seed. With step 2, seed 5 and index 3 that is 110 ^
                // 101 = 3.
                codePoints[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (index * step ^ seed));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInterstitialPastDue build() {
            return new DisplayInterstitialPastDue(properties);
        }
    }
}
