/*
 * Builds an analytics event with seven typed properties: strings, a Long amount and a Double
 * amount. Five setters get their keys from decoder classes, AmountStringDecoder,
 * DefaultStringDecoder and ArgStringDecoder, given one or two 16-bit keys each. Two setters get
 * their keys from inline loops that shift each code point by a key and its position. The builder's
 * map becomes the event's map at build(), so the event reports whatever the builder holds.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.SaltKey;
import zs.SeedKey;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.XorKey;
import zs.ShiftKey;
import zs.OffsetKey;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class TapLoanCreatePmtSelectAmtContinue extends SerializableProperties {

    public EventProperties properties;

    private TapLoanCreatePmtSelectAmtContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanCreatePmtSelectAmtContinueBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanCreatePmtSelectAmtContinueBuilder eventName(String value) {
            // Both 16-bit arguments come from separate SeedKey.get() reads, evaluated left to
            // right.
            properties.put(AmountStringDecoder.decode("", (short) (SeedKey.get() ^ 0xffffbab5),
                    (short) (SeedKey.get() ^ 0xffffd87e)), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtContinueBuilder type(String value) {
            // This call uses the single-key decodeText variant, keyed from KeyBank.
            properties.put(DefaultStringDecoder.decodeText("", (short) (KeyBank.get() ^ 0xffff9e85)), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtContinueBuilder accountStatus(String value) {
            properties.put(ArgStringDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffb06c)), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtContinueBuilder actualAmount(Long value) {
            short key = (short) (XorKey.get() ^ 0xffffbf4c);
            // The array has one slot per UTF-16 unit, enough for any number of code points, and
            // only the first i slots become the key.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Position i subtracts key+i, so the amount taken off rises by one per code point:
                // position 0 removes key and position 4 removes key+4.
                codes[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtContinueBuilder defaultAmount(Double value) {
            short key = (short) (ShiftKey.get() ^ 0xffffb790);
            // A second 16-bit value, read from ShiftKey again, is added back after the positional
            // subtraction.
            short offset = (short) (ShiftKey.get() ^ 0xffff826d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int shifted = codec.toValue(codePoint) - (key + i);
                // The net change is offset-(key+i). With, say, offset 10 and key 3, position 0
                // moves the value by +7 and position 2 by +5.
                codes[i] = codec.fromValue(shifted + offset);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtContinueBuilder paymentDate(String value) {
            properties.put(AmountStringDecoder.decodeText("", (short) (SaltKey.get() ^ 0xffff8a7f),
                    (short) (SaltKey.get() ^ 0xffff9bdc)), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtContinueBuilder autopayState(String value) {
            properties.put(ArgStringDecoder.decodeText("", (short) (OffsetKey.get() ^ 0x5f35)), value);
            return this;
        }
        
        /**
         * No copy is made, so later setter calls on this builder still reach the returned event.
         */
        public TapLoanCreatePmtSelectAmtContinue build() {
            return new TapLoanCreatePmtSelectAmtContinue(properties);
        }
    }
}
