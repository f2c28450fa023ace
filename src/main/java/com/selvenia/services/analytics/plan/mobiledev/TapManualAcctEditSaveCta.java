/*
 * Builds one analytics event's property map through Builder. The eventName key is made by shifting
 * each code point of a source string within its CodePointCodec, by an amount mixing a key, a
 * multiplier and the position. build() hands the builder's map to the event uncopied.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyRing;

public final class TapManualAcctEditSaveCta extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctEditSaveCta(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctEditSaveCta build() {
            return new TapManualAcctEditSaveCta(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyRing.nextKey() ^ 0x3676);
            // The multiplier is drawn after key from the same KeyRing, and both are recomputed per
            // call.
            short multiplier = (short) (KeyRing.nextKey() ^ 0x7b4f);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Java binds * before ^, so this is (index*multiplier) XOR key: multiplier 3, key
                // 5 and index 2 give 6^5 = 3, which is added to the offset.
                codePoints[index] = codec.fromOffset((index * multiplier ^ key) + codec.offsetOf(codePoint));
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
