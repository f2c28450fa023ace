/*
 * Builds one analytics event's property map through Builder. The eventName key is derived from two
 * values drawn from KeyPool that shift each code point within its CodePointCodec, and build()
 * passes the same map on to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyPool;

public final class TapManualAcctEditRmvCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctEditRmvCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctEditRmvCta build() {
            return new TapManualAcctEditRmvCta(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyPool.nextKey() ^ 0xffff89ed);
            // A second nextKey() call supplies the shift; the two draws happen in this order on
            // every eventName call.
            short shift = (short) (KeyPool.nextKey() ^ 0xffff970f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net change is shift-(key+index), so key 10, shift 4 and index 2 lower the
                // offset by 8.
                codePoints[index] = codec.fromOffset(codec.offsetOf(codePoint) - (key + index) + shift);
                index++;
            }
            properties.put(new String(codePoints, 0, index), eventName);
            return this;
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }
}
