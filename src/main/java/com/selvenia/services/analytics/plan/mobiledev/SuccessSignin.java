/*
 * Builds the property map for a sign-in event through chained setters. Each setter stores its
 * string value under a key computed at run time. Some setters compute the key in an inline
 * per-code-point loop that mixes the position with one or two 16-bit values from a key provider.
 * The others call a static helper with a literal and such values. build() checks nothing and wraps
 * the builder's map, which toProperties() later returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.DefaultStringDecoderAlt;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyProviderShared;
import zs.KeyTable;
import zs.LiteralDecoderBase;

final public class SuccessSignin extends SerializableProperties {

    /**
     * Holds the same instance the Builder filled, so changes made through either reference are
     * seen by both.
     */
    public EventProperties properties;

    private SuccessSignin(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        /**
         * Created once per Builder and passed by reference to every object build() returns.
         * Setters called after build() therefore also change those objects, and two builds share
         * one map.
         */
        public EventProperties properties = new EventProperties();

        public Builder abtestNoDemoOct2018(String value) {
            // Each setter pairs its own key provider with its own constants, so keys derived in
            // one method cannot be reused in another.
            short key = (short) (KeyProviderB.key() ^ 0xffffecff);
            short shift = (short) (KeyProviderB.key() ^ 0xffffd420);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // With key 4 and shift 1, position 0 adds 5 and position 3 adds 8 to the code
                // value.
                codePoints[count] = codec.fromValue(key + count + codec.toValue(codePoint) + shift);
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder abtestSavingsConversionSep2019(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffff9f);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // key ^ count changes the subtracted amount with position. For example, with key
                // 6, positions 0 to 3 subtract 6, 7, 4 and 5.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder appVersion(String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffff8e84);
            short multiplier = (short) (KeyProviderA.key() ^ 0xffff9b80);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // KEYS is indexed by count % keys.length, so entries repeat when the literal is
                // longer than the table. An empty table would make % throw ArithmeticException as
                // soon as the loop body runs.
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[count % keys.length];
                // The shorts are promoted to int, so key + key + count * multiplier does not wrap
                // at 16 bits before the XOR with the table entry.
                codePoints[count] = codec.fromValue((tableKey ^ (key + key + count * multiplier))
                        + codec.toValue(codePoint));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        /**
         * Performs no check on which properties were set. It returns a wrapper around the
         * builder's own map, not a copy.
         */
        public SuccessSignin build() {
            return new SuccessSignin(properties);
        }

        public Builder buildNumber(String value) {
            // The helper receives the literal and two keys derived from KeyBank.key(). Its return
            // value becomes the map key.
            properties.putString(EventNameDecoder.decodeWithKeys("", (short) (KeyBank.key() ^ 0xffffb39d),
                    (short) (KeyBank.key() ^ 0xffffffb0)), value);
            return this;
        }

        public Builder bundleId(String value) {
            properties.putString(LiteralDecoderBase.decode("", (short) (KeyProviderShared.key() ^ 0xffff93d2),
                    (short) (KeyProviderShared.key() ^ 0xffff8896)), value);
            return this;
        }

        public Builder customerType(String value) {
            properties.putString(ArgStringDecoder.decodeWithKeys("", (short) (KeyProviderB.key() ^ 0xffffad2d),
                    (short) (KeyProviderB.key() ^ 0xffffb4a6)), value);
            return this;
        }

        public Builder device(String value) {
            properties.putString(LiteralDecoderBase.decodeMasked("", (short) (KeyProviderE.key() ^ 0x42b0),
                    (short) (KeyProviderE.key() ^ 0x7ebc)), value);
            return this;
        }

        public Builder deviceModel(String value) {
            short key = (short) (KeyProviderC.key() ^ 0xffffba13);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                short[] keys = KeyTable.KEYS;
                // Uses the same table scheme as appVersion, but subtracts: the entry at count %
                // keys.length is XORed with key + count.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint)
                        - (keys[count % keys.length] ^ (key + count)));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public Builder deviceName(String value) {
            properties.putString(DefaultStringDecoderAlt.decodeOffset("",
                    (short) (KeyProviderShared.key() ^ 0xfffff4ec)), value);
            return this;
        }

        public Builder eventName(String value) {
            // Single-key form of the helper. Other setters use the decodeOffset or decodeMasked
            // variants with one key, or decodeWithKeys with two.
            properties.putString(DefaultStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff914c)), value);
            return this;
        }

        public Builder firstName(String value) {
            properties.putString(DefaultStringDecoder.decodeOffset("",
                    (short) (KeyProviderB.key() ^ 0xfffff4c3)), value);
            return this;
        }

        public Builder institutionsCount(String value) {
            properties.putString(EventNameDecoder.decodeOffset("",
                    (short) (KeyProviderC.key() ^ 0xffffdb08)), value);
            return this;
        }

        public Builder language(String value) {
            properties.putString(EventNameDecoder.decode("", (short) (KeyProviderE.key() ^ 0x5d99)), value);
            return this;
        }

        public Builder loanStatus(String value) {
            properties.putString(ArgStringDecoder.decodeOffset("", (short) (KeyProviderD.key() ^ 0x4092)), value);
            return this;
        }

        public Builder locale(String value) {
            properties.putString(DefaultStringDecoderAlt.decode("",
                    (short) (KeyProviderC.key() ^ 0xffffb123)), value);
            return this;
        }

        public Builder os(String value) {
            properties.putString(ArgStringDecoder.decode("", (short) (KeyProviderShared.key() ^ 0xffff886c)),
                    value);
            return this;
        }

        public Builder region(String value) {
            short key = (short) (KeyBank.key() ^ 0xffff906d);
            short shift = (short) (KeyBank.key() ^ 0xffff9248);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracting key + count and then adding shift gives a net offset of shift - key
                // - count. For example, key 10, shift 3 and position 2 give -9.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + shift);
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored map itself, so a caller that modifies it changes this event.
        return properties;
    }

}
