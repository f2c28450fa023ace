/*
 * Wraps the EventProperties map of one analytics event, which is filled through the nested
 * Builder. eventName stores its argument under a key that is built at run time from a literal and
 * a 16-bit key taken from KeyMask. build returns an event only when the key it gets from
 * DefaultStringDecoder maps to a non-null value. Otherwise it throws IllegalArgumentException,
 * with a message built the same way. The event keeps the builder's own map, so later builder calls
 * still change it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventProperties;
import zs.KeyMask;
import zs.KeySalt;
import zs.KeySeed;

public final class TapCkgCDmgReviewDismiss extends SerializableProperties {

    public EventProperties properties;

    /**
     * This constructor is private, so instances come only from Builder.build, after the required
     * entry has been checked.
     */
    private TapCkgCDmgReviewDismiss(EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the same map object the builder filled, so changes made through it show up in
        // the event.
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            // The cast keeps the low 16 bits of the XOR; the short is sign-extended again when it
            // is combined with the int index.
            short key = (short) (KeyMask.value() ^ 0xffffb14b);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int mixed = key ^ index;
                // Because (a & b) + (a | b) equals a + b, each output is value + (key ^ index);
                // for example key 5 at index 2 gives 5 ^ 2 = 7, so 100 becomes 107.
                decoded[index] = codec.encode((mixed & value) + (mixed | value));
                // The carry loop adds 1 to index without using +; after the loop, index is the
                // count of entries passed to new String.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            properties.put(new String(decoded, 0, index), eventName);
            return this;
        }

        public TapCkgCDmgReviewDismiss build() {
            // Only a non-null entry passes this check; a missing entry falls through to the
            // exception below.
            if (this.properties.get(DefaultStringDecoder.decode("", (short) (KeySeed.value() ^ 0xffff803e))) != null) {
                EventProperties properties = this.properties;
                return new TapCkgCDmgReviewDismiss(properties);
            }
            short key = (short) (KeySalt.value() ^ 0xffff901e);
            // Decode the error message for a missing required property
            int[] decoded = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The carry loop adds key to itself, so doubled ends at 2 * key.
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                int tripled = (doubled & key) + (doubled | key);
                // tripled is 3 * key, so each code point drops by 3 * key + index; for example key
                // 4 at index 1 subtracts 13.
                decoded[index] = codec.encode(value - ((tripled & index) + (tripled | index)));
                index++;
            }
            String message = new String(decoded, 0, index);
            throw new IllegalArgumentException(message);
        }
    }
}
