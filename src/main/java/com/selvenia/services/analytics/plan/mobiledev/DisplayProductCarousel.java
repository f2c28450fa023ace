/*
 * Holds the property map for one analytics event with an event name and a product. eventName keys
 * its value through a single decoder call. product builds its key with an inline loop. build()
 * passes the builder's EventProperties to the private constructor, so the event and the builder
 * share one map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyPool;
import zs.KeyVault;

public final class DisplayProductCarousel extends SerializableProperties {
    public EventProperties properties;

    private DisplayProductCarousel(final EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(final java.lang.String eventName) {
            this.properties.put(EventNameDecoder.unscramble("", (short) (KeyPool.key() ^ 0x74c1)), eventName);
            return this;
        }

        public Builder product(final java.lang.String product) {
            // decode the property key
            short key = (short) (KeyVault.key() ^ 0xffff956f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output subtracts twice the key plus the position, so key 4 and decoded 100
                // at count 2 give 100 - 10 = 90.
                codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                count++;
            }
            // Only count entries are read; an invalid code point makes the String constructor
            // throw IllegalArgumentException.
            this.properties.put(new String(codePoints, 0, count), product);
            return this;
        }

        public DisplayProductCarousel build() {
            return new DisplayProductCarousel(this.properties);
        }

    }

}
