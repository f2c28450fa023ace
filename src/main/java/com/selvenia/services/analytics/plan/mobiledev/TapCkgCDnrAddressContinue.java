/*
 * Wraps the EventProperties map of one analytics event, filled through the nested Builder.
 * eventName computes its property key inline from two KeyShift-derived shorts and stores its
 * argument there. build looks up a key that LiteralDecoder.unscramble produces from two
 * KeySalt-derived shorts. If that key maps to a non-null value, build returns an event holding the
 * builder's map. Otherwise it computes a message from KeyMask and KeyTable and throws
 * IllegalArgumentException.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyMask;
import zs.KeySalt;
import zs.KeyShift;
import zs.KeyTable;
import zs.LiteralDecoder;

public final class TapCkgCDnrAddressContinue extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCDnrAddressContinue(EventProperties eventProperties) {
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
            short key = (short) (KeyShift.value() ^ 0x23e1);
            short subtrahend = (short) (KeyShift.value() ^ 0x6043);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // shifted starts at key + index, and the carry loop then adds value into it,
                // running value down to zero.
                int shifted = (key & index) + (key | index);
                while (value != 0) {
                    int sum = shifted ^ value;
                    value = (shifted & value) << 1;
                    shifted = sum;
                }
                // The net output is value + key + index - subtrahend; for example key 4,
                // subtrahend 9, index 1 and value 60 give 56.
                decoded[index] = codec.encode(shifted - subtrahend);
                index++;
            }
            properties.put(new String(decoded, 0, index), eventName);
            return this;
        }

        public TapCkgCDnrAddressContinue build() {
            // The event is built only when this lookup is non-null; otherwise control falls
            // through to the message below.
            if (this.properties.get(LiteralDecoder.unscramble("", (short) (KeySalt.value() ^ 0xffff8c39),
                    (short) (KeySalt.value() ^ 0xfffff772))) != null) {
                EventProperties properties = this.properties;
                return new TapCkgCDnrAddressContinue(properties);
            }
            short offset = (short) (KeyMask.value() ^ 0xfffff7cc);
            short factor = (short) (KeyMask.value() ^ 0xffffa94b);
            // Decode the error message for a missing required property
            int[] decoded = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.values;
                // index % table.length cycles through KeyTable.values; a zero-length table would
                // throw ArithmeticException here.
                short tableKey = table[index % table.length];
                int scaled = index * factor;
                // + binds tighter than ^, so each code point drops by tableKey ^ (index * factor +
                // offset); for example tableKey 1, factor 2, offset 3 and index 1 subtract 1 ^ 5 =
                // 4.
                decoded[index] = codec.encode(value - (tableKey ^ (scaled & offset) + (scaled | offset)));
                // Equals index + 1.
                index = (index & 1) + (index | 1);
            }
            String message = new String(decoded, 0, index);
            throw new IllegalArgumentException(message);
        }
    }
}
