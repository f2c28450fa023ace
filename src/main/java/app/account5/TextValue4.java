/*
 * Wraps a non-null label string. The constructor rejects null before assignment, equality and
 * hashing use only the label, and toString joins a seed-derived prefix, the label, and a
 * seed-derived suffix through b_2.n.
 */
package app.account5;

import androidx.activity.b_2;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

public final class TextValue4 extends WalletViewModel {
    public final String label;

    public TextValue4(String label) {
        super();
        int seed = SeedProvider.getSeedInt();
        // (seed | 0x335f) & (~seed | ~13151) is seed XOR 13151, because 0x335f is 13151.
        Objects2.checkNotNull(label, ProbeUtil.decodeString("", (short) ((seed | 0x335f) & (~seed | ~13151))));
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue4)) {
            return false;
        }
        TextValue4 textValue = (TextValue4) other;
        if (!Objects2.areEqual(label, textValue.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label cannot be null here because the constructor checks it.
        return label.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (((seed = MersenneRandom.nextInt()) | 0xffffb89a) & (~seed | ~-18278)),
                (short) (MersenneRandom.nextInt() ^ 0xffffe8d8)));
        String label = this.label;
        int seed1 = SeedSourceD.nextSeed();
        // 0xffff8d5f equals -29345, so key is seed1 XOR -29345 as a short.
        short key = (short) ((seed1 | 0xffff8d5f) & (~seed1 | ~-29345));
        short mask = (short) (SeedSourceD.nextSeed() ^ 0xffffdad2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = key + count;
            // (sum & measured) + (sum | measured) equals sum + measured. With key 4, count 1,
            // measured 50 and mask 3, the codec receives 52.
            chars[count] = codec.transform((sum & measured) + (sum | measured) - mask);
            count++;
        }
        return b_2.n(builder, label, new String(chars, 0, count));
    }
}
