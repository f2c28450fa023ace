/*
 * Builds a control-dismiss analytics event. eventName decodes its property key inline, adding key
 * + i to each code point value and taking off a seed-derived offset, then stores the caller's
 * string under it. build returns a TapCkgCCtrlDismiss over the builder's own map when a property
 * exists under a key from LiteralDecoder.decodeShifted. Otherwise build decodes a table-based
 * message and throws IllegalArgumentException.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderD;
import zs.KeyProviderShared;
import zs.KeyTable;
import zs.LiteralDecoder;

public final class TapCkgCCtrlDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapCkgCCtrlDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.seed() ^ 0xffff85a6);
            short offset = (short) (KeyBank.seed() ^ 0xffffc3f5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = key + i;
                // (shift & value) + (shift | value) is shift + value, so the result is value + key
                // + i − offset. For key = 1, i = 2, value = 4, offset = 3: shift = 3, (3 & 4) + (3
                // | 4) = 7, and 7 − 3 = 4.
                codePoints[i] = codec.fromValue((shift & value) + (shift | value) - offset);
                // i += 1, done with bit operations
                int carry = 1;
                while (carry != 0) {
                    int next = i ^ carry;
                    carry = (i & carry) << 1;
                    i = next;
                }
            }
            properties.putString(new String(codePoints, 0, i), eventName);
            return this;
        }

        public TapCkgCCtrlDismiss build() {
            // The required-property check comes first, so a builder that has the property never
            // runs the message decoding below.
            if (properties.get(LiteralDecoder.decodeShifted("", (short) (KeyProviderD.seed() ^ 0x6429), (short) (KeyProviderD.seed() ^ 0xc24))) != null)
                return new TapCkgCCtrlDismiss(properties);
            short key = (short) (KeyProviderShared.seed() ^ 0xffffdd34);
            short multiplier = (short) (KeyProviderShared.seed() ^ 0xffffe47c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the error message one code point at a time
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                // Precedence makes this table[i % table.length] ^ (i * multiplier + key). The
                // table index wraps, so messages longer than KeyTable.VALUES reuse its entries.
                codePoints[i] = codec.fromValue(value - (table[i % table.length] ^ i * multiplier + key));
                i++;
            }
            // new String takes only the first i entries the loop wrote, which need not fill the
            // whole array.
            String message = new String(codePoints, 0, i);
            throw new IllegalArgumentException(message);
        }
    }
}
