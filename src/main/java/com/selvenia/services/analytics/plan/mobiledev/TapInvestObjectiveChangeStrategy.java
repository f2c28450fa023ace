/*
 * Event record built through a Builder that requires one property before it will create an
 * instance. The eventName setter decodes its key inline from two keys drawn from OffsetKeySource.
 * build() decodes the required key with AmountStringDecoder and looks it up. When the lookup
 * yields null, build() decodes an error message with a second inline loop and throws
 * IllegalArgumentException instead of constructing the object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CharacterKeySource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.OffsetKeySource;
import support.PaddingKeySource;

public final class TapInvestObjectiveChangeStrategy extends SerializableProperties {
    private TapInvestObjectiveChangeStrategy(EventProperties eventProperties) {
        properties = eventProperties;
    }

    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            // Both keys come from the same source, differ only by their constants, and are each
            // cut to 16 bits.
            short firstKey = (short) (OffsetKeySource.key() ^ 0x5cd);
            short secondKey = (short) (OffsetKeySource.key() ^ 0x14aa);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The shift is firstKey + secondKey + index, computed in int, so firstKey 3 and
                // secondKey 4 give 9 at index 2.
                decoded[index] = codec.toCodePoint(firstKey + index + codeValue + secondKey);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapInvestObjectiveChangeStrategy build() {
            // The required key is decoded from two values taken from PaddingKeySource.
            if (properties.get(AmountStringDecoder.decode("",
                    (short) (PaddingKeySource.key() ^ 0x3fb7), (short) (PaddingKeySource.key() ^ 0x1b91))) == null) {
                short baseKey = (short) (CharacterKeySource.key() ^ 0xffffef38);
                short stepKey = (short) (CharacterKeySource.key() ^ 0xffff9913);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Decodes the error message.
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    // Multiplication binds tighter than XOR, so the mask is (index * stepKey) ^
                    // baseKey and equals baseKey at index 0. For example, stepKey 2 and baseKey 1
                    // at index 3 give 6 ^ 1 = 7.
                    int mask = index * stepKey ^ baseKey;
                    decoded[index] = codec.toCodePoint(mask + codeValue);
                    index++;
                }
                String message = new String(decoded, 0, index);
                throw new IllegalArgumentException(message);
            }
            // This is reached only when the required lookup returned a non-null value.
            return new TapInvestObjectiveChangeStrategy(properties);
        }
    }
}
