/*
 * Builds an event whose properties are two string values set through chained Builder methods.
 * breadcrumb gets its key from LiteralDecoder. eventName works out its key inline: it shifts each
 * code point of a literal by an amount that depends on its position. Both put into the one map
 * that build() wraps without copying.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.CodePointIterator;
import support.LiteralDecoder;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;

public final class TapTransactionDetail extends SerializableProperties {
    public EventProperties properties;

    private TapTransactionDetail(EventProperties properties) {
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

        public Builder breadcrumb(String value) {
	        // The two short arguments come from the same KeyProviderA.key() result, each XORed
	        // with its own constant.
	        properties.put(LiteralDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffe13f), (short) (KeyProviderA.key() ^ 0xffffda82)), value);
	        return this;
	    }

        public Builder eventName(String value) {
	        // The casts keep only the low 16 bits of each XOR. When used in the int arithmetic
	        // below, the shorts are sign-extended.
	        short first = (short) (KeyProviderE.key() ^ 0xa69);
	        short second = (short) (KeyProviderE.key() ^ 0x59fd);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            // Each value drops by first plus its position, then by second. The sum is done in
	            // int, so it does not wrap at 16 bits. With first 10 and second 3, the value at
	            // index 2 drops by 15.
	            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) - second);
	            index++;
	        }
	        // Only the first index slots are used, so any slots the loop did not fill stay out of
	        // the key.
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public TapTransactionDetail build() {
            return new TapTransactionDetail(properties);
        }
    }

}
