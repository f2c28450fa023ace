/*
 * Builds one event's property map through a single eventName setter. That setter lowers each code
 * point of a literal by the position times a seeded step, XORed with a seeded key, both from
 * KeyBank. build() wraps the map with no checks.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayLoanCreatePmtAddExtAcct extends SerializableProperties {

    public EventProperties properties;

    private DisplayLoanCreatePmtAddExtAcct(EventProperties properties) {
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

        public DisplayLoanCreatePmtAddExtAcct build() {
            return new DisplayLoanCreatePmtAddExtAcct(properties);
        }

        public Builder eventName(String value) {
            short key = (short) (KeyBank.seed() ^ 0xffffc821);
            // A second seed() call with another constant gives the per-position step.
            short step = (short) (KeyBank.seed() ^ 0xffffda34);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The seeded amount is subtracted, so step 3 and key 1 at index 2 lower the code
                // by (6^1) = 7.
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * step) ^ key));
                index++;
            }
            properties.putProperty(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
