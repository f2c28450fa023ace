/*
 * Holds an unlink-success event as six string properties and one Long property in an
 * EventProperties map. Four setters work out their names in inline code-point loops that shift
 * each value by a key-based amount. The other three call DefaultStringDecoder,
 * DefaultStringDecoderAlt.decodeAlternate or ArgStringDecoder.decodeAlternate with one key each.
 * Values are stored as passed, including null for the boxed Long. build passes the builder's map
 * to the private constructor without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderExtra;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.DefaultStringDecoderAlt;
import zs.KeyBank;

public final class SuccessIlUnlink extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        // Returns the live map, so callers see any later writes made through the builder.
        return this.properties;
    }
    private SuccessIlUnlink(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder eventName(String eventName) {
            short key = (short) (KeyProviderA.key() ^ -16951);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Adds key plus position to the codec value; key 9 gives shifts 9, 10, 11.
                codePoints[length] = codec.toCodePoint(key + length + codec.toValue(codePoint));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), eventName);
            return this;
        }

        public Builder credentialId(String credentialId) {
            // One key from KeyBank, handed to DefaultStringDecoder.decode.
            this.properties.put( DefaultStringDecoder.decode("", (short) (KeyBank.key() ^ -29581)), credentialId);
            return this;
        }

        public Builder institutionDataProvider(String institutionDataProvider) {
            short key = (short) (KeyProviderE.key() ^ 13576);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key is tripled, then the position is added; key 1 at position 4 removes 7.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionDataProvider);
            return this;
        }

        public Builder institutionId(Long institutionId) {
            short key = (short) (KeyProviderB.key() ^ -20310);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The parentheses keep the XOR apart from the addition; key 12 at position 1 adds
                // 13, and at position 4 adds 8.
                codePoints[length] = codec.toCodePoint((key ^ length) + codec.toValue(codePoint));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionId);
            return this;
        }

        public Builder institutionName(String institutionName) {
            short key = (short) (KeyProviderD.key() ^ 17933);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key is doubled; key 5 at position 0 removes 10.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + length));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionName);
            return this;
        }

        public Builder institutionType(String institutionType) {
            // The decodeAlternate variant with a key from KeyProviderExtra.
            this.properties.put( DefaultStringDecoderAlt.decodeAlternate("", (short) (KeyProviderExtra.key() ^ -19349)), institutionType);
            return this;
        }

        public Builder product(String product) {
            // ArgStringDecoder.decodeAlternate with a single KeyProviderD key.
            this.properties.put( ArgStringDecoder.decodeAlternate("", (short) (KeyProviderD.key() ^ 25057)), product);
            return this;
        }

        public SuccessIlUnlink build() {
            // The builder's map is passed on as-is, so the builder and the event share it.
            return new SuccessIlUnlink(this.properties);
        }
    }
}
