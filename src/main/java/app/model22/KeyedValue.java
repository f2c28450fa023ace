/*
 * Pairs a String key with a QuadString value in final fields. The constructor decodes a parameter
 * name from two SlotStore seeds and hands it, with key, to Objects2.checkField before assigning
 * either field. toString rebuilds its prefix, separator and suffix with three different decoding
 * schemes and places key and value between them.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class KeyedValue {

    public final String key;
    public final QuadString value;

    public KeyedValue(final String key, final QuadString value) {
        int hash = SlotStore.getIntHashSeed();
        // Equals hash XOR 0xffffada1 cut to 16 bits, since (a | c) & (~a | ~c) is a XOR c; mask is
        // built the same way with 0xffffed9d.
        short seed = (short) ((hash | 0xffffada1) & (~hash | ~-21087));
        int keyHash = SlotStore.getIntHashSeed();
        short mask = (short) ((keyHash | 0xffffed9d) & (~keyHash | ~-4707));
        // Decodes the obfuscated parameter name.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Each output is seed + index + input code, with mask then added by the carry loop;
            // e.g. seed 10, mask 3, index 1 and code 100 give 114.
            int total = seed + index + charCodec.codeOf(ch);
            int addend = mask;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            codes[index] = charCodec.charOf(total);
            index = (index & 1) + (index | 1);
        }
        // If checkField throws, construction fails before either field is assigned.
        Objects2.checkField(key, new String(codes, 0, index));
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyedValue)) {
            return false;
        }
        KeyedValue that = (KeyedValue) o;
        if (!Objects2.equalsSafe(this.key, that.key))
            return false;
        if (!Objects2.equalsSafe(this.value, that.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, but key is dereferenced directly, so a null key throws
        // NullPointerException; otherwise hash = 31 * key.hashCode() + value.hashCode().
        return (key.hashCode() * 31) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        String prefix = NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xFFFFD705));
        int middleHash = KeySource.nextInt();
        short middleSeed = (short) (~-2237 & middleHash | ~middleHash & ~0x8bc);
        // Decodes the obfuscated separator using the shared mask table.
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.codeOf(ch);
            // The mask cycles through ShortTable.values by position, and the carry loop gives
            // offset = middleSeed + middleIndex.
            short mask = ShortTable.values[middleIndex % ShortTable.values.length];
            int offset = middleSeed;
            int addend = middleIndex;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // Subtracts mask XOR (seed + index); e.g. mask 5 and seed 8 at index 1 subtract 5 ^ 9
            // = 12.
            middleCodes[middleIndex] = charCodec.charOf(code - (mask ^ offset));
            middleIndex++;
        }
        String middle = new String(middleCodes, 0, middleIndex);
        int suffixHash = SeedSourceD.nextValue();
        short suffixSeed = (short) ((suffixHash | 0xffffb831) & (~suffixHash | ~-18383));
        int suffixKeyHash = SeedSourceD.nextValue();
        short suffixKey = (short) ((suffixKeyHash | 0xffffbd4a) & (~suffixKeyHash | ~-17078));
        // Decodes the obfuscated suffix.
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Each code point drops by suffixSeed + suffixIndex and rises by suffixKey; both are
            // 16-bit values built as hash XOR a constant.
            suffixCodes[suffixIndex] = charCodec.charOf(charCodec.codeOf(ch) - (suffixSeed + suffixIndex) + suffixKey);
            int increment = 1;
            while (increment != 0) {
                int next = suffixIndex ^ increment;
                increment = (suffixIndex & increment) << 1;
                suffixIndex = next;
            }
        }
        String suffix = new String(suffixCodes, 0, suffixIndex);
        // String concatenation turns a null value into the text null rather than throwing.
        return prefix +
            key +
            middle +
            value +
            suffix;
    }
}
