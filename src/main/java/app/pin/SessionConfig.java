/*
 * Holds a name, a value and an enabled flag, extending Objects2 rather than Item. The constructor
 * hands each string, paired with a label decoded at run time, to Objects2.checkNotNullParameter
 * before storing it, so the label text is built even when the argument is valid. Equality requires
 * all three fields to match, and the hash mixes name, value and flag. toString interleaves decoded
 * labels with the name, the value and finally the flag through j_2.o.
 */
package app.pin;

import app.util3.Objects2;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.reflect2.SeedProvider;
import codec.TextCodec;

public final class SessionConfig extends Objects2 {
    public final String name;

    public final String value;

    public final boolean enabled;

    public SessionConfig(String name, String value, boolean enabled) {
        int seed = SeedSourceF.seed();
        short key = (short) (~-18971 & seed | ~seed & ~0x4a1a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the parameter name character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // shift starts at key + key and the loop adds index, so each output is code - (2 * key
            // + index). For key 5 and index 3 it is code - 13.
            int shift = key + key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.charOf(code - shift);
            // Equals index + 1, because (a & 1) + (a | 1) sums to a + 1.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullParameter(name, new String(codes, 0, index));
        this.name = name;
        int seed2 = SlotStore.seed();
        short key2 = (short) ((seed2 | 0xffffe016) & (~seed2 | ~-8170));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[index2 % ShortTable.values.length];
            int shift = (key2 & index2) + (key2 | index2);
            // Subtracts mask ^ shift, where shift is key2 + index2 and mask repeats through
            // ShortTable.values by position.
            codes2[index2] = codec.charOf(code - ((mask | shift) & (~mask | ~shift)));
            index2++;
        }
        Objects2.checkNotNullParameter(value, new String(codes2, 0, index2));
        this.value = value;
        // enabled is stored without a check, because a primitive cannot be null.
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfig)) {
            return false;
        }
        SessionConfig rhs = (SessionConfig) other;
        String otherName = rhs.name;
        if (!Objects2.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, rhs.value)) {
            return false;
        }
        return this.enabled == rhs.enabled;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, while value is handed to StringTables.mixHash together
        // with the running result and the multiplier 31.
        int result = this.name.hashCode() * 31;
        int mixed = StringTables.mixHash(this.value, result, 31);
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // (mixed & flag) + (mixed | flag) equals mixed + flag, so an enabled config hashes one
        // higher than the same config disabled.
        return (mixed & flag) + (mixed | flag);
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short offset = (short) (~1845 & seed | ~seed & 0x735);
        int seed2 = SeedProvider.getSeedInt();
        short addend = (short) (~28947 & seed2 | ~seed2 & 0x7113);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the label prefix character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code first loses offset + index, then the carry loop adds addend. For offset 4,
            // index 2 and addend 7, code 20 becomes 21.
            int code = codec.codeOf(ch) - ((offset & index) + (offset | index));
            int carry = addend;
            while (carry != 0) {
                int sum = code ^ carry;
                carry = (code & carry) << 1;
                code = sum;
            }
            codes[index] = codec.charOf(code);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.name);
        int seed3 = RandomSource.nextInt2();
        int seed4 = RandomSource.nextInt2();
        // TextCodec.decode builds the text placed between the name and the value.
        StringBuilder withValue = sb.append(TextCodec.decode("", (short) (~-6312 & seed3 | ~seed3 & ~0x18a7),
                (short) (~-28610 & seed4 | ~seed4 & ~0x6fc1))).append(this.value);
        short key = (short) (SeedSourceD.seed() ^ 0xffffe157);
        int seed5 = SeedSourceD.seed();
        StringBuilder withLabel = withValue.append(ByteStreams.decodePair("", key,
                (short) (~-21370 & seed5 | ~seed5 & ~0x5379)));
        boolean enabled = this.enabled;
        short key2 = (short) (PcgRandom.nextInt2() ^ 0xffff8ec4);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each suffix code loses key2 + index2, written as (key2 & index2) + (key2 | index2).
            codes2[index2] = codec.charOf(codec.codeOf(ch) - ((key2 & index2) + (key2 | index2)));
            index2++;
        }
        // j_2.o receives the builder, which already holds the prefix, name, value and label, along
        // with the flag and the decoded suffix; its result is the returned text.
        return com.launchdarkly.sdk.android.j_2.o(withLabel, enabled, new String(codes2, 0, index2));
    }
}
