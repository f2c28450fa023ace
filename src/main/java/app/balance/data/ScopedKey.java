/*
 * Pairs an identity with an AmountOption kind as an immutable key whose equality, hash and text
 * all combine the two fields. equals compares identity through Objects2.areEqual and kind by
 * reference, and hashCode folds both through the private carry-based adder. toString joins decoded
 * text pieces around the two field values.
 */
package app.balance.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.style5.Event2;
import app.style5.LabelStyle;
import app.util3.Objects2;

public final class ScopedKey {

    /**
     * hashCode calls identity.hashCode() directly, so identity must be non-null before the key is
     * hashed.
     */
    public final Event2 identity;
    public final AmountOption kind;

    public ScopedKey(LabelStyle identity, AmountOption kind) {
        this.identity = identity;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof ScopedKey))
            return false;

        ScopedKey other = (ScopedKey) obj;

        return Objects2.areEqual(
                this.identity,
                other.identity
        ) &&
                this.kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // The result equals identity.hashCode() * 31 + kind.hashCode() with int wraparound; for
        // hashes 2 and 5 it is 62 + 5 = 67.
        return xorMix(
                identity.hashCode() * 31,
                kind.hashCode()
        );
    }

    // Adds a and b by repeated carry propagation.
    private int xorMix(int a, int b) {

        int x = a;
        int y = b;

        // With a = 3 and b = 5 the rounds give x = 6, y = 2, then x = 4, y = 4, then x = 0, y = 8,
        // then x = 8, y = 0, so 8 is returned; overflow wraps just as with +.
        while (y != 0) {

            int carry = x & y;
            x = x ^ y;
            y = carry << 1;

        }

        return x;
    }

    @Override
    public final String toString() {

        // The first short passed to the decode call is this seed XORed with 0xffff9eaf, written as
        // an or-and pair; the second comes from a fresh SeedSourceD draw.
        int seed = SeedSourceD.seed();
        StringBuilder builder = new StringBuilder(CheckUtils.decode("",
                (short) ((seed | 0xffff9eaf) & (~seed | ~-24913)),
                (short) (SeedSourceD.seed() ^ 0xffffbb81))).append(identity);
        int seed1 = PcgRandom.seed();
        StringBuilder builder1 = builder.append(FileUtils2.decode("",
                (short) ((seed1 | 0xffffbefa) & (~seed1 | ~-16646)))).append(kind);
        short key = (short) (SeedProvider.seed() ^ 0x3952);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // character-wise decoding
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // The mask mixes the cycling ShortTable entry with key + key + i (addition binds
            // before XOR); the inner loop then adds value to it bit by bit, and the sum is mapped
            // back through the same codec.
            int mask = ShortTable.VALUES[i % ShortTable.VALUES.length] ^ key + key + i;
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            codes[i] = codec.fromValue(mask);
            i++;
        }
        // Only the first i decoded codes become text, appended after identity and kind.
        return builder1.append(new String(codes, 0, i)).toString();
    }

}
