/*
 * Builds an event wrapper whose Builder.eventName stores a name under a key from
 * AmountStringDecoder. build rebuilds a required key one code point at a time. If get returns null
 * for that key, it rebuilds an error text the same way and throws IllegalArgumentException;
 * otherwise the product shares the builder's EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProvider;
import support.CodePointIterator;
import support.KeySource;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;

public final class DisplayCkgCDnrAddress extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCDnrAddress(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putProperty(AmountStringDecoder.decode("", (short) (KeySource.key() ^ 0xffffe96e), (short) (KeySource.key() ^ 0xfffff23b)), eventName);

            return this;
        }

        public DisplayCkgCDnrAddress build() {
            // Decode the key of the required property
            short keyShift = (short) (KeyProvider.key() ^ 0xffff95c6);
            String encodedKey = "";
            // The array is sized by char count, which is never below the code point count, so the
            // loop fits; keyLength records how many slots were filled for the String below.
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Shorts are promoted to int here, so there is no 16-bit wrap: the value gains
                // three keyShifts plus its index, e.g. keyShift 2, index 1 and value 10 give 6 + 1
                // + 10 = 17.
                keyCodePoints[keyLength] = codec.fromValue(keyShift + keyShift + keyShift + keyLength + value);
                keyLength++;
            }

            if (properties.get(new String(keyCodePoints, 0, keyLength)) == null) {
                // Decode the exception message
                short messageOffset = (short) (KeySource.key() ^ 0xffff8706);
                short messageShift = (short) (KeySource.key() ^ 0xffff8e30);
                String encodedMessage = "";
                int[] messageCodePoints = new int[encodedMessage.length()];
                CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Subtracts messageOffset plus the index and adds messageShift: offset 4,
                    // shift 9, index 2 and value 20 give 20 - 6 + 9 = 23. This runs only on the
                    // failure path.
                    messageCodePoints[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageOffset + messageLength) + messageShift);
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
            }

            return new DisplayCkgCDnrAddress(properties);
        }
    }
}
