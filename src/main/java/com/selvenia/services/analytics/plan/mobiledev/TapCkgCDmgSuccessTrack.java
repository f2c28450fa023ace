/*
 * Wraps the EventProperties map of one analytics event, filled through the nested Builder.
 * eventName and build each compute a property key per code point, using two 16-bit values: KeyMask
 * for eventName and KeyOffset for build. eventName stores its argument under its key. build
 * returns the event only when its key maps to a non-null value. Otherwise it throws
 * IllegalArgumentException with a message computed from two KeyShift-derived values. The event
 * shares the builder's map rather than copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyMask;
import zs.KeyOffset;
import zs.KeyShift;

public final class TapCkgCDmgSuccessTrack extends SerializableProperties {

    public EventProperties properties;

    /**
     * This constructor is private, so instances come only from Builder.build, after the lookup
     * succeeds.
     */
    private TapCkgCDmgSuccessTrack(EventProperties eventProperties) {
        this.properties = eventProperties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyMask.value() ^ 0xffffdde4);
            // Both key and addend come from the same KeyMask value XORed with different constants,
            // and both are added to every code point.
            short addend = (short) (KeyMask.value() ^ 0xffffba9c);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int shift = key + index;
                // (a & b) + (a | b) equals a + b, so shifted is value + key + index.
                int shifted = (shift & value) + (shift | value);
                // The output is value + key + index + addend; for example key 2, addend 10, index
                // 3 and value 50 give 65.
                decoded[index] = codec.encode((shifted & addend) + (shifted | addend));
                // Increments index by 1 through the carry loop, so it stays equal to the number of
                // entries written.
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

        public TapCkgCDmgSuccessTrack build() {
            EventProperties properties = this.properties;
            short offset = (short) (KeyOffset.value() ^ 0xffff9b7b);
            short addend = (short) (KeyOffset.value() ^ 0xffff8a44);
            // Decode the required property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // This subtracts offset + index, and the carry loop then adds addend, giving value
                // - offset - index + addend.
                int value = codec.decode(codePoint) - ((offset & index) + (offset | index));
                int carry = addend;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                decoded[index] = codec.encode(value);
                // Equals index + 1.
                index = (index & 1) + (index | 1);
            }
            // Only a non-null value passes; anything else reaches the exception below.
            if (properties.get(new String(decoded, 0, index)) != null) {
                EventProperties resultProperties = this.properties;
                return new TapCkgCDmgSuccessTrack(resultProperties);
            }
            short messageKey = (short) (KeyShift.value() ^ 0x270a);
            short messageFactor = (short) (KeyShift.value() ^ 0x5aec);
            // Decode the error message for a missing required property
            int[] messageChars = new int[""
                    .length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Java applies * before ^, so the code point gets (messageIndex * messageFactor) ^
                // messageKey added; for example index 2, factor 3 and key 1 give 6 ^ 1 = 7.
                messageChars[messageIndex] = codec.encode((messageIndex * messageFactor ^ messageKey) + codec.decode(codePoint));
                // Equals messageIndex + 1, which is also the count used by new String.
                messageIndex = (messageIndex & 1) + (messageIndex | 1);
            }
            String message = new String(messageChars, 0, messageIndex);
            throw new IllegalArgumentException(message);
        }
    }
}
