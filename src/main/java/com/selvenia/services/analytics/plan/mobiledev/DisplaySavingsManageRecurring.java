/*
 * Keeps the property map of a manage-recurring-savings analytics event. Its builder's eventName
 * computes a key string from an encoded literal, two provider-derived shorts and the shared key
 * table. build hands the same map to the event unvalidated.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderC;
import support.KeyTable;

public final class DisplaySavingsManageRecurring extends SerializableProperties {
    public EventProperties properties;

    private DisplaySavingsManageRecurring(EventProperties properties) {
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

        public DisplaySavingsManageRecurring build() {
            return new DisplaySavingsManageRecurring(this.properties);
        }

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.key() ^ 0xffffcda2);
            // A per-position multiplier that makes the offset grow with index.
            short step = (short) (KeyProviderC.key() ^ 0xffffdd0a);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[index % table.length];
                // sum and carry both start at key, so the loop leaves 2 * key.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Precedence makes the added amount tableKey ^ (2 * key + index * step); for key
                // 5, step 3 and index 2 the XOR operand is 16.
                codePoints[index] = codec.encode((tableKey ^ sum + index * step) + decoded);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
