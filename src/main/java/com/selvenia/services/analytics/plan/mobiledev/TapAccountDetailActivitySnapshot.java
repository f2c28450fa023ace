/*
 * Builds the property map for a tap on an account detail's activity snapshot. eventName stores its
 * value under a key computed from a literal and a KeyProviderD value. build() separately computes
 * the key of one required property from KeyProviderB. If the map has no value under that key,
 * build() throws IllegalArgumentException; otherwise it wraps the map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyProviderB;
import zs.KeyProviderD;
import zs.KeyProviderShared;

final public class TapAccountDetailActivitySnapshot extends SerializableProperties {

    public EventProperties properties;

    private TapAccountDetailActivitySnapshot(EventProperties properties) {
        this.properties = properties;
    }

    public static class Builder {

        public EventProperties properties = new EventProperties();

        public Builder eventName(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x320c);
            // Decode the obfuscated property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Subtracts key + key + count. For example, key 5 at position 1 subtracts 11.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count));
                count++;
            }
            properties.putString(new String(codePoints, 0, count), value);
            return this;
        }

        public TapAccountDetailActivitySnapshot build() {
            // This key comes from a different provider and formula than eventName's. The check
            // below passes only if the map holds a non-null value under exactly the key computed
            // here.
            short key = (short) (KeyProviderB.key() ^ 0xfffffc0f);
            // Decode the key of the required property
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count));
                count++;
            }
            // A missing entry throws before any object is created, so build() never returns an
            // instance while this entry is absent.
            if (properties.get(new String(codePoints, 0, count)) == null) {
                // The exception message is also computed at run time, from a KeyProviderShared
                // value.
                throw new IllegalArgumentException(EventNameDecoder.decode("",
                        (short) (KeyProviderShared.key() ^ 0xffffbc96)));
            }
            return new TapAccountDetailActivitySnapshot(properties);
        }
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

}
