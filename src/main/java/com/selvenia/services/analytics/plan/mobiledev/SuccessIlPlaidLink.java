/*
 * Holds a link-success event as seven properties, one of them a Long, in an EventProperties map.
 * Three setters get their names from the helpers EventNameDecoder, LiteralDecoder and
 * DefaultStringDecoderAlt. The other four run inline code-point loops, each with its own mix of
 * XOR, multiply and add. institutionId also cycles through KeyTable.KEYS by position. Each setter
 * returns the builder, and build shares the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.KeyProviderAlt;
import zs.KeyProviderExtra;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.DefaultStringDecoderAlt;
import zs.KeyBank;

public final class SuccessIlPlaidLink extends SerializableProperties {
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    private SuccessIlPlaidLink(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public Builder eventName(String eventName) {
            // The event name comes from a helper here, unlike the inline loops for the event names
            // of the other events; both keys come from KeyProviderExtra.
            this.properties.put( EventNameDecoder.decode("", (short) (KeyProviderExtra.key() ^ -13814), (short) (KeyProviderExtra.key() ^ -25322)), eventName);
            return this;
        }

        public Builder credentialId(String credentialId) {
            // LiteralDecoder.decode with two KeyProviderD keys, the same helper that
            // SelectTxnDetailCategory uses for breadcrumb.
            this.properties.put( LiteralDecoder.decode("",
                    (short) (KeyProviderD.key() ^ 22634), (short) (KeyProviderD.key() ^ 30554)), credentialId);
            return this;
        }

        public Builder institutionDataProvider(String institutionDataProvider) {
            short key = (short) (KeyProviderD.key() ^ 16664);
            // Factor scales the position before the XOR in the loop below.
            short factor = (short) (KeyProviderD.key() ^ 9455);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts (length * factor) ^ key, because * binds tighter than ^; factor 2 and
                // key 1 at position 3 remove 6 ^ 1 = 7.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (length * factor ^ key));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionDataProvider);
            return this;
        }

        public Builder institutionId(Long institutionId) {
            short key = (short) (KeyProviderC.key() ^ -7299);
            short factor = (short) (KeyProviderC.key() ^ -9183);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Read on each pass; the modulo index wraps back to the start of the table.
                short[] keys = KeyTable.KEYS;
                // XORs the table entry with position * factor + key; factor 2, key 1, position 3
                // give 7, and with entry 4 the shift is 4 ^ 7 = 3.
                codePoints[length] = codec.toCodePoint(value - (keys[length % keys.length] ^ (length * factor + key)));
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionId);
            return this;
        }

        public Builder institutionName(String institutionName) {
            short key = (short) (KeyProviderE.key() ^ 4393);
            short offset = (short) (KeyProviderE.key() ^ 10145);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key and position are added but offset is subtracted; key 8, offset 3, position 2
                // give a net shift of 7.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) + key + length - offset);
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), institutionName);
            return this;
        }

        public Builder institutionType(String institutionType) {
            // DefaultStringDecoderAlt takes one key from KeyProviderAlt.
            this.properties.put( DefaultStringDecoderAlt.decode("", (short) (KeyProviderAlt.key() ^ -9219)), institutionType);
            return this;
        }

        public Builder product(String product) {
            short key = (short) (KeyBank.key() ^ -21115);
            // Decode the property name code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Key is added twice, then the position; with key 3, position 1 adds 7.
                codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) + key + key + length);
                length++;
            }
            this.properties.put(new String(codePoints, 0, length), product);
            return this;
        }

        public SuccessIlPlaidLink build() {
            // The returned event shares the map that the builder still holds.
            return new SuccessIlPlaidLink(this.properties);
        }
    }
}
