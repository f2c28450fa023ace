/*
 * A fluent builder for a sign-in error event that fills one EventProperties map, one entry per
 * setter, and wraps it in an object that returns the map from toProperties. Setters differ only in
 * how they work out the property key. Six rebuild the key inline: they shift the value of each
 * code point by arithmetic on masked keys, the position and sometimes KeyTable.KEYS. The other
 * nine pass a literal and one or two masked keys to a decoder helper. Every setter returns the
 * builder, so calls can be chained in any order before build.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeySource;
import support.KeyTable;
import support.KeyedStringDecoder;
import support.LiteralDecoder;

public final class ErrorSignin extends SerializableProperties {

    public EventProperties properties;

    /**
     * Only the nested builder can call this, and it passes its live map rather than a copy.
     */
    private ErrorSignin(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class ErrorSigninBuilder {

        public EventProperties properties;

        public ErrorSigninBuilder() {
            properties = new EventProperties();
        }

        public ErrorSigninBuilder abtestNoDemoOct2018(String abtestNoDemoOct2018) {
            // Decode the property key.
            short key = (short) (KeyProviderA.nextKey() ^ 0xffffe1b0);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // This is the simplest inline shift, key plus position: with key 10, index 0 maps
                // value 65 to 75.
                chars[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(chars, 0, index), abtestNoDemoOct2018);
            return this;
        }

        public ErrorSigninBuilder appVersion(String appVersion) {
            // Decode the property key.
            short key = (short) (KeyBank.nextKey() ^ 0xffff955f);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The key counts three times here, so key 2, index 1 and value 20 give
                // 20-(2+2+2+1) = 13; all of this is int arithmetic, so short keys cannot overflow.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            properties.put(new String(chars, 0, index), appVersion);
            return this;
        }

        public ErrorSigninBuilder buildNumber(String buildNumber) {
            // The decoder helper gets the literal and a single masked 16-bit key from
            // KeyProviderB.
            properties.put(EventNameDecoder.decodeBuildNumber("", (short) (KeyProviderB.nextKey() ^ 0xffffb216)), buildNumber);
            return this;
        }

        public ErrorSigninBuilder bundleId(String bundleId) {
            // Decode the property key.
            short key = (short) (KeyProviderD.nextKey() ^ 0x7ed7);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The value is lowered by twice the key plus the position, the inverse of the
                // choice-style shift that adds the same amount.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            properties.put(new String(chars, 0, index), bundleId);
            return this;
        }

        public ErrorSigninBuilder customerType(String customerType) {
            // This draw comes from KeyProviderD, the same provider that bundleId uses, so the two
            // setters take successive values from it.
            properties.put(KeyedStringDecoder.decodeKeyed("", (short) (KeyProviderD.nextKey() ^ 0x7c33)), customerType);
            return this;
        }

        public ErrorSigninBuilder device(String device) {
            properties.put(ArgStringDecoder.decodeDevice("", (short) (KeyProviderB.nextKey() ^ 0xffff9a75)), device);
            return this;
        }

        public ErrorSigninBuilder deviceModel(String deviceModel) {
            // Decode the property key.
            short key = (short) (KeyProviderE.nextKey() ^ 0x45a4);
            short secondKey = (short) (KeyProviderE.nextKey() ^ 0x1e53);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // This shift subtracts key plus index and adds secondKey; key 5, secondKey 3,
                // index 1 and value 40 give 37.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), deviceModel);
            return this;
        }

        public ErrorSigninBuilder deviceName(String deviceName) {
            // Java evaluates arguments left to right, so the first nextKey call feeds the second
            // parameter and the second call feeds the third.
            properties.put(AmountStringDecoder.decodeWithThreeKeys("", (short) (KeyProviderE.nextKey() ^ 0x490b), (short) (KeyProviderE.nextKey() ^ 0x4480)), deviceName);
            return this;
        }

        public ErrorSigninBuilder eventName(String eventName) {
            properties.put(AmountStringDecoder.decodeWithThreeKeysAlt("", (short) (KeyProviderA.nextKey() ^ 0xffffae97), (short) (KeyProviderA.nextKey() ^ 0xffffc6fc)), eventName);
            return this;
        }

        public ErrorSigninBuilder firstName(String firstName) {
            // Decode the property key.
            short key = (short) (KeySource.nextKey() ^ 0xffffbeef);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Here key and index are combined with XOR rather than addition, so the offset
                // does not grow steadily with position: key 6 gives offsets 6, 7, 4, 5 for indexes
                // 0 to 3.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                index++;
            }
            properties.put(new String(chars, 0, index), firstName);
            return this;
        }

        public ErrorSigninBuilder language(String language) {
            // Decode the property key.
            short key = (short) (KeyProviderB.nextKey() ^ 0xffff9db6);
            short secondKey = (short) (KeyProviderB.nextKey() ^ 0xffff9548);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                short tableKey = table[index % table.length];
                // The table entry is XORed with twice the key plus index times secondKey and then
                // added to the value; the index product grows with position, and an empty KEYS
                // table would make the modulo throw.
                chars[index] = codec.fromValue((tableKey ^ (key + key + index * secondKey)) + value);
                index++;
            }
            properties.put(new String(chars, 0, index), language);
            return this;
        }

        public ErrorSigninBuilder loanStatus(String loanStatus) {
            // Both keys come from successive KeyProviderD draws, taken in argument order.
            properties.put(EventNameDecoder.decodeLoanStatus("", (short) (KeyProviderD.nextKey() ^ 0x973), (short) (KeyProviderD.nextKey() ^ 0x467b)), loanStatus);
            return this;
        }

        public ErrorSigninBuilder locale(String locale) {
            properties.put(LiteralDecoder.decodeLocale("", (short) (KeyProviderA.nextKey() ^ 0xffffd76a), (short) (KeyProviderA.nextKey() ^ 0xffffb768)), locale);
            return this;
        }

        public ErrorSigninBuilder os(String os) {
            properties.put(ArgStringDecoder.decodeOs("", (short) (KeyProviderA.nextKey() ^ 0xffffd265), (short) (KeyProviderA.nextKey() ^ 0xffff870c)), os);
            return this;
        }

        public ErrorSigninBuilder region(String region) {
            properties.put(LiteralDecoder.decodeRegion("", (short) (KeyProviderB.nextKey() ^ 0xffffa8fb), (short) (KeyProviderB.nextKey() ^ 0xffff8c28)), region);
            return this;
        }



        /**
         * Each call returns an instance backed by the builder's own map, so all instances from one
         * builder share their entries.
         */
        public ErrorSignin build() {
            return new ErrorSignin(properties);
        }

    }

}
