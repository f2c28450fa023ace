/*
 * Immutable key/value pair of two required strings, extending k3_2. The constructor checks both
 * strings with Objects2.checkNotNull, and each check gets its own label assembled character by
 * character. Equality compares both strings, the hash combines them with a multiplier of 31, and
 * toString passes the assembled text to b_2.n.
 */
package changepassword;

import androidx.activity.b_2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.k3_2;

public final class StringPair extends k3_2 {
    public final String key;
    public final String value;

    public StringPair(String str1, String str2) {
        // The label for the key check shifts each character by 2*s plus its index.
        short s = (short) (RandomSource.nextInt2() ^ -28121);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform(s + s + i + forCode.measure(nextChar));
            i++;
        }
        Objects2.checkNotNull(str1, new String(iArr, 0, i));
        // The label for the value check subtracts (index * s2) XOR s1 from each character's
        // measure, so the shift changes with position.
        short s1 = (short) (PcgRandom.getInt() ^ -18939);
        short s2 = (short) (PcgRandom.getInt() ^ -827);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr2[i2] = forCode.transform(forCode.measure(nextChar) - ((i2 * s2) ^ s1));
            i2++;
        }
        Objects2.checkNotNull(str2, new String(iArr2, 0, i2));
        // Both fields are assigned only after both checks have run.
        this.key = str1;
        this.value = str2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) other;
        if (!Objects2.areEqual(this.key, stringPair.key) || !Objects2.areEqual(this.value, stringPair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Wrapping the value hash in Integer.valueOf and unwrapping it again leaves the number
        // unchanged. A key hash of 3 and a value hash of 4 give 3*31+4 = 97.
        return (this.key.hashCode() * 31) + Integer.valueOf(this.value.hashCode()).intValue();
    }

    @Override
    public String toString() {
        // The builder holds prefix, key and separator, and b_2.n then adds the value and a closing
        // piece.
        return b_2.n(new StringBuilder(AppBootstrap.decodeStringTable("", (short) (RandomSource.nextInt2() ^ -10652), (short) (RandomSource.nextInt2() ^ -15552))).append(this.key).append(CheckUtils.decodeStringPair("", (short) (RandomSource2.nextInt() ^ -23861), (short) (RandomSource2.nextInt() ^ -3926))), this.value, FileUtils2.decodeString("", (short) (SeedSourceD.getSeed() ^ -22033)));
    }
}
