/*
 * Wraps one name string, returned through the inherited Y0 accessor, with equality and hashing
 * based only on that name. toString takes a prefix from ByteStreams.decodePair using two
 * RandomSource seeds, builds a suffix in a per-character loop, and joins prefix, name and suffix
 * through b_2.n.
 */
package app.flow6;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ContextName extends o0_2 {
    /**
     * Read by Y0, equals, hashCode and toString. hashCode calls name.hashCode(), so a null name
     * throws there.
     */
    public final String name;

    public ContextName(String str) {
        this.name = str;
    }

    @Override
    public final String Y0() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextName)) {
            return false;
        }
        return Objects2.areEqual(this.name, ((ContextName) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int nextInt2 = RandomSource.nextInt2();
        short s = (short) (~-17886 & nextInt2 | ~nextInt2 & ~0x45dd);
        int nextInt22 = RandomSource.nextInt2();
        short s1 = (short) ((nextInt22 | 0xffffd2ff) & (~nextInt22 | ~-11521));
        StringBuilder sb = new StringBuilder(ByteStreams.decodePair("", s, s1));
        String name = this.name;
        int seedValue = SeedSourceD.seedValue();
        short s4 = (short) ((seedValue | 0xffffad9a) & (~seedValue | ~-21094));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            int i2 = s4;
            int i3 = i;
            // Adds the index i to s4 through the carry loop, so the subtracted offset grows by one
            // per character. For example, s4=10 at index 2 gives 12, which is taken off the
            // measured code.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = charCodecForCode.transform(iMeasure - i2);
            // Increments i by one through the same XOR-and-carry idiom.
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        return androidx.activity.b_2.n(sb, name, new String(iArr, 0, i));
    }
}
