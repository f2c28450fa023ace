/*
 * A stateless singleton subscription that is always empty: it emits nothing, poll always yields
 * null, and cancel and clear do nothing. Demand is still routed through
 * SubscriptionHelper.validate, so a non-positive request gets reported; offer always throws
 * UnsupportedOperationException.
 */
package app.reactive;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import fusion.QueueSubscription;

public enum EmptySubscription implements QueueSubscription {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int requestFusion(int i) {
        // Since a + b - (a | b) equals a & b, this returns i & 2; for example 3 gives 2 and 1
        // gives 0.
        return (i + 2) - (i | 2);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        int nextInt = RandomSource.nextInt2();
        short decrypt_short = (short) ((nextInt | -11425) & (~(nextInt & -11425)));
        int nextInt2 = RandomSource.nextInt2();
        short decrypt_short2 = (short) ((nextInt2 | -4168) & (~(nextInt2 & -4168)));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short s = ShortTable.table[i % ShortTable.table.length];
            int i2 = decrypt_short2 * i;
            // Each character is shifted by a table entry combined with decrypt_short2 * i +
            // decrypt_short, so the output depends on position.
            iArr[i] = forCode.transform(measure - ((s | (i2 + decrypt_short)) & (~(s & (i2 + decrypt_short)))));
            i++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i));
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void request(long j) {
        // The boolean result is ignored; the call matters only for reporting a request of zero or
        // less.
        SubscriptionHelper.validate(j);
    }

    public final String toString() {
        int hM = SeedSourceF.nextInt();
        short decrypt_short = (short) ((hM | (-18231)) & (~(hM & (-18231))));
        int hM2 = SeedSourceF.nextInt();
        short decrypt_short2 = (short) ((hM2 | (-3068)) & (~(hM2 & (-3068))));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Same scheme as offer, using two shorts from SeedSourceF and an additive shift.
            iArr[i] = forCode.transform(((decrypt_short2 * i) ^ decrypt_short) + forCode.measure(nextChar));
            i++;
        }
        return new String(iArr, 0, i);
    }
}
