/*
 * Holds the property map of one analytics event and fills it through a fluent builder. The builder
 * creates the map, eventName stores a value under a key string computed at run time, and build
 * passes that same map to the event. Because the map is shared, setter calls made after build also
 * change the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderD;
import support.KeyTable;

public final class DisplayProfileSecurityTouchId extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileSecurityTouchId(EventProperties properties) {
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

        public Builder eventName(String value) {
            EventProperties properties = this.properties;
            // Only the low 16 bits survive the cast; this value feeds the per-position offset
            // below.
            short key = (short) (KeyProviderD.key() ^ 0x81e);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                // Precedence makes the offset tableKey ^ (key + index), so it changes with
                // position and the table entries repeat every table.length positions.
                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
                index++;
            }
            // Only the first index slots were written, so only they form the key string.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayProfileSecurityTouchId build() {
            return new DisplayProfileSecurityTouchId(this.properties);
        }
    }
}
