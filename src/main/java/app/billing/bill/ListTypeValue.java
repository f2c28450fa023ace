/*
 * Type value wrapping a list, with equality and hashing taken only from that list. toString
 * surrounds the list with prefix and suffix text that helper methods produce at runtime from
 * seeds.
 */
package app.billing.bill;

import java.util.ArrayList;
import java.util.List;

import app.util3.Objects2;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class ListTypeValue extends TypeValueBase {
    public final List items;

    public ListTypeValue(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListTypeValue)) {
            return false;
        }
        ListTypeValue listTypeValue = (ListTypeValue) obj;
        if (!Objects2.equalsSafe(this.items, listTypeValue.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, matching equals; a null items field would make this throw
        // NullPointerException.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seedInt = SlotStore.getIntHashSeed();
        // The prefix comes from ProbeUtil.decodeString and the suffix from
        // SignatureUtils.decodeWith, each fed seed-derived keys.
        return StringTables.appendListAndString(new StringBuilder(ProbeUtil.decodeString("", (short) (~-28321 & seedInt | ~seedInt & ~0x6ea0))), this.items, SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ 0xffffa4b2), (short) (PcgRandom.getInt() ^ 0xffffcc10)));
    }
}
