/*
 * Pairs two Anchor2 values with value equality, a 31-based hash and a text form that places each
 * value between decoded pieces. The constructor accepts Section arguments and stores them in
 * Anchor2 fields, which compiles only because Section is assignable to Anchor2.
 */
package app.model;

import app.clause.Anchor2;
import app.clause.Section;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

public final class Pair2 {

    public final Anchor2 first;
    public final Anchor2 second;

    public Pair2(Section first, Section second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if(this==o) return true;
        if(!(o instanceof Pair2)) return false;
        Pair2 that = (Pair2)o;
        // Both fields are compared with Objects2.areEqual, first before second, and the first
        // mismatch returns false.
        if(!Objects2.areEqual(this.first,that.first)) return false;
        if(!Objects2.areEqual(this.second,that.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null field throws NullPointerException here;
        // with hashes 5 and 7 the result is 5 * 31 + 7 = 162.
        int hash = this.first.hashCode() * 31;
        return hash + this.second.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.seed() ^ 0x1197);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each value is raised by the key plus its position, so with key 4, index 1 and value
            // 20 the output value is 25.
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        return new StringBuilder(new String(codePoints, 0, index)).append(this.first)
                .append(LibraryLocator.decode("", (short) (RandomSource2.seed() ^ -23084))).append(this.second)
                .append(IntegrityChecker.decodeWithKeys("", (short) (MersenneRandom.seed() ^ -11961),
                        (short) (MersenneRandom.seed() ^ -7180))).toString();
    }
}
