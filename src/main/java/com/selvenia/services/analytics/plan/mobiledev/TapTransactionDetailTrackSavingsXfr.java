/*
 * Builds an event with six string properties. Each of the six setters stores its argument in the
 * builder's map. appRegion gets its key from DefaultStringDecoder.decodeSecondary. The other five
 * each work out their key inline with the same code-point loop, differing only in the key
 * provider, the constant and the shift formula. Because build() passes the map by reference, the
 * built event and the builder keep sharing it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.DefaultStringDecoder;
import support.KeyProviderA;
import support.KeyProviderB;
import support.CodePointIterator;
import support.KeyProviderE;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

public final class TapTransactionDetailTrackSavingsXfr extends SerializableProperties {
    public EventProperties properties;

    private TapTransactionDetailTrackSavingsXfr(EventProperties properties) {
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

        public Builder accountType(String value) {
	        // A single short from KeyProviderB. The shift below uses it twice.
	        short first = (short) (KeyProviderB.key() ^ 0xffff8743);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // The value rises by 2 × first + index. With first 6, the value at index 1 rises
	            // by 13. All of this is int arithmetic, so nothing wraps at 16 bits.
	            codePoints[index] = codec.fromValue(first + first + index + decoded);
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder appRegion(String value) {
	        // decodeSecondary takes one short here, unlike the two-short decoders used by other
	        // builders.
	        properties.put(DefaultStringDecoder.decodeSecondary("", (short) (KeyProviderA.key() ^ 0xffffd86a)), value);
	        return this;
	    }

        public Builder eventName(String value) {
	        // This short comes from KeyProviderA, XORed with its own constant.
	        short first = (short) (KeyProviderA.key() ^ 0xffffe1c4);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            // The value rises by first + index. With first 7, index 0 adds 7 and index 2 adds
	            // 9.
	            codePoints[index] = codec.fromValue(first + index + codec.toValue(codePoint));
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder fromAccountType(String value) {
	        // Also from KeyProviderB, but with a different constant from accountType.
	        short first = (short) (KeyProviderB.key() ^ 0xffffd050);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // The value falls by 3 × first + index. With first 2, the value at index 4 falls
	            // by 10.
	            codePoints[index] = codec.fromValue(decoded - (first + first + first + index));
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder recurring(String value) {
	        // This short comes from KeyProviderE, whose constants in this builder are small
	        // positive values rather than 0xffff-prefixed ones.
	        short first = (short) (KeyProviderE.key() ^ 0x3f5a);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // The offset is first XOR index, added to the value. With first 12, index 0 adds
	            // 12, index 1 adds 13 and index 4 adds 8.
	            codePoints[index] = codec.fromValue((first ^ index) + decoded);
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder toAccountType(String value) {
	        // This short comes from KeyBank.key(), XORed with its own constant.
	        short first = (short) (KeyBank.key() ^ 0xffffaf17);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            int decoded = codec.toValue(codePoint);
	            // The value falls by 2 × first + index. With first 5, the value at index 3 falls
	            // by 13.
	            codePoints[index] = codec.fromValue(decoded - (first + first + index));
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        public Builder transactionStatus(String value) {
	        // From KeyProviderA, with a constant distinct from the one used by eventName.
	        short first = (short) (KeyProviderA.key() ^ 0xffffe53f);
	        // Decode the property key
	        int[] codePoints = new int["".length()];
	        CodePointIterator iterator = new CodePointIterator("");
	        int index = 0;
	        while (iterator.hasNext()) {
	            int codePoint = iterator.next();
	            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
	            // The value falls by first + index. With first 8, the value at index 2 falls by
	            // 10.
	            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (first + index));
	            index++;
	        }
	        properties.put(new String(codePoints, 0, index), value);
	        return this;
	    }

        /**
         * Properties set so far are carried over in the same map object, not copied.
         */
        public TapTransactionDetailTrackSavingsXfr build() {
            return new TapTransactionDetailTrackSavingsXfr(properties);
        }
    }

}
