/*
 * Builds an analytics event that holds a customer id and an event name. Callers chain Builder
 * setters, and each one computes a property key and stores its argument under that key in one
 * EventProperties. build() then wraps that same instance, and toProperties returns it. No property
 * is required before build().
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeySeed;

public final class AdobeUserId extends SerializableProperties {
    public EventProperties properties;

    private AdobeUserId(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    // Property keys are stored obfuscated and decoded on each call.
    public static class Builder {
        /**
         * build() passes this reference to the event without copying it, so setters called after
         * build() also change the built event's properties.
         */
        public EventProperties properties = new EventProperties();

        public AdobeUserId build() {
            return new AdobeUserId(this.properties);
        }

        public Builder customerId(String customerId) {
            properties.put(AmountStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffa420), (short) (KeyBank.key() ^ 0xffffa6dc)), customerId);
            return this;
        }

        public Builder eventName(String eventName) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeySeed.key() ^ 0xfffffa78);
            int[] decoded = new int["GYEOR>J>G@".length()];
            CodePointIterator iterator = new CodePointIterator("GYEOR>J>G@");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each code point loses seed ^ i. The loop below adds 1 to i through carries; for
                // example, i=3 gives 3^1=2 carry 2, then 2^2=0 carry 4, then 0^4=4.
                decoded[i] = codec.encode(codec.decode(codePoint) - (seed ^ i));
                int carry = 1;
                while (carry != 0) {
                    int next = i ^ carry;
                    carry = (i & carry) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), eventName);
            return this;
        }
    }
}
