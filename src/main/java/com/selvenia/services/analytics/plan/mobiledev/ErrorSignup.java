/*
 * Gathers string values for a sign-up error event into an EventProperties map through a chained
 * builder, and the built object returns that map from toProperties. Two setters work out their
 * property key inline from a literal and masked 16-bit provider keys. The rest pass the literal
 * and one or two keys to helpers in EventNameDecoder, ArgStringDecoder, KeyedStringDecoder or
 * AmountStringDecoder. Each setter then stores the caller's value under the key it got. Because
 * key values are drawn when a setter runs, how many times a provider has been called before
 * affects what key it supplies.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySource;
import support.KeyedStringDecoder;

public final class ErrorSignup extends SerializableProperties {

    public EventProperties properties;

    /**
     * This is reached only from build, and it keeps the builder's map by reference.
     */
    private ErrorSignup(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ErrorSignupBuilder {

        public EventProperties properties;

        public ErrorSignupBuilder() {
            properties = new EventProperties();
        }

        public ErrorSignupBuilder appVersion(String appVersion) {
            // Decode the property key.
            short key = (short) (KeyBank.nextKey() ^ 0xffffaf33);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The value is lowered by three times the key plus the position, the same formula
                // that ErrorSignin uses for this property with a different mask.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            properties.put(new String(chars, 0, index), appVersion);
            return this;
        }

        public ErrorSignupBuilder buildNumber(String buildNumber) {
            // One KeyProviderD draw, XORed and cut to 16 bits, is the helper's only key.
            properties.put(EventNameDecoder.decodeBuildNumber("", (short) (KeyProviderD.nextKey() ^ 0x7c02)), buildNumber);
            return this;
        }

        public ErrorSignupBuilder bundleId(String bundleId) {
            properties.put(ArgStringDecoder.decodeBundleId("", (short) (KeyProviderB.nextKey() ^ 0xffff9df0)), bundleId);
            return this;
        }

        public ErrorSignupBuilder deviceModel(String deviceModel) {
            // The KeyProviderC draw is masked before the short cast, so only its low 16 bits reach
            // the helper.
            properties.put(KeyedStringDecoder.decodeKeyed("", (short) (KeyProviderC.nextKey() ^ 0xffffbb35)), deviceModel);
            return this;
        }

        public ErrorSignupBuilder deviceName(String deviceName) {
            properties.put(ArgStringDecoder.decodeDevice("", (short) (KeyProviderE.nextKey() ^ 0x495a)), deviceName);
            return this;
        }

        public ErrorSignupBuilder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeySource.nextKey() ^ 0xffffb4b2);
            // This second KeySource draw follows the first, so key and secondKey come from
            // consecutive provider values.
            short secondKey = (short) (KeySource.nextKey() ^ 0xffff8247);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // This subtracts key plus index and adds secondKey: key 1, secondKey 4, index 0
                // and value 30 give 33.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), eventName);
            return this;
        }

        public ErrorSignupBuilder locale(String locale) {
            // Arguments are evaluated left to right, so the first KeyProviderC draw becomes the
            // second parameter and the next draw the third.
            properties.put(AmountStringDecoder.decodeWithThreeKeys("", (short) (KeyProviderC.nextKey() ^ 0xffffda2e), (short) (KeyProviderC.nextKey() ^ 0xffffce0d)), locale);
            return this;
        }

        public ErrorSignupBuilder os(String os) {
            properties.put(AmountStringDecoder.decodeWithThreeKeysAlt("", (short) (KeyProviderA.nextKey() ^ 0xffff83a9), (short) (KeyProviderA.nextKey() ^ 0xffffb5a6)), os);
            return this;
        }



        /**
         * Every call returns a new wrapper around the same map, so built instances and the builder
         * stay linked.
         */
        public ErrorSignup build() {
            return new ErrorSignup(properties);
        }

    }

}
