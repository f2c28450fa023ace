/*
 * Wraps one String as a value type whose equality and hash follow the wrapped text. The
 * constructor passes the argument to Objects2.requireNonNull with a message it assembles first.
 * toString places the value between a prefix and a suffix built at call time.
 */
package app.model27;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Key2 {
    public final String value;

    public Key2(String str) {
        // The message is built from a key mixed out of a random value; each position is shifted by
        // twice the key plus its index.
        int rand = RandomSource.nextInt2();
        short s = (short) (~-19378 & rand | ~rand & ~0x4bb1);
        int[] keyChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            keyChars[index] = codec.encode(codec.decode(codePoint) - (s + s + index));
            index++;
        }
        String decodedKey = new String(keyChars, 0, index);
        Objects2.requireNonNull(str, decodedKey);
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Key2)) return false;
        Key2 other = (Key2) obj;
        // The single field decides equality, so two wrappers of equal strings are equal regardless
        // of identity.
        if (!Objects2.equal(this.value, other.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to String.hashCode, so a value of "ab" gives 97 * 31 + 98 = 3105.
        return this.value.hashCode();
    }

    public final String toString() {
        // Field labels are decoded at runtime.
        int rand = PcgRandom.getInt();
        short s = (short) ((rand | 0xffffd0fb) & (~rand | ~-12037));
        int[] source = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            // ShortTable.VALUES is read at index modulo its length, so long text wraps around the
            // table rather than running past its end.
            short table = ShortTable.VALUES[index % ShortTable.VALUES.length];
            source[index] = codec.encode(codec.decode(codePoint) - (table ^ (s + index)));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(source, 0, index));
        String value = this.value;
        int it = SeedProvider.getSeedInt();
        // Two successive seed reads give separate keys: at each position s3 plus the index is
        // subtracted and s4 is then added.
        short s3 = (short) (~30962 & it | ~it & 0x78f2);
        it = SeedProvider.getSeedInt();
        short s4 = (short) ((it | 0x4d82) & (~it | ~19842));
        int[] suffix = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            int shifted = codec.decode(codePoint) - (s3 + index2);
            suffix[index2] = codec.encode(shifted + s4);
            index2++;
        }
        // The builder holding the prefix, the stored value and the suffix are handed to b_2.n, and
        // its result is returned as is.
        return androidx.activity.b_2.n(sb, value, new String(suffix, 0, index2));
    }
}
