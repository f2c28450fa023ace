/*
 * Pairs a labeled config key with a label string as a CardStateHolder value, with equality and
 * hashing over both fields. The text form joins the key and the label with pieces produced at run
 * time by the reflect2 decoding helpers, each keyed by a seed XORed with a fixed mask.
 */
package app.lansafen.funding;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class ConfigEntry extends CardStateHolder {
    public final BalanceHeader key;
    public final String label;

    /**
     * Neither argument is checked, yet hashCode dereferences both, so both fields must be non-null
     * before an instance is hashed.
     */
    public ConfigEntry(LabeledConfig labeledConfig, String str) {
        this.key = labeledConfig;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry configEntry = (ConfigEntry) obj;
        return Objects2.equal(this.key, configEntry.key) && Objects2.equal(this.label, configEntry.label);
    }

    @Override
    public final int hashCode() {
        // Combines the key and label hashes with the usual multiplier of 31.
        return this.key.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(ProbeUtil.decodeString("", (short) (SeedSourceD.getSeed() ^ (-5305)))).append(this.key);
        // Two RandomSource keys, each XORed with a fixed mask and truncated to short, shift every
        // code point of the separator source together with its index.
        int nextInt = RandomSource.nextInt2();
        short s2 = (short) (nextInt ^ (-587));
        int nextInt2 = RandomSource.nextInt2();
        short s3 = (short) (nextInt2 ^ (-6380));
        // The buffer holds one code point per source char, and i2 counts how many were written, so
        // only that prefix is turned into a String.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            iArr[i2] = forCode.transform(measure - (s2 + i2) + s3);
            i2++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i2)).append(this.label);
        int nextInt3 = KeySource.nextInt();
        short s4 = (short) (nextInt3 ^ (-28202));
        int nextInt4 = KeySource.nextInt();
        short s5 = (short) (nextInt4 ^ (-29604));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i4 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            iArr2[i4] = forCode2.transform(s4 + i4 + forCode2.measure(nextChar2) - s5);
            // (i4 & 1) + (i4 | 1) equals i4 + 1 for every int (for example, i4 = 2 gives 0 + 3 =
            // 3), so this loop advances one slot per char, as the first loop does.
            i4 = (i4 & 1) + (i4 | 1);
        }
        return append2.append(new String(iArr2, 0, i4)).toString();
    }
}
