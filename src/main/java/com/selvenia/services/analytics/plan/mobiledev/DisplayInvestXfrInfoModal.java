/*
 * Builds one event's property map through a single eventName setter. That setter accepts any
 * object as the value. It works out its key from a literal, shifting each code point by the
 * position times a seeded step, XORed with a seeded key. build() wraps the map with no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyVault;

public final class DisplayInvestXfrInfoModal extends SerializableProperties {

    public EventProperties properties;

    private DisplayInvestXfrInfoModal(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;

        public Builder() {
            this.properties = new EventProperties();
        }

        public DisplayInvestXfrInfoModal build() {
            return new DisplayInvestXfrInfoModal(properties);
        }

        /**
         * The value is typed Object, not String, so numbers or other types can be stored under
         * this key too.
         */
        public Builder eventName(Object value) {
            short key = (short) (KeyVault.seed() ^ 0xfffff7f0);
            short step = (short) (KeyVault.seed() ^ 0xffffb0ba);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The product index*step is XORed with key and then added, so step 2 and key 5 at
                // index 3 add (6^5) = 3 to the code.
                codePoints[index] = codec.encode(((index * step) ^ key) + code);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
