/*
 * Builds an analytics event with one eventName setter. It lowers each code point of a source
 * string by a KeyProviderA-derived key plus the position, then stores the caller's value in the
 * map shared with the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanOtprtClaim extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanOtprtClaim(EventProperties properties) {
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

        public DisplayLoanOtprtClaim build() {
            return new DisplayLoanOtprtClaim(properties);
        }

        public Builder eventName(String val) {
            short key = (short) (KeyProviderA.key() ^ 0xffff8681);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset is key + index, so key 7 at index 2 lowers the value by 9, and each
                // later position lowers it by one more.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
