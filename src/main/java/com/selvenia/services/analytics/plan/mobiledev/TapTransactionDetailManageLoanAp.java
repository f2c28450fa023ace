/*
 * Builds an event with one eventName property. Its key is worked out inline: each code point of a
 * literal is lowered by a table entry XORed with first plus the position. The table entry comes
 * from KeyTable.KEYS, cycling through the table as the position grows. build() wraps the builder's
 * map without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.KeyTable;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;

public final class TapTransactionDetailManageLoanAp extends SerializableProperties {
    public EventProperties properties;

    private TapTransactionDetailManageLoanAp(EventProperties properties) {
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

        public Builder eventName(String value) {
	        // Only one short is derived here. The second term of the offset comes from the shared
	        // KeyTable instead.
	        short first = (short) (KeyProviderA.key() ^ 0xffff8b81);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // The table is read again on every pass. Each pass picks one entry by position.
	            short[] keys = KeyTable.KEYS;
	            // The entry is keys[index % keys.length]. With a table of length 3, index 4 reuses
	            // entry 1. An empty table would make the modulo throw ArithmeticException.
	            codePoints[index] = codec.fromValue(decoded - (keys[index % keys.length] ^ (first + index)));
	            index++;
	        }
	        // Only the filled slots, 0 to index−1, form the key.
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public TapTransactionDetailManageLoanAp build() {
            return new TapTransactionDetailManageLoanAp(properties);
        }
    }

}
