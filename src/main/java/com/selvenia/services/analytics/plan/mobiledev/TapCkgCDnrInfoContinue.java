/*
 * Wraps the EventProperties map of one analytics event through a Builder. eventName computes a
 * property key from the code points of a literal and a KeyMask-derived short, then stores its
 * argument under it. build computes its own key from a KeyStep-derived short and throws
 * IllegalArgumentException unless that key holds a non-null value. The message comes from
 * EventNameDecoder. The event keeps the builder's map by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyMask;
import zs.KeySalt;
import zs.KeyStep;

public final class TapCkgCDnrInfoContinue extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCDnrInfoContinue(EventProperties eventProperties) {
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
            short key = (short) (KeyMask.value() ^ 0xfffffe35);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key ^ index to each code point; for example key 6 at index 3 adds 5.
                decoded[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                index++;
            }
            properties.put(new String(decoded, 0, index), eventName);
            return this;
        }

        public TapCkgCDnrInfoContinue build() {
            EventProperties properties = this.properties;
            short key = (short) (KeyStep.value() ^ 0xffffc3df);
            // Decode the required property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Here key and index are summed rather than XORed, so each code point gains key +
                // index; for example key 6 at index 3 adds 9.
                decoded[index] = codec.encode((key & index) + (key | index) + codec.decode(codePoint));
                // Increments index by 1 through the carry loop; index is also the count passed to
                // new String.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // A null lookup throws, so the constructor below only runs after the required entry
            // was found.
            if (properties.get(new String(decoded, 0, index)) == null) {
                throw new IllegalArgumentException(EventNameDecoder.decode("",
                        (short) (KeySalt.value() ^ 0xffffa290)));
            }

            return new TapCkgCDnrInfoContinue(this.properties);
        }
    }
}
