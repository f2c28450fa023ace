/*
 * Builds the property map for one analytics event. eventName derives its key by moving each code
 * point of a source string within its CodePointCodec, and build() hands the builder's map straight
 * to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyTable;

public final class TapManualAcctDetailDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctDetailDismiss(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctDetailDismiss build() {
            return new TapManualAcctDetailDismiss(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyTable.nextKey() ^ 0xffffaf08);
            // The array can be longer than the result, because a surrogate pair takes two chars
            // but only one slot; new String uses just the first index entries.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset drops by key+key+index, so with key 3, index 0 drops by 6 and index 2
                // drops by 8.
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
