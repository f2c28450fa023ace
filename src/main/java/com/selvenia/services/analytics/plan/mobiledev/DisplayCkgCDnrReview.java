/*
 * Builds an event wrapper whose eventName stores a name under a key from
 * ArgStringDecoder.decodeString. build subtracts per-position offsets to rebuild a required key.
 * If get returns null for it, build rebuilds an error message by a second formula and throws
 * IllegalArgumentException; on success the builder's EventProperties object becomes the product's.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProvider;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyHolder;
import support.KeyVault;
import support.CodePointCodec;
import support.EventProperties;

public final class DisplayCkgCDnrReview extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCDnrReview(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putProperty(ArgStringDecoder.decodeString("", (short) (KeyProvider.key() ^ 0xffffa584), (short) (KeyProvider.key() ^ 0xffffd592)), eventName);

            return this;
        }

        public DisplayCkgCDnrReview build() {
            // Decode the key of the required property
            short keyShift = (short) (KeyVault.key() ^ 0x3745);
            short keyOffset = (short) (KeyVault.key() ^ 0x7d46);
            String encodedKey = "";
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts keyShift plus the index and then keyOffset; with keyShift 5, keyOffset
                // 2, index 1 and value 20 the result is 20 - 6 - 2 = 12.
                keyCodePoints[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyShift + keyLength) - keyOffset);
                keyLength++;
            }

            // Any null result from get fails the build; the message below is decoded only then, so
            // successful builds skip that loop.
            if (properties.get(new String(keyCodePoints, 0, keyLength)) == null) {
                // Decode the exception message
                short messageMask = (short) (KeyHolder.key() ^ 0x15d3);
                short messageStep = (short) (KeyHolder.key() ^ 0x1ba2);
                String encodedMessage = "";
                int[] messageCodePoints = new int[encodedMessage.length()];
                CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Subtracts (index * messageStep) XOR messageMask: index 2, step 3 and mask 1
                    // give 6 ^ 1 = 7 taken off the value.
                    messageCodePoints[messageLength] = codec.fromValue(codec.toValue(codePoint) - ((messageLength * messageStep) ^ messageMask));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
            }

            return new DisplayCkgCDnrReview(properties);
        }
    }
}
