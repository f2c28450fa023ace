/*
 * Assembles the properties of a header-image analytics event through a chained Builder. eventName
 * and image take their property names from support decoders, while pageName derives its name in an
 * inline loop. Each setter stores its value under that name in one shared EventProperties, which
 * build() hands to the event and toProperties() returns.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderB;
import support.PlainStringDecoder;

public final class DisplayHomeHeaderImage
extends SerializableProperties
{

    public EventProperties properties;

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        /**
         * Passes the builder's own properties object, not a copy, so later setter calls still
         * change the built event.
         */
        public DisplayHomeHeaderImage build() {
            return new DisplayHomeHeaderImage(properties);
        }

        public DisplayHomeHeaderImage.Builder eventName(java.lang.String value) {
            properties.put(
                    ArgStringDecoder.decodeB("", (short) (KeyProviderB.key() ^ 0xffff9205)),
                    value);
            return this;
        }

        public DisplayHomeHeaderImage.Builder image(java.lang.String value) {
            properties.put(
                    PlainStringDecoder.decodeA("", (short) (KeyProviderA.key() ^ 0xffff8b59)),
                    value);
            return this;
        }

        public DisplayHomeHeaderImage.Builder pageName(java.lang.String value) {
            short key = (short) (KeyProviderA.key() ^ 0xffffa460);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Three times the key plus the position.
                int y1 = key + key + key + index;
                // (y1 & w) + (y1 | w) equals y1 + w; with key 1, index 2 and w 10, y1 is 5 and the
                // stored result 15.
                codePoints[index] = sub.toChar((y1 & w) + (y1 | w));
                // bitwise increment of index
                for (int i = 1; i != 0;) {
                    int carry = index ^ i;
                    i = (index & i) << 1;
                    index = carry;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }
    }

    private DisplayHomeHeaderImage(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the same instance the builder filled.
        return properties;
    }
}
