/*
 * Holds two strings with value-based equality. The constructor passes name and value to
 * Objects2.checkNotNull, each with its own message decoded by a measure-and-transform loop over a
 * CharCursor. equals and hashCode both use the two fields. toString joins decoded literals around
 * them.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import reflect.TextDecoder;
import app.util3.Objects2;

public final class NamedValue2 extends k3_2 {

    public final String name;

    public final String value;

    public NamedValue2(String name, String value) {
        int seedInt = SeedProvider.getSeedInt();
        short s = (short) ((seedInt | 0x3552) & (~seedInt | ~13650));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The key is 3*s + i, subtracted from the measured value; with s = 2 at index 1 that
            // is 7.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (s + s + s + i));
            i++;
        }
        // The name check runs before the value check, so a null name is reported even when value
        // is also null.
        Objects2.checkNotNull(name, new String(iArr, 0, i));
        short s1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbb15);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i1 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            // This key is s1 XOR the index rather than a sum.
            iArr2[i1] = forCode2.transform(forCode2.measure(nextChar2) - (s1 ^ i1));
            i1++;
        }
        Objects2.checkNotNull(value, new String(iArr2, 0, i1));
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedValue2)) {
            return false;
        }
        NamedValue2 other2 = (NamedValue2) other;
        // || short-circuits, so value is compared only when the names already match.
        if ((!Objects2.equalsSafe(this.name, other2.name)) || (!Objects2.equalsSafe(this.value, other2.value))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = str.hashCode();
        String str2 = this.value;
        // The usual 31-multiplier combination; it agrees with equals because both use the same two
        // fields, and it reads them directly with no null handling.
        return (iHashCode * 31) + str2.hashCode();
    }

    @Override
    public final String toString() {
        int nextInt = MersenneRandom.nextInt();
        StringBuilder sb = new StringBuilder(TextDecoder.decodeString("",
                (short) ((nextInt | 0xfffffc6e) & (~nextInt | ~-914)))).append(this.name);
        int nextInt2 = RandomSource.nextInt2();
        StringBuilder sb2 = sb.append(ByteStreams.decodeString("",
                (short) ((nextInt2 | 0xffff9aa2) & (~nextInt2 | ~-25950))));
        String str = this.value;
        int nextInt3 = RandomSource.nextInt2();
        // The builder, value and a third decoded literal go to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(sb2, str, LibraryLocator.decryptString("", (short) (~-11306 & nextInt3 | ~nextInt3 & ~0x2c29)));
    }
}
