/*
 * Immutable pair of boolean flags with value-based equality and hashing. Its text form places each
 * flag after a label that is decoded at runtime with keys derived from freshly drawn seeds.
 */
package app.feature.mapping;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class Flags {
    public final boolean first;

    public final boolean second;

    public Flags(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Flags))
            return false;

        final Flags flags = (Flags) other;
        if (first != flags.first)
            return false;
        if (second != flags.second)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Packs the flags as first*31 + second, so (false,false)=0, (false,true)=1,
        // (true,false)=31 and (true,true)=32. All four combinations hash differently, which is
        // consistent with equals comparing both fields.
        return 31 * (first ? 1 : 0) + (second ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each label is decoded with a 16-bit key made by XOR-ing a new seed with a constant and
        // truncating to short. The seeds are drawn in this fixed order on every call.
        int seed = SeedSourceD.nextSeed();
        short key1 = (short) (seed ^ 0xFFFFB182);
        StringBuilder builder = new StringBuilder(
                FileUtils2.decodeString("", key1)).append(first);
        seed = MersenneRandom.nextInt();
        short key2 = (short) (seed ^ 0xFFFF87B5);
        builder.append(SignatureUtils.decodeString(
                "", key2)).append(second);
        int num = SlotStore.getIntHashSeed();
        short key3 = (short) (num ^ 0xFFFFDF6E);
        int num2 = SlotStore.getIntHashSeed();
        short key4 = (short) (num2 ^ 0xFFFFC0CD);
        // The suffix is built one code point at a time. Each output code is derived from key3,
        // key4, the position and the codec's measure of the input character. num3 ends as the
        // count of codes written and bounds the resulting String.
        int[] data2 = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int num3 = 0;
        while (charCursor.hasNext()) {
            int num4 = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(num4);
            int num5 = codec.measure(num4);
            data2[num3] = codec.transform(key3 + num3 + num5 + key4);
            num3++;
        }
        return builder.append(new String(data2, 0, num3)).toString();
    }

}
