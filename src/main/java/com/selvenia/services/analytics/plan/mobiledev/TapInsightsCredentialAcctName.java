/*
 * Builds a TapInsightsCredentialAcctName analytics event holding an event name and three account
 * fields in one EventProperties map. Each setter computes its property key at run time, puts the
 * value under it and returns the builder for chaining. build passes that map to the private
 * constructor, which keeps the reference for toProperties. eventName and accountStatus rebuild
 * their keys inline using KeyTable.keys, while accountId and accountType delegate to
 * LiteralDecoder.decode and LiteralDecoder.unmask with two 16-bit keys each.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.CodePointIterator;
import support.KeySource;
import support.KeySeed;
import support.LiteralDecoder;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

/**
 * Event TapInsightsCredentialAcctName.
 */
public final class TapInsightsCredentialAcctName extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialAcctName(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Returns the EventProperties of the event.
     */
    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /**
     * Builder object for {@link TapInsightsCredentialAcctName}.
     */
    public static class Builder {

        public EventProperties properties;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            this.properties = new EventProperties();
        }

        /**
         * Creates a new {@link TapInsightsCredentialAcctName} from this builder.
         */
        public TapInsightsCredentialAcctName build() {
            return new TapInsightsCredentialAcctName(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            short key = (short) (KeyProviderE.key() ^ 0x7089);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.keys;
                // Subtracts the table entry for this position, picked by index modulo the table
                // length, XORed with key plus index. An empty table would make the modulo throw.
                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ (key + index)));
                index++;
            }
            // index ends as the number of code points written, so only that prefix of the array
            // becomes the key string.
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Sets accountId to the given value.
         */
        public Builder accountId(String value) {
            // Both 16-bit arguments come from KeyProviderE.key() with different masks, truncated
            // by the cast.
            this.properties.put(LiteralDecoder.decode("",
(short) (KeyProviderE.key() ^ 0x313d),
(short) (KeyProviderE.key() ^ 0x5fb9)
), value);
            return this;
        }

        /**
         * Sets accountType to the given value.
         */
        public Builder accountType(String value) {
            this.properties.put(LiteralDecoder.unmask("",
(short) (KeySource.key() ^ 0xffffbdd0),
(short) (KeySource.key() ^ 0xffffdc4c)
), value);
            return this;
        }

        /**
         * Sets accountStatus to the given value.
         */
        public Builder accountStatus(String value) {
            short key = (short) (KeySeed.key() ^ 0xffffb782);
            short step = (short) (KeySeed.key() ^ 0xffffe5d2);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.keys;
                short tableKey = table[index % table.length];
                // Unlike eventName, the position term here is index × step + key, so with step 3
                // and key 1, index 2 gives 7 before the XOR with the table entry.
                codePoints[index] = codec.encode(decoded - (tableKey ^ (index * step + key)));
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
