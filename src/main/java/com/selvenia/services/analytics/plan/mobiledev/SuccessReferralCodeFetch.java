/*
 * Collects the string properties of one analytics event. Builder.eventName stores its value under
 * a key computed from a literal and two values derived from KeyProviderExtra.key(). build() wraps
 * the builder's own map, and toProperties() returns it as is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderExtra;

final public class SuccessReferralCodeFetch extends SerializableProperties {

    public EventProperties properties;

    private SuccessReferralCodeFetch(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // 0xffff9177 sets the upper 16 bits, but the short cast drops them, so key equals the
            // low half of KeyProviderExtra.key() XORed with 0x9177.
            short key = (short) (KeyProviderExtra.key() ^ 0xffff9177);
            short multiplier = (short) (KeyProviderExtra.key() ^ 0xffffbf4d);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each position adds (count * multiplier) ^ key to the code value. For example,
                // with multiplier 3 and key 1, position 2 adds 6 ^ 1 = 7.
                codePoints[count] = codec.fromValue(((count * multiplier) ^ key) + codec.toValue(codePoint));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public SuccessReferralCodeFetch build() {
            return new SuccessReferralCodeFetch(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

}
