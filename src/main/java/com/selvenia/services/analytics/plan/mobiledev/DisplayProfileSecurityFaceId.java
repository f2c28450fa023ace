/*
 * Holds the property map for one analytics event that has only an event name. Builder.eventName
 * computes its key per code point from two KeyCache-derived shorts, then stores the value. build()
 * passes the builder's own EventProperties to the private constructor, so both objects share one
 * map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyCache;

public final class DisplayProfileSecurityFaceId extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileSecurityFaceId(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            // decode the property key
            short first = (short) (KeyCache.key() ^ 0xfffff8c2);
            // Both shorts keep only the low 16 bits of their XOR; the per-code-point arithmetic
            // below is done in int.
            short second = (short) (KeyCache.key() ^ 0xffffaabf);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // first and the position are added and second is subtracted, so first 3, second 5
                // and decoded 100 at count 2 give 100.
                codePoints[count] = codec.encode(first + count + value - second);
                count++;
            }
            // Only count entries are read; an invalid code point makes the String constructor
            // throw IllegalArgumentException.
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public DisplayProfileSecurityFaceId build() {
            return new DisplayProfileSecurityFaceId(this.properties);
        }

    }

}
