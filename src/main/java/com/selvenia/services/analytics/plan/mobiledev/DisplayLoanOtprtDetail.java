/*
 * Builds an analytics event with one eventName setter. It raises each code point of a source
 * string by three times a KeyProviderE-derived key plus the position, then stores the caller's
 * value in the map shared with the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanOtprtDetail extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanOtprtDetail(EventProperties properties) {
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

        public DisplayLoanOtprtDetail build() {
            return new DisplayLoanOtprtDetail(properties);
        }

        public Builder eventName(String val) {
            short key = (short) (KeyProviderE.key() ^ 0x5cce);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // 3*key + index is added: key 2 at index 4 raises the value by 10.
                chars[index] = codec.fromValue(3 * key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
