/*
 * Builds an analytics event that carries one value. The Builder computes a key one code point at a
 * time and stores the argument under it, and build() passes the same map on to the event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.KeyProviderA;
import zs.CodePointIterator;
import zs.CodePointCodec;
import zs.EventProperties;

public final class TapSigninMfaEmailBack
    extends SerializableProperties
{

    private TapSigninMfaEmailBack(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public EventProperties properties;

    public static class Builder {

        public TapSigninMfaEmailBack build() {
            return new TapSigninMfaEmailBack(properties);
        }

        public Builder eventName(String string) {
            EventProperties eventProperties = properties;
            short key = (short)(KeyProviderA.value() ^ 0xffffcb40);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key; the carry loops add with bitwise operations
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // The first loop adds key to itself, so sum is 2 * key. The loop ends once the
                // carry shifts out, within 32 passes.
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // The entry is 2 * key + index + offset. For example, key 4 at index 2 with offset
                // 10 gives 20, and int overflow wraps.
                codePoints[index] = codec.fromOffset(sum + index + offset);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            eventProperties.put(new String(codePoints, 0, index), string);
            return this;
        }

        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }
    }

}
