/*
 * Builds a single-property analytics event whose key comes from an inline loop. The loop adds key
 * XOR position to each code point's codec value and turns the results back into a string. build()
 * passes the builder's map to the event by reference.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.OffsetKey;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanDisableApConfirmationDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapLoanDisableApConfirmationDismiss(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanDisableApConfirmationDismissBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanDisableApConfirmationDismissBuilder eventName(String value) {
            // The key is cut to 16 bits and then widened back to int inside the loop.
            short key = (short) (OffsetKey.get() ^ 0x2757);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The parentheses are needed because + binds tighter than ^. Without them the line
                // would compute key ^ (i + value). With key 6, position 0 adds 6, position 1 adds
                // 7 and position 2 adds 4.
                codes[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
        
        public TapLoanDisableApConfirmationDismiss build() {
            return new TapLoanDisableApConfirmationDismiss(properties);
        }
    }
}
