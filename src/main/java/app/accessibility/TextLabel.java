/*
 * Wraps one string, checked at construction, as an immutable value whose equality and hash follow
 * that string. Its text form is a generated prefix, the value and a generated suffix.
 */
package app.accessibility;

import androidx.activity.b_2;
import app.dispatch3.BalanceHeader;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextLabel extends BalanceHeader {

    public final String value;

    public TextLabel(String value2) {
        super();
        int hashSeed = SlotStore.getIntHashSeed();
        int hashSeed2 = SlotStore.getIntHashSeed();
        // Both keys are the hash seed XOR a fixed mask, by the (n | c) & (~n | ~c) identity. The
        // resulting message goes to checkNotNull along with the value.
        Objects2.checkNotNull(value2, ByteOps.decodeTwoKeys("", (short) ((hashSeed | 0xffffad42) & (~hashSeed | ~-21182)), (short) ((hashSeed2 | 0xfffff1b8) & (~hashSeed2 | ~-3656))));
        this.value = value2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLabel)) {
            return false;
        }
        return Objects2.areEqual(this.value, ((TextLabel) obj).value);
    }

    @Override
    public final int hashCode() {
        // Calls value.hashCode() directly, relying on the check in the constructor.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seedInt = SeedSourceF.seedInt();
        short s = (short) ((seedInt | 0xffff9d57) & (~seedInt | ~-25257));
        int seedInt2 = SeedSourceF.seedInt();
        StringBuilder sb = new StringBuilder(ByteStreams.decodeTwoKeys("", s, (short) (~-65 & seedInt2 | ~seedInt2 & ~0x40)));
        String str = this.value;
        short seedValue = (short) (SeedSourceD.seedValue() ^ -14269);
        String str2 = "";
        int[] iArr = new int[str2.length()];
        CharCursor cursor = new CharCursor(str2);
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            // Each code is the measure minus (seedValue + i), so the keys for consecutive chars
            // differ by one.
            iArr[i] = codec.transform(codec.measure(nextChar) - (seedValue + i));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // The builder, the value and the suffix are passed to b_2.n, which gives the final string.
        return b_2.n(sb, str, new String(iArr, 0, i));
    }
}
