/*
 * Builds a TapInsightsCredentialAcctHidden analytics event whose four setters each store one value
 * in a shared EventProperties map under a key computed at run time. eventName and value pass an
 * encoded literal and two 16-bit keys to AmountStringDecoder.decode and
 * EventNameDecoder.unscramble. isAccountHidden and isAcctHidden rebuild their keys inline from
 * code points. build gives the builder's own map to the event, so setters called after build also
 * change the built event's properties.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyTable;
import support.KeyProviderB;
import support.CodePointIterator;
import support.KeySource;
import support.KeyProviderD;
import support.EventNameDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

/**
 * Event TapInsightsCredentialAcctHidden.
 */
public final class TapInsightsCredentialAcctHidden extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsCredentialAcctHidden(EventProperties properties) {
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
     * Builder object for {@link TapInsightsCredentialAcctHidden}.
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
         * Creates a new {@link TapInsightsCredentialAcctHidden} from this builder.
         */
        public TapInsightsCredentialAcctHidden build() {
            return new TapInsightsCredentialAcctHidden(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            // Both 16-bit arguments are KeyBank.key() XORed with a different mask and cut to the
            // low 16 bits by the cast.
            this.properties.put(AmountStringDecoder.decode("",
(short) (KeyBank.key() ^ 0xffffa7c5),
(short) (KeyBank.key() ^ 0xffffbb04)
), value);
            return this;
        }

        /**
         * Sets isAccountHidden to the given value.
         */
        public Builder isAccountHidden(Boolean value) {
            short key = (short) (KeySource.key() ^ 0xffff9f47);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key XOR index rather than a sum, so the offset flips low bits as the
                // index grows: with key 8, index 0 gives 8 and index 1 gives 9, but index 8 gives
                // 0.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * Sets value to the given value.
         */
        public Builder value(Boolean value) {
            this.properties.put(EventNameDecoder.unscramble(
"", (short) (KeyProviderB.key() ^ 0xffffc0a9),
(short) (KeyProviderB.key() ^ 0xffffe313)
), value);
            return this;
        }

        /**
         * Sets isAcctHidden to the given value.
         */
        public Builder isAcctHidden(Boolean value) {
            short key = (short) (KeyProviderD.key() ^ 0x2dd);
            short step = (short) (KeyProviderD.key() ^ 0x15f4);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.keys;
                // Positions cycle through KeyTable.keys by index modulo its length, so with a
                // 4-entry table index 5 reuses entry 1. The table must be non-empty once the loop
                // runs, or the modulo throws ArithmeticException.
                short tableKey = table[index % table.length];
                // The per-position mask is the table entry XOR (2 × key + index × step), and it is
                // added to the decoded value; for example, key 3, step 2 and index 1 give 8 before
                // the XOR.
                codePoints[index] = codec.encode((tableKey ^ (key + key + index * step)) + decoded);
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
