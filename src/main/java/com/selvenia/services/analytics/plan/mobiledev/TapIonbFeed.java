/*
 * Event record with one string property. Its key is decoded inline by subtracting an
 * index-dependent mask derived from two keys. The builder's map is passed by reference into the
 * record and returned by toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CharacterKeySource;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;

public final class TapIonbFeed extends SerializableProperties {
    private TapIonbFeed(EventProperties eventProperties) {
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
            // Both keys read the same source, and each is cut to 16 bits after its XOR.
            short baseKey = (short) (CharacterKeySource.key() ^ 0xffffde95);
            short stepKey = (short) (CharacterKeySource.key() ^ 0xffffff35);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The mask is (index * stepKey) ^ baseKey, so stepKey 4 and baseKey 1 give 9 at
                // index 2, and that is subtracted from the code value.
                decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * stepKey ^ baseKey));
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        /**
         * Nothing is validated, so build succeeds even when eventName was never called.
         */
        public TapIonbFeed build() {
            return new TapIonbFeed(properties);
        }
    }
}
