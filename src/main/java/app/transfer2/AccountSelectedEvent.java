/*
 * Transfer message that carries a Snapshot, which may be null, and gives it value semantics:
 * equality and hash follow the snapshot alone, and toString builds a text label around it from
 * key-decoded fragments.
 */
package app.transfer2;

import app.util3.Objects2;
import app.reflect2.LibraryLocator;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.noop.Snapshot;

public final class AccountSelectedEvent extends TransferMessage {

    public final Snapshot snapshot;

    public AccountSelectedEvent(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSelectedEvent)) {
            return false;
        }
        // Two events are equal only when their snapshots are equal, or both are null, through
        // equalsSafe.
        return Objects2.equalsSafe(this.snapshot, ((AccountSelectedEvent) obj).snapshot);
    }

    @Override
    public final int hashCode() {
        Snapshot snapshot = this.snapshot;
        // A null snapshot hashes to 0, which keeps hashCode consistent with equals treating two
        // null snapshots as equal.
        if (snapshot == null) {
            return 0;
        }
        return snapshot.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // (seed | c) & (~seed | ~c) equals seed XOR c, so the per-call key is the random seed
        // XORed with this constant and cut to 16 bits.
        short key = (short) ((seed | 0xffffb2fc) & (~seed | ~-19716));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // (a & b) + (a | b) equals a + b, so each character's shift is key + i and grows by
            // one per position.
            int shift = (key & i) + (key | i);
            codes[i] = codec.encode((shift & decoded) + (shift | decoded));
            // The carry loop adds 1 to i without the + operator, so i ends as the count of
            // characters written, which is the length passed to new String below.
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        String prefix = new String(codes, 0, i);
        return com.launchdarkly.sdk.android.j_2.m(new StringBuilder(prefix), this.snapshot,
                LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff9c00)));
    }
}
