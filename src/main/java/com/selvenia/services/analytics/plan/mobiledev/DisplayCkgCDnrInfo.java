/*
 * Builds an event wrapper in which both eventName and build rebuild their property keys from
 * encoded text, one code point at a time through CodePointCodec. eventName stores the name under
 * its key. build throws IllegalArgumentException when get on its key returns null, and otherwise
 * passes the builder's EventProperties object itself to the product.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyTable;
import support.KeySeed;
import support.CodePointIterator;
import support.KeyMask;
import support.KeySource;
import support.CodePointCodec;
import support.EventProperties;

public final class DisplayCkgCDnrInfo extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCDnrInfo(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            // Decode the key of the property to set
            short base = (short) (KeySource.key() ^ 0xffffac21);
            short step = (short) (KeySource.key() ^ 0xffff8cbc);
            String encodedKey = "";
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The table entry cycles with the index, so keys longer than the table reuse it
                // from the start; an empty table would make the modulo throw ArithmeticException.
                short[] table = KeyTable.values;
                short mask = table[keyLength % table.length];
                // Adds (mask XOR (2 * base + index * step)) to the value; with base 1, step 2,
                // index 3 and mask 5 that is 5 ^ 8 = 13 added.
                keyCodePoints[keyLength] = codec.fromValue((mask ^ (base + base + keyLength * step)) + value);
                keyLength++;
            }
            properties.putProperty(new String(keyCodePoints, 0, keyLength), eventName);

            return this;
        }

        public DisplayCkgCDnrInfo build() {
            // Decode the key of the required property
            short keyShift = (short) (KeySeed.key() ^ 0xfffffab2);
            short keyOffset = (short) (KeySeed.key() ^ 0xffffc0a7);
            String encodedKey = "";
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds keyShift, keyOffset and the index to the value: shift 3, offset 4, index 2
                // and value 10 give 19.
                keyCodePoints[keyLength] = codec.fromValue(keyShift + keyLength + value + keyOffset);
                keyLength++;
            }

            if (properties.get(new String(keyCodePoints, 0, keyLength)) == null) {
                throw new IllegalArgumentException(DefaultStringDecoder.decode("", (short) (KeyMask.key() ^ 0xffffe144)));
            }

            return new DisplayCkgCDnrInfo(properties);
        }
    }
}
