/*
 * Collects event name and product values for a dismiss-cancel event and wraps them in a
 * TapIlAccountSelectionDismissCancel. The built object keeps the builder's map by reference. Each
 * key is rebuilt in a code-point loop that uses one key-derived short and the position, with no
 * step. eventName adds base, while product subtracts three times base.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import runtime.CodePointCodec;
import runtime.CodePointIterator;
import runtime.EventProperties;
import runtime.KeyProviderA;
import runtime.KeySeed;

public final class TapIlAccountSelectionDismissCancel extends SerializableProperties {
    public EventProperties properties;

    private TapIlAccountSelectionDismissCancel(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class TapIlAccountSelectionDismissCancelBuilder {
        public EventProperties properties = new EventProperties();

        public TapIlAccountSelectionDismissCancel build() {
            return new TapIlAccountSelectionDismissCancel(properties);
        }

        public TapIlAccountSelectionDismissCancelBuilder eventName(String value) {
            // Only a base is derived here; the shift depends on base and position alone.
            short base = (short) (KeyProviderA.key() ^ 0xffff9795);
            // Decode the property key from its masked form
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                // Each value moves up by base plus its position. With base 3, positions 0, 1 and 2
                // move by 3, 4 and 5.
                codePoints[index] = codec.fromValue(base + index + decoded);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public TapIlAccountSelectionDismissCancelBuilder product(String value) {
            // The base comes from KeySeed rather than KeyProviderA, so the two keys depend on
            // different providers.
            short base = (short) (KeySeed.key() ^ 0xffffe576);
            // Decode the property key from its masked form
            int[] codePoints = new int["RUSI[J\\".length()];
            // The array and the iterator are built from the same literal, so the array has one
            // slot per char of what the loop walks.
            CodePointIterator iterator = new CodePointIterator("RUSI[J\\");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each value drops by three times base plus its position. With base 3, position 0
                // drops by 9 and position 6 by 15.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + base + base + index));
                index++;
            }
            // The filled prefix of the array becomes the property key.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }
}
