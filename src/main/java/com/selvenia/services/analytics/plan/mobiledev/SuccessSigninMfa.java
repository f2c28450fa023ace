/*
 * Collects the properties of an event for multi-factor sign-in. The Builder stores each value
 * under a key derived at run time from a literal and values from KeyBank or KeyProviderD. Only
 * eventName computes its key inline. build() wraps the builder's map without checks, and
 * toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderD;

final public class SuccessSigninMfa extends SerializableProperties {

    public EventProperties properties;

    private SuccessSigninMfa(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder choice(String value) {
            // Both keys come from KeyBank.key(), and the helper's result is the map key.
            properties.putString(AmountStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff9e41),
                    (short) (KeyBank.key() ^ 0xfffffbb8)), value);
            return this;
        }

        public Builder eventName(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x2eba);
            short shift = (short) (KeyProviderD.key() ^ 0x5e7d);
            // Decode the obfuscated property key
            int[] codePoints = new int["RbPX]GUGRI".length()];
            CodePointIterator iterator = new CodePointIterator("RbPX]GUGRI");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset is key + shift + count, rising by one per position. For example, with
                // key 2 and shift 3, position 4 adds 9.
                codePoints[count] = codec.fromValue(key + count + codec.toValue(codePoint) + shift);
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder method(String value) {
            // Masked helper variant with a single key from KeyProviderD; the same provider also
            // feeds eventName, combined with different constants.
            properties.putString(DefaultStringDecoder.decodeMasked("", (short) (KeyProviderD.key() ^ 0x1e2c)),
                    value);
            return this;
        }

        public SuccessSigninMfa build() {
            // No property is required, and the returned object shares the builder's map.
            return new SuccessSigninMfa(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

}
