/*
 * Builds an event with a single eventName property. The property key is worked out inline by
 * walking the code points of a literal. Each one is moved back by an offset that mixes its
 * position with two shorts derived from KeyProviderA.key(). build() wraps the builder's map
 * without copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;

public final class TapTransactionDetailCancelLoanPmt extends SerializableProperties {
    public EventProperties properties;

    private TapTransactionDetailCancelLoanPmt(EventProperties properties) {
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
	        // Both shorts come from one key() result and differ only by the XOR constant. The cast
	        // truncates to 16 bits.
	        short first = (short) (KeyProviderA.key() ^ 0xffffa1d3);
	        short second = (short) (KeyProviderA.key() ^ 0xffff884c);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            // The offset is (index * second) XOR first, so it does not rise steadily with
	            // position. With first 5 and second 2, index 0 gives 5, index 1 gives 7 and index
	            // 2 gives 1.
	            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * second) ^ first));
	            index++;
	        }
	        // Slots past index are never filled, so they are left out of the key.
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public TapTransactionDetailCancelLoanPmt build() {
            return new TapTransactionDetailCancelLoanPmt(properties);
        }
    }

}
