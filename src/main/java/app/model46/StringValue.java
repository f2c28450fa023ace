/*
 * Wraps one text as a Keyed value, with equality and hash based on text only. toString hands the
 * builder, seeded with text from CheckUtils.decodeWithKeys, together with text and a per-character
 * loop's output to androidx.activity.b_2.n.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class StringValue implements Keyed {
    public final String text;

    public StringValue(String t) {
        this.text = t;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringValue)) return false;
        StringValue r = (StringValue) o;
        if (!Objects2.areEqual(this.text, r.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced without a check, so hashCode requires non-null text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("",
                (short) (SlotStore.getIntHashSeed() ^ 0xfffff699), (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffdd1e) & (~seed | ~-8930))));
        // key comes from SeedProvider.getSeedInt() truncated to a short, so the tripled part of
        // the shift is the same for every character.
        short key = (short) (SeedProvider.getSeedInt() ^ 0x2540);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // shift = key + key + key, added bitwise
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // offset is 3*key + pos, and it is added to the code; for example, key 1 at pos 2
            // raises the code by 5.
            int offset = shift + pos;
            decoded[pos] = codec.encode((offset & code) + (offset | code));
            pos++;
        }
        return androidx.activity.b_2.n(sb, text, new String(decoded, 0, pos));
    }
}
