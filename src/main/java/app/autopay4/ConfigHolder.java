/*
 * Wraps one AccountRef in a value whose equality and hash follow that reference. Its text form is
 * a decoded prefix, the reference and a decoded suffix, joined by
 * StringTables.appendObjectAndString. Both pieces of fixed text are rebuilt on every toString call
 * from seeds drawn at that moment, and nothing is kept between calls.
 */
package app.autopay4;

import annotation.values.AccountRef;

import app.compose.screens.StringTables;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.MersenneRandom;

public final class ConfigHolder extends AbstractValue {
    public final AccountRef config;

    public ConfigHolder(AccountRef config2) {
        this.config = config2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigHolder) || !t70.k_2.m0(this.config, ((ConfigHolder) other).config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.config;
        // A null config is allowed here and hashes to 0, so two holders of null agree on their
        // hash.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // (a | c) & (~a | ~c) is a ^ c, so the key is the seed XORed with a fixed constant, cut to
        // 16 bits.
        short key = (short) ((seed | 0xfffff68d) & (~seed | ~-2419));
        // decode the prefix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & i) + (key | i) equals key + i, so character i is lowered by key + i; for key
            // 5 and i 2 that is 7.
            codes[i] = codec.fromValue(codec.toValue(ch) - ((key & i) + (key | i)));
            // (i & 1) + (i | 1) is i + 1, and i ends as the count of decoded characters, which
            // sets the prefix length.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder $this$buildString$iv = new StringBuilder(prefix);
        AccountRef accountRef = this.config;
        int i$iv = Config.nextInt();
        int seed2 = Config.nextInt();
        return StringTables.appendObjectAndString($this$buildString$iv, accountRef, ByteCodec.decodeString("", (short) ((i$iv | 0xffffd52c) & (~i$iv | ~-10964)), (short) ((seed2 | 0xffffdec1) & (~seed2 | ~-8511))));
    }
}
