/*
 * Wraps the EventProperties map of one analytics event, filled through the nested Builder.
 * eventName adds 3 * key + index to each code point of a literal to form a property key, with key
 * taken from KeySalt, and stores its argument under that key. build subtracts 2 * key + index per
 * code point, with key from KeySeed, to get its lookup key. If that key holds a non-null value,
 * build returns the event with the builder's own map. Otherwise it throws IllegalArgumentException
 * with a message computed from KeyPad.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyPad;
import zs.KeySalt;
import zs.KeySeed;

public final class TapCkgCDnrInfoDismiss extends SerializableProperties {

    public EventProperties properties;

    /**
     * This constructor is private, so instances come only from Builder.build, after the lookup
     * succeeds.
     */
    private TapCkgCDnrInfoDismiss(EventProperties eventProperties) {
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
            short key = (short) (KeySalt.value() ^ 0xffffa56e);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // doubled is 2 * key, so shift starts at 3 * key.
                int doubled = (key & key) + (key | key);
                int shift = (doubled & key) + (doubled | key);
                // The carry loop adds index into shift, giving 3 * key + index; for example key 2
                // at index 1 gives 7.
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                decoded[index] = codec.encode(shift + value);
                index++;
            }
            properties.put(new String(decoded, 0, index), eventName);
            return this;
        }

        public TapCkgCDnrInfoDismiss build() {
            EventProperties properties = this.properties;
            short key = (short) (KeySeed.value() ^ 0xfffff58f);
            // Decode the required property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts 2 * key + index; for example key 3 at index 2 subtracts 8.
                decoded[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                index++;
            }
            // Only a non-null value returns an event; otherwise control goes on to build the
            // message.
            if (properties.get(new String(decoded, 0, index)) != null) {
                EventProperties resultProperties = this.properties;
                return new TapCkgCDnrInfoDismiss(resultProperties);
            }
            short messageKey = (short) (KeyPad.value() ^ 0x50fa);
            // Decode the error message for a missing required property
            int[] messageChars = new int[""
                    .length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each message code point drops by messageKey + messageIndex, where messageKey is
                // sign-extended from the short.
                messageChars[messageIndex] = codec.encode(codec.decode(codePoint) - (messageKey + messageIndex));
                // Increments messageIndex by 1 through the carry loop; its final value is the
                // count passed to new String.
                int carry = 1;
                while (carry != 0) {
                    int sum = messageIndex ^ carry;
                    carry = (messageIndex & carry) << 1;
                    messageIndex = sum;
                }
            }
            String message = new String(messageChars, 0, messageIndex);
            throw new IllegalArgumentException(message);
        }
    }
}
