/*
 * Builds an event with four string properties. appRegion, currentValue and eventName each work out
 * their key inline by shifting a literal's code points by amounts tied to their positions.
 * breadcrumb takes its key from DefaultStringDecoder. currentValue alone mixes in an entry from
 * KeyTable.KEYS, chosen by position. All four write to the builder's one map, which build() hands
 * to the event by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderA;
import support.KeyTable;
import support.KeyProviderC;
import support.CodePointIterator;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

public final class TapTxnDetailCategory extends SerializableProperties {
    public EventProperties properties;

    private TapTxnDetailCategory(EventProperties properties) {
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

        public Builder appRegion(String value) {
	        // Two shorts from the same KeyProviderE.key() call pattern, each XORed with its own
	        // small constant.
	        short first = (short) (KeyProviderE.key() ^ 0x16ba);
	        short second = (short) (KeyProviderE.key() ^ 0x2cc4);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // Both shorts and the position are added to the value. With first 3 and second 4,
	            // index 2 adds 9.
	            codePoints[index] = codec.fromValue(first + index + decoded + second);
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder breadcrumb(String value) {
	        // Single-short DefaultStringDecoder.decode, keyed from KeyProviderC.
	        properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffef2f)), value);
	        return this;
	    }

        public Builder currentValue(String value) {
	        // Both shorts come from KeyProviderC and are sign-extended when widened to int.
	        short first = (short) (KeyProviderC.key() ^ 0xffffe358);
	        short second = (short) (KeyProviderC.key() ^ 0xffff8a70);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // Reading the table inside the loop means each position picks its own cyclic
	            // entry.
	            short[] keys = KeyTable.KEYS;
	            short tableKey = keys[index % keys.length];
	            // The mask is the table entry XOR (2 × first + index × second). With first 1 and
	            // second 3, index 2 gives entry XOR 8.
	            int mask = tableKey ^ (first + first + index * second);
	            // The mask is added, not subtracted, unlike the table-based setters in other
	            // builders.
	            codePoints[index] = codec.fromValue(mask + decoded);
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder eventName(String value) {
	        // The same subtractive scheme as in other builders, but with KeyProviderA shorts.
	        short first = (short) (KeyProviderA.key() ^ 0xfffffc66);
	        short second = (short) (KeyProviderA.key() ^ 0xffffa7ed);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            // The value falls by first + index + second. With first 2 and second 5, index 1
	            // falls by 8.
	            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) - second);
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        /**
         * The returned event shares this builder's map.
         */
        public TapTxnDetailCategory build() {
            return new TapTxnDetailCategory(properties);
        }
    }

}
