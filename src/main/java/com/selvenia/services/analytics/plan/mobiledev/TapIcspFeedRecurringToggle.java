/*
 * Collects property values for a toggle event and wraps them in a TapIcspFeedRecurringToggle,
 * whose toProperties() returns the builder's map itself. eventName gets its key from
 * ArgStringDecoder. state rebuilds its key in a loop where each position's shift mixes a multiple
 * of step with base by XOR.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.ArgStringDecoder;
import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.KeyProviderC;
import runtime.KeySeed;

public final class TapIcspFeedRecurringToggle extends SerializableProperties {
    public EventProperties properties;

    private TapIcspFeedRecurringToggle(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIcspFeedRecurringToggleBuilder {
        public EventProperties properties = new EventProperties();

        public TapIcspFeedRecurringToggle build() {
            return new TapIcspFeedRecurringToggle(properties);
        }

        public TapIcspFeedRecurringToggleBuilder eventName(String value) {
            // ArgStringDecoder.decode receives the literal and two shorts, both derived from
            // KeySeed's key.
            properties.put(ArgStringDecoder.decode("", (short) (KeySeed.key() ^ 0xfffffe86), (short) (KeySeed.key() ^ 0xffffb326)), value);
            return this;
        }

        public TapIcspFeedRecurringToggleBuilder state(String value) {
            short base = (short) (KeyProviderC.key() ^ 0xffff896e);
            short step = (short) (KeyProviderC.key() ^ 0xffffb7c8);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each position is shifted down by (index*step) XOR base. At position 0 this is
                // just base, since 0*step is 0.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) ^ base));
                index++;
            }
            // The key is built only from the filled prefix of the array.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
