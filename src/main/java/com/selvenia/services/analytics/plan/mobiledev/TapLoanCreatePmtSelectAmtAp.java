/*
 * Builds a two-property analytics event. One key comes from EventNameDecoder with a single 16-bit
 * key, and the other comes from a subtraction loop over code points. build() passes the builder's
 * own map to the event, which returns it from toProperties().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.XorKey;
import zs.OffsetKey;
import zs.EventNameDecoder;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapLoanCreatePmtSelectAmtAp extends SerializableProperties {

    public EventProperties properties;

    private TapLoanCreatePmtSelectAmtAp(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapLoanCreatePmtSelectAmtApBuilder {
        public EventProperties properties = new EventProperties();

        public TapLoanCreatePmtSelectAmtApBuilder eventName(String value) {
            // The decoder receives one key, derived from OffsetKey at call time and cut to 16
            // bits.
            properties.put(EventNameDecoder.decode("", (short) (OffsetKey.get() ^ 0x4b12)), value);
            return this;
        }

        public TapLoanCreatePmtSelectAmtApBuilder autopayState(String value) {
            short key = (short) (XorKey.get() ^ 0xfffffbf3);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // The loop subtracts rather than adds. Position i removes three times the key plus
                // i, so position 2 takes off key+key+key+2.
                codes[i] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + i));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
        
        /**
         * The builder and the event share one map after this call.
         */
        public TapLoanCreatePmtSelectAmtAp build() {
            return new TapLoanCreatePmtSelectAmtAp(properties);
        }
    }
}
