/*
 * Builds an EventProperties map of string values and wraps it in an object whose toProperties
 * returns that map. Each setter works out its property key when it is called, from a literal and a
 * 16-bit key drawn from a provider. One setter does the transform inline and the other passes it
 * to DefaultStringDecoder. Then the caller's value goes in under that key.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyProviderB;
import support.KeySource;

public final class ErrorReferralCodeFetch extends SerializableProperties {

    public EventProperties properties;

    private ErrorReferralCodeFetch(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ErrorReferralCodeFetchBuilder {

        public EventProperties properties;

        public ErrorReferralCodeFetchBuilder() {
            properties = new EventProperties();
        }

        public ErrorReferralCodeFetchBuilder errorId(String errorId) {
            // Decode the property key.
            short key = (short) (KeySource.nextKey() ^ 0xffffb1a7);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each value is raised by twice the key plus its position, for example key 4,
                // index 1 and value 50 give 59.
                chars[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(chars, 0, index), errorId);
            return this;
        }

        public ErrorReferralCodeFetchBuilder eventName(String eventName) {
            // The masked KeyProviderB value is cast to short before the call, so the decoder gets
            // only its low 16 bits.
            properties.put(DefaultStringDecoder.decodeEventName("", (short) (KeyProviderB.nextKey() ^ 0xffffdc4b)), eventName);
            return this;
        }



        /**
         * Each call returns an instance backed by the builder's own map, so any later setter call
         * on the builder also changes every instance it built.
         */
        public ErrorReferralCodeFetch build() {
            return new ErrorReferralCodeFetch(properties);
        }

    }

}
