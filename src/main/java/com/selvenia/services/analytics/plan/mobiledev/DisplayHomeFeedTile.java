/*
 * Assembles the property set for one analytics event. Each Builder setter works out a
 * property-name string, puts the caller's value under it in the builder's single EventProperties,
 * and returns the builder so calls chain. A name comes either from an inline loop that shifts each
 * entry of a source string by an amount built from a provider key and the position, or from a call
 * to one of the support decoder classes with one or two such keys. build() wraps that same
 * EventProperties object in a new event, and toProperties() returns it for serialization.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import support.AmountStringDecoder;
import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventNameDecoder;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderA;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyProviderD;
import support.KeyProviderE;
import support.KeyTable;
import support.LiteralDecoder;
import support.PlainStringDecoder;
import support.PrimaryKeyProvider;
import support.SecondaryKeyProvider;

/**
 * Event whose only state is the EventProperties filled by its Builder; because the constructor is
 * private, Builder.build() is the only way to obtain one.
 */
public final class DisplayHomeFeedTile
extends SerializableProperties
{

    /**
     * Public and not final, so code holding an event can read or replace this object directly; it
     * starts as the very instance the builder wrote into.
     */
    public EventProperties properties;

    /**
     * Setters may be called in any order and more than once; nothing checks that a given property
     * was set before build().
     */
    public static class Builder {
        /**
         * Created per builder and changed by every setter. build() passes this instance on rather
         * than a copy, so setter calls made after build() also show up in every event already
         * built from this builder.
         */
        public EventProperties properties;

        public Builder() {
            properties = new EventProperties();
        }

        public DisplayHomeFeedTile.Builder accountCount(java.lang.Long value) {
            // The XOR result is cast to short, which keeps only the low 16 bits and sign-extends
            // in later int arithmetic; an int whose low half is 0x8001 becomes -32767.
            short key = (short) (KeyProviderA.key() ^ 0xffffbe52);
            // Sized by the source string's char count; new String(codePoints, 0, index) later uses
            // only the first index entries, so any slot the loop does not reach is ignored.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                // The codec picked for each value supplies both the number used in the arithmetic
                // and the conversion of the result back into a stored code point.
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // The shift grows with position as key + index + w, so two equal source values at
                // positions 0 and 1 yield results one apart.
                codePoints[index] = sub.toChar(key + index + w);
                index++;
            }
            // index equals the number of loop passes here, so the name holds exactly one code
            // point per source value read.
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder accountId(java.lang.String value) {
            // Each setter pairs its own provider with its own mask, so property names do not share
            // a key.
            short key = (short) (KeyProviderE.key() ^ 0x7888);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Three times the key plus the position, subtracted from w rather than added.
                int y = key + key + key + index;
                codePoints[index] = sub.toChar(w - y);
                index++;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder accountStatus(java.lang.String value) {
            short key = (short) (KeyProviderC.key() ^ 0xfffff45c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // XOR with the position rather than adding it: with key 4 and index 1 the shift is
                // 5, but with key 5 and index 1 it is 4.
                int y = (key ^ index);
                codePoints[index] = sub.toChar(y + w);
                // bitwise increment of index
                for (int r = 1; r != 0;) {
                    // XOR gives the sum bits and the AND shifted left gives the carry; for index 3
                    // the value goes 3 to 2 to 0 to 4, and the loop stops once the carry is zero.
                    int q = index ^ r;
                    r = (index & r) << 1;
                    index = q;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder accountType(java.lang.String value) {
            short key = (short) (KeyProviderE.key() ^ 0x6aab);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                int y = (key + key + index);
                codePoints[index] = sub.toChar(w - y);
                // (index & 1) + (index | 1) equals index + 1 because a & b plus a | b is a + b:
                // index 2 gives 0 + 3 = 3, and index 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        /**
         * May be called repeatedly; each call returns a new event around the same properties
         * object.
         */
        public DisplayHomeFeedTile build() {
            return new DisplayHomeFeedTile(properties);
        }

        public DisplayHomeFeedTile.Builder category(java.lang.String value) {
            short key = (short) (PrimaryKeyProvider.key() ^ 0xffffe6a6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Key plus position, subtracted from w; this is the same shift as accountCount's
                // but with the opposite sign.
                int y = (key + index);
                codePoints[index] = sub.toChar(w - y);
                // bitwise increment of index
                for (int r = 1; r != 0;) {
                    int q = index ^ r;
                    r = (index & r) << 1;
                    index = q;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder customerId(java.lang.String value) {
            short key = (short) (KeyProviderE.key() ^ 0x1211);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                int y = (key + key + key + index);
                // Adds three times the key plus the position to w, the mirror of accountId's
                // subtraction.
                codePoints[index] = sub.toChar(y + w);
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder customerProductArray(java.lang.String value) {
            // The name comes from a two-key decoder in place of an inline loop; both keys use the
            // same provider with different masks.
            properties.put(
                    AmountStringDecoder.decodeA("", (short) (PrimaryKeyProvider.key() ^ 0xffffb008),
                            (short) (PrimaryKeyProvider.key() ^ 0xffffd59d)),
                    value);
            return this;
        }

        public DisplayHomeFeedTile.Builder eventName(java.lang.String value) {
            short key = (short) (KeyProviderD.key() ^ 0x5edf);
            // A second short from the same provider acts as a per-position multiplier.
            short step = (short) (KeyProviderD.key() ^ 0x2847);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Multiplication binds tighter than XOR, so this is (index * step) ^ key; at index
                // 0 the shift is the key itself.
                int y = (index * step ^ key);
                codePoints[index] = sub.toChar(y + w);
                ++index;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder id(java.lang.String value) {
            properties.put(
                    AmountStringDecoder.decodeB("", (short) (KeyBank.key() ^ 0xffffeb90),
                            (short) (KeyBank.key() ^ 0xfffff49b)),
                    value);
            return this;
        }

        public DisplayHomeFeedTile.Builder isCollapsed(java.lang.Boolean value) {
            properties.put(
                    DefaultStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xfffffa09)),
                    value);
            return this;
        }

        public DisplayHomeFeedTile.Builder isEstimated(java.lang.Boolean value) {
            short key = (short) (KeyProviderB.key() ^ 0xffff8235);
            short step = (short) (KeyProviderB.key() ^ 0xfffface1);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Cycles through KeyTable.keys by position; with a 4-entry table, position 5 uses
                // entry 1.
                short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                // (key & key) + (key | key) is key + key, so y starts as 2 * key + index * step
                // before the table entry is XORed in.
                int y = ((key & key) + (key | key)) + index * step;
                y = tableKey ^ y;
                codePoints[index] = sub.toChar(y + w);
                // bitwise increment of index
                for (int r = 1; r != 0;) {
                    int q = index ^ r;
                    r = (index & r) << 1;
                    index = q;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder marek(java.lang.String value) {
            short key = (short) (KeyProviderC.key() ^ 0xffff884b);
            // offset is subtracted at every position after the key-and-position shift.
            short offset = (short) (KeyProviderC.key() ^ 0xfffff1ff);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // (key | index) + (key & index) equals key + index, so each entry becomes w - key
                // - index - offset.
                int y = ((key | index) + (key & index));
                codePoints[index] = sub.toChar(w - y - offset);
                // bitwise increment of index
                for (int q = 1; q != 0;) {
                    int r = index ^ q;
                    q = (index & q) << 1;
                    index = r;
                }
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder name(java.lang.String value) {
            short key = (short) (PrimaryKeyProvider.key() ^ 0xffffb03f);
            // Same multiplier scheme as eventName, but here the shift is subtracted from w instead
            // of added.
            short step = (short) (PrimaryKeyProvider.key() ^ 0xffffb06c);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                int y = ((index * step) ^ key);
                codePoints[index] = sub.toChar(w - y);
                ++index;
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder pageName(java.lang.String value) {
            properties.put(
                    ArgStringDecoder.decodeA("", (short) (SecondaryKeyProvider.key() ^ 0xffffbfa7),
                            (short) (SecondaryKeyProvider.key() ^ 0xfffff613)),
                    value);
            return this;
        }

        public DisplayHomeFeedTile.Builder progress(java.util.List<java.lang.Long> value) {
            // List values pass through TypewriterUtils.serializeList first, and the result is
            // stored as a raw List.
            java.util.List valueAsList = TypewriterUtils.serializeList(value);
            properties.put(
                    LiteralDecoder.decode("", (short) (PrimaryKeyProvider.key() ^ 0xfffff6df),
                            (short) (PrimaryKeyProvider.key() ^ 0xffff8a58)),
                    valueAsList);
            return this;
        }

        public DisplayHomeFeedTile.Builder services(java.util.List<java.lang.String> value) {
            List valueAsList = TypewriterUtils.serializeList(value);
            properties.put(
                    PlainStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffe06b)),
                    valueAsList);
            return this;
        }

        public DisplayHomeFeedTile.Builder status(java.util.List<java.lang.String> value) {
            java.util.List valueAsList = TypewriterUtils.serializeList(value);
            properties.put(
                    PlainStringDecoder.decodeB("", (short) (KeyProviderC.key() ^ 0xffffb8d1)),
                    valueAsList);
            return this;
        }

        public DisplayHomeFeedTile.Builder tileId(java.lang.String value) {
            short key = (short) (KeyProviderD.key() ^ 0x6652);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            // decode the obfuscated property key
            while (iterator.hasNext()) {
                int v = iterator.next();
                CodePointCodec sub = CodePointCodec.of(v);
                int w = sub.rawValue(v);
                // Double the key plus the position, then XORed with the table entry for this
                // position.
                short keyTable = KeyTable.keys[index % KeyTable.keys.length];
                int y = (key + key) + index;
                y = keyTable ^ y;
                codePoints[index] = sub.toChar(y + w);
                index = (index & 1) + (index | 1);
            }
            properties.put(new String(codePoints, 0, index), value);
            return this;
        }

        public DisplayHomeFeedTile.Builder trackerProgress(java.util.List<java.lang.Long> value) {
            java.util.List valueAsList = TypewriterUtils.serializeList(value);
            properties.put(
                    DefaultStringDecoder.decodeB("", (short) (SecondaryKeyProvider.key() ^ 0xffffe1bf)),
                    valueAsList);
            return this;
        }

        public DisplayHomeFeedTile.Builder trackerStatus(java.util.List<java.lang.String> value) {
            java.util.List valueAsList = TypewriterUtils.serializeList(value);
            properties.put(
                    EventNameDecoder.decode("", (short) (KeyProviderC.key() ^ 0xfffffefb)),
                    valueAsList);
            return this;
        }

        public DisplayHomeFeedTile.Builder type(java.lang.String value) {
            properties.put(
                    EventNameDecoder.decodeB("", (short) (KeyProviderC.key() ^ 0xffffcc64)),
                    value);
            return this;
        }
    }

    /**
     * Keeps the reference it is given; no copy is taken.
     */
    private DisplayHomeFeedTile(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        // Returns the stored object itself, so changes a caller makes to it also affect this
        // event.
        return properties;
    }
}
