/*
 * Holds the property map for one analytics event that has only an event name. Builder.eventName
 * computes its key per code point from two KeyMask-derived shorts, then stores the value. build()
 * passes the builder's EventProperties to the private constructor, so the event and the builder
 * share it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyMask;

public final class DisplayProfileReferred extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileReferred(final EventProperties eventProperties) {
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
            short first = (short) (KeyMask.key() ^ 0xffffb843);
            short second = (short) (KeyMask.key() ^ 0xffffd879);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // first plus the position and then second are subtracted, so first 3, second 5 and
                // decoded 100 at count 2 give 100 - 5 - 5 = 90.
                codePoints[count] = codec.encode(codec.decode(codePoint) - (first + count) - second);
                count++;
            }
            // The String constructor reads only count entries and throws IllegalArgumentException
            // if one is not a valid code point.
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public DisplayProfileReferred build() {
            return new DisplayProfileReferred(this.properties);
        }

    }

}
