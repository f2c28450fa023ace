/*
 * Wraps one RecordHolder so it can be compared, hashed and printed by value; equals and hashCode
 * both depend only on item, so equal holders also hash alike.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ItemHolder2 implements Keyed {
    
    public final RecordHolder item;

    public ItemHolder2(final RecordHolder item) {
        this.item = item;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemHolder2)) return false;
        final ItemHolder2 other = (ItemHolder2) obj;
        if (!Objects2.areEqual(this.item, other.item)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // With one field the result is just item's hash, or 0 when item is null; for example, a
        // hash of 7 gives 31*0+7 = 7.
        result = 31
                * result
                + ((item == null) ? 0 : item.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Builds opening text, then item, then closing text; each decoder key is a seed XORed with
        // a constant and cut to 16 bits.
        StringBuilder sb = new StringBuilder(FileUtils2.decode("", (short) (RandomSource2.seed() ^ -23900)));
        sb.append(item);
        sb.append(SignatureUtils.decode("", (short) (SlotStore.seed() ^ -31038)));
        return sb.toString();
    }
}
