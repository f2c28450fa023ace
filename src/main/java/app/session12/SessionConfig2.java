/*
 * Holds an immutable set of three IntTriple endpoints, a TimeZone and a Scope2 value, and gives
 * them value-based equality, hashing and a labelled text form. The constructor passes only
 * backupUrl to Objects2.check, together with a name it builds in place, and does so before any
 * field is assigned. equals and hashCode use the same five fields in declaration order. toString
 * draws a key for each label from a seed source mixed with a fixed mask, then alternates labels
 * and field values.
 */
package app.session12;

import java.util.TimeZone;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;

public final class SessionConfig2 {
    public final IntTriple primaryUrl;
    public final IntTriple backupUrl;
    public final IntTriple mirrorUrl;
    public final TimeZone zone;
    public final Scope2 retryPolicy;

    public SessionConfig2(IntTriple primaryUrl, IntTriple backupUrl, IntTriple mirrorUrl, TimeZone zone, Scope2 retryPolicy) {
        // The parameter name for the check is decoded in place from its encoded form.
        short seed = (short) (SeedSourceD.nextValue() ^ 0xffffcc4d);
        short step = (short) (SeedSourceD.nextValue() ^ 0xffff9b2f);
        // The array is sized to the source's char count, and a string never has more code points
        // than chars, so every index written below stays in range.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The table entry cycles with position: with a table of 4 entries, position 5 reads
            // index 1.
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            // Each code point is shifted down by the table entry XORed with length*step+seed; at
            // position 2 with step 3 and seed 10, the shift is tableValue ^ 16.
            codes[length] = codec.encode(codec.decode(codePoint) - (tableValue ^ (length * step + seed)));
            length++;
        }
        // The other four arguments are stored as given, null included.
        Objects2.check(backupUrl, new String(codes, 0, length));

        this.primaryUrl = primaryUrl;
        this.backupUrl = backupUrl;
        this.mirrorUrl = mirrorUrl;
        this.zone = zone;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof SessionConfig2)) {
            return false;
        }

        SessionConfig2 config = (SessionConfig2) o;
        // retryPolicy is compared with ==, so two distinct Scope2 objects make the configs unequal
        // even if they are equal.
        return (
                (Objects2.equal(this.primaryUrl, config.primaryUrl))
                        && (Objects2.equal(this.backupUrl, config.backupUrl))
                        && (Objects2.equal(this.mirrorUrl, config.mirrorUrl))
                        && (Objects2.equal(this.zone, config.zone))
                        && (this.retryPolicy == config.retryPolicy));
    }

    @Override
    public int hashCode() {
        // Only primaryUrl is guarded and hashed as 0 when null; the other four are dereferenced
        // directly, so hashing needs them non-null.
        int result = (this.primaryUrl == null ? 0 : this.primaryUrl.hashCode());
        result = 31 * result + (this.backupUrl.hashCode());
        result = 31 * result + (this.mirrorUrl.hashCode());
        result = 31 * result + (this.zone.hashCode());
        result = 31 * result + (this.retryPolicy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The leading label is decoded in place from its encoded form.
        short seed = (short) (SeedSourceD.nextValue() ^ 0xffffb5de);
        // Here the shift is seed ^ (length*step), added to each code point: at position 3 with
        // step 2, the shift is seed ^ 6.
        short step = (short) (SeedSourceD.nextValue() ^ 0xffff910d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode((seed ^ (length * step)) + codec.decode(codePoint));
            length++;
        }
        String prefix = new String(codes, 0, length);
        // Each label decoder takes its own key from a different seed source; a null field is
        // appended as the text null by StringBuilder.append(Object).
        return new StringBuilder(prefix).append(this.primaryUrl)
                .append(FileUtils2.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x3b22)))
                .append(this.backupUrl)
                .append(SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffeb57)))
                .append(this.mirrorUrl)
                .append(ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x40ee),
                        (short) (SeedProvider.getSeedInt() ^ 0x62d4)))
                .append(this.zone)
                .append(NetProbe.decodeShifted("", (short) (SeedSourceD.nextValue() ^ 0xffffcace)))
                .append(this.retryPolicy)
                .append(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffabf0)))
                .toString();
    }
}
