/*
 * Builds one analytics event's property map. eventName derives its key by moving each code point
 * of a source string within its CodePointCodec by an amount tied to a KeyCache draw and the
 * position, and build() shares that map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyCache;

public final class TapMarcusInvestDraftAccountsFeed extends SerializableProperties {

    public EventProperties properties;

    private TapMarcusInvestDraftAccountsFeed(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapMarcusInvestDraftAccountsFeed build() {
            return new TapMarcusInvestDraftAccountsFeed(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyCache.nextKey() ^ 0xffffa64a);
            // A surrogate pair uses two chars but one slot, so the array can have spare slots; new
            // String reads only the first index entries.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset drops by key+key+index, so key 5 at index 3 lowers it by 13.
                codePoints[index] = codec.fromOffset(codec.offsetOf(codePoint) - (key + key + index));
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
