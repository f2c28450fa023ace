/*
 * Builds one event's property map with a single setter and no checks. eventName works out its key
 * by shifting each code point of a literal upward by a seeded amount plus its position. build()
 * wraps the builder's map as is, even when it is empty.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayInvestPerformance extends SerializableProperties {

    public EventProperties properties;

    private DisplayInvestPerformance(EventProperties properties) {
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

        public DisplayInvestPerformance build() {
            // There is no required-key check, so a builder with no setters called still yields an
            // object with an empty map.
            return new DisplayInvestPerformance(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyBank.seed() ^ 0xffffe98e);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // The key is widened to int before adding, so key 5 at index 2 raises the code by
                // 5+5+5+2 = 17.
                codePoints[index] = codec.encode(key + key + key + index + code);
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
