/*
 * Holds a required prefix and suffix pair. The constructor null-checks both, and equals and
 * hashCode use both fields. toString places the prefix and suffix between three pieces of text.
 * Each piece comes from a per-character loop that uses a different shifting rule: a doubled key, a
 * key mixed with ShortTable.TABLE, or a base and offset pair.
 */
package app.share;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class ShareTemplate {
    public final String prefix;
    public final String suffix;

    public ShareTemplate(String prefix, String suffix) {
        // Each message string is computed by its helper before the check runs, whether or not the
        // argument is null.
        Objects2.checkNotNull(prefix, SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffcd12)));
        Objects2.checkNotNull(suffix, ArchiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff99a3), (short) (MersenneRandom.nextInt() ^ 0xffffcce3)));
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareTemplate)) return false;
        ShareTemplate that = (ShareTemplate) other;
        if (!Objects2.equalsNullSafe(this.prefix, that.prefix)) return false;
        if (!Objects2.equalsNullSafe(suffix, that.suffix)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both hashCode calls depend on the constructor's null checks; with prefix hash 1 and
        // suffix hash 2, the result is 31 * 1 + 2 = 33.
        int result = prefix.hashCode();
        result = 31 * result + suffix.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Decodes the leading label.
        short shift = (short) (PcgRandom.getInt() ^ 0xffffdfca);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            // The key is added to itself, so with shift 3 and n 2 the value drops by 3 + 3 + 2 =
            // 8.
            int doubled = shift + shift;
            codes[n] = codec.fromValue(value - (doubled + n));
            n++;
        }
        String head = new String(codes, 0, n);
        StringBuilder builder = new StringBuilder(head).append(prefix);

        // Decodes the separator using the shared key table.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x99);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            // Taking n1 modulo the table length cycles through TABLE, reusing its entries for
            // strings longer than the table; a zero-length table would make % throw
            // ArithmeticException on the first character.
            short mask = ShortTable.TABLE[n1 % ShortTable.TABLE.length];
            // The subtracted amount is mask XOR (key + n1); with mask 1, key 4 and n1 0, that is 1
            // ^ 4 = 5.
            codes1[n1] = codec.fromValue(value - (mask ^ (key + n1)));
            n1++;
        }
        StringBuilder withSeparator = builder.append(new String(codes1, 0, n1));

        // Decodes the trailing text.
        short base = (short) (MersenneRandom.nextInt() ^ 0xffff8236);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffb93d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.toValue(ch);
            // Here offset is added back after base + n2 is subtracted.
            codes2[n2] = codec.fromValue(value - (base + n2) + offset);
            n2++;
        }
        // The result of b_2.n is returned as it is, given the separator builder, the suffix and
        // the trailing text.
        return androidx.activity.b_2.n(withSeparator, suffix, new String(codes2, 0, n2));
    }
}
