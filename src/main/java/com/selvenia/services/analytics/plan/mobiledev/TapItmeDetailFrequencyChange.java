/*
 * Event record with three string properties set through a chained Builder. Its map is shared by
 * reference with the built record and returned by toProperties(). eventName delegates key decoding
 * to DefaultStringDecoder, while newValue and oldValue each decode their key inline with their own
 * key source and formula. Any subset of the setters may be called before build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.OffsetKeySource;
import support.RotatingKeySource;
import support.ScrambleKeySource;

public final class TapItmeDetailFrequencyChange extends SerializableProperties {
    private TapItmeDetailFrequencyChange(EventProperties eventProperties) {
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
            // The key is decoded with one OffsetKeySource-derived value on every call.
            properties.put(DefaultStringDecoder.decode("", (short) (OffsetKeySource.key() ^ 0x6a55)), value);
            return this;
        }

        public Builder newValue(String value) {
            // The key comes from ScrambleKeySource, truncated to 16 bits.
            short key = (short) (ScrambleKeySource.key() ^ 0xffffd085);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The subtracted amount is three times the key plus the index in int, so key 2 at
                // index 4 removes 10.
                decoded[index] = codec.toCodePoint(codeValue - (key + key + key + index));
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public Builder oldValue(String value) {
            // This setter uses RotatingKeySource, unlike the other two.
            short key = (short) (RotatingKeySource.key() ^ 0xffffb7ea);
            // Sizing by the literal's UTF-16 length leaves room for every code point, and only
            // index slots are copied into the key string afterwards.
            int[] decoded = new int["lh_YwaksZ".length()];
            CodePointIterator iterator = new CodePointIterator("lh_YwaksZ");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                // The parentheses are required because plus binds tighter than XOR. The added term
                // is key ^ index, so it changes by bit flips rather than by steady steps.
                decoded[index] = codec.toCodePoint((key ^ index) + codeValue);
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapItmeDetailFrequencyChange build() {
            return new TapItmeDetailFrequencyChange(properties);
        }
    }
}
