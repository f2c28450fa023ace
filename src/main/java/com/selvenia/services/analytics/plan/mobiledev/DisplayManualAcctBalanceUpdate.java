/*
 * Holds the property map for one analytics event that has only an event name. Builder.eventName
 * builds its key code point by code point from two KeyPool-derived shorts and the shared
 * KeyTable.KEYS, then stores the value. build() gives the same EventProperties instance to the
 * private constructor, so the event reads exactly what the builder wrote.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyPool;
import zs.KeyTable;

public final class DisplayManualAcctBalanceUpdate extends SerializableProperties {
    public EventProperties properties;

    private DisplayManualAcctBalanceUpdate(final EventProperties eventProperties) {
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
            short first = (short) (KeyPool.key() ^ 0x7aab);
            short second = (short) (KeyPool.key() ^ 0x2d64);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                // Table entries repeat every keys.length positions; an empty table makes the
                // modulo throw ArithmeticException.
                short key = keys[count % keys.length];
                // Table key 6, first 2, second 3 at count 1 gives 2+2+3 = 7, then 6^7 = 1, so a
                // decoded 100 becomes 101 before encode.
                codePoints[count] = codec.encode((key ^ (first + first + count * second)) + value);
                count++;
            }
            // Only count entries of the array are used; an invalid code point makes the String
            // constructor throw IllegalArgumentException.
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public DisplayManualAcctBalanceUpdate build() {
            return new DisplayManualAcctBalanceUpdate(this.properties);
        }

    }

}
