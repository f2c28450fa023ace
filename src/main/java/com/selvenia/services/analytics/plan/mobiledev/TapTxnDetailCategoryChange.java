/*
 * Builds an event with five string properties. applyTo, eventName and oldValue take their keys
 * from decoder helpers given shorts derived from key providers. breadcrumb and newValue work out
 * their keys inline by lowering each code point of a literal by a KeyTable.KEYS entry. That entry
 * is picked cyclically by position and XORed with a position-based term. Every setter writes to
 * the builder's single map, and build() passes that map by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.KeyTable;
import support.KeyProviderC;
import support.CodePointIterator;
import support.LiteralDecoder;
import support.KeyProviderD;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultStringDecoderSecondary;
import support.KeyBank;

public final class TapTxnDetailCategoryChange extends SerializableProperties {
    public EventProperties properties;

    private TapTxnDetailCategoryChange(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {


        public EventProperties properties;


        public Builder() {
    	properties = new EventProperties();
        }

        public Builder applyTo(String value) {
	        // LiteralDecoder.decodeSecondary is given two shorts from one KeyProviderE.key()
	        // result with different XOR constants.
	        properties.put(LiteralDecoder.decodeSecondary("", (short) (KeyProviderE.key() ^ 0x493), (short) (KeyProviderE.key() ^ 0x6fd7)), value);
	        return this;
	    }

        public Builder breadcrumb(String value) {
	        // Both shorts come from KeyBank.key(). The cast keeps the low 16 bits.
	        short first = (short) (KeyBank.key() ^ 0xffffb9b3);
	        short second = (short) (KeyBank.key() ^ 0xffff9613);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            short[] keys = KeyTable.KEYS;
	            // The value falls by entry XOR (index × second + first). With second 4 and first
	            // 1, index 2 uses entry XOR 9. The table position is index % keys.length.
	            codePoints[index] = codec.fromValue(decoded - (keys[index % keys.length] ^ (index * second + first)));
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder eventName(String value) {
	        // A third LiteralDecoder variant, fed two shorts from KeyProviderA.
	        properties.put(LiteralDecoder.decodeTertiary("", (short) (KeyProviderA.key() ^ 0xffffefae), (short) (KeyProviderA.key() ^ 0xffffcad2)), value);
	        return this;
	    }

        public Builder newValue(String value) {
	        // Only one short is derived here. The other term comes from the table.
	        short first = (short) (KeyProviderC.key() ^ 0xffffd9b5);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            short[] keys = KeyTable.KEYS;
	            short tableKey = keys[index % keys.length];
	            // The value falls by tableKey XOR (first + index). With first 6, index 1 uses
	            // tableKey XOR 7.
	            codePoints[index] = codec.fromValue(decoded - (tableKey ^ (first + index)));
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder oldValue(String value) {
	        // This key comes from a separate single-short decoder class keyed from KeyProviderD.
	        properties.put(DefaultStringDecoderSecondary.decode("", (short) (KeyProviderD.key() ^ 0x5ba8)), value);
	        return this;
	    }

        /**
         * Values set on the builder after this call still reach the returned event, because the
         * map is shared.
         */
        public TapTxnDetailCategoryChange build() {
            return new TapTxnDetailCategoryChange(properties);
        }
    }

}
