/*
 * Collects event-name and region properties through a chained builder, and build() refuses to
 * create the event unless two derived keys are both present in the map. build() derives the first
 * key inline and looks it up. Only a non-null result leads it to derive and look up the second
 * key, and only when that lookup is non-null too does it return the event, which keeps the
 * builder's map by reference. Each failure throws IllegalArgumentException with a message decoded
 * by its own loop, seed and formula. The checked keys are derived apart from the setters' keys, so
 * the check passes only when both derivations yield equal strings.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderE;
import support.KeyTable;
import support.LiteralDecoder;
import support.MaskProvider;
import support.SeedProvider;

public final class TapTxnDetailReimbTooltip extends SerializableProperties {

    public EventProperties properties;

    private TapTxnDetailReimbTooltip(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ReimbTooltipBuilder {
        public EventProperties properties = new EventProperties();

        public ReimbTooltipBuilder eventName(String eventName) {
            // Decode the property key code point by code point.
            short seed = (short) (KeyBank.seed() ^ 0xfffffdc0);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[index % keys.length];
                // Seed 1 at index 0 XORs the first table entry with 2 before the codec value is
                // added; index % keys.length wraps back to the table's start past its end.
                codePoints[index] = codec.toCodePoint((key ^ (seed + seed + index)) + value);
                index++;
            }
            properties.setProperty(new String(codePoints, 0, index), eventName);
            return this;
        }

        public ReimbTooltipBuilder appRegion(String appRegion) {
            properties.setProperty(LiteralDecoder.decodeMasked(
                    "",
                    (short) (KeyProviderE.seed() ^ 0x273f),
                    (short) (KeyProviderE.seed() ^ 0x6e88)), appRegion);
            return this;
        }

        public TapTxnDetailReimbTooltip build() {
            // Decode the key of the first required property.
            short firstSeed = (short) (SeedProvider.seed() ^ 0xffffed24);
            short firstFactor = (short) (SeedProvider.seed() ^ 0xffffe33a);
            // Sized by the literal's char length; only the first index slots form the key.
            int[] firstKey = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[index % keys.length];
                // Subtracts the cycling table entry XORed with index times factor plus seed:
                // factor 3 and seed 1 at index 2 XOR the entry with 7.
                firstKey[index] = codec.toCodePoint(value - (key ^ (index * firstFactor + firstSeed)));
                index++;
            }
            // A null lookup jumps to the outer else, so the second key is never derived or
            // checked.
            if (this.properties.get(new String(firstKey, 0, index)) != null) {
                // Decode the key of the second required property.
                short secondSeed = (short) (KeyProviderB.seed() ^ 0xfffffb12);
                short secondOffset = (short) (KeyProviderB.seed() ^ 0xffff8053);
                int[] secondKey = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondIndex = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adds seed plus index and subtracts the offset: seed 9 and offset 4 at index
                    // 1 give value + 6.
                    secondKey[secondIndex] = codec.toCodePoint(secondSeed + secondIndex + value - secondOffset);
                    secondIndex++;
                }
                if (this.properties.get(new String(secondKey, 0, secondIndex)) != null) {
                    return new TapTxnDetailReimbTooltip(this.properties);
                } else {
                    // Decode the error message.
                    short messageSeed = (short) (KeyProviderC.seed() ^ 0xffffbe92);
                    int[] message = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CodePointCodec codec = CodePointCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        message[messageIndex] = codec.toCodePoint(
                                value - (keys[messageIndex % keys.length] ^ (messageSeed + messageIndex)));
                        messageIndex++;
                    }
                    // Reached when the first key is present but the second lookup returns null.
                    throw new IllegalArgumentException(new String(message, 0, messageIndex));
                }
            } else {
                // Decode the error message.
                short messageSeed = (short) (MaskProvider.seed() ^ 0xffff8e2b);
                int[] message = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adds twice the seed plus the index: seed 2 at index 3 adds 7.
                    message[messageIndex] = codec.toCodePoint(messageSeed + messageSeed + messageIndex + value);
                    messageIndex++;
                }
                // Reached when the first lookup returns null.
                throw new IllegalArgumentException(new String(message, 0, messageIndex));
            }
        }

    }
}
