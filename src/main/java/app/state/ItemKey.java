/*
 * Key made of an owning ItemList, a label and a FourPartKey, compared field by field. hashCode
 * folds the three parts with the usual 31 multiplier, taking the owner's items rather than the
 * owner itself. toString joins the fields with separators built at run time from seeded keys.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.model6.ItemList;
import app.util3.Objects2;

public final class ItemKey extends BaseKey {
    public final FourPartKey details;
    public final String label;
    public final ItemList owner;

    public ItemKey(ItemList owner, String label, FourPartKey details) {
        this.owner = owner;
        this.label = label;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey that = (ItemKey) other;
        // Compared in owner, label, details order; the first mismatch returns false.
        if (!Objects2.areEqual(this.owner, that.owner)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.details, that.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        int hash2;
        ItemList owner = this.owner;
        int hashCode = 0;
        if (owner == null) {
            hash = 0;
        } else {
            // Uses the hash of owner.items, so two owners with equal item lists hash alike.
            hash = owner.items.hashCode();
        }
        int ownerPart = (hash * 31);
        String label = this.label;
        if (label == null) {
            hash2 = 0;
        } else {
            hash2 = label.hashCode();
        }
        // Null parts count as 0: owner hash 1, label hash 2 and details hash 3 give (1 * 31 + 2) *
        // 31 + 3 = 1026.
        int labelPart = (ownerPart + hash2) * 31;
        FourPartKey details = this.details;
        if (details != null) {
            hashCode = details.hashCode();
        }
        return labelPart + hashCode;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        // (seed | c) & (~seed | ~c) is seed XOR c, with the constant and its complement written
        // apart.
        short key = (short) ((seed | 0x1770) & (~seed | ~6000));
        // Decodes the class name prefix.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // key + key plus key through the carry loop gives shift = 3 * key; each code is the
            // code point minus (3 * key + i), so key 2 at i 1 subtracts 7.
            int shift = key + key;
            int addend = key;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            codes[i] = codec.fromValue(value - (shift + i));
            // The carry loop adds 1 to i, the same as i++.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(this.owner);
        short key2 = (short) (SeedSourceD.seed() ^ 0xffffd9a3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // (key2 | j) & (~key2 | ~j) is key2 XOR j, taken off each code point.
            codes2[j] = codec.fromValue(codec.toValue(ch) - ((key2 | j) & (~key2 | ~j)));
            j = (j & 1) + (j | 1);
        }
        sb.append(new String(codes2, 0, j));
        sb.append(this.label);
        int seed1 = RandomSource2.seed();
        // A separator from NetProbe with its own seeded key comes before details.
        sb.append(NetProbe.decode("", (short) ((seed1 | 0xffffe1cc) & (~seed1 | ~-7732))));
        sb.append(this.details);
        short key3 = (short) (SeedProvider.seed() ^ 0x43b4);
        int[] codes3 = new int["\f".length()];
        CharCursor cursor3 = new CharCursor("\f");
        int k = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds key3 plus the index to each code point, the opposite direction from the earlier
            // loops.
            codes3[k] = codec.fromValue(key3 + k + codec.toValue(ch));
            k++;
        }
        sb.append(new String(codes3, 0, k));
        return sb.toString();
    }
}
