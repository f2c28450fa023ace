/*
 * Assembles a two-property event map through a Builder and wraps it in a SerializableProperties
 * subclass whose toProperties() returns the map as built. eventName works out its key by shifting
 * each code point down by key ^ position, and product asks LiteralDecoder for its key. Both
 * setters then store the caller's value.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayIlSendInstitution extends SerializableProperties {
    public EventProperties properties;

    private DisplayIlSendInstitution(EventProperties properties) {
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
            short key = (short) (KeyProviderD.key() ^ 0x494b);
            // The array has one slot per char of the literal; if the iterator yields fewer items,
            // as with a surrogate pair, only the first index slots reach new String(codePoints, 0,
            // index).
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtraction binds after the parenthesised XOR, so with key 6 the code point at
                // index 3 drops by 5.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder product(String value) {
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderE.key() ^ 0x6a51), (short) (KeyProviderE.key() ^ 0x77ae)), value);
            return this;
        }

        public DisplayIlSendInstitution build(){
            return new DisplayIlSendInstitution(properties);
        }
    }
}
