/*
 * Immutable pairing of a required name with a boolean enabled flag. The constructor checks name
 * through Objects2.checkNotNull with a decoded message, and equals compares both fields. hashCode
 * is 31 times the name hash, plus one when enabled. toString joins decoded label pieces with the
 * name and the flag.
 */
package app.accounts4;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedFlag extends BaseToken {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String str, boolean z) {
        Objects2.checkNotNull(str, NetProbe.decodeText("", (short) (SeedSourceF.getSeed() ^ -30572)));
        this.name = str;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFlag)) {
            return false;
        }
        NamedFlag namedFlag = (NamedFlag) obj;
        return Objects2.areEqual(this.name, namedFlag.name) && this.enabled == namedFlag.enabled;
    }

    @Override
    public final int hashCode() {
        // name is not null-checked here, only in the constructor; for example, a name hash of 10
        // with enabled true gives 310 + 1 = 311.
        int hashCode = this.name.hashCode() * 31;
        int i = this.enabled ? 1 : 0;
        // Carry-propagating addition
        while (i != 0) {
            int i2 = hashCode ^ i;
            i = (hashCode & i) << 1;
            hashCode = i2;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffda27))).append(this.name);
        short randomKey = (short) (PcgRandom.getInt() ^ -12440);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Each char is shifted by twice the key plus its position
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int shift = (randomKey & randomKey) + (randomKey | randomKey) + i;
            iArr[i] = forCode.transform(shift + measure);
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.enabled);
        // Both seeds are truncated to short and then widened to int, so they lie in the range
        // -32768 to 32767.
        int seedInt = (short) (SeedProvider.getSeedInt() ^ 27902);
        int seedInt2 = (short) (SeedProvider.getSeedInt() ^ 0x1691);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            // Each code is the measure minus (index times seedInt2) XOR seedInt, where the
            // multiplication binds tighter than the XOR.
            iArr2[i5] = forCode2.transform(forCode2.measure(nextChar2) - (i5 * seedInt2 ^ seedInt));
            // This inner loop adds 1 to i5 by carry propagation; for example, 3 becomes 2 with
            // carry 2, then 0 with carry 4, then 4.
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
        }
        // i5 holds the number of codes written and bounds the String.
        return append2.append(new String(iArr2, 0, i5)).toString();
    }
}
