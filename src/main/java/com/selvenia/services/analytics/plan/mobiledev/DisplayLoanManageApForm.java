/*
 * Builds an analytics event with two string properties. accountStatus takes its name from
 * EventNameDecoder in a single call, while eventName shifts each code point of a source string
 * down by a KeyProviderC-derived offset. Both values land in the map that build passes to the
 * event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanManageApForm extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanManageApForm(EventProperties properties) {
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

        public DisplayLoanManageApForm build() {
            return new DisplayLoanManageApForm(properties);
        }

        public Builder accountStatus(String val) {
            // The one key, the KeyProviderB key XORed with a constant and cut to 16 bits, is
            // handed to EventNameDecoder along with the source string.
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffffb0)), val);
            return this;
        }

        public Builder eventName(String val) {
            short key = (short) (KeyProviderC.key() ^ 0xffffb3a2);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // 2*key + index is subtracted: key 8 at index 5 lowers the value by 21.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (2 * key + index));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
