package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeySource;

/**
 * The type Tap open m account loan.
 */
public final class TapOpenMAccountLoan extends SerializableProperties {
    public EventProperties properties;

    private TapOpenMAccountLoan(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    /**
     * The type Builder.
     */
    public static class Builder {
        public EventProperties properties = new EventProperties();

        /**
         * Build tap open m account loan.
         *
         * @return the tap open m account loan
         */
        public TapOpenMAccountLoan build() {
            return new TapOpenMAccountLoan(properties);
        }

        /**
         * Event name builder.
         *
         * @param eventName the event name
         * @return the builder
         */
        public Builder eventName(String eventName) {
            EventProperties properties = this.properties;
            short offset = (short) (KeySource.key() ^ 0xffffd0b6);
            short step = (short) (KeySource.key() ^ 0xfffff089);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            // Decodes the obfuscated property key.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (i * step ^ offset));
                int carry = 1;
                while (carry != 0) {
                    int next = i ^ carry;
                    carry = (i & carry) << 1;
                    i = next;
                }
            }
            properties.put(new String(codePoints, 0, i), eventName);
            return this;
        }
    }
}
