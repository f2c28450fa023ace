/*
 * Immutable pair of non-null strings with value semantics. The constructor rejects a null for
 * either argument before any field is assigned, using decoded text as the message. equals needs
 * both key and value to match, hashCode combines them in order, and toString lays out decoded
 * prefix, key, separator, value and closing text.
 */
package app.pair2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String str, String str2) {
        // decode the parameter name used in the null check
        short key = (short) (SeedProvider.getSeedInt() ^ 12154);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is offset by a table entry XORed with twice the key plus the index.
            codes[length] = codec.fromValue(((key + key + length) ^ ShortTable.KEYS[length % ShortTable.KEYS.length]) + codec.toValue(ch));
            length++;
        }
        // The key is checked first, so a null key throws before the value is looked at.
        Objects2.requireNonNull(str, new String(codes, 0, length));
        short key2 = (short) (RandomSource.nextInt2() ^ 0xffffa691);
        short step2 = (short) (RandomSource.nextInt2() ^ 0xffffb19a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            codes2[length2] = codec.fromValue(key2 + length2 + codec.toValue(ch) + step2);
            length2++;
        }
        // Both checks pass before assignment, which lets equals and hashCode use the fields
        // without null guards.
        Objects2.requireNonNull(str2, new String(codes2, 0, length2));
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamePair)) {
            return false;
        }
        NamePair other = (NamePair) o;
        String str = other.key;
        if (!Objects2.areEqual(this.key, str) || !Objects2.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a key hash of 1 and a value hash of 2 give 1*31+2 = 33. Swapping them gives
        // 2*31+1 = 63, so the order of the fields counts.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sbA = new StringBuilder(NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ -31334))).append(this.key);
        short key = (short) (SeedSourceF.getSeed() ^ -26929);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is reduced by a table entry XORed with key plus index.
            codes[length] = codec.fromValue(codec.toValue(ch) - (ShortTable.KEYS[length % ShortTable.KEYS.length] ^ (key + length)));
            length++;
        }
        sbA.append(new String(codes, 0, length));
        String value = this.value;
        short key2 = (short) (PcgRandom.getInt() ^ -7790);
        short step2 = (short) (PcgRandom.getInt() ^ -7177);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            codes2[length2] = codec.fromValue(codec.toValue(ch) - (key2 + length2) + step2);
            length2++;
        }
        // The value goes between the separator and the closing text decoded just above.
        return androidx.activity.b_2.n(sbA, value, new String(codes2, 0, length2));
    }
}
