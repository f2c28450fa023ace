/*
 * Holds one descriptor as a value record whose equality and hash come from that descriptor alone.
 * toString places the descriptor between a prefix and a suffix in one StringBuilder. Each of those
 * is built one character at a time by offsetting the character's measure with keys from
 * RandomSource2 and SeedSourceF.
 */
package app.ui.compose;

import app.core3.AbstractRecord;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

import app.core2.Descriptor;

import app.message.IndexedEntry;

import app.util3.Objects2;

public final class Wrapper extends AbstractRecord {

    public final Descriptor source;

    /**
     * The field is typed as Descriptor, so IndexedEntry must be a Descriptor type; null is not
     * rejected here.
     */
    public Wrapper(IndexedEntry indexedEntry) {
        this.source = indexedEntry;
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffe87a);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffb1dc);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int offset = i * step;
            // ~key & offset | ~offset & key is key ^ offset, so each code is the measure plus key
            // ^ (i * step).
            codes[i] = forCode.transform((~key & offset | ~offset & key) + measure);
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(this.source);
        int seed = SeedSourceF.getSeed();
        // This is seed ^ -11732.
        short s = (short) ((seed | (-11732)) & (~seed | ~(-11732)));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int suffixChar = suffixCursor.nextChar();
            CharCodec suffixCodec = CharCodec.forCode(suffixChar);
            // The offset is 3s + j, so it grows by one per character; with s = 2 the first three
            // characters get 6, 7 and 8.
            suffixCodes[j] = suffixCodec.transform(suffixCodec.measure(suffixChar) + ((s + s) + s + j));
            j++;
        }
        String suffix = new String(suffixCodes, 0, j);
        return builder.append(suffix).toString();
    }

    @Override
    public final int hashCode() {
        // Dereferences source directly, so a null source throws here.
        return this.source.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Wrapper)) {
            return false;
        }
        return Objects2.areEqual(this.source, ((Wrapper) obj).source);
    }
}
