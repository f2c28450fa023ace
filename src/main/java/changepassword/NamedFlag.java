/*
 * Immutable pair of a required name and an on/off flag. Equality needs both to match, and the hash
 * folds the flag in as 1 or 0. toString wraps the name and flag in label text that is assembled
 * character by character from seeded values. TripleKey uses three of these values.
 */
package changepassword;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.LineSplitter;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NamedFlag {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        // The name is checked with Objects2.checkNotNull before assignment, and hashCode relies on
        // this when it calls name.hashCode() directly.
        Objects2.checkNotNull(name, FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ -10451)));
        this.name = name;
        this.enabled = enabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedFlag)) {
            return false;
        }
        NamedFlag namedFlag = (NamedFlag) other;
        return Objects2.areEqual(this.name, namedFlag.name) && this.enabled == namedFlag.enabled;
    }

    public int hashCode() {
        // Example: a name hash of 10 gives 311 when enabled and 310 when disabled.
        return (this.name.hashCode() * 31) + (this.enabled ? 1 : 0);
    }

    public String toString() {
        // The opening label shifts each character by 2*s plus its index, XORed with a ShortTable
        // key chosen cyclically.
        short s = (short) (RandomSource2.nextInt() ^ -17325);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            short tableKey = ShortTable.table[i % ShortTable.table.length];
            iArr[i] = forCode.transform(((s + s + i) ^ tableKey) + forCode.measure(nextChar));
            i++;
        }
        // The order of output is label, name, separator from LineSplitter, then the boolean
        // printed as true or false.
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i)).append(this.name)
                .append(LineSplitter.decodeString("", (short) (MersenneRandom.nextInt() ^ -714), (short) (MersenneRandom.nextInt() ^ -4025))).append(this.enabled);
        short s2 = (short) (MersenneRandom.nextInt() ^ -21954);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The closing piece shifts in the other direction: it subtracts 2*s2 plus the index
            // from each character's measure.
            iArr2[i2] = forCode.transform(forCode.measure(nextChar) - (s2 + s2 + i2));
            i2++;
        }
        return sb.append(new String(iArr2, 0, i2)).toString();
    }
}
