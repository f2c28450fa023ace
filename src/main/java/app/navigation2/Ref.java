/*
 * Immutable holder of an AccountRef that may be null. equals goes through Objects2.areEqual, and
 * hashCode returns 0 for null and the reference's own hash otherwise. toString joins a keyed
 * prefix, the value and a keyed suffix through StringTables.appendObjectAndString.
 */
package app.navigation2;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Ref extends ValueBase {
    public final AccountRef value;

    public Ref(AccountRef value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Ref)) {
            return false;
        } else {
            Ref o1 = (Ref) o;
            AccountRef value = o1.value;
            if (!Objects2.areEqual(this.value, value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        AccountRef ref = this.value;
        // A null value hashes to 0 instead of throwing.
        if (ref == null) {
            return 0;
        } else {
            return ref.hashCode();
        }
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // variance is the seed's low 16 bits mixed bitwise with a constant, and
        // ReflectiveUtils.decodeString uses it to build the prefix.
        short variance = (short) (~-28107 & seed | ~seed & ~0x6dca);
        String yep = ReflectiveUtils.decodeString("", variance);
        StringBuilder sb = new StringBuilder(yep);
        AccountRef value = this.value;
        short key = (short) (SeedSourceF.nextHash() ^ 0xffff9864);
        int[] buf = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key | index) & (~key | ~index) is key XOR index, which is added to the measured
            // code. Example: key 6 and index 3 add 5.
            buf[index] = codec.transform(((key | index) & (~key | ~index)) + codec.measure(ch));
            int one = 1;

            while (one != 0) {
                int temp = index ^ one;
                one = (index & one) << 1;
                index = temp;
            }
        }

        String suffix = new String(buf, 0, index);
        return StringTables.appendObjectAndString(sb, value, suffix);
    }
}
