/*
 * Builds a two-property event map. eventName shifts every code point of a literal down by key +
 * position, and value shifts it up by three times the key plus the position; each then stores its
 * argument under the resulting key. build() passes the builder's map by reference to the private
 * constructor, and toProperties() returns it, so callers of either can still change it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderG;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayImsnDetail extends SerializableProperties {
    public EventProperties properties;

    private DisplayImsnDetail(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder eventName(String value) {
            short key = (short) (KeyProviderG.key() ^ 0xffffbb06);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Position 0 moves by key alone and each later position moves one further, so key
                // 4 gives shifts of 4, 5 and 6.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder value(String value) {
            short key = (short) (KeyBank.key() ^ 0xfffff337);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // With key 2 and index 1 the code point rises by 7. CodePointCodec.of is chosen
                // for each code point, so the toValue and fromValue pair applied at one position
                // comes from that position's own codec.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key + key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayImsnDetail build(){
            return new DisplayImsnDetail(properties);
        }
    }
}
