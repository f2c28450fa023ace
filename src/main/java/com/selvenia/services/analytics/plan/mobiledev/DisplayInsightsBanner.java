/*
 * Holds one analytics event as a single EventProperties map behind the SerializableProperties
 * contract. The nested Builder fills the map, build hands it to the private constructor, and
 * toProperties returns that same map. The one setter stores the caller's value under a key it
 * rebuilds on every call from fixed text and the current SeedSource.key().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.SeedSource;

public final class DisplayInsightsBanner extends SerializableProperties {
    public EventProperties properties;

    private DisplayInsightsBanner(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            // decode the obfuscated property key
            short seed = (short) (SeedSource.key() ^ 0xffffafa7);
            short step = (short) (SeedSource.key() ^ 0xfffff5dd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Precedence makes the shift ((index * step) ^ seed); with step 3, seed 1 and
                // index 2 it is 6 ^ 1 = 7, taken off the ordinal.
                codePoints[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (index * step ^ seed));
                // This adds exactly one for any index: 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4, so
                // index ends as the count of filled slots.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInsightsBanner build() {
            return new DisplayInsightsBanner(properties);
        }
    }
}
