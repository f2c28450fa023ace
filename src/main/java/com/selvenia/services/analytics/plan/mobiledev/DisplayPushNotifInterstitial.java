/*
 * Keeps the property map of one analytics event, which a fluent builder creates, fills through
 * eventName and hands unchanged to the event in build. The key string that eventName writes under
 * is computed at run time from an encoded literal and a provider key.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderD;

public final class DisplayPushNotifInterstitial extends SerializableProperties {
    public EventProperties properties;

    private DisplayPushNotifInterstitial(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.key() ^ 0x1898);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The XOR/carry loop is plain addition: with sum and carry both starting at key it
                // leaves 2 * key. For key 3 the first pass gives partial 0 and carry 6, and the
                // second gives 6 and carry 0.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = sum + index;
                // (a & b) + (a | b) equals a + b, so each code point becomes decoded + 2 * key +
                // index.
                codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
                // Same identity with 1: index 4 gives 0 + 5 = 5 and index 5 gives 1 + 5 = 6, so
                // this is index + 1.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayPushNotifInterstitial build() {
            return new DisplayPushNotifInterstitial(this.properties);
        }
    }
}
