/*
 * Builds an event wrapper whose eventName stores a name under a key from TextDecoder.decode. build
 * rebuilds a required key by XORing keyMask with each index. If get returns null for that key,
 * build rebuilds an error message from a doubled shift and throws IllegalArgumentException; on
 * success it shares the builder's EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeySeed;
import support.CodePointIterator;
import support.KeyMask;
import support.CodePointCodec;
import support.EventProperties;
import support.TextDecoder;

public final class DisplayCkgCLosInfo extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCLosInfo(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putProperty(TextDecoder.decode("", (short) (KeyMask.key() ^ 0xfffff954)), eventName);

            return this;
        }

        public DisplayCkgCLosInfo build() {
            // Decode the key of the required property
            short keyMask = (short) (KeySeed.key() ^ 0xffffe68f);
            String encodedKey = "";
            // The array is sized by char count, which is never below the code point count, so the
            // loop stays in bounds; keyLength marks the filled prefix used below.
            int[] keyCodePoints = new int[encodedKey.length()];
            CodePointIterator keyIterator = new CodePointIterator(encodedKey);
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds keyMask XOR index to the value; with keyMask 6 and index 3 that is 5, so
                // value 10 becomes 15.
                keyCodePoints[keyLength] = codec.fromValue((keyMask ^ keyLength) + value);
                keyLength++;
            }

            // A null from get is the only failure, and the message loop below runs just then, so
            // successful builds skip it.
            if (properties.get(new String(keyCodePoints, 0, keyLength)) == null) {
                // Decode the exception message
                short messageShift = (short) (KeyMask.key() ^ 0xffffa6a4);
                String encodedMessage = "";
                int[] messageCodePoints = new int[encodedMessage.length()];
                CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Subtracts twice messageShift plus the index: shift 4, index 1 and value 20
                    // give 20 - 9 = 11.
                    messageCodePoints[messageLength] = codec.fromValue(value - (messageShift + messageShift + messageLength));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
            }

            return new DisplayCkgCLosInfo(properties);
        }
    }
}
