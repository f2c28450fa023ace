/*
 * Collects two event properties into one EventProperties map and wraps it in a
 * SerializableProperties subclass. Each Builder setter works out a property key at runtime and
 * stores the caller's value under it, and build() passes the builder's own map, not a copy, to the
 * private constructor. eventName gets its key from ArgStringDecoder. product shifts each code
 * point of a literal by an amount built from two values derived from KeyBank.key().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayIlSearchInstitutionSupport extends SerializableProperties {
    public EventProperties properties;

    private DisplayIlSearchInstitutionSupport(EventProperties properties) {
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
            properties.put(ArgStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffff97dd)), value);
            return this;
        }

        public Builder product(String value) {
            short key = (short) (KeyBank.key() ^ 0xffff83c0);
            // KeyBank.key() is called again here, so the two shorts come from separate calls, and
            // the net shift at position i is offset - key - i; key 10, offset 3 and i 1 give -8.
            short offset = (short) (KeyBank.key() ^ 0xffffafed);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayIlSearchInstitutionSupport build(){
            return new DisplayIlSearchInstitutionSupport(properties);
        }
    }
}
