/*
 * Wraps the EventProperties map of one analytics event, built through the nested Builder.
 * eventName stores its argument under a key computed per code point from a literal and a 16-bit
 * key taken from KeyShift. build computes its own lookup key from KeySeed and returns the event
 * only if that key maps to a non-null value. Otherwise it throws IllegalArgumentException with a
 * message computed from KeySalt. The event holds the builder's map by reference, not a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeySalt;
import zs.KeySeed;
import zs.KeyShift;

public final class TapCkgCDmgSuccessDone extends SerializableProperties {

    public EventProperties properties;

    /**
     * This constructor is private, so instances come only from Builder.build, after the required
     * entry has been checked.
     */
    private TapCkgCDmgSuccessDone(EventProperties eventProperties) {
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
            // The cast keeps the low 16 bits, and the short is sign-extended when used in int
            // arithmetic below.
            short key = (short) (KeyShift.value() ^ 0x4980);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // doubled is 2 * key after the carry loop, so shift is 3 * key + index, and the
                // next line adds it to value; for example key 2 at index 1 adds 7.
                int shift = (doubled & key) + (doubled | key) + index;
                decoded[index] = codec.encode((shift & value) + (shift | value));
                // (index & 1) + (index | 1) equals index + 1; index is both the next array slot
                // and the final count passed to new String.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(decoded, 0, index), eventName);
            return this;
        }

        public TapCkgCDmgSuccessDone build() {
            EventProperties properties = this.properties;
            short key = (short) (KeySeed.value() ^ 0xffffbc45);
            // Decode the required property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // doubled is 2 * key, so each code point drops by 2 * key + index; for example key
                // 3 at index 2 subtracts 8.
                int doubled = (key & key) + (key | key);
                decoded[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
                index++;
            }
            // A null result, whether the entry is absent or null, skips the return and leads to
            // the exception.
            if (properties.get(new String(decoded, 0, index)) != null) {
                EventProperties resultProperties = this.properties;
                return new TapCkgCDmgSuccessDone(resultProperties);
            }
            short messageKey = (short) (KeySalt.value() ^ 0xffff87a1);
            // Decode the error message for a missing required property
            int[] messageChars = new int[""
                    .length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each message code point drops by messageKey + messageIndex, where messageKey is
                // the sign-extended low 16 bits of KeySalt's XOR.
                messageChars[messageIndex] = codec.encode(codec.decode(codePoint) - (messageKey + messageIndex));
                messageIndex++;
            }
            String message = new String(messageChars, 0, messageIndex);
            throw new IllegalArgumentException(message);
        }
    }
}
