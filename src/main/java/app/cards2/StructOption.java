/*
 * Settle action holding one PaymentDetails config, equal through Objects2.equal and hashed by the
 * config. toString places the config between two decoded labels. Each label is built by a loop
 * that lowers every code point by a key-derived offset that grows with position.
 */
package app.cards2;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import payment.model.PaymentDetails;

public final class StructOption extends SettleAction {
    public final PaymentDetails config;

    public StructOption(PaymentDetails config) {
        this.config = config;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StructOption)) return false;
        StructOption other = (StructOption) o;
        if (!Objects2.equal(config, other.config)) return false;
        return true;
    }

    @Override public int hashCode() {
        return config.hashCode();
    }

    @Override public String toString() {
        // labels are kept obfuscated and decoded on each call
        String s1 = "";
        int seed1 = SlotStore.getIntHashSeed();
        // key1 is the seed XORed with a constant. key2 is fixed for the call and is subtracted
        // along with key1 plus the position.
        short key1 = (short) ((seed1 | 0xffff89e9) & (~seed1 | ~-30231));
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe332);
        int len = s1.length();
        int[] codes = new int[len];
        CodePointCursor cur = new CodePointCursor(s1);
        int idx = 0;
        while (cur.hasNext()) {
            int cp = cur.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int base = codec.measure(cp);
            // For key1 5, key2 2 and position 3, the code point drops by 10.
            int first = key1 + idx;
            int code = codec.transform(base - first - key2);
            codes[idx] = code;
            idx += 1;
        }
        String str1 = new String(codes, 0, idx);
        StringBuilder sb = new StringBuilder(str1).append(config);
        String s2 = "";
        short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffb8e6);
        int len2 = s2.length();
        int[] codes2 = new int[len2];
        CodePointCursor cur2 = new CodePointCursor(s2);
        int idx2 = 0;
        while (cur2.hasNext()) {
            int cp2 = cur2.nextChar();
            CharCodec codec2 = CharCodec.forCode(cp2);
            int base2 = codec2.measure(cp2);
            // triple is key3 + key3 plus key3 again, so three times key3. The code point drops by
            // that plus the position; for example, key3 2 at position 1 drops it by 7.
            int triple = (key3 & key3) + (key3 | key3);
            triple += key3;
            int code2 = codec2.transform(base2 - (triple + idx2));
            codes2[idx2] = code2;
            idx2 += 1;
        }
        String str2 = new String(codes2, 0, idx2);
        sb.append(str2);
        return sb.toString();
    }
}
