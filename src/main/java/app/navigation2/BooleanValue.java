/*
 * Immutable value holding one boolean flag; SetEnabledAction wraps its flag in one and dispatches
 * it to the Google Pay view model. Equality and hash depend on the flag alone. toString joins a
 * prefix built character by character, the flag, and a suffix from ArchiveUtils.
 */
package app.navigation2;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.remote.Base;

public final class BooleanValue extends Base {
    /**
     * Sole state of the value; equals and hashCode read nothing else.
     */
    public final boolean enabled;

    public BooleanValue(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BooleanValue)) {
            return false;
        } else {
            BooleanValue otherBooleanValue = (BooleanValue)other;
            if (this.enabled != otherBooleanValue.enabled) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // b is 1 when enabled and 0 otherwise; the ternary maps any nonzero b to 1 and returns b
        // unchanged otherwise, so true hashes to 1 and false to 0, which agrees with equals.
        int b = this.enabled ? 1 : 0;
        return b != 0 ? 1 : b;
    }


    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // Key for the prefix loop, mixed from whatever MersenneRandom.nextInt returns on this
        // call.
        short rcb = (short)((seed | 0xffffdf5c) & (~seed | ~-8356));
        int[] charray = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int b = 0;

        // Each source character is measured, offset by the ShortTable entry at b modulo the table
        // length and by twice the key, then transformed back; b counts the characters written, so
        // the String below takes exactly b entries.
        while(cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec handler = CharCodec.forCode(next);
            int clean = handler.measure(next);
            short element2 = ShortTable.table[b % ShortTable.table.length];
            int bit = rcb + rcb;
            charray[b] = handler.transform((element2 ^ (bit & b) + (bit | b)) + clean);
            b++;
        }

        String decrypted = new String(charray, 0, b);
        StringBuilder sb = new StringBuilder(decrypted);
        boolean enabled = this.enabled;

        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        // Two keys for the suffix, derived from two separate RandomSource values.
        short fnb = (short)((seed2 | 0xffffe10a) & (~seed2 | ~-7926));
        short fnb3 = (short)(~(-4752) & seed3 | ~seed3 & ~0x128f);

        decrypted = ArchiveUtils.decodeString("", fnb, fnb3);

        // The builder, the flag and the suffix are joined by j_2.o, and its result is returned as
        // is.
        return com.launchdarkly.sdk.android.j_2.o(sb, enabled, decrypted);
    }
}
