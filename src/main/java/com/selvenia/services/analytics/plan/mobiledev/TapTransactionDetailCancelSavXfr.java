/*
 * Builds an event with appRegion and eventName string properties in one shared map. appRegion
 * takes its key from ArgStringDecoder. eventName works out its key inline from a literal's code
 * points, adding first and the position to each and subtracting second. Setters may be chained in
 * any order. Calling the same setter twice puts the same key again.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.KeyProviderSeed;
import support.CodePointCodec;
import support.EventProperties;

public final class TapTransactionDetailCancelSavXfr extends SerializableProperties {
    public EventProperties properties;

    private TapTransactionDetailCancelSavXfr(EventProperties properties) {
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
	        // Each decode argument is the KeyProviderC key XORed with its own constant, cast to
	        // short.
	        properties.put(ArgStringDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffbc44), (short) (KeyProviderC.key() ^ 0xffff8b32)), value);
	        return this;
	    }

        public Builder eventName(String value) {
	        // The cast keeps the low 16 bits, so first and second may come out negative once
	        // widened to int.
	        short first = (short) (KeyProviderSeed.key() ^ 0xffffbe08);
	        short second = (short) (KeyProviderSeed.key() ^ 0xffffcd68);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            // The net shift is first + index − second, computed in int. With first 4 and
	            // second 9, the value at index 3 moves by 4 + 3 − 9 = −2, so it is lowered.
	            codePoints[index] = codec.fromValue(first + index + codec.toValue(codePoint) - second);
	            index++;
	        }
	        // new String(int[], offset, count) builds the key from the code points in slots 0 to
	        // index−1.
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public TapTransactionDetailCancelSavXfr build() {
            return new TapTransactionDetailCancelSavXfr(properties);
        }
    }

}
