/*
 * Builds an event with one property, whose key eventName derives by subtracting a
 * position-dependent mask from each code point's value. It puts the caller's value into the
 * builder's map, and build() shares that map with the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeySeed;

public final class TapWelcomeSignup extends SerializableProperties {

    public EventProperties properties;

    private TapWelcomeSignup(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class TapWelcomeSignupBuilder {

        public EventProperties properties = new EventProperties();

        public TapWelcomeSignupBuilder eventName(String value) {
            EventProperties eventProperties = properties;
            // A single short from KeySeed drives the whole loop.
            short key = (short) (KeySeed.key() ^ -10529);
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            // Decode the property key
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key XOR position: key 6 at i 1 removes 7, so value 100 becomes 93.
                codePoints[i] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ i));
                i++;
            }
            eventProperties.put(new String(codePoints, 0, i), value);
            return this;
        }

        public TapWelcomeSignup build() {
            return new TapWelcomeSignup(this.properties);
        }

    }
}
