/*
 * Wraps one AutoPayConfig in a final field and compares and hashes instances by that config alone.
 * The constructor passes the config to Objects2.requireNonNull with a message built from a
 * RandomSource2 draw. toString places the config between two text pieces. Each piece comes from a
 * per-character loop that maps characters through a CharCodec and shifts them by values derived
 * from SlotStore draws.
 */
package app.payments4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import feature.autopay.model.AutoPayConfig;

public final class ConfigHolder extends StyleHolder {

    public final AutoPayConfig key;

    public ConfigHolder(AutoPayConfig key) {
        int seed = RandomSource2.nextValue();
        // The short argument is the seed XORed with a fixed constant. The and/or form reduces to
        // that XOR, and the cast keeps the low 16 bits.
        Objects2.requireNonNull(key, FileUtils2.decodeString("", (short) ((seed | 0xffffba06) & (~seed | ~-17914))));
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigHolder)) return false;
        ConfigHolder another = (ConfigHolder) o;
        if (!Objects2.areEqual(this.key, another.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // There is no null guard here because the constructor hands key to the null check. Equal
        // keys give equal hashes, which matches equals.
        return key.hashCode();
    }

    @Override
    public String toString() {
        // label text is decoded at runtime
        int seed = SlotStore.nextValue();
        short shift = (short) (~-6231 & seed | ~seed & ~0x1856);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The per-position offset is twice shift plus the index, XORed with a ShortTable entry
            // that cycles with the index. For example, shift 3, i 1 and mask 0 give an offset of
            // 7, which is added to the character's value.
            int offset = (shift + shift + i) ^ mask;
            chars[i] = codec.fromValue(offset + value);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, i)).append(key);

        int seed1 = SlotStore.nextValue();
        short base = (short) ((seed1 | 0xffffdc2b) & (~seed1 | ~-9173));
        int seed2 = SlotStore.nextValue();
        short extra = (short) ((seed2 | 0xfffff812) & (~seed2 | ~-2030));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            chars1[j] = codec.fromValue(base + j + value + extra);
            j++;
        }
        return builder.append(new String(chars1, 0, j)).toString();
    }
}
