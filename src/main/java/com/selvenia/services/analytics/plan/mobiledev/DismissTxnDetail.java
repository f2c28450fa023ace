/*
 * Collects analytics event properties in one PropertyMap through chained Builder setters, then
 * wraps that map in a DismissTxnDetail once build has confirmed that five required keys are
 * present. Every property key and every error message is computed at run time, either by a support
 * decoder or by walking a literal one character at a time and shifting each code by amounts
 * derived from the seed classes and, in some loops, from KeyTable.KEYS. Setters and build must
 * compute identical keys for the checks to match, and all setters must run before build.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AlphaSeed;
import support.BetaSeed;
import support.CharCodec;
import support.CharIterator;
import support.DeltaSeed;
import support.EpsilonSeed;
import support.EtaSeed;
import support.GammaSeed;
import support.KeyTable;
import support.KeyedDecoder;
import support.MaskDecoder;
import support.PairDecoder;
import support.PropertyMap;
import support.ZetaSeed;

public final class DismissTxnDetail extends SerializableProperties {
    /**
     * Only Builder.build calls this constructor, and it keeps the builder's map by reference
     * rather than copying it.
     */
    private DismissTxnDetail(PropertyMap properties) {this.properties = properties;}
    public PropertyMap properties;
    
    /**
     * Returns the very map the builder filled, so later setter calls on the same builder are
     * visible here.
     */
    @Override public PropertyMap toProperties() {return properties;}
    public static class Builder {
        /**
         * One map is shared by every setter call and by every object this builder builds, so
         * calling build twice yields two objects backed by the same map.
         */
        public PropertyMap properties = new PropertyMap();
        /**
         * Checks the five required keys in a fixed order and throws IllegalArgumentException for
         * the first one whose get returns null, so later keys are not checked and no object is
         * created.
         */
        public DismissTxnDetail build() {
            // Each required property must be set before building.
            short s = (short) (BetaSeed.value() ^ 0xffffb5ed);
            // The cast to short keeps only the low 16 bits of the XOR, and the value is
            // sign-extended again when it is used as an int below.
            short s1 = (short) (BetaSeed.value() ^ 0xffff98b4);
            int[] is = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                // Multiplication binds tighter than XOR, so the shift is (i * s1) ^ s; for
                // example, i = 2, s1 = 3 and s = 5 give 6 ^ 5 = 3 added to the code.
                is[i] = codec.fromCode((i * s1 ^ s) + codec.toCode(ch));
                // The carry loop adds one to i without using +; for i = 3 it passes through 2 and
                // 0 and ends at 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            // The first required key is the string rebuilt from the first i decoded codes.
            if (properties.get(new String(is, 0, i)) == null) {
                short s2 = (short) (EpsilonSeed.value() ^ 0xffff88d1);
                int[] is1 = new int["".length()];
                CharIterator iterator1 = new CharIterator("");
                int i1 = 0;
                while (iterator1.hasNext()) {
                    int ch = iterator1.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int doubled = s2 + s2;
                    // Because (a & b) + (a | b) equals a + b, each code becomes code + 2 * s2 +
                    // i1; for example, doubled = 4 and i1 = 1 give 0 + 5 = 5.
                    is1[i1] = codec.fromCode((doubled & i1) + (doubled | i1) + code);
                    // This is i1 + 1 for any non-negative i1: an even index gives 0 + (i1 + 1) and
                    // an odd one gives 1 + i1.
                    i1 = (i1 & 1) + (i1 | 1);
                }
                throw new IllegalArgumentException(new String(is1, 0, i1));
            }
            short s3 = (short) (GammaSeed.value() ^ 0x3387);
            short s4 = (short) (GammaSeed.value() ^ 0x5b3a);
            int[] is2 = new int["".length()];
            CharIterator iterator2 = new CharIterator("");
            int i2 = 0;
            while (iterator2.hasNext()) {
                int ch = iterator2.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // offset equals s3 + i2, so each output code is code + s3 + i2 + s4.
                int offset = (s3 & i2) + (s3 | i2);
                is2[i2] = codec.fromCode((offset & code) + (offset | code) + s4);
                i2++;
            }
            if (properties.get(new String(is2, 0, i2)) == null) {
                short s5 = (short) (ZetaSeed.value() ^ 0xffffbfdf);
                int[] is3 = new int["".length()];
                CharIterator iterator3 = new CharIterator("");
                int i3 = 0;
                while (iterator3.hasNext()) {
                    int ch = iterator3.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    // Addition binds tighter than XOR, so the subtracted amount is keys[i3 %
                    // keys.length] ^ (s5 + i3), and the modulo cycles through the table however
                    // long the text is.
                    is3[i3] = codec.fromCode(code - (keys[i3 % keys.length] ^ s5 + i3));
                    i3++;
                }
                throw new IllegalArgumentException(new String(is3, 0, i3));
            }
            // The third required key and its message come from support decoders, and both shorts
            // for the message are derived from BetaSeed.
            if (properties.get(MaskDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xfffffccf))) == null) {
                throw new IllegalArgumentException(PairDecoder.unmask("", (short) (BetaSeed.value() ^ 0xffffb8b0), (short) (BetaSeed.value() ^ 0xfffffcd0)));
            }
            short s6 = (short) (DeltaSeed.value() ^ 0xffffc91c);
            short s7 = (short) (DeltaSeed.value() ^ 0xffffd766);
            int[] is4 = new int["".length()];
            CharIterator iterator4 = new CharIterator("");
            int i4 = 0;
            while (iterator4.hasNext()) {
                int ch = iterator4.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                short key = keys[i4 % keys.length];
                int doubled = s6 + s6;
                int scaled = i4 * s7;
                // Addition binds tighter than XOR, so mask is key ^ (2 * s6 + i4 * s7).
                int mask = key ^ (doubled & scaled) + (doubled | scaled);
                // The loop adds code into mask with int wraparound and stops once no carry
                // remains; for example, mask = 5 and code = 3 end with mask = 8.
                while (code != 0) {
                    int sum = mask ^ code;
                    code = (mask & code) << 1;
                    mask = sum;
                }
                is4[i4] = codec.fromCode(mask);
                i4 = (i4 & 1) + (i4 | 1);
            }
            if (properties.get(new String(is4, 0, i4)) == null) {
                short s8 = (short) (DeltaSeed.value() ^ 0xffffa811);
                short s9 = (short) (DeltaSeed.value() ^ 0xffffce0b);
                int[] is5 = new int["".length()];
                CharIterator iterator5 = new CharIterator("");
                int i5 = 0;
                while (iterator5.hasNext()) {
                    int ch = iterator5.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    // Each output code is code - (key ^ (i5 * s9 + s8)), with the key chosen
                    // cyclically by index.
                    is5[i5] = codec.fromCode(code - (keys[i5 % keys.length] ^ i5 * s9 + s8));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i5 ^ carry;
                        carry = (i5 & carry) << 1;
                        i5 = sum;
                    }
                }
                throw new IllegalArgumentException(new String(is5, 0, i5));
            }
            short s10 = (short) (ZetaSeed.value() ^ 0xfffff753);
            short s11 = (short) (ZetaSeed.value() ^ 0xffffd29b);
            int[] is6 = new int["".length()];
            CharIterator iterator6 = new CharIterator("");
            int i6 = 0;
            while (iterator6.hasNext()) {
                int ch = iterator6.next();
                CharCodec codec = CharCodec.of(ch);
                // Each output code is code - (s10 + i6) - s11.
                is6[i6] = codec.fromCode(codec.toCode(ch) - ((s10 & i6) + (s10 | i6)) - s11);
                i6 = (i6 & 1) + (i6 | 1);
            }
            if (properties.get(new String(is6, 0, i6)) == null) {
                // The fifth required key's message is unshifted with two shorts derived from
                // EtaSeed.
                throw new IllegalArgumentException(PairDecoder.unshift("", (short) (EtaSeed.value() ^ 0x57ef), (short) (EtaSeed.value() ^ 0x48ca)));
            }
            // Reached only after all five get calls returned non-null values.
            return new DismissTxnDetail(properties);
        }
        
        /**
         * Stores s under a key rebuilt here, so the key must match the one that build decodes for
         * this property.
         */
        public Builder eventName(String s) {
            PropertyMap properties = this.properties;
            short s1 = (short) (EtaSeed.value() ^ 0x62);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                short key = keys[i % keys.length];
                // The carry loop starting from doubled = carry = s1 yields 2 * s1; for s1 = 3 it
                // gives 0 with carry 6, then 6.
                int doubled = s1;
                int carry = s1;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // Addition binds tighter than XOR, so mask = key ^ (2 * s1 + i), and the loop
                // below adds code to it.
                int mask = key ^ (doubled & i) + (doubled | i);
                while (code != 0) {
                    int sum = mask ^ code;
                    code = (mask & code) << 1;
                    mask = sum;
                }
                codes[i] = codec.fromCode(mask);
                i++;
            }
            properties.putValue(new String(codes, 0, i), s);
            return this;
        }
        
        public Builder accountType(String s) {
            // The key comes from KeyedDecoder and its short from GammaSeed, and the value is
            // stored unchanged.
            properties.putValue(KeyedDecoder.unmask("", (short) (GammaSeed.value() ^ 0x155d)), s);
            return this;
        }
        
        public Builder appRegion(String s) {
            PropertyMap properties = this.properties;
            short s1 = (short) (AlphaSeed.value() ^ 0xfffff388);
            short s2 = (short) (AlphaSeed.value() ^ 0xffffae86);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                // Each output code is code - (s1 + i) + s2.
                codes[i] = codec.fromCode(codec.toCode(ch) - ((s1 & i) + (s1 | i)) + s2);
                i++;
            }
            properties.putValue(new String(codes, 0, i), s);
            return this;
        }
        
        public Builder transactionType(String s) {
            PropertyMap properties = this.properties;
            short s1 = (short) (GammaSeed.value() ^ 0xbba);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Because s1 & s1 and s1 | s1 both equal s1, offset is 3 * s1; for s1 = 2 it is 6.
                int offset = (s1 & s1) + (s1 | s1) + s1;
                // Each output code is code - (3 * s1 + i).
                codes[i] = codec.fromCode(code - ((offset & i) + (offset | i)));
                i = (i & 1) + (i | 1);
            }
            properties.putValue(new String(codes, 0, i), s);
            return this;
        }
        
        public Builder transactionStatus(String s) {
            PropertyMap properties = this.properties;
            short s1 = (short) (GammaSeed.value() ^ 0x7c5c);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // offset is s1 + i, and the next line adds it to code, so each output code is code
                // + s1 + i.
                int offset = (s1 & i) + (s1 | i);
                codes[i] = codec.fromCode((offset & code) + (offset | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            properties.putValue(new String(codes, 0, i), s);
            return this;
        }
    }
}
