/*
 * Builds one analytics event as a property map: a Builder fills an EventProperties object, and
 * build wraps that same object in the event, whose toProperties returns it. Each setter turns a
 * source string into a property name by mapping every code point through CodePointCodec, shifting
 * it by an offset from a run-time key and its position. It then stores the caller's value under
 * that name and returns the Builder for chaining.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.BaseKeyProvider;
import zs.ExtraKeyProvider;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayLoanCreatePmtSelectAmt extends SerializableProperties {
    public EventProperties properties;

    private DisplayLoanCreatePmtSelectAmt(EventProperties properties) {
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

        /**
         * The event keeps the very map object this Builder holds, so setters called after build
         * still change that event.
         */
        public DisplayLoanCreatePmtSelectAmt build() {
            return new DisplayLoanCreatePmtSelectAmt(properties);
        }

        public Builder accountStatus(String val) {
            // The short cast keeps only the low 16 bits of the XOR. In the loop the value is
            // promoted back to int, so 3 * key may exceed the short range without wrapping.
            short key = (short) (ExtraKeyProvider.key() ^ 0xffffefe4);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The offset grows with position: for key 5, the value at index 2 is raised by 3*5
                // + 2 = 17 before fromValue turns it back into a code point.
                chars[index] = codec.fromValue(3 * key + index + codec.toValue(codePoint));
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }

        public Builder eventName(String val) {
            short firstKey = (short) (BaseKeyProvider.key() ^ 0xffffed28);
            short secondKey = (short) (BaseKeyProvider.key() ^ 0xffff947b);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property name.
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (firstKey + index) + secondKey);
                index++;
            }
            properties.put(new String(chars, 0, index), val);
            return this;
        }
    }
}
