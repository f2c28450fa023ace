/*
 * Wraps the EventProperties map of one analytics event, filled through the nested Builder.
 * eventName and build both compute a property key per code point, mixing a 16-bit key with a
 * KeyTable entry chosen by position. eventName stores its argument under its key. build requires a
 * non-null value under its own key, and otherwise throws IllegalArgumentException with a message
 * from FallbackStringDecoder. The returned event keeps the builder's map rather than a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.FallbackStringDecoder;
import zs.KeyMask;
import zs.KeySalt;
import zs.KeyShift;
import zs.KeyTable;

public final class TapCkgCDnrAddressEdit extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCDnrAddressEdit(EventProperties eventProperties) {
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
            short key = (short) (KeySalt.value() ^ 0xffffa92a);
            // Decode the event name property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.values;
                // Entries repeat every KeyTable.values.length positions; an empty table would make
                // % throw ArithmeticException.
                short tableKey = table[index % table.length];
                int doubled = (key & key) + (key | key);
                // doubled is 2 * key, and + binds tighter than ^, so shifted starts at tableKey ^
                // (2 * key + index); for example tableKey 1, key 2 and index 0 give 1 ^ 4 = 5.
                int shifted = tableKey ^ (doubled & index) + (doubled | index);
                // The carry loop adds value to shifted, so the output is (tableKey ^ (2 * key +
                // index)) + value.
                while (value != 0) {
                    int sum = shifted ^ value;
                    value = (shifted & value) << 1;
                    shifted = sum;
                }
                decoded[index] = codec.encode(shifted);
                index++;
            }
            properties.put(new String(decoded, 0, index), eventName);
            return this;
        }

        public TapCkgCDnrAddressEdit build() {
            EventProperties properties = this.properties;
            short key = (short) (KeyShift.value() ^ 0x40cc);
            // Decode the required property key
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short[] table = KeyTable.values;
                short tableKey = table[index % table.length];
                // The loop leaves shift at key + index.
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Each code point drops by tableKey ^ (key + index), which uses key once, where
                // eventName used 2 * key.
                decoded[index] = codec.encode(value - (tableKey ^ shift));
                index++;
            }
            // A null lookup, whether the entry is absent or null, throws here, so the constructor
            // below only runs after a passing check.
            if (properties.get(new String(decoded, 0, index)) == null) {
                throw new IllegalArgumentException(FallbackStringDecoder.decode("",
                        (short) (KeyMask.value() ^ 0xffff8350)));
            }

            return new TapCkgCDnrAddressEdit(this.properties);
        }
    }
}
