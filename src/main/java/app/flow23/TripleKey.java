/*
 * Key made of three strings, built in the same way as PairKey. Each argument is passed to
 * t70.k_2.v0 with its own decoded string before any field is stored. equals matches all three
 * fields by position, and hashCode chains them with a multiplier of 31 through
 * StringTables.hashMixString. toString alternates decoded separators with first, second and third,
 * drawing keys from several seed sources in a fixed order.
 */
package app.flow23;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;

public final class TripleKey extends BaseKey {
    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third) {
        t70.k_2.v0(first, ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6c98)));
        int nextSeed = SeedSourceD.nextSeed();
        short s = (short) (~-16948 & nextSeed | ~nextSeed & ~0x4233);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decode the obfuscated string one character at a time.
        while (charCursor.hasNext()) {
            int nextChar$app_lambda = charCursor.nextChar$app_lambda();
            CharCodec forCode = CharCodec.forCode(nextChar$app_lambda);
            int offset = forCode.offset(nextChar$app_lambda);
            // (s & s) + (s | s) is s + s, so each character is shifted by 2s + i; for s = 3 and i
            // = 1, 7 is added to the offset.
            int i2 = (s & s) + (s | s);
            iArr[i] = forCode.encode((i2 & i) + (i2 | i) + offset);
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i ^ i3;
                i3 = (i & i3) << 1;
                i = i4;
            }
        }
        t70.k_2.v0(second, new String(iArr, 0, i));
        // s1 and the second key come from consecutive nextSeed calls, so the order of these lines
        // decides which seed each key sees.
        short s1 = (short) (SeedSourceD.nextSeed() ^ 0xffffe2f8);
        int nextSeed2 = SeedSourceD.nextSeed();
        t70.k_2.v0(third, IntegrityChecker.decodeString("", s1,
                (short) ((nextSeed2 | 0xffffefcb) & (~nextSeed2 | ~-4149))));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        // The check stops at the first field that differs, so later fields are not compared after
        // a mismatch.
        if (!t70.k_2.m0(this.first, tripleKey.first) || !t70.k_2.m0(this.second, tripleKey.second) || !t70.k_2.m0(this.third, tripleKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first.hashCode() * 31 and the multiplier 31 go to hashMixString, and third's hash is
        // added afterwards. A null first or third field throws NullPointerException here.
        return this.third.hashCode() + StringTables.hashMixString(this.second, this.first.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // nextInt2 is declared ahead of time so it can be assigned inside the argument expression
        // and used again in the same mask.
        int nextInt2;
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (RandomSource.nextInt2() ^ 0xffff9818), (short) (((nextInt2 = RandomSource.nextInt2()) | 0xffffaf7e) & (~nextInt2 | ~-20610)))).append(this.first)
                .append(CheckUtils.decodeWithKeys("", (short) (SeedSourceD.nextSeed() ^ 0xffffd6b3),
                (short) (SeedSourceD.nextSeed() ^ 0xffffb390))).append(this.second);
        int nextInt = RandomSource2.nextInt();
        StringBuilder builder1 = builder.append(FileUtils2.decodeString("",
                (short) (~-14147 & nextInt | ~nextInt & ~0x3742)));
        String str = this.third;
        int seedInt = PcgRandom.getInt();
        return androidx.activity.b_2.n(builder1, str, SignatureUtils.decodeWithKey("", (short) ((seedInt | 0xffffc457) & (~seedInt | ~-15273))));
    }
}
