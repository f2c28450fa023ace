/*
 * Builds the payload of a deep-link-clicked event. The Builder has two setters, each decoding its
 * property key inline, and build() checks two property keys before creating the event, throwing
 * IllegalArgumentException with a decoded message when a lookup returns null. The first checked
 * key is decoded inline and the second through ArgStringDecoder. It is the only builder in these
 * files that refuses to build.
 */
package com.selvenia.services.analytics.plan.test;

import support.ArgStringDecoder;
import support.BaseKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyTable;
import support.LiteralDecoder;
import support.MessageDecoder;
import support.NoiseKeyProvider;
import support.OffsetKeyProvider;
import support.PadKeyProvider;
import support.ShiftKeyProvider;

public final class DeepLinkClicked extends SerializableProperties  {
    public EventProperties properties;
    
    private DeepLinkClicked(EventProperties properties) {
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

        public Builder deepLinkUrl(String key) {
            short mask = (short) (PadKeyProvider.key() ^ 0xffffb09a);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = KeyTable.VALUES;
                // The table entry for this position is XORed with 2 * mask + index and added to
                // the value; the table index wraps with modulo, so any key length works.
                codePoints[index] = codec.fromValue((keys[index % keys.length] ^ (mask + mask + index)) + value);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }

        public Builder deepLinkProvider(String key) {
            short mask = (short) (NoiseKeyProvider.key() ^ 0x2888);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift is 2 * mask + index, added to each code point.
                codePoints[index] = codec.fromValue(mask + mask + index + value);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }


        /**
         * The required keys are checked in order, so when both are missing, only the first check's
         * exception is thrown.
         */
        public DeepLinkClicked build() {
            short mask = (short) (ShiftKeyProvider.key() ^ 0xffffec7f);
            short step = (short) (ShiftKeyProvider.key() ^ 0xffffe50b);
            // decode the first required property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts (index * step) ^ mask, the inverse direction of the additive formula
                // used by the versioned setters.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ mask));
                index++;
            }
            // The check uses get(...) == null, so the build fails whenever EventProperties returns
            // null for that key.
            if (this.properties.get(new String(codePoints, 0, index)) == null) {
                throw new IllegalArgumentException(MessageDecoder.decode("", (short) (PadKeyProvider.key() ^ 0xffffd5f4)));
            }
            // The second required key comes from ArgStringDecoder.unscramble with two
            // OffsetKeyProvider masks, and its error message is decoded separately.
            if (this.properties.get(ArgStringDecoder.unscramble("", (short) (OffsetKeyProvider.key() ^ 0x4907), (short) (OffsetKeyProvider.key() ^ 0x32ac))) == null) {
                throw new IllegalArgumentException(LiteralDecoder.unscramble("", (short) (BaseKeyProvider.key() ^ 0xfffff1b6), (short) (BaseKeyProvider.key() ^ 0xfffff489)));
            }
            return new DeepLinkClicked(this.properties);
        }
    }
}
