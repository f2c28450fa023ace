/*
 * Holds the property map for one analytics event with an event name and a product list. Both
 * Builder setters compute their keys with inline code-point loops seeded from different key
 * sources. product stores TypewriterUtils.serializeList's result, not the caller's list. build()
 * passes the builder's EventProperties to the private constructor, so the event reads the same
 * map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyCache;
import zs.KeyStash;

public final class DisplayProductList extends SerializableProperties {
    public EventProperties properties;

    private DisplayProductList(final EventProperties eventProperties) {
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
            short key = (short) (KeyCache.key() ^ 0xffffb7c7);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The key plus the position is subtracted, so key 4 and decoded 100 at count 2
                // give 94.
                codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count));
                count++;
            }
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public Builder product(final List<java.lang.String> product) {
            // The list is serialized before the key is computed; what gets stored is this
            // serialized List, so later changes to the caller's list are not made through this
            // reference.
            List serialized = TypewriterUtils.serializeList(product);
            // decode the property key
            short key = (short) (KeyStash.key() ^ 0x68bd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The key is added three times, so key 4 and decoded 100 at count 1 give 12 + 1 +
                // 100 = 113.
                codePoints[count] = codec.encode(key + key + key + count + value);
                count++;
            }
            // Only the first count code points form the key; an invalid one makes the String
            // constructor throw IllegalArgumentException.
            this.properties.put(new String(codePoints, 0, count), serialized);
            return this;
        }

        public DisplayProductList build() {
            return new DisplayProductList(this.properties);
        }

    }

}
