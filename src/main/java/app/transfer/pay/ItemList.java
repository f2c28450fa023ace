/*
 * An item that holds a list and a boolean. The only constructor sets the boolean to false, so it
 * stays false. equals and hashCode use both fields. toString wraps the list and the flag in three
 * pieces of text decoded at call time.
 */
package app.transfer.pay;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.Hasher;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ItemList extends AbstractItem {
    public final boolean flagged;
    public final List items;

    /**
     * The list is stored by reference, and flagged is fixed at false because the field is final
     * and this is the only constructor.
     */
    public ItemList(ArrayList items) {
        this.items = items;
        this.flagged = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) obj;
        return Objects2.equal(this.items, itemList.items) && this.flagged == itemList.flagged;
    }

    @Override
    public final int hashCode() {
        // With flagged always false, the hash is items.hashCode() * 31; for example, a list hash
        // of 3 gives 93.
        int hashCode = this.items.hashCode() * 31;
        boolean flag = this.flagged;
        return hashCode + (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        int firstSeed = SeedProvider.getSeedInt();
        // ~C & s | ~s & C is s ^ C with C = 27365 (0x6ae5), so the first key is firstSeed ^
        // 0x6ae5; the second key below is secondSeed ^ 0xa1.
        short firstKey = (short) (~27365 & firstSeed | ~firstSeed & 0x6ae5);
        int secondSeed = SeedProvider.getSeedInt();
        short secondKey = (short) ((secondSeed | 0xa1) & (~secondSeed | ~161));
        StringBuilder sb = new StringBuilder(Hasher.decodeStringTable("", firstKey, secondKey)).append(this.items);
        int thirdSeed = RandomSource.nextInt2();
        int fourthSeed = RandomSource.nextInt2();
        // The text reads prefix, items, a middle piece decoded with two RandomSource keys,
        // flagged, and then a suffix decoded with one PcgRandom key.
        return sb.append(CheckUtils.decodeWithKeys("", (short) ((thirdSeed | 0xffffeab5) & (~thirdSeed | ~(-5451))), (short) ((fourthSeed | 0xffff9b6d) & (~fourthSeed | ~(-25747))))).append(this.flagged).append(FileUtils2.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb640))).toString();
    }
}
