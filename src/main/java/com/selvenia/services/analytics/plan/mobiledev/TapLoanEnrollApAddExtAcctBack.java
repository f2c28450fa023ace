/*
 * Builds a single-property analytics event whose key comes from an inline loop. The loop adds
 * three times a 16-bit key plus the position to each code point, then rebuilds a string from the
 * filled part of the array. build() passes the map to the event by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.ShiftKey;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanEnrollApAddExtAcctBack extends SerializableProperties {

    public EventProperties properties;

    private TapLoanEnrollApAddExtAcctBack(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanEnrollApAddExtAcctBackBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanEnrollApAddExtAcctBackBuilder eventName(String value) {
            // The key is rebuilt from ShiftKey on every call and kept to its low 16 bits.
            short key = (short) (ShiftKey.get() ^ 0xfffff6a7);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The shift is 3·key + i, computed in int: position 0 adds key+key+key, and
                // position 5 adds five more than that.
                codes[i] = codec.fromValue(key + key + key + i + codec.toValue(codePoint));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
        
        public TapLoanEnrollApAddExtAcctBack build() {
            return new TapLoanEnrollApAddExtAcctBack(properties);
        }
    }
}
