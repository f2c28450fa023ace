/*
 * Builds one event's property map, set through a single eventName setter. That setter takes both a
 * key and an offset from KeyRegistry.seed() and uses them to shift each code point of a literal.
 * build() wraps the builder's map with no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyRegistry;

public final class DisplayInvestXfrHeader extends SerializableProperties {

    public EventProperties properties;

    private DisplayInvestXfrHeader(EventProperties properties) {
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

        public DisplayInvestXfrHeader build() {
            return new DisplayInvestXfrHeader(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyRegistry.seed() ^ 0x5285);
            // Each of the two seed() calls is XORed with its own constant, so key and offset are
            // worked out separately and meet only in the formula below.
            short offset = (short) (KeyRegistry.seed() ^ 0x60ae);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The net shift is offset minus key minus position, so it falls by one per
                // character; key 10 and offset 12 at index 3 give code - 13 + 12 = code - 1.
                codePoints[index] = codec.encode(code - (key + index) + offset);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
