/*
 * Builds an event wrapper whose eventName stores a name under a LiteralDecoder key. build looks up
 * a key from AmountStringDecoder.decodeString. When get returns null, it rebuilds an error message
 * code point by code point and throws IllegalArgumentException; otherwise the product takes the
 * builder's EventProperties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeySeed;
import support.KeyProvider;
import support.CodePointIterator;
import support.LiteralDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

public final class DisplayCkgCLosSuccess extends SerializableProperties {
    public EventProperties properties;

    private DisplayCkgCLosSuccess(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            properties.putProperty(LiteralDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffcad3), (short) (KeyProvider.key() ^ 0xffffc243)), eventName);

            return this;
        }

        public DisplayCkgCLosSuccess build() {
            if (properties.get(AmountStringDecoder.decodeString("", (short) (KeySeed.key() ^ 0xffffe9ad), (short) (KeySeed.key() ^ 0xffffb719))) == null) {
                // Decode the exception message
                short messageMask = (short) (KeyBank.key() ^ 0xffffd8d6);
                String encodedMessage = "";
                // The array is sized by char count, which is at least the code point count, so
                // writes stay in bounds and messageLength marks the filled prefix passed to new
                // String.
                int[] messageCodePoints = new int[encodedMessage.length()];
                CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Subtracts messageMask XOR index from each value: mask 12 and index 5 give 12
                    // ^ 5 = 9, so value 30 becomes 21.
                    messageCodePoints[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageMask ^ messageLength));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageLength));
            }

            return new DisplayCkgCLosSuccess(properties);
        }
    }
}
