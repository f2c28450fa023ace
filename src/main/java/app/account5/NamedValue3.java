/*
 * Holds a name and a value as an immutable pair with value-based equality. The constructor checks
 * both strings against null, each with its own decoded message, before storing them. equals and
 * hashCode read both fields, and toString joins them between decoded text pieces.
 */
package app.account5;

import androidx.activity.b_2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedValue3 extends AbstractAdapter {

    public final String name;
    public final String value;

    public NamedValue3(String name, String value) {
        super();
        int seed = PcgRandom.getInt();
        // The shift is seed XOR -13338 cut to 16 bits, by the identity (a | k) & (~a | ~k) = a ^
        // k.
        short shift = (short) ((seed | 0xffffcbe6) & (~seed | ~-13338));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes the message for the null check.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (shift & i) + (shift | i) equals shift + i, so each code point is raised by the
            // shift plus its position. For example, with shift 4, position 3 gains 7.
            chars[i] = codec.encode((shift & i) + (shift | i) + codec.decode(codePoint));
            i++;
        }
        Objects2.checkNotNull(name, new String(chars, 0, i));
        // The value check uses a second key source and decoder, so the two checks carry different
        // messages.
        int seed1 = SlotStore.getIntHashSeed();
        Objects2.checkNotNull(value,
                LibraryLocator.decryptString("",
                (short) ((seed1 | 0xfffff68a) & (~seed1 | ~-2422))));
        // The fields are assigned only after both null checks have run.
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedValue3)) {
            return false;
        }
        NamedValue3 namedValue = (NamedValue3) other;
        if (!Objects2.equal(this.name, namedValue.name)) {
            return false;
        }
        if (!Objects2.equal(this.value, namedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, relying on the constructor's checks. A name of "a"
        // and a value of "b" give 97 * 31 + 98 = 3105, consistent with equals comparing the same
        // two fields.
        return this.name.hashCode() * 0x1F + this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short shift = (short) (~-21925 & seed | ~seed & ~0x55a4);
        int seed1 = RandomSource2.nextInt();
        short step = (short) ((seed1 | 0xfffff4cd) & (~seed1 | ~-2867));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int scaled = i * step;
            // (scaled | shift) & (~scaled | ~shift) is scaled ^ shift, so each code point's offset
            // mixes its position times step with the shift.
            chars[i] = codec.encode(decoded - ((scaled | shift) & (~scaled | ~shift)));
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(chars, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.name);
        int seed2 = SeedSourceF.nextKey();
        int seed3 = SeedSourceF.nextKey();
        StringBuilder builder1 = builder.append(AppBootstrap.decodeStringTable("",
                (short) (~-8645 & seed2 | ~seed2 & ~0x21c4), (short) ((seed3 | 0xffffaa17) & (~seed3 | ~-21993))));
        String value = this.value;
        int seed4 = SeedProvider.getSeedInt();
        int seed5 = SeedProvider.getSeedInt();
        // The builder holds the prefix, the name and a second decoded piece. b_2.n receives it
        // together with the value and a third decoded piece, and its result is returned.
        return b_2.n(builder1, value,
                DualKeyDecoder.decode("", (short) ((seed4 | 0x756e) & (~seed4 | ~30062)), (short) ((seed5 | 0x61f3) & (~seed5 | ~25075))));
    }
}
