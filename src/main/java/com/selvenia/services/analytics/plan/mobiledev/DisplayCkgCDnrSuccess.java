/*
 * Builds an event wrapper whose eventName stores a name under a key from TextDecoder.decodeString.
 * build rebuilds a required key from encoded text. When get returns null for that key, it rebuilds
 * an error message with help from the cyclic KeyTable and throws IllegalArgumentException;
 * otherwise the product keeps the builder's EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.CodePointIterator;
import support.KeyMask;
import support.KeySource;
import support.CodePointCodec;
import support.EventProperties;
import support.TextDecoder;

public final class DisplayCkgCDnrSuccess extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCDnrSuccess(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            // The cast narrows the XOR result to 16 bits before TextDecoder receives it.
            properties.putProperty(TextDecoder.decodeString("", (short) (KeyMask.key() ^ 0xffffd912)), eventName);

            return this;
        }

        public DisplayCkgCDnrSuccess build() {
            // Decode the key of the required property
            short keyShift = (short) (KeySource.key() ^ 0xfffff200);
            short keyOffset = (short) (KeySource.key() ^ 0xffffce30);
            String encodedKey = "";
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds keyShift and the index, then subtracts keyOffset: shift 7, offset 3, index
                // 2 and value 10 give 7 + 2 + 10 - 3 = 16.
                keyCodePoints[keyLength] = codec.fromValue(keyShift + keyLength + value - keyOffset);
                keyLength++;
            }

            if (properties.get(new String(keyCodePoints, 0, keyLength)) == null) {
                // Decode the exception message
                short messageShift = (short) (KeyMask.key() ^ 0xffffd82e);
                String encodedMessage = "";
                int[] messageCodePoints = new int[encodedMessage.length()];
                CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    // Subtracts the table entry at index mod table length, XORed with
                    // (messageShift + index); entry 6, shift 1 and index 2 give 6 ^ 3 = 5 off the
                    // value. An empty table would make the modulo throw.
                    messageCodePoints[messageLength] = codec.fromValue(value - (table[messageLength % table.length] ^ (messageShift + messageLength)));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
            }

            return new DisplayCkgCDnrSuccess(properties);
        }
    }
}
