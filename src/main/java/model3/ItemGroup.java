/*
 * Holds a list of items with a label and field-based equality. The constructor rejects a null list
 * but not a null label. hashCode dereferences both fields, so hashing requires a non-null label,
 * while equals handles nulls through Objects2.equal. toString wraps items and label in decoded
 * text.
 */
package model3;

import java.util.AbstractList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class ItemGroup {
    public final List items;
    public final String label;

    public ItemGroup(String label, AbstractList items) {
        int nextInt = RandomSource2.nextInt();
        // The null-check message is decoded from a key derived from RandomSource2 XOR a constant.
        Objects2.requireNonNull(items, AppBootstrap.decodeShiftedString("", (short) ((nextInt | 0xffff8741) & (~nextInt | ~-30911))));
        this.items = items;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        return Objects2.equal(this.items, itemGroup.items) && Objects2.equal(this.label, itemGroup.label);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        int hashCode2 = this.label.hashCode();
        // Computes items*31 + label using (a & b) + (a | b) = a + b; hashes 3 and 4 give 97.
        return (hashCode2 & hashCode) + (hashCode2 | hashCode);
    }

    @Override
    public final String toString() {
        // Decodes an obfuscated string one code point at a time.
        int seed = SeedSourceD.getSeed();
        short key = (short) (~-23642 & seed | ~seed & ~0x5c59);
        int seed1 = SeedSourceD.getSeed();
        short key1 = (short) (~-32297 & seed1 | ~seed1 & ~0x7e28);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // Subtracts key + index and then key1 from each measured code point.
            codes[index] = codec.transform(codec.measure(code) - (key + index) - key1);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.items);
        int seed2 = PcgRandom.getInt();
        StringBuilder builder1 = builder.append(CheckUtils.decodeString("",
                (short) ((seed2 | 0xffffb495) & (~seed2 | ~-19307)))).append(this.label);
        int seed3 = SeedSourceD.getSeed();
        // Appends a closing suffix after the label.
        return builder1.append(ReflectiveUtils.decodeString("", (short) ((seed3 | 0xffffb3e3) & (~seed3 | ~-19485)))).toString();
    }
}
