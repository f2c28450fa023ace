/*
 * Holds the property map for one analytics event that has only an event name. Builder.eventName
 * builds its key from two KeyPool-derived shorts, using a position-scaled XOR mask for each code
 * point, and stores the value. build() gives that same EventProperties instance to the private
 * constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyPool;

public final class DisplayProfileReferredShared extends SerializableProperties {
    public EventProperties properties;

    private DisplayProfileReferredShared(final EventProperties eventProperties) {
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
            short first = (short) (KeyPool.key() ^ 0x3109);
            short second = (short) (KeyPool.key() ^ 0x5aab);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The mask is count times second XORed with first, so second 3 and first 5 at
                // count 2 give 6 ^ 5 = 3, and a decoded 100 becomes 97.
                codePoints[count] = codec.encode(codec.decode(codePoint) - ((count * second) ^ first));
                count++;
            }
            // Only count entries are used; an invalid code point makes String(int[],int,int) throw
            // IllegalArgumentException.
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public DisplayProfileReferredShared build() {
            return new DisplayProfileReferredShared(this.properties);
        }

    }

}
