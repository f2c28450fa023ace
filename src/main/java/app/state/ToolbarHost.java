/*
 * Value holding two strings, first and second, with equality over both and a hash of the first's
 * hash times 31 plus the second's. The constructor passes each argument to Objects2.requireNonNull
 * before storing it. toString builds its text from decoded pieces placed around the two fields,
 * drawing fresh seeds for every piece on each call.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ToolbarHost extends DeepLinkTarget {
    public final String first;
    public final String second;

    public ToolbarHost(String str, String str2) {
        super();
        int seed = RandomSource2.nextInt();
        String message = LibraryLocator.decryptString("", (short) (~-18292 & seed | ~seed & ~0x4773));
        // Each message is decoded before its check runs, whether or not the argument is null, and
        // both checks come before either field is set.
        Objects2.requireNonNull(str, message);
        int seed1 = RandomSource.nextInt2();
        String message2 = IntegrityChecker.decodeString("", (short) (~-13523 & seed1 | ~seed1 & ~0x34d2),
                (short) (RandomSource.nextInt2() ^ 0xffffe453));
        Objects2.requireNonNull(str2, message2);
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarHost)) {
            return false;
        }
        ToolbarHost other = (ToolbarHost) obj;
        if (!Objects2.equal(this.first, other.first) || !Objects2.equal(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced; for first "a" (97) and second "b" (98) the hash is 97 * 31
        // + 98 = 3105.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextValue();
        short base = (short) (~-26425 & seed | ~seed & ~0x6738);
        int seed1 = SeedSourceF.nextValue();
        short step = (short) (~-8569 & seed1 | ~seed1 & ~0x2178);
        // Decode the leading label character by character.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Keys cycle through ShortTable.VALUES by position, so with eight entries position 9
            // uses entry 1.
            short key = ShortTable.VALUES[i % ShortTable.VALUES.length];
            int offset = i * step + base;
            // Here the table key is XORed with the linear offset, and the result is subtracted
            // from the measured value.
            codes[i] = codec.transform(value - (key ^ offset));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.first);
        int seed2 = RandomSource2.nextInt();
        int seed3 = RandomSource2.nextInt();
        // The middle piece between first and second comes from CheckUtils, using two separately
        // masked RandomSource2 draws.
        StringBuilder append = builder.append(CheckUtils.decodeWithKeys("",
                (short) ((seed2 | 0xffff939c) & (~seed2 | ~-27748)), (short) ((seed3 | 0xffff821f) & (~seed3 | ~-32225))));
        String str = this.second;
        int seed4 = MersenneRandom.nextInt();
        short shift = (short) (~-3120 & seed4 | ~seed4 & ~0xc2f);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The last piece adds three times the shift plus the index to each measured code
            // point.
            codes1[j] = codec.transform(shift + shift + shift + j + codec.measure(code));
            j++;
        }
        // The builder, second and the last decoded piece are passed to b_2.n, whose result is
        // returned.
        return androidx.activity.b_2.n(append, str, new String(codes1, 0, j));
    }
}
