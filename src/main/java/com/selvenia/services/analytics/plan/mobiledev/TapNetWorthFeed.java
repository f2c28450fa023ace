/*
 * Builds one analytics event's property map. eventName derives its key by lowering each code
 * point's offset within its CodePointCodec by a KeyBank draw plus the position, and build() passes
 * the same map to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;

public final class TapNetWorthFeed extends SerializableProperties {

    public EventProperties properties;

    private TapNetWorthFeed(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapNetWorthFeed build() {
            return new TapNetWorthFeed(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyBank.nextKey() ^ 0xffffa318);
            // Sizing by UTF-16 length always leaves at least one slot per code point, so index
            // cannot run past the end.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset drops by key+index, so key 8 at index 4 lowers it by 12.
                codePoints[index] = codec.fromOffset(codec.offsetOf(codePoint) - (key + index));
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
