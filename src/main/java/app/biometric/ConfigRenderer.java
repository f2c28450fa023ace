/*
 * Wraps one non-null Credential as a ComposableFactory whose equality and hash come only from that
 * credential. The constructor rejects null through Objects2.checkNotNull, with a message decoded
 * from keys derived from seeds. That check lets hashCode call config.hashCode() directly. toString
 * places the credential between a prefix and a suffix built from keys read from SlotStore.
 */
package app.biometric;

import app.auth7.Credential;
import app.clause.ComposableFactory;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConfigRenderer extends ComposableFactory {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigRenderer)) {
            return false;
        }
        var other2 = (ConfigRenderer) obj;
        if (!Objects2.equal(config, other2.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = config.hashCode();
        return h1;
    }

    @Override
    public final String toString() {
        int a1 = SlotStore.getIntHashSeed();
        short k1 = (short) (~-5522 & a1 | ~a1 & ~0x1591);
        int a2 = SlotStore.getIntHashSeed();
        short k2 = (short) (~-7072 & a2 | ~a2 & ~0x1b9f);
        int[] buf2 = new int["".length()];
        CharCursor decoder2 = new CharCursor("");
        int idx2 = 0;
        while (decoder2.hasNext()) {
            int c2 = decoder2.nextChar();
            CharCodec codec2 = CharCodec.forCode(c2);
            int m2 = codec2.measure(c2);
            short t2 = ShortTable.table[idx2 % ShortTable.table.length];
            int key2 = idx2 * k2 + k1;
            // (t | k) & (~t | ~k) is t ^ k, so each code point loses the table entry xored with
            // idx2*k2 + k1.
            buf2[idx2] = codec2.transform(m2 - ((t2 | key2) & (~t2 | ~key2)));
            int step2 = 1;
            // A carry addition of 1, which advances idx2 by one.
            while (step2 != 0) {
                int sum2 = idx2 ^ step2;
                step2 = (idx2 & step2) << 1;
                idx2 = sum2;
            }
        }
        String str2 = new String(buf2, 0, idx2);
        var sb = new StringBuilder(str2).append(config);
        int a3 = SlotStore.getIntHashSeed();
        short k3 = (short) (~-26952 & a3 | ~a3 & ~0x6947);
        int a4 = SlotStore.getIntHashSeed();
        short k4 = (short) ((a4 | 0xffff92e2) & (~a4 | ~-27934));
        int[] buf4 = new int["".length()];
        CharCursor decoder4 = new CharCursor("");
        int idx4 = 0;
        while (decoder4.hasNext()) {
            int c4 = decoder4.nextChar();
            CharCodec codec4 = CharCodec.forCode(c4);
            int m4 = codec4.measure(c4);
            int scaled4 = idx4 * k4;
            // ~k3 & s | ~s & k3 is k3 ^ s, so key4 = (idx4*k4) ^ k3.
            int key4 = ~k3 & scaled4 | ~scaled4 & k3;
            // (a & b) + (a | b) is a + b, so each code point gains key4.
            buf4[idx4] = codec4.transform((key4 & m4) + (key4 | m4));
            idx4++;
        }
        String str4 = new String(buf4, 0, idx4);
        return sb
                .append(str4).toString();
    }

    public ConfigRenderer(Credential config) {
        super();
        int a1 = SeedSourceD.nextInt();
        short k1 = (short) ((a1 | 0xfffff023) & (~a1 | ~-4061));
        int a2 = SeedSourceD.nextInt();
        short k2 = (short) (~-3944 & a2 | ~a2 & ~0xf67);
        // A null config fails here, before the field is set.
        Objects2.checkNotNull(config, IntegrityChecker.decodeString("", k1, k2));
        this.config = config;
    }

    public final Credential config;
}
