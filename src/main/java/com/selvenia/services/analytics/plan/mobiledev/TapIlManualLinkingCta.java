package com.selvenia.services.analytics.plan.mobiledev;

import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.KeyProviderA;
import runtime.KeyProviderC;
import runtime.KeyTable;

/**
 * Collects event name and product values for a manual-linking event and wraps them in a
 * TapIlManualLinkingCta that shares the builder's map. Each setter rebuilds its key in a
 * code-point loop. eventName shifts each position by a linear term from KeyProviderA-derived
 * shorts. product subtracts a KeyTable entry XORed with a KeyProviderC-derived base plus the
 * position.
 */
public final class TapIlManualLinkingCta extends SerializableProperties {
    public EventProperties properties;

    private TapIlManualLinkingCta(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlManualLinkingCtaBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlManualLinkingCta build() {
            return new TapIlManualLinkingCta(properties);
        }

        public TapIlManualLinkingCtaBuilder eventName(String value) {
            // Both shorts come from KeyProviderA's key XORed with different constants and
            // truncated to 16 bits.
            short base = (short) (KeyProviderA.key() ^ 0xffffdc14);
            short step = (short) (KeyProviderA.key() ^ 0xffffa3c1);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // The shift is base plus position minus step. With base 3 and step 5, position 0
                // moves by -2 and position 2 by 0.
                codePoints[index] = codec.fromValue(base + index + decoded - step);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIlManualLinkingCtaBuilder product(String value) {
            // Only a base is derived here; the position supplies the rest of the offset.
            short base = (short) (KeyProviderC.key() ^ 0xffffbde0);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // The table index wraps by position modulo length. With four entries, position 6
                // uses entry 2.
                short[] keys = KeyTable.KEYS;
                short key = keys[index % keys.length];
                // The amount subtracted is the entry XORed with base plus position. With base 3,
                // position 1 subtracts keys[1] XOR 4.
                codePoints[index] = codec.fromValue(decoded - (key ^ (base + index)));
                index++;
            }
            // The key is built from the filled prefix of the array only.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
