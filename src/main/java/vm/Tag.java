/*
 * Holds a label and a value, and reports the label through getLabel. The constructor runs
 * Objects2.checkNotNull on each, the label's message coming from ShiftDecoder and the value's from
 * a per-character loop keyed by two SeedSource values. equals and hashCode use both fields.
 * toString places two literal-derived pieces around the label, then hands the builder, value and a
 * TableDecoder text to b_2.n.
 */
package vm;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import codec.ShiftDecoder;
import app.reflect2.SlotStore;
import codec.TableDecoder;
import app.util3.Objects2;

public final class Tag extends Labeled {
    public final String label;
    public final String value;

    public Tag(String label, String value) {
        int seed = SeedProvider.getSeedInt();
        // With 3308 = 0xcec, the key is the seed XORed with 0xcec.
        Objects2.checkNotNull(label, ShiftDecoder.decode("", (short) ((seed | 0xcec) & (~seed | ~3308))));
        int seed2 = SeedSource.getSeed();
        // key is seed2 XORed with 0xffff9dad and offset is seed3 XORed with 0xffffe880, taken from
        // two successive SeedSource calls.
        short key = (short) ((seed2 | 0xffff9dad) & (~seed2 | ~-25171));
        int seed3 = SeedSource.getSeed();
        short offset = (short) ((seed3 | 0xffffe880) & (~seed3 | ~-6016));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            // (key&index)+(key|index) is key+index, so each code is measure(ch) − (key + index) −
            // offset.
            codes[index] = charCodec.transform(charCodec.measure(ch) - ((key & index) + (key | index)) - offset);
            // increment by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        Objects2.checkNotNull(value, new String(codes, 0, index));
        this.label = label;
        this.value = value;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        String str = tag.label;
        if (!Objects2.areEqual(this.label, str)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, tag.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, and the result is label*31 + value by the (a&b)+(a|b)
        // identity.
        int result = this.label.hashCode() * 31;
        int hashCode = this.value.hashCode();
        return (hashCode & result) + (hashCode | result);
    }

    @Override
    public final String toString() {
        // The key is the RandomSource value XORed with 0xffffe0b4.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffe0b4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            // The carry loop doubles the key. Then (sum&key)+(sum|key) adds it once more, so the
            // code subtracts 3*key + index. For example, key 5 and index 2 subtract 17.
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = charCodec.transform(code - ((sum & key) + (sum | key) + index));
            // Equal to index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.label);
        // key2 is the seed XORed with 0x3f0a. Each code below is measure(ch) minus (key2 XOR
        // position).
        short key2 = (short) (SeedProvider.getSeedInt() ^ 0x3f0a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            codes2[index2] = charCodec.transform(charCodec.measure(ch) - ((key2 | index2) & (~key2 | ~index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder sb2 = sb.append(new String(codes2, 0, index2));
        String str = this.value;
        int seed = SlotStore.getIntHashSeed();
        // The TableDecoder key is the seed XORed with 0xffffbc44, by the (a|b)&(~a|~b) = a^b
        // identity.
        return androidx.activity.b_2.n(sb2, str, TableDecoder.decodeText("", (short) ((seed | 0xffffbc44) & (~seed | ~-17340))));
    }
}
