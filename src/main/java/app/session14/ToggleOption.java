/*
 * Boolean option value that implements Valued. Equality and hashing depend only on the flag, with
 * true hashing to 1 and false to 0. The text form is assembled by j_2.o from a decoded prefix, the
 * flag and a decoded suffix.
 */
package app.session14;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;

import app.api.Valued;

public final class ToggleOption implements Valued {
    public final boolean enabled;

    public ToggleOption(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleOption)) {
            return false;
        }
        if (this.enabled == ((ToggleOption) o).enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // The prefix key is the seed XOR a constant. Each code point is lowered by key, position
        // and shift together. For example, key 10 and shift 3 at position 2 lower it by 15.
        short key = (short) ((seed | 0xffffa530) & (~seed | ~-23248));
        short shift = (short) (PcgRandom.getInt() ^ 0xffffdc90);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int offset = key + i;
            iArr[i] = forCode.transform(measure - offset - shift);
            i = i + 1;
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        boolean enabled = this.enabled;
        // The suffix uses a single SeedSourceF key. Each code point is lowered by three times that
        // key plus its position.
        short key1 = (short) (SeedSourceF.next() ^ 0xffff9ffb);
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i1 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int tripled = key1 + key1 + key1;
            iArr1[i1] = forCode.transform(measure - (tripled + i1));
            i1++;
        }
        // How the prefix, flag and suffix are joined is left to j_2.o.
        return j_2.o(sb, enabled, new String(iArr1, 0, i1));
    }
}
