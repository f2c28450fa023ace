/*
 * Holds the property map for one analytics event with an event name and a type. Each Builder
 * setter computes its property key when it is called and puts the caller's value under it. build()
 * hands the builder's own EventProperties to the private constructor, so toProperties() returns
 * the same object the builder filled, and later builder calls still change it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyRing;

public final class DisplayLockout extends SerializableProperties {
    public EventProperties properties;

    private DisplayLockout(final EventProperties eventProperties) {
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
            short first = (short) (KeyRing.key() ^ 0xffffaec9);
            // The cast keeps only the low 16 bits of each XOR, so first and second lie in
            // -32768..32767; the sums below are done in int and do not wrap at 16 bits.
            short second = (short) (KeyRing.key() ^ 0xffffc77c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output code point is the decoded input plus first, second and its position;
                // for example, first 3, second 5 and decoded 100 at position 2 give 110 before
                // encode.
                codePoints[count] = codec.encode(first + count + codec.decode(codePoint) + second);
                count++;
            }
            // Only the first count entries are read, and String(int[],int,int) throws
            // IllegalArgumentException if any of them is not a valid code point.
            this.properties.put(new String(codePoints, 0, count), eventName);
            return this;
        }

        public Builder type(final java.lang.String type) {
            // Unlike eventName, this key comes from a one-short DefaultStringDecoder call seeded
            // from KeyBank.
            this.properties.put(DefaultStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff9eed)), type);
            return this;
        }

        public DisplayLockout build() {
            return new DisplayLockout(this.properties);
        }

    }

}
