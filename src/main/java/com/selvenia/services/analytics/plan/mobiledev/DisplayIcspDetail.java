/*
 * Assembles the properties of a one-property analytics event: the Builder derives a single
 * property name in an inline loop and stores the event-name value under it, and build() wraps the
 * builder's EventProperties for toProperties() to return.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderD;

public final class DisplayIcspDetail
extends SerializableProperties
{

    public EventProperties properties;

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public DisplayIcspDetail build() {
            return new DisplayIcspDetail(properties);
        }

        public DisplayIcspDetail.Builder eventName(java.lang.String value) {
            short key = (short) (KeyProviderD.key() ^ 0x311);
            // Second value from the same provider, masked differently and added at every position
            // after the key shift.
            short offset = (short) (KeyProviderD.key() ^ 0x4dab);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // (key & index) + (key | index) equals key + index, so l is w - key - index.
                int l = w - ((key & index) + (key | index));
                // The same identity adds offset: with key 2, offset 5, index 1 and w 20, l is 17
                // and i is 22.
                int i = (l & offset) + (l | offset);
                codePoints[index] = sub.toChar(i);
                // bitwise increment of index
                for (int i1 = 1; i1 != 0;) {
                    int carry = index ^ i1;
                    i1 = (index & i1) << 1;
                    index = carry;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }

    private DisplayIcspDetail(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
