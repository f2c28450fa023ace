/*
 * Immutable value holding a label, a source and a meta object, with field-by-field equality, a
 * combined hash and a readable text form. toString builds three decoded fragments in turn and
 * places them around label and source. Each fragment gets its own short key from a seed getter's
 * result XORed with a constant. The builder, meta and a fourth fragment decoded by SignatureUtils
 * are then handed to FormatHelper.finishString, which returns the final text.
 */
package app.auth4;

import app.key.Duration;
import app.key.KeyTriple;

import app.clause.Section;
import app.clause.Anchor2;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.account5.FormatHelper;

import app.util3.Objects2;

import app.base.Header;

public final class AuthToken extends Header {
    public final String label;
    public final Duration source;
    public final Anchor2 meta;

    public AuthToken(String label, KeyTriple source, Section meta) {
        this.label = label;
        this.source = source;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthToken)) return false;
        var o = (AuthToken) other;
        if (!(Objects2.areEqual(label, o.label))) return false;
        if (!(Objects2.areEqual(source, o.source))) return false;
        if (!(Objects2.areEqual(meta, o.meta))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // label is dereferenced directly, so hashCode needs a non-null label; a null meta only
        // adds 0 to the result.
        var h1 = label.hashCode() * 31;
        // The label's hash, already multiplied by 31, is folded together with source by
        // FormatHelper.mixHash, and meta's hash is added on top of that result.
        var h2 = FormatHelper.mixHash(source, h1, 31);
        var h3 = meta == null ? 0 : meta.hashCode();
        return h2 + h3;
    }

    @Override
    public final String toString() {
        // Each label is decoded one code point at a time with its own key
        var firstKey = (short) (SeedSourceD.getSeed() ^ 0xffffc252);
        var firstOffset = (short) (SeedSourceD.getSeed() ^ 0xffffde28);
        var first = new int["".length()];
        var firstCursor = new CharCursor("");
        var firstLength = 0;
        while (firstCursor.hasNext()) {
            var codePoint = firstCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // Each code point is raised by key plus offset plus its index, so with key and offset
            // summing to 5 a value of 10 at index 2 becomes 17.
            first[firstLength] = charCodec.fromValue(firstKey + firstLength + charCodec.toValue(codePoint) + firstOffset);
            firstLength++;
        }
        var builder = new StringBuilder(new String(first, 0, firstLength)).append(label);

        var secondKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffe841);
        var second = new int["".length()];
        var secondCursor = new CharCursor("");
        var secondLength = 0;
        while (secondCursor.hasNext()) {
            var codePoint = secondCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // This fragment goes the other way, subtracting twice its key plus the index; with key
            // 3, index 1 subtracts 7.
            second[secondLength] = charCodec.fromValue(charCodec.toValue(codePoint) - (secondKey + secondKey + secondLength));
            secondLength++;
        }
        builder.append(new String(second, 0, secondLength)).append(source);

        var thirdKey = (short) (RandomSource2.getSeed() ^ 0xffffb76d);
        var third = new int["".length()];
        var thirdCursor = new CharCursor("");
        var thirdLength = 0;
        while (thirdCursor.hasNext()) {
            var codePoint = thirdCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // The mask cycles through ShortTable.KEYS by index, so index KEYS.length reuses the
            // first entry; the amount subtracted is (key + index) XOR that mask.
            var mask = ShortTable.KEYS[thirdLength % ShortTable.KEYS.length];
            third[thirdLength] = charCodec.fromValue(charCodec.toValue(codePoint) - ((thirdKey + thirdLength) ^ mask));
            thirdLength++;
        }
        builder.append(new String(third, 0, thirdLength));

        return FormatHelper.finishString(builder, meta,
            SignatureUtils.decode("", ((short) (SeedSourceD.getSeed() ^ 0xffffd14a)), ((short) (SeedSourceD.getSeed() ^ 0xffffc11d))));
    }
}
