/*
 * Builds the payload of an application-updated event. Three setters get their keys from decoder
 * helpers, and version decodes its key inline; each stores its argument as the value. As in the
 * other events, build(Double) is a setter that returns the builder, and build() wraps the
 * builder's own properties object without checking anything.
 */
package com.selvenia.services.analytics.plan.test;

import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.LabelDecoder;
import support.LiteralDecoder;
import support.MaskKeyProvider;
import support.NoiseKeyProvider;
import support.PropertyNameDecoder;
import support.SaltKeyProvider;

public final class ApplicationUpdated extends SerializableProperties  {
    public EventProperties properties;
    
    private ApplicationUpdated(EventProperties properties) {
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

        public Builder previousVersion(String key) {
            // LiteralDecoder.reveal takes two masks, both derived from MaskKeyProvider with
            // different constants.
            this.properties.set(LiteralDecoder.reveal("", (short) (MaskKeyProvider.key() ^ 0xffff8717), (short) (MaskKeyProvider.key() ^ 0xffff944d)), key);
            return this;
        }

        /**
         * A setter, despite its name; it returns the builder so that more calls can follow before
         * build().
         */
        public Builder build(Double key) {
            this.properties.set(LabelDecoder.decode("", (short) (MaskKeyProvider.key() ^ 0xffff829b), (short) (MaskKeyProvider.key() ^ 0xffffd540)), key);
            return this;
        }

        public Builder previousBuild(Double key) {
            this.properties.set(PropertyNameDecoder.decode("", (short) (NoiseKeyProvider.key() ^ 0x62d7)), key);
            return this;
        }

        public Builder version(String key) {
            short mask = (short) (SaltKeyProvider.key() ^ 0xffffaf18);
            short offset = (short) (SaltKeyProvider.key() ^ 0xffffdee2);
            // decode the property key code point by code point
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Here both mask + index and offset are subtracted, unlike ApplicationOpened.url,
                // which adds offset back; at index 2 the total subtracted is mask + 2 + offset.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index) - offset);
                index++;
            }
            this.properties.set(new String(codePoints, 0, index), key);
            return this;
        }


        /**
         * No property is required; the returned event shares the builder's properties object.
         */
        public ApplicationUpdated build() {
            return new ApplicationUpdated(this.properties);
        }
    }
}
