/*
 * Holds two strings, a code and a group, and gives them value semantics. The constructor builds a
 * separate message for each argument and passes both arguments through Objects2.requireNonNull
 * before either field is assigned. equals, hashCode and toString all use both fields, with code
 * first.
 */
package app.model27;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Tag2 {
    public final String code;
    public final String group;

    public Tag2(String code, String group) {
        int r = PcgRandom.getInt();
        // The message for code is decoded by subtracting the key plus the index at each position.
        short i = (short) (~-4756 & r | ~r & ~0x1293);
        int[] code1 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx1 = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            code1[idx1] = codec.encode(codec.decode(codePoint) - (i + idx1));
            idx1++;
        }
        // Both checks run before any assignment, so a failing check on group comes after code was
        // already checked but before any field is set.
        Objects2.requireNonNull(code, new String(code1, 0, idx1));
        short i5 = (short) (MersenneRandom.nextInt() ^ 0xffffe220);
        int i5seed = MersenneRandom.nextInt();
        short i6 = (short) ((i5seed | 0xffffe991) & (~i5seed | ~-5743));
        int[] sourceChars = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            // The message for group uses two keys from two successive MersenneRandom reads: i5
            // plus the index is subtracted, then i6.
            sourceChars[idx2] = codec.encode(codec.decode(codePoint) - (i5 + idx2) - i6);
            idx2++;
        }
        Objects2.requireNonNull(group, new String(sourceChars, 0, idx2));
        this.code = code;
        this.group = group;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag2)) {
            return false;
        }
        Tag2 other = (Tag2) obj;
        // code is compared before group, and the first difference returns false.
        if (!Objects2.equal(this.code, other.code)) {
            return false;
        }
        if (!Objects2.equal(this.group, other.group)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // code is weighted by 31 before group is added: code "a" and group "b" give 97 * 31 + 98 =
        // 3105.
        return this.group.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // Field labels are decoded at runtime.
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~11418 & seed | ~seed & 0x2c9a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            // The opening label subtracts three times the key plus the index at each position.
            chars[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, length)).append(this.code);
        int seed1 = MersenneRandom.nextInt();
        short key1 = (short) ((seed1 | 0xffffb269) & (~seed1 | ~-19863));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            // The index is XORed with key1 here rather than added, so position 3 is lowered by 3 ^
            // key1.
            chars1[length1] = codec.encode(codec.decode(codePoint) - (length1 ^ key1));
            length1++;
        }
        // The builder holding the label, code and second label, then the group and a closing label
        // from NetProbe.decode, are passed to b_2.n, whose result is returned.
        return androidx.activity.b_2.n(sb.append(new String(chars1, 0, length1)), this.group,
                NetProbe.decode("", (short) (PcgRandom.getInt() ^ 0xffff9899)));
    }
}
