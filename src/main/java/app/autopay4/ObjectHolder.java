/*
 * Wraps one Snapshot as a value compared by that snapshot and hashed by its hash. toString decodes
 * a prefix in place and a suffix through SignatureUtils.decodeWith with two keys. It passes the
 * builder, the snapshot and the suffix to j_2.m for the final string. The keys are drawn from
 * SeedProvider and RandomSource2 on each call.
 */
package app.autopay4;

import app.noop.Snapshot;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import com.launchdarkly.sdk.android.j_2;

public final class ObjectHolder extends AbstractValue {
    public final Snapshot value;

    public ObjectHolder(Snapshot value2) {
        this.value = value2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectHolder) || !t70.k_2.m0(this.value, ((ObjectHolder) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null snapshot throws NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x4b5b);
        // decode the prefix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            short mask = ShortTable.KEYS[i % ShortTable.KEYS.length];
            // The loop adds i to key, so sum is key + i.
            int sum = key;
            int add = i;
            while (add != 0) {
                int partial = sum ^ add;
                add = (sum & add) << 1;
                sum = partial;
            }
            // (m | s) & (~m | ~s) is m ^ s, so character i drops by mask ^ (key + i); when mask is
            // 5 and key + i is 3 it drops by 6.
            codes[i] = codec.fromValue(code - ((mask | sum) & (~mask | ~sum)));
            // (i & 1) + (i | 1) is i + 1, and the final i sets the prefix length.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder $this$buildString$iv = new StringBuilder(prefix);
        Snapshot snapshot = this.value;
        // Two keys for the suffix decoder: s is a seed XORed with a constant, and the second uses
        // the (a | c) & (~a | ~c) form, which is also a ^ c.
        short s = (short) (RandomSource2.nextInt() ^ 0xffffe3f2);
        int seed = RandomSource2.nextInt();
        return j_2.m($this$buildString$iv, snapshot, SignatureUtils.decodeWith("", s, (short) ((seed | 0xffffdd3e) & (~seed | ~-8898))));
    }
}
