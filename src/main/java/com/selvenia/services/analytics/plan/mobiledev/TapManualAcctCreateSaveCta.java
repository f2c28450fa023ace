/*
 * Collects an event name and a value into one EventProperties through the Builder. Each setter
 * builds its map key by moving every code point of a source string within its CodePointCodec, by
 * an amount tied to a freshly drawn key and the position. build() then wraps the builder's map
 * without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeySeed;
import zs.KeyTable;

public final class TapManualAcctCreateSaveCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctCreateSaveCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctCreateSaveCta build() {
            return new TapManualAcctCreateSaveCta(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeySeed.nextKey() ^ 0xffffe1e7);
            // The array is sized by UTF-16 length, which is never less than the code point count,
            // so index stays in bounds and only the filled slots become the String.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The short key is promoted to int, so key+key+key+index does not wrap at 16 bits;
                // with key 4 at index 1 the offset is lowered by 13.
                codePoints[index] = codec.fromOffset(codec.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }

        public Builder value(String value) {
            // Decode the property key.
            short key = (short) (KeyTable.nextKey() ^ 0xfffff4f8);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Here the shift is key XOR index and it is added, so key 6 at index 3 raises the
                // offset by 5.
                codePoints[index] = codec.fromOffset((key ^ index) + codec.offsetOf(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
