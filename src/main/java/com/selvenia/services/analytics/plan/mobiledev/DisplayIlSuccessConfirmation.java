/*
 * Builds an event map with four properties through a Builder, and each setter works out its key at
 * runtime before storing the value. Three setters shift every code point of a literal by a
 * position-dependent amount through CodePointCodec, each with its own formula and two shorts from
 * one key provider. screen_ takes its key from ArgStringDecoder.decipher instead. build() hands
 * the builder's map itself to the private constructor, so the builder and the built instance share
 * state.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderG;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyBank;

public final class DisplayIlSuccessConfirmation extends SerializableProperties {
    public EventProperties properties;

    private DisplayIlSuccessConfirmation(EventProperties properties) {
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

        public Builder eventName(String value) {
            short key = (short) (KeyProviderD.key() ^ 0x1bef);
            short offset = (short) (KeyProviderD.key() ^ 0x7239);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The net shift is -(key + i + offset), computed in int so it does not wrap at 16
                // bits: key 30000, offset 30000 and i 0 give -60000.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder product(String value) {
            short key = (short) (KeyProviderE.key() ^ 0x15ab);
            short offset = (short) (KeyProviderE.key() ^ 0x1081);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Java binds * before ^, so the amount subtracted is (index * offset) ^ key. At
                // index 0 it is key alone, whatever offset is, and key 9, offset 4, index 2 gives
                // 8 ^ 9 = 1.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * offset ^ key));
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public Builder screen_(String value) {
            properties.put(ArgStringDecoder.decipher("", (short) (KeyProviderG.key() ^ 0xffffcd77), (short) (KeyProviderG.key() ^ 0xffffbd5b)), value);
            return this;
        }

        public Builder targetEnrollment(String value) {
            short key = (short) (KeyBank.key() ^ 0xfffff4e4);
            short offset = (short) (KeyBank.key() ^ 0xffffa72b);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // Decode the property key
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Here the position term is added and offset is subtracted, so key 7, offset 2 and
                // i 3 move the code point up by 8.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key + index) - offset);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayIlSuccessConfirmation build(){
            return new DisplayIlSuccessConfirmation(properties);
        }
    }
}
