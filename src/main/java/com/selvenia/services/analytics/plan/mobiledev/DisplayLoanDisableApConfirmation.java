/*
 * Builds an analytics event with one eventName setter. It derives the property name by
 * subtracting, from each code point's value, a cycling KeyTable entry XORed with a
 * KeyProviderA-derived key plus the position. It then stores the caller's value in the map that
 * build passes to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.KeyTable;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanDisableApConfirmation extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanDisableApConfirmation(EventProperties properties) {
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

        public DisplayLoanDisableApConfirmation build() {
            return new DisplayLoanDisableApConfirmation(properties);
        }

        public Builder eventName(String val) {
            short key = (short) (KeyProviderA.key() ^ 0xffffde35);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The table entry is XORed with key + index and then subtracted: key 4, index 1
                // and entry 1 give 1 ^ 5 = 4.
                chars[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key + index)));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
