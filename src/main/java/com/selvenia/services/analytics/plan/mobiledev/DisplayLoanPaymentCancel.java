/*
 * Builds an analytics event with one eventName setter. It derives the property name from two keys
 * taken from BaseKeyProvider and the position, then stores the caller's value in the
 * EventProperties map that build gives to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.BaseKeyProvider;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanPaymentCancel extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanPaymentCancel(EventProperties properties) {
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

        public DisplayLoanPaymentCancel build() {
            return new DisplayLoanPaymentCancel(properties);
        }

        public Builder eventName(String val) {
            short firstKey = (short) (BaseKeyProvider.key() ^ 0xffffc04a);
            short secondKey = (short) (BaseKeyProvider.key() ^ 0xffffefa6);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // firstKey + index is subtracted and secondKey added, so the net shift is
                // secondKey - firstKey - index: 9 - 5 - 1 = +3 at index 1.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (firstKey + index) + secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
