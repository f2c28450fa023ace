/*
 * Builds a two-property analytics event. One key comes from SimpleStringDecoder.decodeName, and
 * the other comes from a loop that subtracts a positional shift from each code point. build()
 * shares the builder's map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.MaskKey;
import zs.CodePointIterator;
import zs.ShiftKey;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.SimpleStringDecoder;

public final class TapLoanEnrollApAddExtAcctAdd extends SerializableProperties {

    public EventProperties properties;

    private TapLoanEnrollApAddExtAcctAdd(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanEnrollApAddExtAcctAddBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanEnrollApAddExtAcctAddBuilder eventName(String value) {
            // A single MaskKey-derived short is the decoder's only key argument.
            properties.put(SimpleStringDecoder.decodeName("", (short) (MaskKey.get() ^ 0xffffbe36)), value);
            return this;
        }

        public TapLoanEnrollApAddExtAcctAddBuilder accountType(String value) {
            // The key is computed fresh from ShiftKey on every accountType call.
            short key = (short) (ShiftKey.get() ^ 0xffff98ba);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Position i subtracts twice the key plus i. The sum key+key+i is formed in int,
                // so two large shorts cannot overflow before the subtraction.
                codes[i] = codec.fromValue(codec.toValue(codePoint) - (key + key + i));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
        
        /**
         * The returned event holds this builder's map itself.
         */
        public TapLoanEnrollApAddExtAcctAdd build() {
            return new TapLoanEnrollApAddExtAcctAdd(properties);
        }
    }
}
