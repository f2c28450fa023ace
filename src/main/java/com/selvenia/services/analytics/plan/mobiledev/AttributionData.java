/*
 * Collects attribution fields into one EventProperties map through the nested Builder and exposes
 * that map through toProperties. Builder starts with an empty EventProperties, and each setter
 * works out a property name at run time, puts the given value under it and returns the same
 * builder so calls can be chained. A name comes either from a decoder class called with the string
 * literal and one or two shorts taken from a KeyProvider or KeyBank seed, or from an inline loop
 * that shifts each code point of the literal by a position-dependent key and rebuilds a String.
 * Setters may be called in any order before build, which hands the builder's own map reference to
 * the private constructor, so the built object and the builder share one map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.ArgStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyNameDecoder;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeyProviderF;
import zs.KeyProviderG;
import zs.KeyTable;
import zs.LiteralDecoder;
import zs.ShortStringDecoder;

/**
 * Instances come only from Builder.build because the constructor is private; the object holds
 * nothing but the EventProperties reference it was given.
 */
public final class AttributionData extends SerializableProperties {
    /**
     * Public and not final, so any caller can read or replace the map; toProperties returns
     * whatever this field holds at the moment it is called.
     */
    public EventProperties properties;

    /**
     * Stores the reference as given; the map is not copied, so it stays the same instance the
     * builder fills.
     */
    private AttributionData(EventProperties eventProperties) {
        properties = eventProperties;
    }

    /**
     * Satisfies the SerializableProperties contract by returning the stored map itself, the same
     * instance the builder wrote into.
     */
    @Override
    public EventProperties toProperties() {
        return properties;
    }

    // Each setter decodes its obfuscated property name at runtime before storing the value.
    public static class Builder {
        /**
         * The single map all setters write into; build passes this same instance on, so writes
         * after build also show up in the built object.
         */
        public EventProperties properties;

        public Builder() {
            // Each Builder owns a fresh map, so separate builders never share entries.
            properties = new EventProperties();
        }

        public Builder adEventId(String value) {
            // The name comes from LiteralDecoder.decode with the literal and two shorts, both from
            // KeyProviderC.seed() XOR a different constant; the cast keeps only the low 16 bits,
            // and the short is sign-extended when widened to int later.
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffffb226), (short) (KeyProviderC.seed() ^ 0xffffcfbb)),
                    value);
            return this;
        }

        /**
         * Adid associated with the install
         */
        public Builder adId(String value) {
            // The local alias only shortens the put call at the end; it is the same map as the
            // field.
            EventProperties properties = this.properties;
            // base and step feed the per-position key below; both come from one seed, differing
            // only in the XOR constant.
            short base = (short) (KeyProviderB.seed() ^ 0xffffc26c);
            short step = (short) (KeyProviderB.seed() ^ 0xfffffeda);
            // The array is sized by the literal's char count, which is never less than its code
            // point count, so writing one entry per code point cannot overrun; i ends up as the
            // count of entries actually used.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                // The codec is chosen per code point, and toValue and fromValue come from the same
                // codec, so each character is converted out and back in the same scheme.
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                // Because * and + bind tighter than ^, the key is table[i % len] ^ ((i * step) +
                // base); for i = 2, step = 3, base = 10 the table entry is XORed with 16, and the
                // table index wraps, so with a length of 4, i = 5 reads entry 1. A table of length
                // zero would make % throw ArithmeticException.
                codes[i] = codec.fromValue(code - (table[i % table.length] ^ i * step + base));
                // i += 1 done bitwise
                int increment = 1;
                // The add works by carry propagation: XOR adds without carries and (i & increment)
                // << 1 moves the carries up until none remain; for i = 3 the steps give (2, carry
                // 2), (0, carry 4), (4, carry 0), so i becomes 4.
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            // new String(int[], offset, count) builds the name from the first i code points; it
            // throws IllegalArgumentException if fromValue produced a value that is not a valid
            // code point.
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * A single ad in which the install originated
         */
        public Builder adgroup(String value) {
            // adgroup shifts each value by base + i - offset, so the shift grows by one per
            // position; with base = 7 and offset = 2, position 3 adds 8. All int arithmetic here
            // wraps silently on overflow.
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderE.seed() ^ 0x6d03);
            short offset = (short) (KeyProviderE.seed() ^ 0x4912);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codes[i] = codec.fromValue(base + i + codec.toValue(codePoint) - offset);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * The id of the ad in which the install originated
         */
        public Builder adgroupId(String value) {
            // adgroupId gets its name from ShortStringDecoder.decode, which takes a single short
            // derived from KeyProviderB.seed().
            properties.put(ShortStringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffffc2cd)), value);
            return this;
        }

        /**
         * A single ad set in which the install originated
         */
        public Builder adset(String value) {
            // adset uses the decodeShifted variant of ShortStringDecoder with a short from
            // KeyProviderA.seed().
            properties.put(ShortStringDecoder.decodeShifted("", (short) (KeyProviderA.seed() ^ 0xfffffe93)), value);
            return this;
        }

        /**
         * The id of the ad set in which the install originated
         */
        public Builder adsetId(String value) {
            // adsetId passes one short from KeyProviderB.seed() to DefaultStringDecoder.decode.
            properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffffa308)), value);
            return this;
        }

        /**
         * The name of the ad in which the install originated
         */
        public Builder afAd(String value) {
            // afAd uses DefaultStringDecoder.decodeShifted with a short from KeyProviderC.seed().
            properties.put(DefaultStringDecoder.decodeShifted("", (short) (KeyProviderC.seed() ^ 0xffffccd2)), value);
            return this;
        }

        /**
         * The id of the ad in which the install originated
         */
        public Builder afAdId(String value) {
            // afAdId gets its name from EventNameDecoder.decode with a short taken from
            // KeyBank.seed().
            properties.put(EventNameDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff8183)), value);
            return this;
        }

        /**
         * The ad type of the ad in which the install originated
         */
        public Builder afAdType(String value) {
            // afAdType uses a key of key ^ i, so each position is XORed with its index before the
            // value is added.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.seed() ^ 0xffff806b);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = key ^ i;
                // This loop adds code to sum without using +, consuming code down to zero; for key
                // ^ i = 7 and code = 5 it ends with sum = 12.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                // (i & 1) + (i | 1) equals i + 1 because (a & b) + (a | b) always equals a + b;
                // for i = 2 this is 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * The name of the ad set in which the install originated
         */
        public Builder afAdset(String value) {
            // afAdset subtracts twice the key plus the position from each value.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.seed() ^ 0xffff8743);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int doubled = key;
                int carry = key;
                // Adding key to itself by carry propagation leaves doubled = 2 * key; for key = 5
                // the first pass gives partial 0 and carry 10, the second gives 10 and carry 0.
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // The result is code - (2 * key + i); with key = 5 and i = 1 each value drops by
                // 11.
                codes[i] = codec.fromValue(code - (doubled + i));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * The id of the ad set in which the install originated
         */
        public Builder afAdsetId(String value) {
            // afAdsetId passes a short from KeyProviderF.seed() to ShortStringDecoder.decodeXor.
            properties.put(ShortStringDecoder.decodeXor("", (short) (KeyProviderF.seed() ^ 0xffff8157)), value);
            return this;
        }

        /**
         * Android URL
         */
        public Builder afAndroidUrl(String value) {
            // afAndroidUrl adds 3 * key + i to each value.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.seed() ^ 0x666f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int doubled = key + key;
                // Since (a & b) + (a | b) equals a + b, this is doubled + key, that is 3 * key;
                // for key = 4 it gives 12.
                int sum = (doubled & key) + (doubled | key);
                int carry = i;
                // The first loop adds the index and the second adds the value, so with 3 * key =
                // 12 and i = 2 the value rises by 14.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        public Builder afCId(String value) {
            // afCId calls ArgStringDecoder.decode with two shorts, both from KeyBank.seed() but
            // XORed with different constants.
            properties.put(ArgStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffa18d), (short) (KeyBank.seed() ^ 0xffffea4e)), value);
            return this;
        }

        /**
         * Channel of the Marketing partners install source
         */
        public Builder afChannel(String value) {
            // afChannel adds (i * step) ^ base to each value; * binds tighter than ^, so the index
            // is scaled before the XOR.
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderD.seed() ^ 0x42e6);
            short step = (short) (KeyProviderD.seed() ^ 0x7d08);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                // For i = 0 the key reduces to base alone, so the first character is shifted only
                // by base.
                int sum = i * step ^ base;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Click lookback
         */
        public Builder afClickLookback(String value) {
            // afClickLookback uses ArgStringDecoder.decodeShifted with two shorts from
            // KeyProviderE.seed().
            properties.put(ArgStringDecoder.decodeShifted("", (short) (KeyProviderE.seed() ^ 0x6154), (short) (KeyProviderE.seed() ^ 0x2fb2)), value);
            return this;
        }

        /**
         * afGoogleChannel passes one short from KeyProviderA.seed() to
         * DefaultStringDecoder.decodeXor.
         */
        public Builder afGoogleChannel(String value) {
            properties.put(DefaultStringDecoder.decodeXor("", (short) (KeyProviderA.seed() ^ 0xffffe465)), value);
            return this;
        }

        /**
         * afIosUrl uses LiteralDecoder.decodeReversed with two shorts from KeyProviderF.seed().
         */
        public Builder afIosUrl(String value) {
            properties.put(LiteralDecoder.decodeReversed("", (short) (KeyProviderF.seed() ^ 0xffffed99),
                    (short) (KeyProviderF.seed() ^ 0xffffb092)), value);
            return this;
        }

        /**
         * afKeywords subtracts base + i and then offset from each value.
         */
        public Builder afKeywords(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderB.seed() ^ 0xfffff038);
            short offset = (short) (KeyProviderB.seed() ^ 0xffffbed6);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = base;
                int carry = i;
                // The loop adds the index to base by carry propagation, so sum = base + i; for
                // base = 9 and i = 3, sum is 12.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // With sum = 12 and offset = 2 each value drops by 14 at that position.
                codes[i] = codec.fromValue(code - sum - offset);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Message
         */
        public Builder afMessage(String value) {
            // afMessage calls LiteralDecoder.decode with two shorts taken from
            // KeyProviderD.seed().
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x3f96), (short) (KeyProviderD.seed() ^ 0x13ed)), value);
            return this;
        }

        /**
         * Re-attribution window
         */
        public Builder afReengagementWindow(String value) {
            // afReengagementWindow uses KeyNameDecoder.decode with two shorts from
            // KeyProviderF.seed().
            properties.put(KeyNameDecoder.decode("",
                    (short) (KeyProviderF.seed() ^ 0xffffaf54), (short) (KeyProviderF.seed() ^ 0xffffdefc)), value);
            return this;
        }

        /**
         * afSiteid shifts each value by base + i - offset, the same formula as adgroup but with
         * KeyProviderC constants and the (i & 1) + (i | 1) increment.
         */
        public Builder afSiteid(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderC.seed() ^ 0xffffd7d7);
            short offset = (short) (KeyProviderC.seed() ^ 0xffffd544);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = base;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // With base + i = 12 and offset = 5 each value rises by 7 at that position.
                codes[i] = codec.fromValue(sum + code - offset);
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * afStatus subtracts table[i % len] ^ (key + i); + binds tighter than ^, so the index is
         * added to key before the XOR.
         */
        public Builder afStatus(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.seed() ^ 0xffffaef0);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                // For key = 8 and i = 1 the table entry is XORed with 9, and the result is
                // subtracted from the value.
                codes[i] = codec.fromValue(code - (table[i % table.length] ^ key + i));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * afViewthroughLookback adds 2 * key + i to each value, first doubling key by carry
         * propagation.
         */
        public Builder afViewthroughLookback(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderF.seed() ^ 0xffff98d7);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // This ordinary + is mixed in with the carry loops; it computes the same kind of
                // sum, so 2 * key = 10 and i = 4 give 14 before the value is added.
                int sum = doubled + i;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * afWebDp passes one short from KeyBank.seed() to DefaultStringDecoder.decode.
         */
        public Builder afWebDp(String value) {
            properties.put(DefaultStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffff9bf1)), value);
            return this;
        }

        /**
         * agency uses DefaultStringDecoder.decodeShifted with a short from KeyBank.seed().
         */
        public Builder agency(String value) {
            properties.put(DefaultStringDecoder.decodeShifted("", (short) (KeyBank.seed() ^ 0xffff9a15)), value);
            return this;
        }

        /**
         * The built object receives the builder's map itself, so later setter calls on this
         * builder change its properties too, and two build calls yield two objects sharing one
         * map.
         */
        public AttributionData build() {
            return new AttributionData(properties);
        }

        /**
         * The name of the campaign in which the install originated
         */
        public Builder campaign(String value) {
            // campaign uses EventNameDecoder.decode with a short from KeyProviderC.seed().
            properties.put(EventNameDecoder.decode("", (short) (KeyProviderC.seed() ^ 0xffff8cec)), value);
            return this;
        }

        /**
         * The id of the campaign in which the install originated
         */
        public Builder campaignId(String value) {
            // campaignId computes the same per-position key as afAdType, (key ^ i) + value, but
            // with a KeyBank seed and the carry-loop increment.
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.seed() ^ 0xfffff423);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                // At i = 0 the XOR leaves key unchanged; at i = 1 it flips the lowest bit, so
                // neighbouring positions get keys differing by one bit.
                int sum = key ^ i;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * chl uses KeyNameDecoder.decodeShifted with a short from KeyProviderB.seed().
         */
        public Builder chl(String value) {
            properties.put(KeyNameDecoder.decodeShifted("", (short) (KeyProviderB.seed() ^ 0xffffeee9)), value);
            return this;
        }

        /**
         * CID
         */
        public Builder cid(String value) {
            // cid passes a short from KeyBank.seed() to ShortStringDecoder.decodeXor.
            properties.put(ShortStringDecoder.decodeXor("", (short) (KeyBank.seed() ^ 0xfffffd61)), value);
            return this;
        }

        /**
         * Click time
         */
        public Builder clickTime(String value) {
            // clickTime adds 3 * key + i to each value.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.seed() ^ 0xffff8bd8);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                // key & key and key | key both equal key, so this is 3 * key; for key = 2 it gives
                // 6, and the loop below makes it 7 at i = 1.
                int sum = (key & key) + (key | key) + key;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & code) + (sum | code) is sum + code by the same identity used in the
                // increments.
                codes[i] = codec.fromValue((sum & code) + (sum | code));
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * clickTimestamp shifts each value by offset - base - i, so the shift falls by one per
         * position.
         */
        public Builder clickTimestamp(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderA.seed() ^ 0xfffffaf5);
            short offset = (short) (KeyProviderA.seed() ^ 0xffffb9a2);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int shifted = codec.toValue(codePoint) - (base + i);
                // The and/or pair adds offset; with base = 4, offset = 10 and i = 2, each value
                // rises by 4.
                codes[i] = codec.fromValue((shifted & offset) + (shifted | offset));
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * comm adds (i * step) ^ base to each value, the same key as afChannel but with
         * KeyProviderC constants.
         */
        public Builder comm(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderC.seed() ^ 0xffffb0d7);
            short step = (short) (KeyProviderC.seed() ^ 0xffffab0b);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int mask = i * step ^ base;
                // The and/or pair is mask + code; with step = 3, base = 1 and i = 2 the mask is 6
                // ^ 1 = 7.
                codes[i] = codec.fromValue((mask & code) + (mask | code));
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Cost in cents of the ad in USD
         */
        public Builder costCentsUsd(String value) {
            // costCentsUsd adds base + i, then offset, to each value.
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderF.seed() ^ 0xffffe6b7);
            short offset = (short) (KeyProviderF.seed() ^ 0xffffb668);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                // The loop adds code into base + i; for base = 5, i = 1 and code = 4 it leaves sum
                // = 10.
                int sum = base + i;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                // The and/or pair then adds offset, so with offset = 3 the stored value would be
                // 13.
                codes[i] = codec.fromValue((sum & offset) + (sum | offset));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * crl8Id subtracts key ^ i from each value; for key = 6 and i = 3 it subtracts 5.
         */
        public Builder crl8Id(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.seed() ^ 0xffffcf2a);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codes[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * ct adds table[i % len] ^ (2 * base + i * step) to each value.
         */
        public Builder ct(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderA.seed() ^ 0xffff8459);
            short step = (short) (KeyProviderA.seed() ^ 0xffffb576);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[i % table.length];
                int doubled = base;
                int carry = base;
                // Adding base to itself by carry propagation leaves doubled = 2 * base.
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // Precedence makes this tableKey ^ (doubled + i * step); with doubled = 8, i = 1
                // and step = 2 the table entry is XORed with 10.
                int mask = tableKey ^ doubled + i * step;
                codes[i] = codec.fromValue((mask & code) + (mask | code));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Account id
         */
        public Builder externalAccountId(Long value) {
            // externalAccountId stores a Long value; its name is built with the same code - (base
            // + i) - offset formula as afKeywords, with other KeyProviderB constants.
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderB.seed() ^ 0xffffa506);
            short offset = (short) (KeyProviderB.seed() ^ 0xffffc615);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = base;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(code - sum - offset);
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * fbclid calls LiteralDecoder.decode with two shorts taken from KeyBank.seed().
         */
        public Builder fbclid(String value) {
            properties.put(LiteralDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffe4e3), (short) (KeyBank.seed() ^ 0xffffa585)), value);
            return this;
        }

        /**
         * gb uses the adId formula, value - (table[i % len] ^ (i * step + base)), with
         * KeyProviderA constants and the and/or increment.
         */
        public Builder gb(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderA.seed() ^ 0xffff8374);
            short step = (short) (KeyProviderA.seed() ^ 0xffffa8c1);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                codes[i] = codec.fromValue(code - (table[i % table.length] ^ i * step + base));
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Google click identifier
         */
        public Builder gclid(String value) {
            // gclid adds base + i - offset to each value and advances i with a plain i++.
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderD.seed() ^ 0x365f);
            short offset = (short) (KeyProviderD.seed() ^ 0x622b);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Evaluation is left to right in int, so base + i is formed before the value is
                // added and offset removed; with base = 3, offset = 1 and i = 2 the shift is 4.
                codes[i] = codec.fromValue(base + i + codec.toValue(codePoint) - offset);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * gref passes a short from KeyProviderE.seed() to ShortStringDecoder.decode.
         */
        public Builder gref(String value) {
            properties.put(ShortStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x2664)), value);
            return this;
        }

        /**
         * Reference URL at which campaign click occurred.
         */
        public Builder httpReferrer(String value) {
            // httpReferrer adds 2 * key + i to each value.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.seed() ^ 0xffff8b64);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = key;
                int carry = key;
                // The first loop doubles key and the second adds the index, so key = 3 and i = 2
                // leave sum = 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = i;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum + code);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Installation timestamp.
         */
        public Builder installTime(String value) {
            // installTime adds table[i % len] ^ (2 * key + i) to each value.
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.seed() ^ 0xfffffb1d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                // Inside the parentheses + binds tighter than ^, and key & key plus key | key is 2
                // * key, so with key = 5 and i = 1 the table entry is XORed with 11 before the
                // value is added.
                codes[i] = codec.fromValue((table[i % table.length] ^ (key & key) + (key | key) + i) + code);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * isFb stores a Boolean value; its name adds key + i, then the value, through two carry
         * loops.
         */
        public Builder isFb(Boolean value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderB.seed() ^ 0xffffe6f5);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = key;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // This second loop adds the value into key + i; for key = 7, i = 1 and code = 2 it
                // leaves 10.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Whether or not this is the user’s first application launch.
         */
        public Builder isFirstLaunch(Boolean value) {
            // isFirstLaunch stores a Boolean value and subtracts 3 * key + i from each code
            // point's value.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderC.seed() ^ 0xffffe756);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                // key & key and key | key both equal key, so this is 3 * key; for key = 4 it gives
                // 12, and 13 after the index loop at i = 1.
                int sum = (key & key) + (key | key) + key;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(code - sum);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * Whether or not the user has signed the data terms.
         */
        public Builder isMobileDataTermsSigned(Boolean value) {
            // isMobileDataTermsSigned stores a Boolean value and adds key ^ i to each value.
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.seed() ^ 0x7995);
            int[] codes = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int mask = key ^ i;
                // The and/or pair is mask + code; with key = 6 and i = 1 the mask is 7.
                codes[i] = codec.fromValue((mask & code) + (mask | code));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * isPaid stores a Boolean value under a name from KeyNameDecoder.decodeShifted with a
         * short from KeyProviderG.seed().
         */
        public Builder isPaid(Boolean value) {
            properties.put(KeyNameDecoder.decodeShifted("", (short) (KeyProviderG.seed() ^ 0xffffd8bb)), value);
            return this;
        }

        /**
         * iscache stores a Boolean value; its name uses ShortStringDecoder.decodeXor with a short
         * from KeyProviderD.seed().
         */
        public Builder iscache(Boolean value) {
            properties.put(ShortStringDecoder.decodeXor("", (short) (KeyProviderD.seed() ^ 0xf74)), value);
            return this;
        }

        /**
         * lat adds 3 * key + i to each value, the same shift as clickTime, written with different
         * identities.
         */
        public Builder lat(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderE.seed() ^ 0x33ff);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int tripled = (key & key) + (key | key) + key;
                // The and/or pair adds the index to tripled; for key = 2 and i = 3 the sum is 9
                // before the value is added.
                int sum = (tripled & i) + (tripled | i);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(sum);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * lid calls ArgStringDecoder.decode with two shorts from KeyProviderF.seed().
         */
        public Builder lid(String value) {
            properties.put(ArgStringDecoder.decode("", (short) (KeyProviderF.seed() ^ 0xffffda46), (short) (KeyProviderF.seed() ^ 0xffffa263)), value);
            return this;
        }

        /**
         * Match type
         */
        public Builder matchType(String value) {
            // matchType uses ArgStringDecoder.decodeXor with two shorts from KeyProviderB.seed().
            properties.put(ArgStringDecoder.decodeXor("", (short) (KeyProviderB.seed() ^ 0xffffba28),
                    (short) (KeyProviderB.seed() ^ 0xffffb94e)), value);
            return this;
        }

        /**
         * mediaSource passes two shorts from KeyProviderD.seed() to
         * ArgStringDecoder.decodeShifted.
         */
        public Builder mediaSource(String value) {
            properties.put(ArgStringDecoder.decodeShifted("", (short) (KeyProviderD.seed() ^ 0x6591), (short) (KeyProviderD.seed() ^ 0x2286)), value);
            return this;
        }

        /**
         * network subtracts key ^ i from each value, the crl8Id formula with a KeyProviderD seed.
         */
        public Builder network(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyProviderD.seed() ^ 0x6710);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codes[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * origCost uses LiteralDecoder.decodeReversed with two shorts from KeyProviderC.seed().
         */
        public Builder origCost(String value) {
            properties.put(LiteralDecoder.decodeReversed("", (short) (KeyProviderC.seed() ^ 0xffff973c), (short) (KeyProviderC.seed() ^ 0xffffb0c8)),
                    value);
            return this;
        }

        /**
         * prd subtracts base + i and then offset; with base = 6, offset = 2 and i = 1 each value
         * drops by 9.
         */
        public Builder prd(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderA.seed() ^ 0xfffffb33);
            short offset = (short) (KeyProviderA.seed() ^ 0xffff8dc0);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codes[i] = codec.fromValue(codec.toValue(codePoint) - (base + i) - offset);
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * pubDate calls LiteralDecoder.decode with two shorts taken from KeyProviderG.seed().
         */
        public Builder pubDate(String value) {
            properties.put(LiteralDecoder.decode("", (short) (KeyProviderG.seed() ^ 0xffffe034), (short) (KeyProviderG.seed() ^ 0xfffff188)),
                    value);
            return this;
        }

        /**
         * retargetingConversionType uses the adId formula, value - (table[i % len] ^ (i * step +
         * base)), with KeyProviderA constants.
         */
        public Builder retargetingConversionType(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderA.seed() ^ 0xfffffad3);
            short step = (short) (KeyProviderA.seed() ^ 0xffff90db);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                codes[i] = codec.fromValue(code - (table[i % table.length] ^ i * step + base));
                int increment = 1;
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * schl adds base + i, then subtracts offset, advancing i with i++.
         */
        public Builder schl(String value) {
            EventProperties properties = this.properties;
            short base = (short) (KeyProviderG.seed() ^ 0xffffe647);
            short offset = (short) (KeyProviderG.seed() ^ 0xffffc9b9);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = base;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The and/or pair adds sum and code before offset is removed; with base + i = 10
                // and offset = 4 each value rises by 6.
                codes[i] = codec.fromValue((sum & code) + (sum | code) - offset);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * shortlink passes a short from KeyProviderA.seed() to ShortStringDecoder.decode.
         */
        public Builder shortlink(String value) {
            properties.put(ShortStringDecoder.decode("", (short) (KeyProviderA.seed() ^ 0xffffca7b)), value);
            return this;
        }

        /**
         * sl uses ShortStringDecoder.decodeShifted with a short from KeyProviderC.seed().
         */
        public Builder sl(String value) {
            properties.put(ShortStringDecoder.decodeShifted("", (short) (KeyProviderC.seed() ^ 0xffffdea2)), value);
            return this;
        }

        /**
         * url adds table[i % len] ^ (2 * key + i) to each value, reaching the installTime formula
         * through carry loops instead of +.
         */
        public Builder url(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.seed() ^ 0xffffa2d2);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableKey = table[i % table.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = i;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                // The XOR comes after the doubling and index loops, so for key = 4 and i = 1 the
                // table entry is XORed with 9 before the last loop adds the value.
                int mixed = tableKey ^ sum;
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                codes[i] = codec.fromValue(mixed);
                i++;
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }

        /**
         * utmSource uses DefaultStringDecoder.decodeShifted with a short from KeyBank.seed().
         */
        public Builder utmSource(String value) {
            properties.put(DefaultStringDecoder.decodeShifted("", (short) (KeyBank.seed() ^ 0xffffec3c)), value);
            return this;
        }

        /**
         * vid subtracts 3 * key + i from each value, reaching 3 * key through two carry loops.
         */
        public Builder vid(String value) {
            EventProperties properties = this.properties;
            short key = (short) (KeyBank.seed() ^ 0xffffa849);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int code = codec.toValue(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The first loop made 2 * key and this one adds key again, so key = 2 gives 6, and
                // the index loop then makes 7 at i = 1.
                int secondCarry = key;
                while (secondCarry != 0) {
                    int partial = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = partial;
                }
                int indexCarry = i;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                codes[i] = codec.fromValue(code - sum);
                i = (i & 1) + (i | 1);
            }
            properties.put(new String(codes, 0, i), value);
            return this;
        }
    }

}
