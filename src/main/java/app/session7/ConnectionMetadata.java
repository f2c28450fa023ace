/*
 * An immutable MenuItemHolder value that pairs an AccountRef with a long timestamp. The
 * one-argument constructor fills the timestamp from t70.k_2.U1 applied to 0L and cd0.c_2.d, so
 * callers pass only the account. equals and hashCode both cover the account and the timestamp,
 * which keeps equal objects equal in hash. toString writes the account and the result of cd0.a_2.i
 * on the timestamp between text pieces.
 */
package app.session7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LineSplitter;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import annotation.values.AccountRef;

public final class ConnectionMetadata extends MenuItemHolder {
    /**
     * The account may be null; hashCode maps a null account to 0.
     */
    public final AccountRef account;

    public final long timestamp;

    public ConnectionMetadata(AccountRef accountRef, long j) {
        account = accountRef;
        timestamp = j;
    }

    public ConnectionMetadata(AccountRef accountRef) {
        int e = cd0.a_2.e;
        this(accountRef, t70.k_2.U1(0L, cd0.c_2.d));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionMetadata)) {
            return false;
        }
        ConnectionMetadata metadata = (ConnectionMetadata) obj;
        AccountRef account = metadata.account;
        // The account is checked first, so objects with different accounts return false without
        // comparing timestamps.
        if (!t70.k_2.m0(this.account, account)) {
            return false;
        }
        int e = cd0.a_2.e;
        return timestamp == metadata.timestamp;
    }

    @Override
    public final int hashCode() {
        AccountRef account = this.account;
        // Uses the usual 31-multiplier fold: an account hash of 5 and a timestamp hash of 7 give
        // 5*31+7 = 162.
        int at = (account == null ? 0 : account.hashCode()) * 31;
        int e = cd0.a_2.e;
        return at + Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        String format = cd0.a_2.i(timestamp);
        short key = (short) (SeedSourceF.seed() ^ 0xffff89c3);
        // Decodes the obfuscated prefix text.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            // (key & key) + (key | key) equals key + key, so doubled is twice key.
            int doubled = (key & key) + (key | key);
            int offset = (doubled & key) + (doubled | key) + i;
            // (offset & code) + (offset | code) equals offset + code, and offset is doubled + key
            // + i, so each code rises by three times key plus its position.
            codes[i] = codec.fromCode((offset & code) + (offset | code));
            int carry = 1;
            // The carry loop adds 1 to i bitwise, which advances both the write index and the
            // count passed to new String.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String prefix = new String(codes, 0, i);
        // The text is assembled in this order: prefix, account, a SignatureUtils piece, the
        // formatted timestamp, and then a LineSplitter piece.
        StringBuilder T = new StringBuilder(prefix).append(account);
        int seed = SeedSourceD.seed();
        StringBuilder T1 = T.append(SignatureUtils.decode("", (short) (~-12527 & seed | ~seed & ~0x30ee)))
                .append(format);
        int seed1 = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        return T1.append(LineSplitter.decode("", (short) ((seed1 | 0x7023) & (~seed1 | ~28707)),
                (short) (~4549 & seed2 | ~seed2 & 0x11c5))).toString();
    }
}
