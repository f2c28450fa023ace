/*
 * Event record with one string property whose key is decoded inline from two
 * ShiftKeySource-derived keys combined with KeyTable.KEYS. The chained Builder shares its map with
 * the built record, and toProperties() returns that map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyTable;
import support.ShiftKeySource;

public final class TapIonbFeedDismiss extends SerializableProperties {
    private TapIonbFeedDismiss(EventProperties eventProperties) {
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
            // Both keys are 16-bit truncations of the same source value XORed with different
            // constants.
            short baseKey = (short) (ShiftKeySource.key() ^ 0xffffebd7);
            short stepKey = (short) (ShiftKeySource.key() ^ 0xfffff9fc);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decodes the property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // The modulo cycles through the table, so a key longer than the table reuses
                // entries from the start.
                short tableKey = keys[index % keys.length];
                // Each position subtracts tableKey ^ (index * stepKey + baseKey). For example,
                // stepKey 2 and baseKey 3 at index 1 give 5 before the XOR with the table entry.
                decoded[index] = codec.toCodePoint(codeValue - (tableKey ^ (index * stepKey + baseKey)));
                index++;
            }
            properties.put(new String(decoded, 0, index), value);
            return this;
        }

        public TapIonbFeedDismiss build() {
            return new TapIonbFeedDismiss(properties);
        }
    }
}
