/*
 * Wraps one Credentials value and delegates equality and hashing to it. It renders as a computed
 * prefix, then the credentials, then a suffix from AppBootstrap.decodeStringTable.
 * EmitStateCoroutine dispatches instances of it to the LoginViewModel.
 */
package app.login;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.model37.Credentials;

public final class StateWrapper extends t70.k_2 {
    public final Credentials state;

    public StateWrapper(Credentials credentials) {
        this.state = credentials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof StateWrapper)) {
                if (!t70.k_2.m0(this.state, ((StateWrapper) obj).state)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null state; EmitStateCoroutine only builds a wrapper after its null check.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decoded from an obfuscated string at runtime.
        int seed = MersenneRandom.nextInt();
        // -3164 is ~0xc5b, so s is the complement of seed ^ 0xc5b; s1 is formed the same way with
        // 0x68a1.
        short s = (short) (~-3164 & seed | ~seed & ~0xc5b);
        int seed1 = MersenneRandom.nextInt();
        short s1 = (short) (~-26786 & seed1 | ~seed1 & ~0x68a1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            int i3 = i * s1;
            // Subtracts (i * s1) ^ s from each measured value; e.g. s = 1, s1 = 2 and i = 3 give 6
            // ^ 1 = 7.
            codes[i] = codec.transform(i2 - (~s & i3 | ~i3 & s));
            i++;
        }
        String str = new String(codes, 0, i);
        return new StringBuilder(str).append(this.state).append(AppBootstrap.decodeStringTable("", (short) (SeedSourceD.getSeed() ^ 0xffffbc69), (short) (SeedSourceD.getSeed() ^ 0xffffed04))).toString();
    }
}
