/*
 * Builds an analytics event from two values. Each Builder setter works out a property key and
 * stores the argument under it in an EventProperties map. build() wraps that same map in the
 * event, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninErrorCreateReset
    extends SerializableProperties
{

    private TapSigninErrorCreateReset(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public EventProperties properties;

    public static class Builder {

        public Builder session(String string) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderB.value() ^ 0xffff9d4f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Shifts each offset down by key ^ index. For example, key 6 at index 3 gives a
                // shift of 5.
                codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key ^ index));
                index++;
            }
            eventProperties.put(new String(codePoints, 0, index), string);
            return this;
        }

        public Builder eventName(String val) {
            // Both short arguments come from KeyProviderB.value(), each XORed with its own
            // constant, so they differ by a fixed bit pattern.
            properties.put(AmountStringDecoder.decode("", (short)(KeyProviderB.value() ^ 0xffff9765), (short)(KeyProviderB.value() ^ 0xffffb939)), val);
            return this;
        }

        /**
         * Passes the builder's map by reference, so the built event and this builder stay linked.
         */
        public TapSigninErrorCreateReset build() {
            return new TapSigninErrorCreateReset(properties);
        }

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

    }

}
