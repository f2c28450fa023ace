/*
 * Holds the property map for one analytics event that has only an event name. Builder.eventName
 * computes the key from one KeyBank-derived short and the cycling KeyTable.KEYS, then stores the
 * value. build() passes that same EventProperties to the private constructor.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyTable;

public final class DisplayOpenMAccount extends SerializableProperties {
    public EventProperties properties;

    private DisplayOpenMAccount(final EventProperties eventProperties) {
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
            short first = (short) (KeyBank.key() ^ 0xfffff070);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // An empty table would make the modulo below throw ArithmeticException.
                short[] keys = KeyTable.KEYS;
                // With first 2 and table key 6 at count 1, the mask is 6 ^ 3 = 5, so a decoded 100
                // becomes 95.
                codePoints[count] = codec.encode(value - (keys[count % keys.length] ^ (first + count)));
                count++;
            }
            // Only the first count entries are used; an invalid code point throws
            // IllegalArgumentException from the String constructor.
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public DisplayOpenMAccount build() {
            return new DisplayOpenMAccount(this.properties);
        }

    }

}
