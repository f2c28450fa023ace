/*
 * Target pairing a BalanceHeader locator, supplied as a LabeledConfig, with a tag string. Equality
 * and hashing cover both fields, and toString joins them with decoded text pieces.
 */
package app.help;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Locator extends Target {

    /**
     * hashCode calls this field's hashCode directly, so it must be non-null. The constructor takes
     * a LabeledConfig, which is therefore assignable to BalanceHeader.
     */
    public final BalanceHeader locator;
    public final String tag;

    public Locator(LabeledConfig labeledConfig, String str) {
        this.locator = labeledConfig;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Locator)) {
            return false;
        }
        Locator locator = (Locator) obj;
        return Objects2.equal(this.locator, locator.locator) && Objects2.equal(this.tag, locator.tag);
    }

    @Override
    public final int hashCode() {
        // Computes locator hash * 31 + tag hash, with the carry loop doing the addition and a null
        // tag counting as 0. Example: locator hash 4 and tag hash 5 give 129.
        int hash = this.locator.hashCode() * 31;
        String str = this.tag;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        while (hashCode2 != 0) {
            int sum = hash ^ hashCode2;
            hashCode2 = (hash & hashCode2) << 1;
            hash = sum;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        short s = (short) (~21470 & seedInt | ~seedInt & 0x53de);
        int seedInt2 = SeedProvider.getSeedInt();
        short s2 = (short) (~31751 & seedInt2 | ~seedInt2 & 0x7c07);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int product = i * s2;
            // (product & s) + (product | s) equals product + s, so each key is the table entry at
            // i xored with i * s2 + s.
            int offset = (product & s) + (product | s);
            iArr[i] = forCode.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String str = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(str).append(this.locator);
        int intHashSeed = SlotStore.getIntHashSeed();
        int intHashSeed2 = SlotStore.getIntHashSeed();
        // Puts a decoded separator between locator and tag, then appends a decoded closing text.
        StringBuilder sb2 = sb.append(CheckUtils.decodeWithKeys("",
                (short) (~-1042 & intHashSeed | ~intHashSeed & ~0x411), (short) (~-18870 & intHashSeed2 | ~intHashSeed2 & ~0x49b5))).append(this.tag);
        int intHashSeed3 = PcgRandom.getInt();
        return sb2.append(FileUtils2.decodeString("", (short) ((intHashSeed3 | 0xfffff9ff) & (~intHashSeed3 | ~-1537)))).toString();
    }
}
