/*
 * Collects event name and product values for a select event and wraps them in a
 * TapIlAccountSelectionSelect, whose toProperties() returns the builder's map. eventName takes its
 * key from FallbackStringDecoder.unscramble. product rebuilds its key in a loop that adds three
 * times a KeyProviderE-derived base plus the position.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.FallbackStringDecoder;
import runtime.KeyProviderE;

public final class TapIlAccountSelectionSelect extends SerializableProperties {
    public EventProperties properties;

    private TapIlAccountSelectionSelect(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlAccountSelectionSelectBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlAccountSelectionSelect build() {
            return new TapIlAccountSelectionSelect(properties);
        }

        public TapIlAccountSelectionSelectBuilder eventName(String value) {
            // unscramble takes the literal and one short from KeyProviderE's key XORed with a
            // constant.
            properties.put(FallbackStringDecoder.unscramble("", (short) (KeyProviderE.key() ^ 0xcf3)), value);
            return this;
        }

        public TapIlAccountSelectionSelectBuilder product(String value) {
            // This base uses a different constant from eventName's, though both come from
            // KeyProviderE.
            short base = (short) (KeyProviderE.key() ^ 0x40f4);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // Each value moves up by three times base plus its position. With base 3, position
                // 0 adds 9 and position 1 adds 10.
                codePoints[index] = codec.fromValue(base + base + base + index + decoded);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
