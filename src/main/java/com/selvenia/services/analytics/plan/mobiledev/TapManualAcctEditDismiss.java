/*
 * Builds one analytics event's property map. eventName derives its key by moving every code point
 * of a source string within its CodePointCodec, and build() wraps the builder's map without a
 * copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyVault;

public final class TapManualAcctEditDismiss extends SerializableProperties {

    public EventProperties properties;

    private TapManualAcctEditDismiss(EventProperties props) {
        properties = props;
    }

    public static class Builder {

        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public TapManualAcctEditDismiss build() {
            return new TapManualAcctEditDismiss(properties);
        }

        public Builder eventName(String eventName) {
            // Decode the property key.
            short key = (short) (KeyVault.nextKey() ^ 0xffffb3e3);
            // Sizing by UTF-16 length always leaves room, because each code point fills one slot
            // but uses one or two chars; only index slots are read back.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Here the shift is added: key+key+key+index, so key 2 at index 1 raises the
                // offset by 7.
                codePoints[index] = codec.fromOffset(key + key + key + index + codec.offsetOf(codePoint));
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
