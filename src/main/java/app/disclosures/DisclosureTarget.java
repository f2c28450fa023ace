/*
 * Value object pairing a balance header with a text string. Before storing the fields, the
 * constructor passes text to t70.k_2.v0 together with a decoded label. equals compares header and
 * text, and hashCode combines them as text + 31*header. toString joins a decoded piece, the
 * header, a second decoded piece, the text and a final decoded piece.
 */
package app.disclosures;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.TextDecoder;

public final class DisclosureTarget extends DisclosureValue {

    /**
     * The constructor accepts only a LabeledConfig, which is stored here under the wider
     * BalanceHeader type.
     */
    public final BalanceHeader header;
    public final String text;

    public DisclosureTarget(LabeledConfig header, String text) {
        int seed = RandomSource2.nextInt();
        t70.k_2.v0(text, LabelDecoder.decode("", (short) (~-14365 & seed | ~seed & ~0x381c)));
        this.header = header;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclosureTarget)) {
            return false;
        }
        DisclosureTarget disclosureTarget = (DisclosureTarget) obj;
        if (!t70.k_2.m0(this.header, disclosureTarget.header)) {
            return false;
        }
        if (!t70.k_2.m0(this.text, disclosureTarget.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Neither field is checked for null here, so both must be non-null; header hash 2 and text
        // hash 5 give 5 + 62 = 67.
        return this.text.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~13554 & seed | ~seed & 0x34f2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is transform(measured - (key XOR index)); for key 6, index 3 and measured
            // 100, 6^3 is 5, giving 95.
            codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
            // Computes index + 1.
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(this.header);
        int seed2 = PcgRandom.getInt();
        short key2 = (short) ((seed2 | 0xffffe6de) & (~seed2 | ~-6434));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // mixed is key2 XOR index2 written as (~a & b) | (~b & a), and the code is
            // transform(mixed + measured); key2 6 with index2 1 gives mixed 7, so measured 100
            // becomes 107.
            int mixed = ~index2 & key2 | ~key2 & index2;
            codes2[index2] = codec.transform((mixed & measured) + (mixed | measured));
            index2++;
        }
        StringBuilder sb2 = sb.append(new String(codes2, 0, index2)).append(this.text);
        int seed3 = SeedProvider.getSeedInt();
        return sb2.append(TextDecoder.decode("", (short) ((seed3 | 0x39f0) & (~seed3 | ~14832)))).toString();
    }
}
