/*
 * Keeps the property map of a pending external-accounts analytics event. Its builder's eventName
 * stores a value under a key computed from an encoded literal and a provider-derived short. build
 * passes that same map on without checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderD;

public final class DisplaySavingsExtAcctsPending extends SerializableProperties {
    public EventProperties properties;

    private DisplaySavingsExtAcctsPending(EventProperties properties) {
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
            short key = (short) (KeyProviderD.key() ^ 0x12fc);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each code point loses key ^ index, so the subtracted amount changes with
                // position; key 6 at index 3 subtracts 5.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                // Increments index by one through carry addition. The new index is both the next
                // slot to write and the count of slots used in the final string.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplaySavingsExtAcctsPending build() {
            return new DisplaySavingsExtAcctsPending(this.properties);
        }
    }
}
