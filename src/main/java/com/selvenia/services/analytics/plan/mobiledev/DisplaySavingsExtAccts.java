/*
 * Keeps the property map of an external-accounts analytics event, filled by a builder whose
 * eventName setter computes its key at run time. build adds no validation and passes the builder's
 * map itself to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderD;

public final class DisplaySavingsExtAccts extends SerializableProperties {
    public EventProperties properties;

    private DisplaySavingsExtAccts(EventProperties properties) {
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

        public DisplaySavingsExtAccts build() {
            return new DisplaySavingsExtAccts(this.properties);
        }

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.key() ^ 0x64d2);
            // A second short from the same provider, used as a fixed amount added at every
            // position.
            short offset = (short) (KeyProviderD.key() ^ 0x52e4);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The carry loop adds index to key, so sum is key + index; key 4 and index 1 give
                // 5.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + decoded;
                // With the sum identity this is key + index + decoded + offset.
                codePoints[index] = codec.encode((shifted & offset) + (shifted | offset));
                // (index & 1) + (index | 1) is index + 1, e.g. 2 becomes 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
