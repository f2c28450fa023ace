/*
 * Immutable pair of two strings, compared and hashed by both fields. The constructor runs the null
 * check on key and then on value before assigning either. toString wraps the key and value in
 * fragments that are decoded on every call from seed-derived shorts.
 */
package app.account5;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.TextUnmasker;
import app.util3.Objects2;

public final class NamedValue extends BaseItem {

    public final String key;

    public final String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.account5.NamedValue))
            return false;
        app.account5.NamedValue that = (app.account5.NamedValue) other;
        if (!Objects2.areEqual(this.key, that.key))
            return false;
        if (!Objects2.areEqual(this.value, that.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // key and value are dereferenced directly because both went through the constructor's null
        // checks, and equal pairs yield equal hashes.
        int result = this.key.hashCode();
        // Uses the 31-multiplier mix: a key hash of 1 and a value hash of 2 give 31*1+2 = 33.
        result = (31 * result) + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The seed calls run on every toString, so the decoding inputs come from SeedProvider at
        // call time rather than being cached.
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 0x60c4), (short) (SeedProvider.getSeedInt() ^ 0xb1a)));
        sb.append(this.key);
        sb.append(ByteStreams.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0xffffec6a), (short) (RandomSource2.nextInt() ^ 0xffffe3cb)));
        String value = this.value;
        return androidx.activity.b_2.n(sb, value, TextUnmasker.unmask("", (short) (SeedSourceD.getSeed() ^ 0xffffdd07)));
    }

    public NamedValue(String key, String value) {
        super();
        Objects2.checkNotNull(key, ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb298)));
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffa0b6);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffe123);
        // Unmask the encoded message for the second null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point moves by offset minus (shift + index), so its position matters. With
            // shift 2, offset 5 and index 1, code 10 becomes 10 - 3 + 5 = 12.
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index) + offset);
            index++;
        }
        // Only the first index entries are used. The array is sized by char count, while a
        // surrogate pair yields one code point from two chars.
        Objects2.checkNotNull(value, new String(codes, 0, index));
        this.key = key;
        this.value = value;
    }
}
