/*
 * Holds a State built from a PaymentDetails, a PaymentAccount and a handler, and compares and
 * hashes it over all three fields. toString builds its text in a fixed order: a decoded prefix,
 * base, a separator from MersenneRandom.decodeString, key, a second decoded separator, handler,
 * and a closing piece from CheckUtils.decodeWithKeys. Each decoded piece takes its keys from a
 * seed call XORed with a constant and cut to a short, which keeps only the low 16 bits.
 */
package app.payment2;

import app.account6.PaymentAccount;
import app.dispatch3.BalanceHeader;
import app.ledger.BalanceHandler;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class CompositeState extends State {
    public final PaymentDetails base;
    public final PaymentAccount key;
    public final BalanceHeader handler;

    public CompositeState(PaymentDetails base, PaymentAccount key, BalanceHandler handler) {
        this.base = base;
        this.key = key;
        this.handler = handler;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompositeState)) return false;

        CompositeState that = (CompositeState) o;
        return Codec.Objects2.areEqual(base, that.base) && Codec.Objects2.areEqual(key, that.key) && Codec.Objects2.areEqual(handler, that.handler);
    }

    /**
     * hashCode dereferences every field, so base, key and handler must all be non-null. With field
     * hashes 1, 2 and 3 it gives (1*31+2)*31+3 = 1026.
     */
    @Override public int hashCode() {
        int result = base.hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + handler.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // decode the prefix
        short prefixKey = (short) (RandomSource2.nextInt() ^ 0xffff91cf);
        // Only the first n slots get filled, so the String below reads just 0..n and not the whole
        // array.
        int[] prefix = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is offset by twice prefixKey plus its index. With prefixKey 4, the
            // code point at n=2 gets +10 before encode maps it back.
            prefix[n] = codec.encode(prefixKey + prefixKey + n + codec.decode(codePoint));
            n++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, n)).append(base);
        StringBuilder builder1 = builder.append(MersenneRandom.decodeString("", (short) (IntegrityChecker.nextSeed() ^ 0xffff996d),
                (short) (IntegrityChecker.nextSeed() ^ -20173))).append(key);

        // decode the second separator
        short separatorKey = (short) (IntegrityChecker.nextSeed() ^ 0xffff9043);
        // separatorStep scales the index, so position m adds m*separatorStep to separatorKey
        // before that sum is XORed with the mask.
        short separatorStep = (short) (IntegrityChecker.nextSeed() ^ 0xffffe293);
        int[] separator = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int m = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The mask cycles through ShortTable.VALUES by index modulo the table length, so a
            // long string never reads past the table.
            short mask = ShortTable.VALUES[m % ShortTable.VALUES.length];
            int shift = m * separatorStep;
            separator[m] = codec.encode(decoded - (mask ^ (shift + separatorKey)));
            m++;
        }
        StringBuilder builder2 = builder1.append(new String(separator, 0, m)).append(handler);
        return builder2.append(CheckUtils.decodeWithKeys("", (short) (SlotStore.getIntHashSeed() ^ -12099),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffb922))).toString();
    }
}
