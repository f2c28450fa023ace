/*
 * Immutable pair of non-null strings, title and subtitle, compared and hashed by both. The
 * constructor checks title with a message from StringDecoder and subtitle with one rebuilt in
 * place from seeded keys, then stores both. toString rebuilds a prefix code point by code point
 * and appends the title, a separator from KeyedDecoder and the subtitle. It then passes the
 * builder and a rebuilt suffix to androidx.activity.b_2.n for the returned text.
 */
package app.cards.activation;

import app.core3.AbstractRecord;
import decoding.BitMixer;
import decoding.CodePointCursor;
import decoding.EntropySource;
import decoding.KeyedDecoder;
import app.reflect2.MersenneRandom;
import decoding.NoiseSource;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import decoding.StringDecoder;
import app.util3.Objects2;

public final class TitledLink extends AbstractRecord {
    public final String title;
    public final String subtitle;

    public TitledLink(String title, String subtitle) {
        int seed = EntropySource.seed();
        Objects2.checkNotNullParameter(title, StringDecoder.decode("", (short) ((seed | 0xffffbbe9) & (~seed | ~-17431))));
        // decodes the message for the null check
        int seed1 = NoiseSource.seed();
        short key = (short) ((seed1 | 0xffffc9b1) & (~seed1 | ~-13903));
        int seed2 = NoiseSource.seed();
        // ~-2373 is 0x944, so step is the bitwise complement of seed2 XOR 0x944.
        short step = (short) (~-2373 & seed2 | ~seed2 & ~0x944);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            int scaled = length * step;
            // (~key & scaled | ~scaled & key) is key XOR scaled; for key 5 and scaled 3 it gives 2
            // | 4 = 6, so each code point drops by key XOR (index * step).
            codes[length] = mixer.encode(offset - (~key & scaled | ~scaled & key));
            // Carry loop that adds 1 to length, which is both the next write slot and the final
            // count.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Objects2.checkNotNullParameter(subtitle, new String(codes, 0, length));
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitledLink)) return false;
        TitledLink link = (TitledLink) other;
        if (!Objects2.areEqual(this.title, link.title)) return false;
        if (!Objects2.areEqual(this.subtitle, link.subtitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier combine: a title hash of 2 and a subtitle hash of 7 give 2 * 31 + 7
        // = 69.
        int result = this.title.hashCode();
        result = result * 31;
        result += this.subtitle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource.seed() ^ 0xffff8eb5);
        short step = (short) (RandomSource.seed() ^ 0xffffb2f3);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // shift starts as index * step and the carry loop adds key, so each code point drops
            // by the table entry XOR (index * step + key).
            int shift = length * step;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[length] = mixer.encode(offset - (tableKey ^ shift));
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        String prefix = new String(codes, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(title);
        int seed = MersenneRandom.seed();
        builder.append(KeyedDecoder.decode("", (short) ((seed | 0xffffe33e) & (~seed | ~-7362)),
                (short) (MersenneRandom.seed() ^ 0xfffffc32)));
        String subtitle = this.subtitle;
        int seed1 = MersenneRandom.seed();
        short key1 = (short) (~-12226 & seed1 | ~seed1 & ~0x2fc1);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            // The shift is three times key1 plus the index, and (shift & offset) + (shift |
            // offset) then adds it to offset; key1 2 at index 1 adds 7.
            int shift = key1 + key1 + key1 + length1;
            codes1[length1] = mixer.encode((shift & offset) + (shift | offset));
            int increment = 1;
            while (increment != 0) {
                int sum = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = sum;
            }
        }
        // Returns what b_2.n builds from the builder, the subtitle and the rebuilt suffix.
        return androidx.activity.b_2.n(builder, subtitle, new String(codes1, 0, length1));
    }


}
