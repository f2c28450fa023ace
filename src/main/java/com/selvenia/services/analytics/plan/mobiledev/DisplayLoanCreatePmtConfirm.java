/*
 * Builds a payment-confirmation property map with seven setters and no required-key check. Four
 * setters, eventName, accountStatus, autopayState and type, work out their keys inline by shifting
 * each code point of a literal. Each of these uses its own formula and its own seed source.
 * defaultAmount, actualAmount and paymentDate instead pass a literal and one seeded short to a
 * decoder class. The amount setters take Double and Long values; the rest take String. build()
 * wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyArchive;
import zs.KeyBank;
import zs.KeyPool;
import zs.KeyRegistry;
import zs.KeyTable;
import zs.StringDecoder;

public final class DisplayLoanCreatePmtConfirm extends SerializableProperties {

    /**
     * This is the builder's own map, not a copy.
     */
    public EventProperties properties;

    private DisplayLoanCreatePmtConfirm(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayLoanCreatePmtConfirm build() {
            // No setter is required, so any subset of properties is accepted.
            return new DisplayLoanCreatePmtConfirm(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyBank.seed() ^ 0xffffdbd1);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The code is raised by the key plus the position, so key 5 at index 2 adds 7.
                codePoints[index] = codec.encode(key + index + code);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder accountStatus(String value) {
            short key = (short) (KeyTable.seed() ^ 0xffffca5d);
            short offset = (short) (KeyTable.seed() ^ 0xfffff218);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The code moves by key plus position minus offset, so key 9 and offset 4 at index
                // 1 add 6.
                codePoints[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder defaultAmount(Double value) {
            // Uses decodeWithSeed instead of the decodeWithKey that DisplayItmeDetail calls, and
            // stores a Double.
            properties.putProperty(DefaultStringDecoder.decodeWithSeed("", (short) (KeyRegistry.seed() ^ 0x7d29)), value);
            return this;
        }

        public Builder autopayState(String value) {
            short key = (short) (KeyBank.seed() ^ 0xffffb4f0);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The key counts twice, so key 5 at index 2 adds 12.
                codePoints[index] = codec.encode(key + key + index + code);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder actualAmount(Long value) {
            // Stores a Long, unlike defaultAmount's Double; the key comes from StringDecoder.
            properties.putProperty(StringDecoder.decodeWithKey("", (short) (KeyPool.seed() ^ 0xffffa555)), value);
            return this;
        }

        public Builder type(String value) {
            short key = (short) (KeyRegistry.seed() ^ 0x2d9a);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The position is XORed into the key, so key 12 at index 3 adds (12^3) = 15.
                codePoints[index] = codec.encode((key ^ index) + code);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder paymentDate(String value) {
            // The key comes from EventNameDecoder's single-key form, seeded from KeyArchive.
            properties.putProperty(EventNameDecoder.decodeWithKey("", (short) (KeyArchive.seed() ^ 0xffffe888)), value);
            return this;
        }

    }

}
