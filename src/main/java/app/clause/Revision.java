/*
 * Value object for a named revision with major and minor numbers, compared field by field and
 * rendered as text. equals checks name, then major, then minor, and hashCode mixes the same three
 * fields, so equal revisions hash alike. toString joins the fields with separators decoded at run
 * time from seed-derived keys.
 */
package app.clause;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.MaskSeed;
import codec.SaltSeed;
import app.reflect2.SeedSourceD;
import codec.ShiftSeed;
import codec.TokenCodec;
import codec.ValueCodec;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Revision extends Versioned {
    public final String name;
    public final int major;
    public final int minor;

    public Revision(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revision)) {
            return false;
        }
        Revision revision = (Revision) obj;
        if (!Objects2.areEqual(this.name, revision.name)) {
            return false;
        }
        if (this.major != revision.major) {
            return false;
        }
        if (this.minor != revision.minor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null. Its hash is scaled by 31 and mixed with major through
        // StringTables.hashMixInt, and the minor hash is added on top.
        return Integer.hashCode(this.minor) + StringTables.hashMixInt(this.major, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        int saltSeed = SaltSeed.value();
        short key = (short) ((saltSeed | 0xffffe706) & (~saltSeed | ~-6394));
        // Decodes the prefix one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted up by the key XORed with its position, so neighbouring
            // characters use different offsets.
            codes[i] = charCodec.fromCode((key ^ i) + charCodec.toCode(codePoint));
            i++;
        }
        StringBuilder sb2 = new StringBuilder(new String(codes, 0, i));
        sb2.append(this.name);
        int shiftSeed = ShiftSeed.value();
        short key2 = (short) (~-9494 & shiftSeed | ~shiftSeed & ~0x2515);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // (key2 & j) + (key2 | j) equals key2 + j, because the two terms split the bits of the
            // sum; for key2 = 5 and j = 2 this is 0 + 7 = 7.
            codes2[j] = charCodec.fromCode((key2 & j) + (key2 | j) + charCodec.toCode(codePoint));
            j++;
        }
        sb2.append(new String(codes2, 0, j)).append(this.major)
                .append(ValueCodec.decode("", (short) (SeedSourceD.value() ^ 0xffff95b3)));
        // The minor number and the last decoded text are added by StringTables.appendTail, and its
        // result is what toString returns.
        return StringTables.appendTail(sb2, this.minor,
                TokenCodec.decodeWithKeys("", (short) (MaskSeed.value() ^ 0x559), (short) (MaskSeed.value() ^ 0x5b24)));
    }
}
