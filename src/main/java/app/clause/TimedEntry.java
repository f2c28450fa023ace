/*
 * Value object for an entry with a timestamp, a label and an optional detail, with field-wise
 * equality, a matching hash and a text form. equals tests the primitive timestamp before the two
 * strings. toString writes timestamp, label and detail in that order between separators decoded at
 * run time from seed-derived keys.
 */
package app.clause;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.EntryCodec;
import codec.HashSeed;
import codec.MixSeed;
import codec.PartCodec;
import codec.SaltSeed;
import codec.TextCodec;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class TimedEntry extends ModelNode {
    public final long timestamp;
    public final String label;
    public final String detail;

    /**
     * Parameters arrive as label, timestamp, detail; all three are stored as given.
     */
    public TimedEntry(String label, long timestamp, String detail) {
        this.timestamp = timestamp;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedEntry)) {
            return false;
        }
        TimedEntry timedEntry = (TimedEntry) obj;
        if (this.timestamp != timedEntry.timestamp) {
            return false;
        }
        if (!Objects2.areEqual(this.label, timedEntry.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.detail, timedEntry.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The timestamp hash, scaled by 31, is mixed with label through
        // StringTables.hashMixString; a null detail contributes 0 below.
        int hashMixString = StringTables.hashMixString(this.label, Long.hashCode(this.timestamp) * 31, 31);
        String str = this.detail;
        int detailHash = 0;
        if (str != null) {
            detailHash = str.hashCode();
        }
        // (h & d) + (h | d) equals h + d; for h = 6 and d = 3 it gives 2 + 7 = 9.
        return (hashMixString & detailHash) + (hashMixString | detailHash);
    }

    @Override
    public final String toString() {
        int seed;
        int seed2;
        StringBuilder sb2 = new StringBuilder(EntryCodec.decodeWithKeys("",
                (short) (((seed = MixSeed.value()) | 0xffffaf21) & (~seed | ~-20703)),
                (short) (~-16030 & (seed2 = MixSeed.value()) | ~seed2 & ~0x3e9d)));
        sb2.append(this.timestamp).append(PartCodec.decode("", (short) (SaltSeed.value() ^ 0xffffc3e4))).append(this.label);
        int saltSeed = SaltSeed.value();
        short shift = (short) (~-8523 & saltSeed | ~saltSeed & ~0x214a);
        int saltSeed2 = SaltSeed.value();
        short offset = (short) ((saltSeed2 | 0xffffc0d4) & (~saltSeed2 | ~-16172));
        // Decodes the separator one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Each code point is moved down by shift + i, using the same sum identity as in
            // hashCode, and then by offset.
            codes[i] = charCodec.fromCode(charCodec.toCode(codePoint) - ((shift & i) + (shift | i)) - offset);
            i++;
        }
        sb2.append(new String(codes, 0, i));
        String str = this.detail;
        int hashSeed = HashSeed.value();
        // The builder, the detail and one more decoded text are passed to b_2.n, whose result is
        // the returned string.
        return androidx.activity.b_2.n(sb2, str, TextCodec.decode("\t", (short) (~-5873 & hashSeed | ~hashSeed & ~0x16f0)));
    }
}
