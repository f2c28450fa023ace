/*
 * Builds one event whose EventProperties map holds one eventName entry. Its key comes from fixed
 * text, each code point shifted by a KeyTable entry mixed with a seed and step drawn from
 * SeedSource.key().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import codec.CodePointCodec;
import codec.CodePointIterator;
import codec.EventProperties;
import codec.KeyTable;
import codec.SeedSource;

public final class DisplayInterstitialRecovery extends SerializableProperties {
    public EventProperties properties;

    private DisplayInterstitialRecovery(EventProperties properties) {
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
            short seed = (short) (SeedSource.key() ^ 0xfffffca2);
            short step = (short) (SeedSource.key() ^ 0xffffadb8);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                short[] table = KeyTable.ENTRIES;
                // Precedence groups this as table entry ^ ((index * step) + seed). With step 3,
                // seed 1 and index 2 the entry is XORed with 7. The index wraps modulo the table
                // length.
                codePoints[index] = codec.fromOrdinal(ordinal - (table[index % table.length] ^ index * step + seed));
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayInterstitialRecovery build() {
            return new DisplayInterstitialRecovery(properties);
        }
    }
}
