package com.selvenia.services.analytics.plan.mobiledev;

import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.FallbackStringDecoder;
import runtime.KeyProviderE;
import runtime.KeySeed;

/**
 * Collects event name and product values and wraps them in a TapIlAccountSelectionCta, whose
 * toProperties() returns the builder's own map. eventName rebuilds its key in a code-point loop
 * using KeySeed-derived base and step. product gets its key from one FallbackStringDecoder call.
 */
public final class TapIlAccountSelectionCta extends SerializableProperties {
    public EventProperties properties;

    private TapIlAccountSelectionCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlAccountSelectionCtaBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlAccountSelectionCta build() {
            return new TapIlAccountSelectionCta(properties);
        }

        public TapIlAccountSelectionCtaBuilder eventName(String value) {
            // Both shorts come from KeySeed's key XORed with distinct constants and cut to 16
            // bits.
            short base = (short) (KeySeed.key() ^ 0xffff8626);
            short step = (short) (KeySeed.key() ^ 0xffffc925);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // The shift is base plus position minus step. With base 3 and step 5, position 0
                // moves by -2 and position 4 by +2.
                codePoints[index] = codec.fromValue(base + index + decoded - step);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIlAccountSelectionCtaBuilder product(String value) {
            // FallbackStringDecoder.decode takes the literal and a single KeyProviderE-derived
            // short.
            properties.put(FallbackStringDecoder.decode("", (short) (KeyProviderE.key() ^ 0x5c8d)), value);
            return this;
        }
    }
}
