/*
 * Holds a label, kind and value as final strings, and reports the label through getLabel. The
 * constructor runs Objects2.checkNotNull on label and value, each with a message from a codec
 * decoder keyed by seed values. equals compares all three fields. hashCode folds them into one
 * polynomial hash. toString interleaves literal-derived pieces with label, kind and value in that
 * order and returns the result of b_2.n.
 */
package vm;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.HashSeed;
import codec.KeyDecoder;
import app.reflect2.MersenneRandom;
import codec.MixDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import codec.RotationDecoder;
import app.reflect2.SlotStore;
import codec.TableDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Link extends Labeled {
    public final String label;
    public final String kind;
    public final String value;

    public Link(String label, String kind, String value) {
        // Both keys for the label's message come from successive MersenneRandom calls. ~-15448
        // equals 0x3c57, so the second key is (seed & 0x3c57) | (~seed & ~0x3c57), the complement
        // of seed XOR 0x3c57.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffa7ed);
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(label, RotationDecoder.decode("", key, (short) (~-15448 & seed | ~seed & ~0x3c57)));
        int seed2 = HashSeed.getSeed();
        // kind gets no check and may be stored as null. value's message comes from TableDecoder
        // keyed by the HashSeed value XORed with 0xfffff21f.
        Objects2.checkNotNull(value, TableDecoder.decode("", (short) ((seed2 | 0xfffff21f) & (~seed2 | ~-3553))));
        this.label = label;
        this.kind = kind;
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
        if (!(obj instanceof Link)) {
            return false;
        }
        Link link = (Link) obj;
        String str = link.label;
        if (!Objects2.areEqual(this.label, str)) {
            return false;
        }
        if (!Objects2.areEqual(this.kind, link.kind)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, link.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        int mixed = StringTables.hashMixString(this.kind, result, 31);
        // Worked example of the loop below, adding hash 5 and mixed 3: partials 6, 4, 0, 8 with
        // carries 2, 4, 8, 0 give 8. Each round shifts the carry left, so the loop ends within 32
        // rounds and wraps like ordinary int addition.
        int hashCode = this.value.hashCode();
        // addition by carry propagation
        while (mixed != 0) {
            int partial = hashCode ^ mixed;
            mixed = (hashCode & mixed) << 1;
            hashCode = partial;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        // The prefix comes from MixDecoder keyed by the seed XORed with 0xffff9636, and the label
        // follows it.
        int seed = RandomSource.nextInt2();
        StringBuilder sb = new StringBuilder(MixDecoder.decode("",
                (short) ((seed | 0xffff9636) & (~seed | ~-27082)))).append(this.label);
        int seed2 = PcgRandom.nextInt();
        // Because ~-11691 is 0x2daa, key is the complement of seed2 XOR 0x2daa. offset is seed3
        // XORed with 0xffff88a9.
        short key = (short) (~-11691 & seed2 | ~seed2 & ~0x2daa);
        int seed3 = PcgRandom.nextInt();
        short offset = (short) ((seed3 | 0xffff88a9) & (~seed3 | ~-30551));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            // (key&index)+(key|index) equals key+index, so each code is measure(ch) minus (key +
            // index) plus offset.
            codes[index] = charCodec.transform(charCodec.measure(ch) - ((key & index) + (key | index)) + offset);
            // This is index + 1; for index 2 it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(this.kind);
        int seed4 = PcgRandom.nextInt();
        short key2 = (short) ((seed4 | 0xffff9185) & (~seed4 | ~-28283));
        int seed5 = PcgRandom.nextInt();
        // ~-5538 is 0x15a1, so offset2 is the complement of seed5 XOR 0x15a1.
        short offset2 = (short) (~-5538 & seed5 | ~seed5 & ~0x15a1);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            int sum = key2;
            int addend = index2;
            // This carry loop leaves sum = key2 + index2, making the code key2 + index2 +
            // measure(ch) − offset2.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[index2] = charCodec.transform(sum + code - offset2);
            int carry = 1;
            while (carry != 0) {
                int partial = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = partial;
            }
        }
        StringBuilder sb3 = sb2.append(new String(codes2, 0, index2));
        String str = this.value;
        int seed6 = SlotStore.getIntHashSeed();
        // Both keys for the pair text come from successive SlotStore.getIntHashSeed calls, and the
        // builder, value and that text go to b_2.n, whose result is returned.
        return androidx.activity.b_2.n(sb3, str,
                KeyDecoder.decodePair("", (short) ((seed6 | 0xffffc151) & (~seed6 | ~-16047)), (short) (SlotStore.getIntHashSeed() ^ 0xffffe45c)));
    }
}
