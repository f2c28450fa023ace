/*
 * Wraps a single required name, checked against null when constructed, with equality and hashing
 * delegated to the string. The constructor builds the check's message by shifting each code point
 * of a literal forward by a seed-derived key plus its position. toString builds a decoded prefix
 * the same way with a doubled key, then hands the builder, the name and a decoded suffix to b_2.n.
 */
package app.auth4;

import app.reflect2.IntegrityChecker;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import androidx.activity.b_2;

import app.util3.Objects2;

public final class NameHolder {
    public final String name;

    /**
     * The message is decoded before the null check, so the decoding work runs even when name is
     * valid.
     */
    public NameHolder(String name) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffb6c3);
        int[] codes = new int["heufJd".length()];
        CharCursor cursor = new CharCursor("heufJd");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Forward shift by key+i: with key 3, the third character (i=2) moves up 5 within its
            // codec.
            codes[i] = codec.fromOffset(key + i + codec.toOffset(codePoint));
            i++;
        }
        Objects2.checkNotNull(name, new String(codes, 0, i));
        // Assignment follows the check, so name is stored only after Objects2.checkNotNull has
        // been called with it.
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameHolder)) {
            return false;
        }
        NameHolder other = (NameHolder) o;
        if (!Objects2.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffeb06);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the key counts twice: with key 3 and i=1, a character moves up 7.
            codes[i] = codec.fromOffset(key + key + i + codec.toOffset(codePoint));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));
        // The returned string is whatever b_2.n produces from the builder, the name and the
        // decoded suffix.
        return b_2.n(builder, this.name, IntegrityChecker.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffffa9ec), (short) (SeedSourceD.getSeed() ^ 0xffffd625)));
    }
}
