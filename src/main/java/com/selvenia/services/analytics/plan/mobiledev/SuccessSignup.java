/*
 * Builds the property map for a sign-up event. Each chained setter stores a string value under a
 * run-time-computed key. About half of the setters compute the key in an inline loop over code
 * points, adding or subtracting position-dependent offsets built from 16-bit provider values and
 * sometimes from KeyTable.KEYS. The others call a static helper. build() wraps the same map
 * without checks, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderE;
import zs.KeyProviderShared;
import zs.KeyTable;
import zs.LiteralDecoderBase;

final public class SuccessSignup extends SerializableProperties {

    public EventProperties properties;

    private SuccessSignup(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        /**
         * Passed by reference into each built SuccessSignup, so later setter calls also change
         * already-built events.
         */
        public EventProperties properties = new EventProperties();

        public Builder appVersion(String value) {
            // Two keys from KeyProviderShared, each the low 16 bits of an XOR.
            properties.putString(LiteralDecoderBase.decodeOffset("", (short) (KeyProviderShared.key() ^ 0xffff9168),
                    (short) (KeyProviderShared.key() ^ 0xfffff901)), value);
            return this;
        }

        public Builder buildNumber(String value) {
            short key = (short) (KeyBank.key() ^ 0xfffff956);
            short shift = (short) (KeyBank.key() ^ 0xffff92e1);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net offset is -(key + count + shift). For example, with key 2 and shift 5,
                // position 1 subtracts 8.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) - shift);
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder bundleId(String value) {
            properties.putString(LiteralDecoderBase.decode("", (short) (KeyProviderA.key() ^ 0xffffa1e8),
                    (short) (KeyProviderA.key() ^ 0xffffe784)), value);
            return this;
        }

        public Builder deviceModel(String value) {
            properties.putString(ArgStringDecoder.decodeWithKeys("", (short) (KeyProviderB.key() ^ 0xffff80f7),
                    (short) (KeyProviderB.key() ^ 0xffffe297)), value);
            return this;
        }

        public Builder deviceName(String value) {
            short key = (short) (KeyProviderB.key() ^ 0xffffefbb);
            short shift = (short) (KeyProviderB.key() ^ 0xffffb342);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key + count and subtracts shift. For example, with key 7 and shift 2,
                // position 0 adds 5 and position 1 adds 6.
                codePoints[count] = codec.fromValue(key + count + codec.toValue(codePoint) - shift);
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder eventName(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffec58);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Same formula as deviceModel in SuccessSignin, with a key from KeyProviderA. KEYS
                // must be non-empty whenever the loop body runs, since count % 0 throws
                // ArithmeticException.
                short[] keys = KeyTable.KEYS;
                codePoints[count] = codec.fromValue(codec.toValue(codePoint)
                        - (keys[count % keys.length] ^ (key + count)));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder firstName(String value) {
            short key = (short) (KeyBank.key() ^ 0xffffda9f);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // key is added twice in int arithmetic. For example, key 100 at position 2 adds
                // 202, with no 16-bit wrap because the shorts are promoted.
                codePoints[count] = codec.fromValue(key + key + count + codec.toValue(codePoint));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder locale(String value) {
            properties.putString(DefaultStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x784f)), value);
            return this;
        }

        public Builder os(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffad81);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Simplest inline form: the offset is key + count, rising by one per position.
                codePoints[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public SuccessSignup build() {
            // Performs no validation and returns a wrapper around the builder's map.
            return new SuccessSignup(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

}
