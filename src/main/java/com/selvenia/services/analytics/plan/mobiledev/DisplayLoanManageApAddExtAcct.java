/*
 * Builds an analytics event with one eventName setter. It lowers each code point of a source
 * string by an offset from a KeyBank key and the position, then stores the caller's value in the
 * map shared with the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayLoanManageApAddExtAcct extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanManageApAddExtAcct(EventProperties properties) {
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

        public DisplayLoanManageApAddExtAcct build() {
            return new DisplayLoanManageApAddExtAcct(properties);
        }

        public Builder eventName(String val) {
            short key = (short) (KeyBank.key() ^ 0xffffcef7);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset 3*key + index is computed in int after promotion, so key 1000 at
                // index 0 subtracts 3000 with no 16-bit wrap.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (3 * key + index));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
