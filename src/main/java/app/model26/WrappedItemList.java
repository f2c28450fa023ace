/*
 * Keyed holder of one ItemList, whose equals and hashCode delegate to it, with null hashing to 0.
 * toString places the ItemList's text between two fragments. Each fragment is decoded inline, code
 * point by code point, with keys derived from SeedSourceF and MersenneRandom values.
 */
package app.model26;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class WrappedItemList implements Keyed {
    public final ItemList value;

    public WrappedItemList(ItemList itemList) {
        this.value = itemList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedItemList)) {
            return false;
        }
        return Objects2.areEqual(this.value, ((WrappedItemList) obj).value);
    }

    @Override
    public final int hashCode() {
        ItemList itemList = this.value;
        return itemList == null ? 0 : itemList.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextInt();
        short key = (short) ((seed | 0xffffca05) & (~seed | ~-13819));
        int seed1 = SeedSourceF.nextInt();
        short factor = (short) ((seed1 | 0xffffddb9) & (~seed1 | ~-8775));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int raw = codec.step(code);
            short mask = ShortTable.VALUES[i % ShortTable.VALUES.length];
            // base starts at key, and the carry loop adds key again, giving 2 * key. shift then
            // adds i * factor, so position 2 uses 2 * key + 2 * factor.
            int base = key;
            int carry = key;
            while (carry != 0) {
                int sum = base ^ carry;
                carry = (base & carry) << 1;
                base = sum;
            }
            int shift = base + i * factor;
            // (mask | shift) & (~mask | ~shift) is mask XOR shift. Unlike the loops that subtract,
            // this result is added to the stepped code.
            codes[i] = codec.unstep(((mask | shift) & (~mask | ~shift)) + raw);
            i++;
        }
        String prefix = new String(codes, 0, i);
        // append(Object) goes through String.valueOf, so the ItemList's own toString text sits
        // between the two fragments, and a null value prints as "null".
        StringBuilder sb = new StringBuilder(prefix).append(this.value);
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffa5ed);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int raw = codec.step(code);
            // shift begins at key2 and the carry loop adds the position j, so position 0 moves
            // back by key2 and position 3 by key2 + 3.
            int shift = key2;
            int carry = j;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes2[j] = codec.unstep(raw - shift);
            j++;
        }
        return sb.append(new String(codes2, 0, j)).toString();
    }
}
