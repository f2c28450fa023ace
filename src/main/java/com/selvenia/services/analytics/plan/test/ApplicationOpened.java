/*
 * Builds the payload of an application-opened event through a Builder that stores each value in
 * one EventProperties object under a key decoded at runtime, inline for four setters and through
 * ArgStringDecoder for one. The value types vary (Object, String, Boolean, Double), and each is
 * stored as given. There are two build overloads: build(Double) stores a property and returns the
 * builder, while build() with no argument creates the event, wrapping the builder's own properties
 * object without checking anything.
 */
package com.selvenia.services.analytics.plan.test;

import support.ArgStringDecoder;
import support.BaseKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.OffsetKeyProvider;
import support.SaltKeyProvider;
import support.ShiftKeyProvider;
import support.TweakKeyProvider;

public final class ApplicationOpened extends SerializableProperties  {
    public EventProperties properties;
    
    private ApplicationOpened(EventProperties properties) {
        this.properties = properties;
    }
    
    @Override
    public EventProperties toProperties() {
        return properties;
    }

    public static class Builder {
        public EventProperties properties;
        
        public Builder() {
            properties = new EventProperties();
        }
        
        /**
         * The parameter is the property value, even though it is named key; any Object is
         * accepted.
         */
        public Builder referringApplication(Object key) {
            short mask = (short) (BaseKeyProvider.key() ^ 0xffffc637);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift is three times mask plus the position: at index 1 it is mask * 3 + 1.
                codePoints[index] = codec.fromValue(mask + mask + mask + index + value);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }

        public Builder url(String key) {
            short mask = (short) (ShiftKeyProvider.key() ^ 0xffff9935);
            short offset = (short) (ShiftKeyProvider.key() ^ 0xffffd735);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts mask + index and then adds offset back, so the net shift at each
                // position is offset - mask - index.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index) + offset);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }

        public Builder fromBackground(Boolean key) {
            short mask = (short) (TweakKeyProvider.key() ^ 0xffffa653);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Subtracts mask + index, so the shift grows by one at each code point.
                codePoints[index] = codec.fromValue(value - (mask + index));
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }

        public Builder version(String key) {
            short mask = (short) (OffsetKeyProvider.key() ^ 0x2e0f);
            short step = (short) (OffsetKeyProvider.key() ^ 0x5c5f);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // As in the other versioned setters, this computes (index * step) ^ mask before
                // adding, because * binds tighter than ^.
                codePoints[index] = codec.fromValue((index * step ^ mask) + codec.toValue(codePoint));
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }

        /**
         * This overload differs from build() only by its parameter; it returns the Builder, not
         * the event, so a chain still has to end with build().
         */
        public Builder build(Double key) {
            this.properties.set(ArgStringDecoder.decode("", (short) (SaltKeyProvider.key() ^ 0xffff9004)), key);
            return this;
        }


        /**
         * Properties that were never set are simply missing; no property is required here.
         */
        public ApplicationOpened build() {
            return new ApplicationOpened(this.properties);
        }
    }
}
