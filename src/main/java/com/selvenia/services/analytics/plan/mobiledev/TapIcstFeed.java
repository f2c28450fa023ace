/*
 * Collects an event name and wraps it in a TapIcstFeed, sharing the builder's map by reference.
 * The single setter rebuilds its key in a loop. Each position subtracts a KeyTable entry XORed
 * with a linear term built from KeyProviderE-derived base and step.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.KeyProviderE;
import runtime.KeyTable;

public final class TapIcstFeed extends SerializableProperties {
    public EventProperties properties;

    private TapIcstFeed(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIcstFeedBuilder {
        public EventProperties properties = new EventProperties();

        public TapIcstFeed build() {
            return new TapIcstFeed(properties);
        }

        public TapIcstFeedBuilder eventName(String value) {
            // base and step come from KeyProviderE's key, each truncated to 16 bits by the cast.
            short base = (short) (KeyProviderE.key() ^ 0xe9c);
            short step = (short) (KeyProviderE.key() ^ 0x2681);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // Entries repeat with the position modulo the table length. A zero-length table
                // would make this throw ArithmeticException.
                short key = keys[index % keys.length];
                // With base 3 and step 5, position 2 subtracts keys[2] XOR 13, because 2*5 + 3 is
                // 13.
                codePoints[index] = codec.fromValue(decoded - (key ^ (index * step + base)));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
