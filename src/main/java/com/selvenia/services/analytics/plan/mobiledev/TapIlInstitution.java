/*
 * Collects values describing an institution choice and wraps them in a TapIlInstitution, which
 * keeps the builder's map by reference. There are eight setters, and each rebuilds its own
 * property key at runtime. Some call one of the decoder classes, AmountStringDecoder,
 * ArgStringDecoder, DefaultStringDecoder or LiteralDecoder. Others run a code-point loop whose
 * offsets come from key-provider shorts and, for type and institutionType, KeyTable entries. The
 * keys draw on six key sources, so they do not all depend on the same provider. Only institutionId
 * takes a Long; the other setters take Strings.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.AmountStringDecoder;
import runtime.ArgStringDecoder;
import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.DefaultStringDecoder;
import runtime.EventProperties;
import runtime.KeyBank;
import runtime.KeyProviderA;
import runtime.KeyProviderB;
import runtime.KeyProviderD;
import runtime.KeyRing;
import runtime.KeySeed;
import runtime.KeyTable;
import runtime.LiteralDecoder;

public final class TapIlInstitution extends SerializableProperties {
    public EventProperties properties;

    private TapIlInstitution(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlInstitutionBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlInstitution build() {
            return new TapIlInstitution(properties);
        }

        public TapIlInstitutionBuilder eventName(String value) {
            // AmountStringDecoder.unmask receives the literal and two KeySeed-derived shorts, each
            // truncated to 16 bits by the cast.
            properties.put(AmountStringDecoder.unmask("", (short) (KeySeed.key() ^ 0xffff8080), (short) (KeySeed.key() ^ 0xfffffcab)), value);
            return this;
        }

        public TapIlInstitutionBuilder product(String value) {
            // This key comes from ArgStringDecoder.decode with two KeyBank-derived shorts.
            properties.put(ArgStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffc692), (short) (KeyBank.key() ^ 0xffff9c8d)), value);
            return this;
        }

        public TapIlInstitutionBuilder type(String value) {
            // base and step come from KeyBank with their own constants, so they differ from the
            // shorts used for product.
            short base = (short) (KeyBank.key() ^ 0xffffc59c);
            short step = (short) (KeyBank.key() ^ 0xffffe140);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // The table index wraps with position modulo length. A zero-length table would
                // throw ArithmeticException inside the loop.
                short[] keys = KeyTable.KEYS;
                // With base 3 and step 5, position 1 subtracts keys[1] XOR 8, because 1*5 + 3 is
                // 8.
                codePoints[index] = codec.fromValue(decoded - (keys[index % keys.length] ^ (index * step + base)));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIlInstitutionBuilder institutionType(String value) {
            // base and step come from KeyRing's key XORed with two constants.
            short base = (short) (KeyRing.key() ^ 0xffff9394);
            short step = (short) (KeyRing.key() ^ 0xffff892a);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[index % keys.length];
                // The table entry is XORed with 2*base + index*step and added. With base 3 and
                // step 5, position 2 adds keys[2] XOR 16.
                codePoints[index] = codec.fromValue((key ^ (base + base + index * step)) + decoded);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIlInstitutionBuilder institutionDataProvider(String value) {
            // AmountStringDecoder.decode receives two KeyRing-derived shorts whose constants
            // differ from institutionType's.
            properties.put(AmountStringDecoder.decode("", (short) (KeyRing.key() ^ 0xffffcde5), (short) (KeyRing.key() ^ 0xffff9c0a)), value);
            return this;
        }

        /**
         * The Long value is stored unchanged under the rebuilt key.
         */
        public TapIlInstitutionBuilder institutionId(Long value) {
            short base = (short) (KeyProviderD.key() ^ 0x686a);
            short step = (short) (KeyProviderD.key() ^ 0xf4);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // base, position and step are summed. With base 3 and step 5, position 0 adds 8
                // and position 3 adds 11.
                codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) + step);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIlInstitutionBuilder institutionName(String value) {
            // DefaultStringDecoder.decode receives one KeyProviderB-derived short.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffff8296)), value);
            return this;
        }

        public TapIlInstitutionBuilder targetEnrollment(String value) {
            // LiteralDecoder.decode receives two KeyProviderA-derived shorts.
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffd0ce), (short) (KeyProviderA.key() ^ 0xffffad51)), value);
            return this;
        }
    }
}
