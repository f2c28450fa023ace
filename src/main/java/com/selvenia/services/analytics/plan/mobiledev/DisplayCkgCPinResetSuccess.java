/*
 * Builds an event wrapper whose eventName rebuilds its property key from encoded text, mixing a
 * cyclic KeyTable entry with a per-index step, and stores the name there. build throws
 * IllegalArgumentException with a LiteralDecoder message when get on an EventNameDecoder key
 * returns null. Otherwise it gives the product the builder's EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.CodePointIterator;
import support.KeyMask;
import support.KeySource;
import support.LiteralDecoder;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class DisplayCkgCPinResetSuccess extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCPinResetSuccess(EventProperties properties) {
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
            short base = (short) (KeySource.key() ^ 0xfffff040);
            short step = (short) (KeySource.key() ^ 0xffffb916);
            String encodedKey = "";
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                // Subtracts the table entry at index mod table length, XORed with (index * step +
                // base): entry 7, step 2, base 1 and index 2 give 7 ^ 5 = 2 off the value. An
                // empty table makes the modulo throw.
                keyCodePoints[keyLength] = codec.fromValue(value - (table[keyLength % table.length] ^ (keyLength * step + base)));
                keyLength++;
            }
            // The key used here is the rebuilt string, so any change to the formula above changes
            // where the name lands and can make the build check fail.
            properties.putProperty(new String(keyCodePoints, 0, keyLength), eventName);

            return this;
        }

        public DisplayCkgCPinResetSuccess build() {
            if (properties.get(EventNameDecoder.decodeString("", (short) (KeyMask.key() ^ 0xffff833c), (short) (KeyMask.key() ^ 0xfffffb3e))) == null) {
                throw new IllegalArgumentException(LiteralDecoder.decodeString("", (short) (KeyMask.key() ^ 0xffffd6fa), (short) (KeyMask.key() ^ 0xffff8faa)));
            }

            return new DisplayCkgCPinResetSuccess(properties);
        }
    }
}
