/*
 * Holds four strings, title, subtitle, host and path, with value equality over all four. hashCode
 * starts from the title's hash, folds subtitle and host through StringTables.ofString with
 * multiplier 31, then adds the path's hash. toString alternates decoded pieces with the fields:
 * head, title, piece, subtitle, piece, host, piece, path, tail. Each piece comes either from a
 * decoder helper or from an inline loop that shifts every code point by a seed-derived key.
 */
package app.mitanix;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;
import kotlin.jvm.internal.Intrinsics;
import app.account3.ComposeUtils;

/**
 * A value composed of four text parts: title, subtitle, host and path.
 */
public final class QuadValue extends ComposeUtils {


    public final String path;
    public final String host;
    public final String subtitle;
    public final String title;

    public QuadValue(String title, String subtitle, String host, String path) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.host = host;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadValue)) return false;
        QuadValue that = (QuadValue) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // title and path are dereferenced directly, so a null in either throws
        // NullPointerException; subtitle and host go through StringTables.ofString instead.
        int result = this.title.hashCode() * 31;
        result = StringTables.ofString(this.subtitle, result, 31);
        result = StringTables.ofString(this.host, result, 31);
        return this.path.hashCode() + result;
    }

    @Override
    public String toString() {
        int headSeed = MersenneRandom.seed();
        short headKey = (short) (~-24529 & headSeed | ~headSeed & ~0x5fd0);
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int i = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.ordinal(codePoint);
            int shift = headKey;
            int carry = i;
            // Adds i to shift without using +: XOR gives the partial sum and AND shifted left
            // gives the carry, repeated until no carry remains. For shift 5 and i 3 the pairs run
            // (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Adds shift to the ordinal by the identity (a & b) + (a | b) = a + b, so the new
            // ordinal is ordinal + headKey + i.
            headCodes[i] = codec.character((shift & ordinal) + (shift | ordinal));
            i++;
        }
        String head = new String(headCodes, 0, i);
        StringBuilder builder = new StringBuilder(head).append(this.title);
        int subtitleSeed = SeedProvider.seed();
        short subtitleKey = (short) ((subtitleSeed | 0x4d8e) & (~subtitleSeed | ~19854));
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int j = 0;
        while (subtitleCursor.hasNext()) {
            int codePoint = subtitleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.ordinal(codePoint);
            // key & key and key | key both equal key, so shift is twice subtitleKey.
            int shift = (subtitleKey & subtitleKey) + (subtitleKey | subtitleKey);
            // The new ordinal is ordinal + 2·subtitleKey + j; for key 4 and j 1 that adds 9.
            subtitleCodes[j] = codec.character((shift & j) + (shift | j) + ordinal);
            j++;
        }
        StringBuilder withSubtitle = builder.append(new String(subtitleCodes, 0, j)).append(this.subtitle);
        int firstHostSeed = RandomSource2.seed();
        // Two seeds are drawn in sequence, one for each key argument of IntegrityChecker.decode.
        int secondHostSeed = RandomSource2.seed();
        StringBuilder withHost = withSubtitle.append(IntegrityChecker.decode("",
                (short) (~-5911 & firstHostSeed | ~firstHostSeed & ~0x1716),
                (short) ((secondHostSeed | 0xffff98f0) & (~secondHostSeed | ~-26384)))).append(this.host);
        int pathSeed = PcgRandom.seed();
        StringBuilder withPathLabel = withHost.append(AppBootstrap.decode("",
                (short) (~-17179 & pathSeed | ~pathSeed & ~0x431a), (short) (PcgRandom.seed() ^ 0xffffd383)));
        String path = this.path;
        int tailSeed = SeedSourceD.seed();
        short tailKey = (short) (~-24544 & tailSeed | ~tailSeed & ~0x5fdf);
        int tailStepSeed = SeedSourceD.seed();
        short tailStep = (short) (~-10178 & tailStepSeed | ~tailStepSeed & ~0x27c1);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int k = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is (k·tailStep XOR tailKey) + ordinal, so the offset changes with position
            // through both the step and the key.
            tailCodes[k] = codec.character((k * tailStep ^ tailKey) + codec.ordinal(codePoint));
            // carry starts at 1, so this loop increments k by one; k serves as the next write
            // index and as the final count.
            int carry = 1;
            while (carry != 0) {
                int sum = k ^ carry;
                carry = (k & carry) << 1;
                k = sum;
            }
        }
        // Hands the builder, the path and the decoded tail to androidx.activity.b_2.n, whose
        // result is returned.
        return androidx.activity.b_2.n(withPathLabel, path, new String(tailCodes, 0, k));
    }
}
