/*
 * Collects two string values into an EventProperties map through a fluent Builder and wraps that
 * map in an AppScreenVisibilityDidChange whose toProperties returns it. Each setter works out its
 * property key by shifting the code points of a source string with a runtime key, then stores the
 * value under that key. build() passes the builder's map by reference, not a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import core.KeyTable;
import core.CodePointIterator;
import core.KeySource;
import core.CodePointCodec;
import core.EventProperties;
import core.KeyBank;

public final class AppScreenVisibilityDidChange extends SerializableProperties {

    public EventProperties properties;

    private AppScreenVisibilityDidChange(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the same map the Builder filled, not a snapshot.
        return properties;
    }

    // Each setter decodes its property key at runtime before storing the value.
    public static class Builder {

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public Builder eventName(String value) {
            short key = (short) (KeySource.key() ^ 0xfffff1cc);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The per-position mask cycles through KeyTable.KEYS by index modulo the table
                // length.
                short[] table = KeyTable.KEYS;
                short mask = table[index % table.length];
                // Unlike the variants that multiply index by a second key, index enters here
                // directly: at index 2 the mask is XORed with 2*key + 2.
                int shift = mask ^ (key + key + index);
                codePoints[index] = codec.fromValue(shift + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder visibility(String value) {
            short key = (short) (KeyBank.key() ^ 0xffff95a5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // A plain forward shift of key + index per code point.
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public AppScreenVisibilityDidChange build() {
            // Setter calls made after this still change the returned object's map.
            return new AppScreenVisibilityDidChange(properties);
        }
    }
}
