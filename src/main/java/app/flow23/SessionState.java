/*
 * An immutable value holding a BalanceHeader identity, optional settings and endpoint, and a
 * DateRange policy, with value-based equals, hashCode and a readable toString. copy builds a
 * changed instance: a mask bit chooses whether each field comes from the existing instance or from
 * the argument, and the result must still have non-null identity and policy. hashCode dereferences
 * identity and policy directly, while settings and endpoint may be null.
 */
package app.flow23;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.TextDecoder;
import model3.DateRange;

public final class SessionState {
    public final BalanceHeader identity;
    public final com.launchdarkly.sdk.android.o0_2 settings;
    public final AccountRef endpoint;
    public final DateRange policy;

    public SessionState(BalanceHeader identity, com.launchdarkly.sdk.android.o0_2 settings,
                        AccountRef endpoint, DateRange policy) {
        this.identity = identity;
        this.settings = settings;
        this.endpoint = endpoint;
        this.policy = policy;
    }

    public static SessionState copy(SessionState sessionState, BalanceHeader identity, com.launchdarkly.sdk.android.o0_2 settings,
                                    AccountRef endpoint, DateRange policy, int mask) {
        // Bit 1 keeps identity, 2 settings, 4 endpoint and 8 policy from sessionState; a clear bit
        // uses the argument. For example, mask 5 keeps identity and endpoint and takes the given
        // settings and policy.
        if ((mask & 1) != 0) {
            identity = sessionState.identity;
        }
        if ((mask & 2) != 0) {
            settings = sessionState.settings;
        }
        if ((mask & 4) != 0) {
            endpoint = sessionState.endpoint;
        }
        if ((mask & 8) != 0) {
            policy = sessionState.policy;
        }
        // A null sessionState throws NullPointerException here before any instance is built.
        sessionState.getClass();
        // identity and policy are required; settings and endpoint pass through even when null.
        Objects2.checkNotNull(identity, SignatureUtils.decodeWith("", (short) (RandomSource.nextInt2() ^ 0xffff88fc),
                (short) (RandomSource.nextInt2() ^ 0xffffe789)));
        Objects2.checkNotNull(policy, TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9bbb),
                (short) (RandomSource.nextInt2() ^ 0xffffae19)));
        return new SessionState(identity, settings, endpoint, policy);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionState)) {
            return false;
        }
        SessionState sessionState = (SessionState) o;
        BalanceHeader otherIdentity = sessionState.identity;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.areEqual(identity, otherIdentity)) {
            return false;
        }
        if (!Objects2.areEqual(settings, sessionState.settings)) {
            return false;
        }
        if (!Objects2.areEqual(endpoint, sessionState.endpoint)) {
            return false;
        }
        if (!Objects2.areEqual(policy, sessionState.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and a null optional field
        // counts as 0. Example: hashes 1, null, 2 and 3 give 31, 31, 961, 963, 29853 and finally
        // 29856.
        int hashCode = identity.hashCode() * 31;
        com.launchdarkly.sdk.android.o0_2 v = this.settings;
        int hashCode2 = v == null ? 0 : v.hashCode();
        // Carry-propagating addition
        while (hashCode2 != 0) {
            int i2 = hashCode ^ hashCode2;
            hashCode2 = (hashCode & hashCode2) << 1;
            hashCode = i2;
        }
        int i3 = hashCode * 31;
        AccountRef accountRef = this.endpoint;
        int hashCode3 = accountRef == null ? 0 : accountRef.hashCode();
        // (a & b) + (a | b) equals a + b, so this is (i3 + hashCode3) * 31; ints wrap on overflow.
        int hashCode4 = ((i3 & hashCode3) + (i3 | hashCode3)) * 31;
        return policy.hashCode() + hashCode4;
    }

    @Override
    public String toString() {
        // Each label is decoded from a character sequence with a 16-bit key derived from a seed
        // source.
        int seed = SeedSourceD.getSeed();
        short s = (short) (~-8301 & seed | ~seed & ~0x206c);
        int seed2 = SeedSourceD.getSeed();
        short s2 = (short) ((seed2 | 0xffffe7fd) & (~seed2 | ~-6147));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int i2 = codec.measure(nextChar);
            short s3 = ShortTable.table[i % ShortTable.table.length];
            int i3 = s + s;
            int i4 = i * s2;
            // Java binds + tighter than ^, so each code point is measure plus (table entry XOR (2
            // * s + i * s2)).
            iArr[i] = codec.transform((s3 ^ (i3 & i4) + (i3 | i4)) + i2);
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        String separator = AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xfffffdaf));
        int seed3 = PcgRandom.getInt();
        short s4 = (short) (~-4736 & seed3 | ~seed3 & ~0x127f);
        short s5 = (short) (PcgRandom.getInt() ^ 0xffffe6cb);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i7 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            // Lowers each code point by s4 + i7 and then by s5.
            iArr2[i7] = codec2.transform(codec2.measure(nextChar2) - (s4 + i7) - s5);
            i7 = (i7 & 1) + (i7 | 1);
        }
        String str2 = new String(iArr2, 0, i7);
        short seed4 = (short) (SeedSourceF.getSeed() ^ 0xffff9076);
        int[] iArr3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i13 = 0;
        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(nextChar3);
            int i14 = codec3.measure(nextChar3);
            // i15 is 2 * seed4, and i16 is 3 * seed4 + i13, the shift for this position.
            int i15 = (seed4 & seed4) + (seed4 | seed4);
            int i16 = (i15 & seed4) + (i15 | seed4) + i13;
            iArr3[i13] = codec3.transform(i14 - i16);
            i13 = (i13 & 1) + (i13 | 1);
        }
        String str3 = new String(iArr3, 0, i13);
        int seed5 = SeedSourceF.getSeed();
        // String concatenation prints a null settings or endpoint as the text null.
        return str + identity + separator + settings + str2 + endpoint + str3 + policy + ReflectiveUtils.decodeString("", (short) (~-27368 & seed5 | ~seed5 & ~0x6ae7));
    }
}
