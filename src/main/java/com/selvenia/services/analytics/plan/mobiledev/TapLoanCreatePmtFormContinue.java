/*
 * Records one analytics event as a builder that collects values into an EventProperties map. Each
 * setter works out its property key at call time, either with a per-code-point arithmetic loop
 * over a literal or by passing the literal and one or two 16-bit keys to a decoder class. It then
 * stores the caller's value under that key. build() hands the builder's map to the private
 * constructor, and toProperties() returns that same map. Setters can be called in any order and
 * any number of times, and each returns the builder so calls can be chained.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.SaltKey;
import zs.SeedKey;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.XorKey;
import zs.ShiftKey;
import zs.LiteralDecoder;
import zs.OffsetKey;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SimpleStringDecoder;
import zs.KeyBank;

public final class TapLoanCreatePmtFormContinue extends SerializableProperties {

    public EventProperties properties;

    private TapLoanCreatePmtFormContinue(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanCreatePmtFormContinueBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanCreatePmtFormContinueBuilder eventName(String value) {
            // The key is recomputed on every call from the current ShiftKey value. The cast keeps
            // the low 16 bits, and the short is sign-extended again when it joins the int
            // arithmetic below.
            short key = (short) (ShiftKey.get() ^ 0xffffbb6f);
            // The array is sized by the literal's UTF-16 length, which is never smaller than its
            // code-point count, so the loop cannot write past the end. new String(codes, 0, i)
            // then takes only the filled slots.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The shift is twice the key plus the position, so it grows by one per code point:
                // position 0 adds key+key and position 3 adds key+key+3, all in int before the
                // codec maps the result back.
                codes[i] = codec.fromValue(key + key + i + codec.toValue(codePoint));
                i++;
            }
            // The value is stored as given, null included, because nothing here checks it.
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        public TapLoanCreatePmtFormContinueBuilder type(String value) {
            short key = (short) (SaltKey.get() ^ 0xffff9d47);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codes[i] = codec.fromValue(key + i + codec.toValue(codePoint));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        public TapLoanCreatePmtFormContinueBuilder accountStatus(String value) {
            // SeedKey.get() is read twice, left to right, once for each short argument.
            properties.put(LiteralDecoder.decode("", (short) (SeedKey.get() ^ 0xffffe77c),
                    (short) (SeedKey.get() ^ 0xffffc806)), value);
            return this;
        }

        public TapLoanCreatePmtFormContinueBuilder actualAmount(Long value) {
            properties.put(ArgStringDecoder.decodePair("", (short) (OffsetKey.get() ^ 0x6930),
                    (short) (OffsetKey.get() ^ 0x537b)), value);
            return this;
        }

        public TapLoanCreatePmtFormContinueBuilder defaultAmount(Double value) {
            properties.put(SimpleStringDecoder.decode("", (short) (XorKey.get() ^ 0xffffbd10)), value);
            return this;
        }

        public TapLoanCreatePmtFormContinueBuilder paymentDate(String value) {
            properties.put(DefaultStringDecoder.decode("", (short) (XorKey.get() ^ 0xffff932a)), value);
            return this;
        }

        public TapLoanCreatePmtFormContinueBuilder autopayState(String value) {
            properties.put(LiteralDecoder.decodeText("", (short) (KeyBank.get() ^ 0xffffd327),
                    (short) (KeyBank.get() ^ 0xffffa99e)), value);
            return this;
        }
        
        /**
         * The event keeps a reference to this builder's map, not a copy, so setters called on the
         * builder after build() also change the built event.
         */
        public TapLoanCreatePmtFormContinue build() {
            return new TapLoanCreatePmtFormContinue(properties);
        }
    }
}
