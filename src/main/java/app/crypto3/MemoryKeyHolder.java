/*
 * Keeps one Key in memory, guarded by the object's monitor so setKey, clear and getKey see a
 * consistent value across threads. setKey rejects null, warns through the shared logger when it
 * replaces an existing key, and then stores the new one. clear drops the reference, and getKey
 * returns the current key or null.
 */
package app.crypto3;

import java.security.Key;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import logging.LoggerHolder;
import logging2.LogLevel2;
import app.util3.Objects2;

public final class MemoryKeyHolder implements KeyHolder {
    public Key key;

    @Override
    public final void setKey(Key key) {
        int seedInt = SeedSourceD.getInt();
        short mask = (short) ((seedInt | 0xffffdc5e) & (~seedInt | ~-9122));

        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;

        while (charCursor.hasNext()) {
            int mark = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(mark);
            int measure = charCodec.measure(mark);
            short tableValue = ShortTable.table[index % ShortTable.table.length];

            // (mask & index) + (mask | index) equals mask + index. For example, mask 5 and index 3
            // give 1 + 7 = 8.
            int sum = (mask & index) + (mask | index);

            // ~sum & t | ~t & sum is sum XOR the table entry, and that value is subtracted from
            // the measured code. The table is indexed modulo its length, so any index stays in
            // range.
            codes[index] = charCodec.transform(measure - (~sum & tableValue | ~tableValue & sum));

            int carry = 1;

            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
            // or simplified: index = index + 1
        }
        // The message is built before the null check, so it is computed on every call, not only on
        // failure.
        String message = new String(codes, 0, index);

        Objects2.checkNotNull(key, message);
        // Only the read-compare-write of key is atomic. Message building and the null check run
        // outside the lock.
        synchronized (this) {
            // Replacing a key is allowed; the old one is dropped and only a warning is logged.
            if (this.key != null) {
                int seed1 = PcgRandom.getInt();
                int seed2 = PcgRandom.getInt();
                String warningMessage = SignatureUtils.decodeWith("",
                        (short) ((seed1 | 0xfffff29e) & (~seed1 | ~-3426)), (short) (~-18062 & seed2 | ~seed2 & ~0x468d));
                LogLevel2 warning = LogLevel2.WARNING;
                LoggerHolder.INSTANCE.getLogger().log(warning, warningMessage, null);
            }
            this.key = key;
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            key = null;
        }
    }

    @Override
    public final Key getKey() {
        synchronized (this) {
            return key;
        }
    }
}
