/*
 * Immutable triple of non-null strings built on Base. The constructor checks each argument in the
 * order first, second, third with Objects2.checkNotNull, each message coming from a keyed decoder,
 * and then stores them. equals compares the three fields in that order, and hashCode folds them
 * using a multiplier of 31. toString interleaves the fields with keyed label pieces and finishes
 * through an external helper.
 */
package app.navigation2;

import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.remote.Base;
import app.util3.Objects2;

public final class TriplePair extends Base {
    public final String first;
    public final String second;
    public final String third;

    public TriplePair(String first, String second, String third) {
        super();
        // Each message key is drawn from a fresh seed just before its check, so first is checked
        // before any key for second is computed.
        int i1 = SeedProvider.getSeedInt();
        // (~c & i1) | (~i1 & c) is i1 XOR c, cut to a short as the decoder key.
        Objects2.checkNotNull(
            first,
            CheckUtils.decodeString("", (short) (~14458 & i1 | ~i1 & 0x387a))
        );
        Objects2.checkNotNull(
            second,
            ReflectiveUtils.decodeString("", (short) (SeedSourceF.nextHash() ^ 0xffffdf83))
        );
        int i2 = SeedProvider.getSeedInt();
        Objects2.checkNotNull(
            third,
            NetProbe.decodeText("", (short) ((i2 | 0x2741) & (~i2 | ~10049)))
        );
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TriplePair)) {
            return false;
        } else {
            TriplePair o2 = (TriplePair) o;
            String first = o2.first;
            if (!Objects2.areEqual(this.first, first)) {
                return false;
            } else if (!Objects2.areEqual(second, o2.second)) {
                return false;
            } else if (!Objects2.areEqual(third, o2.third)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is third.hashCode() plus StringTables.hashMixString(second, first.hashCode()
        // * 31, 31). The carry loop performs that addition with int wraparound.
        int half1 = this.first.hashCode() * 31;
        int half2 = StringTables.hashMixString(this.second, half1, 31);
        int half3 = this.third.hashCode();

        while (half2 != 0) {
            int temp = half3 ^ half2;
            half2 = (half3 & half2) << 1;
            half3 = temp;
        }

        return half3;
    }

    @Override
    public final String toString() {
        int i1 = RandomSource.nextInt2();
        // (i1 | c) & (~i1 | ~c) is i1 XOR c, cut to a short as the key for
        // ByteStreams.decodeString.
        short variance = (short) ((i1 | 0xffffd008) & (~i1 | ~-12280));
        String yep = ByteStreams.decodeString("", variance);

        StringBuilder a = new StringBuilder(yep).append(this.first);
        String hold = LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ 0xffffcf8b));
        StringBuilder b = a.append(hold).append(second);
        short aftershock = (short) (MersenneRandom.nextInt() ^ 0xffff865c);
        short w = (short) (MersenneRandom.nextInt() ^ 0xffffe5c3);
        int[] buf2 = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int base = codec.measure(c);

            // Each code is lowered by (index * w) XOR aftershock, and multiplication binds before
            // XOR. Example: index 2, w 3 and aftershock 1 give 6 ^ 1 = 7.
            int delta = base - (index * w ^ aftershock);

            buf2[index] = codec.transform(delta);
            index++;
        }

        String s2 = new String(buf2, 0, index);
        StringBuilder sb = b.append(s2);
        String third = this.third;
        // Two RandomSource2 draws are mixed with constants to become key1 and key2 for
        // AppBootstrap.decodeStringTable.
        int seed1 = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        short key1 = (short) (~-13467 & seed1 | ~seed1 & ~0x349a);
        short key2 = (short) ((seed2 | 0xffffff3c) & (~seed2 | ~-196));
        String suffix = AppBootstrap.decodeStringTable("", key1, key2);
        // The builder, third and suffix go to an external helper, and its result is returned.
        return androidx.activity.b_2.n(sb, third, suffix);
    }
}
