/*
 * Builds a DismissTxnDetailReimbInfo from a PropertyMap filled by two Builder setters, and checks
 * in build that two required keys are present before wrapping the map. Every key and message is
 * computed at run time, either through a support decoder or through a per-character loop whose
 * shifts come from seed values. A missing key makes build throw IllegalArgumentException, and the
 * built object shares the builder's map instead of copying it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AlphaSeed;
import support.BetaSeed;
import support.CharCodec;
import support.CharIterator;
import support.DeltaSeed;
import support.EtaSeed;
import support.GammaSeed;
import support.KeyedDecoder;
import support.PropertyMap;
import support.TwoKeyDecoder;

public final class DismissTxnDetailReimbInfo extends SerializableProperties {
    private DismissTxnDetailReimbInfo(PropertyMap properties) {this.properties = properties;}
    public PropertyMap properties;
    
    @Override public PropertyMap toProperties() {return properties;}
    public static class Builder {
        public PropertyMap properties = new PropertyMap();
        /**
         * The first missing key stops the build: the first check uses KeyedDecoder and the second
         * uses a per-character loop.
         */
        public DismissTxnDetailReimbInfo build() {
            // Each required property must be set before building.
            if (properties.get(KeyedDecoder.unshift("", (short) (GammaSeed.value() ^ 0x61ae))) == null) {
                // These two DeltaSeed shorts shift the characters of the first key's error
                // message.
                short s = (short) (DeltaSeed.value() ^ 0xfffff812);
                short s1 = (short) (DeltaSeed.value() ^ 0xffffcc06);
                int[] is = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The carry loop computes shifted = s + i without using +.
                    int shifted = s;
                    int carry = i;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    // diff starts at code - (s + i), and the next loop adds s1, so each output
                    // code is code - s - i + s1.
                    int diff = code - shifted;
                    int addend = s1;
                    while (addend != 0) {
                        int sum = diff ^ addend;
                        addend = (diff & addend) << 1;
                        diff = sum;
                    }
                    is[i] = codec.fromCode(diff);
                    i++;
                }
                throw new IllegalArgumentException(new String(is, 0, i));
            }
            short s2 = (short) (BetaSeed.value() ^ 0xffff9c3a);
            int[] is1 = new int["".length()];
            CharIterator iterator1 = new CharIterator("");
            int i1 = 0;
            while (iterator1.hasNext()) {
                int ch = iterator1.next();
                CharCodec codec = CharCodec.of(ch);
                // Each output code is code - (s2 + i1).
                is1[i1] = codec.fromCode(codec.toCode(ch) - ((s2 & i1) + (s2 | i1)));
                i1 = (i1 & 1) + (i1 | 1);
            }
            if (properties.get(new String(is1, 0, i1)) == null) {
                short s3 = (short) (AlphaSeed.value() ^ 0xfffff377);
                int[] is2 = new int["".length()];
                CharIterator iterator2 = new CharIterator("");
                int i2 = 0;
                while (iterator2.hasNext()) {
                    int ch = iterator2.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // doubled starts at 2 * s3, and the carry loop adds s3 again, giving 3 * s3;
                    // for s3 = 2 that is 4 + 2 = 6.
                    int doubled = (s3 & s3) + (s3 | s3);
                    int carry = s3;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int offset = (doubled & i2) + (doubled | i2);
                    // offset is 3 * s3 + i2, so each output code is code + 3 * s3 + i2.
                    is2[i2] = codec.fromCode((offset & code) + (offset | code));
                    i2++;
                }
                throw new IllegalArgumentException(new String(is2, 0, i2));
            }
            // Reached only when both required keys returned non-null values.
            return new DismissTxnDetailReimbInfo(properties);
        }
        
        /**
         * The key comes from TwoKeyDecoder, using two shorts derived from GammaSeed.
         */
        public Builder eventName(String s) {
            properties.putValue(TwoKeyDecoder.decode("", (short) (GammaSeed.value() ^ 0x1894), (short) (GammaSeed.value() ^ 0x4d92)), s);
            return this;
        }
        
        public Builder appRegion(String s) {
            PropertyMap properties = this.properties;
            short s1 = (short) (EtaSeed.value() ^ 0x7778);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Here the index is XORed with s1 rather than added to it, and the next line adds
                // the result to code, so each output code is code + (s1 ^ i).
                int mask = s1 ^ i;
                codes[i] = codec.fromCode((mask & code) + (mask | code));
                i++;
            }
            properties.putValue(new String(codes, 0, i), s);
            return this;
        }
    }
}
