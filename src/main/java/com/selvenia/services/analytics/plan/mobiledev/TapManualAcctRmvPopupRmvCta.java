/*
 * Builds one analytics event's property map. eventName derives its key by lowering each code
 * point's offset within its CodePointCodec by a key mixed with the position, and build() shares
 * the map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyPool;

public final class TapManualAcctRmvPopupRmvCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctRmvPopupRmvCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctRmvPopupRmvCta build() {
            return new TapManualAcctRmvPopupRmvCta(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyPool.nextKey() ^ 0xffffcb6d);
            // The array length is the UTF-16 length, an upper bound on the number of code points,
            // so the loop never overruns it.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset drops by key XOR index, so key 12 and index 5 give 12^5 = 9.
                codePoints[index] = codec.fromOffset(codec.offsetOf(codePoint) - (key ^ index));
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
