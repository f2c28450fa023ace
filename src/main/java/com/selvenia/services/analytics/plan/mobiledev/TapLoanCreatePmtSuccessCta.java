/*
 * Builds an analytics event with six properties. Four keys come from decoder classes, and two come
 * from inline code-point loops. One of these loops mixes a shared lookup table, KeyTable.entries,
 * with a per-position step, so the shift varies non-linearly across the key. The other shifts each
 * code point by a key, its position and a subtracted offset. build() hands the builder's map to
 * the event, and toProperties() returns it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.SaltKey;
import zs.KeyTable;
import zs.MaskKey;
import zs.CodePointIterator;
import zs.XorKey;
import zs.ShiftKey;
import zs.LiteralDecoder;
import zs.OffsetKey;
import zs.NoiseKey;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SimpleStringDecoder;

public final class TapLoanCreatePmtSuccessCta extends SerializableProperties {

    public EventProperties properties;

    private TapLoanCreatePmtSuccessCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanCreatePmtSuccessCtaBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanCreatePmtSuccessCtaBuilder eventName(String value) {
            // This uses the single-key decodeText variant, keyed from NoiseKey.
            properties.put(SimpleStringDecoder.decodeText("", (short) (NoiseKey.get() ^ 0x4f59)), value);
            return this;
        }

        public TapLoanCreatePmtSuccessCtaBuilder type(String value) {
            properties.put(DefaultStringDecoder.decodeName("", (short) (OffsetKey.get() ^ 0x3cc7)), value);
            return this;
        }

        public TapLoanCreatePmtSuccessCtaBuilder accountStatus(String value) {
            // Both shorts come from separate ShiftKey.get() calls made in argument order.
            properties.put(LiteralDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffb160),
                    (short) (ShiftKey.get() ^ 0xffffae81)), value);
            return this;
        }

        public TapLoanCreatePmtSuccessCtaBuilder actualAmount(Long value) {
            short key = (short) (MaskKey.get() ^ 0xffff8973);
            // step scales with the position, so each code point gets a different multiple of it.
            short step = (short) (MaskKey.get() ^ 0xffffeb77);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                // The table is read fresh on each pass, and positions past its end wrap back to
                // the start through i % table.length. An empty table would throw
                // ArithmeticException once the loop body runs.
                short[] table = KeyTable.entries;
                // Java precedence makes this table[i % len] ^ ((i * step) + key): the multiply
                // comes first, then the add, then the XOR. At position 1 the amount subtracted is
                // table[1] ^ (step + key).
                codes[i] = codec.fromValue(decoded - (table[i % table.length] ^ i * step + key));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        public TapLoanCreatePmtSuccessCtaBuilder defaultAmount(Double value) {
            properties.put(SimpleStringDecoder.decode("", (short) (SaltKey.get() ^ 0xffffb6a3)), value);
            return this;
        }

        public TapLoanCreatePmtSuccessCtaBuilder paymentDate(String value) {
            properties.put(DefaultStringDecoder.decode("", (short) (XorKey.get() ^ 0xffff9592)), value);
            return this;
        }

        public TapLoanCreatePmtSuccessCtaBuilder autopayState(String value) {
            short key = (short) (ShiftKey.get() ^ 0xffffea12);
            // offset also comes from ShiftKey but uses a different constant, so key and offset
            // differ unless the constants cancel.
            short offset = (short) (ShiftKey.get() ^ 0xffff90f4);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                // The net shift is key - offset + i: position 0 adds key-offset, and each later
                // position adds one more.
                codes[i] = codec.fromValue(key + i + decoded - offset);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
        
        /**
         * The event stores the builder's map by reference.
         */
        public TapLoanCreatePmtSuccessCta build() {
            return new TapLoanCreatePmtSuccessCta(properties);
        }
    }
}
