/*
 * Builds one event's property map and refuses to finish unless a required key is set. Each Builder
 * setter works out its property key at run time and stores the value under that key. To get the
 * key, the setter shifts each code point of a literal by an amount made from a seeded short and
 * the character's position. build() looks up one derived key and throws IllegalArgumentException
 * with a derived message if it is absent; otherwise it wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyLedger;
import zs.KeyVault;

public final class DisplayInvestObjective extends SerializableProperties {

    /**
     * Holds the same map the Builder filled, and toProperties returns it as is.
     */
    public EventProperties properties;

    private DisplayInvestObjective(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayInvestObjective build() {
            // Decode the key of the required property.
            short key = (short) (KeyVault.seed() ^ 0xffffe654);
            // The literal's char count is at least its code point count, so the array is big
            // enough, and only the first index slots, the filled ones, reach new String.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // key is widened to int before the sum, so three keys plus the position cannot
                // wrap at 16 bits; with key 4 at index 2 the code drops by 4+4+4+2 = 14.
                codePoints[index] = codec.encode(code - (key + key + key + index));
                index++;
            }
            // The lookup runs on the builder's own map, so the matching setter must be called
            // before build() or it throws.
            if (properties.get(new String(codePoints, 0, index)) == null) {
                // Decode the error message.
                short messageKey = (short) (KeyBank.seed() ^ 0xffff8aec);
                int[] messageCodePoints = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    // Here the position is XORed into the key and then added, so key 8 at index 3
                    // adds (8^3) = 11 to the code.
                    messageCodePoints[messageIndex] = codec.encode((messageKey ^ messageIndex) + code);
                    messageIndex++;
                }
                throw new IllegalArgumentException(new String(messageCodePoints, 0, messageIndex));
            }
            // The built object keeps the builder's map rather than a copy, so later setter calls
            // on the builder still change it.
            return new DisplayInvestObjective(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyLedger.seed() ^ 0xfffff95e);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The key counts twice here, so key 6 at index 1 lowers the code by 6+6+1 = 13;
                // each setter's seed source and constant give it its own key.
                codePoints[index] = codec.encode(code - (key + key + index));
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder type(String value) {
            short key = (short) (KeyLedger.seed() ^ 0xffff82c6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The key counts once, so key 6 at index 1 lowers the code by 7.
                codePoints[index] = codec.encode(code - (key + index));
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * The literal is used as the key unchanged, with no shifting loop, and the value may be
         * any object.
         */
        public Builder emptyIdentifier(Object value) {
            properties.putProperty("", value);
            return this;
        }

    }

}
