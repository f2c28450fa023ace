/*
 * Immutable value holding a count, a list of items and an active flag, with equality over all
 * three fields. EMPTY is the shared zero instance. copy$default builds a new instance by taking
 * fields from an existing one according to a bit mask. The labels in toString and the message
 * passed to the null check in copy$default are built at run time by character loops keyed with
 * seeds from the reflect2 random sources.
 */
package app.feed;

import app.collections.ColorScheme;
import app.util3.Objects2;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.compose.screens.StringTables;

import java.util.List;

public final class Beneficiaries {
    /**
     * Shared zero value: count 0, the ColorScheme empty list and inactive. The constructor is
     * public, so other instances can hold the same values; compare with equals, not identity.
     */
    public static final Beneficiaries EMPTY = new Beneficiaries(0, ColorScheme.EMPTY_LIST, false);
    public final boolean active;
    public final int count;
    public final List items;

    public Beneficiaries(int count, List items, boolean active) {
        this.count = count;
        this.items = items;
        this.active = active;
    }

    // Bits of mask select which values are taken over from beneficiaries.
    public static Beneficiaries copy$default(Beneficiaries beneficiaries, int count, int mask) {
        // Bit 1 keeps the source count, otherwise the count argument stays. Bit 2 takes the source
        // items, otherwise items is null. Bit 4 takes the source active flag, otherwise false.
        // Example: mask 2 with count 5 gives count 5, the source items and active false. Mask 7
        // gives a copy equal to the source under equals.
        if ((mask & 1) != 0) {
            count = beneficiaries.count;
        }
        List items;
        if ((mask & 2) != 0) {
            items = beneficiaries.items;
        } else {
            items = null;
        }
        boolean active = (mask & 4) != 0 ? beneficiaries.active : false;
        // Key for the message loop: each code point is lowered by twice this key plus its index
        // before the codec turns it back into a character.
        short s = (short) (RandomSource2.nextInt() ^ (-16133));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            decoded[i] = codec.transform(codec.measure(ch) - ((s + s) + i));
            i++;
        }
        // items and the decoded message go to Objects2.checkNotNull before the copy is
        // constructed.
        Objects2.checkNotNull(items, new String(decoded, 0, i));
        return new Beneficiaries(count, items, active);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Beneficiaries)) {
            return false;
        }
        Beneficiaries beneficiaries = (Beneficiaries) other;
        return this.count == beneficiaries.count && Objects2.areEqual(this.items, beneficiaries.items) && this.active == beneficiaries.active;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeds the list mix with count's hash times 31 and multiplier 31, then adds 1 when
        // active. It uses the same three fields as equals, so equal values hash alike.
        return StringTables.hashMixList(this.items, Integer.hashCode(this.count) * 31, 31) + (this.active ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output order: decoded prefix, count, decoded separator, items, decoded separator. The
        // builder, the active flag and a decoded suffix then go to j_2.o, whose result is
        // returned.
        int seedInt = PcgRandom.getInt();
        StringBuilder append = sb.append(ProbeUtil.decodeString("", (short) (seedInt ^ (-27704))));
        append.append(this.count);
        int seed = SeedSourceF.getSeed();
        short s = (short) (seed ^ (-14178));
        short seed2 = (short) (SeedSourceF.getSeed() ^ (-23873));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            decoded[i] = codec.transform((code - (s + i)) + seed2);
            // Adds 1 to i by ripple carry. Example: i=1 gives XOR 0 and carry 2, then XOR 2 and
            // carry 0, so i ends at 2.
            int i3 = 1;
            while (i3 != 0) {
                int xor = i ^ i3;
                i3 = (i & i3) << 1;
                i = xor;
            }
        }
        StringBuilder append2 = append.append(new String(decoded, 0, i)).append(this.items);
        short s2 = (short) (SeedSourceD.getValue() ^ (-27531));
        int value = SeedSourceD.getValue();
        StringBuilder append3 = append2.append(ByteOps.decodeChars("", s2, (short) (value ^ (-29054))));
        boolean z = this.active;
        short s3 = (short) (SeedProvider.getSeedInt() ^ 5535);
        int seedInt2 = SeedProvider.getSeedInt();
        return com.launchdarkly.sdk.android.j_2.o(append3, z, ByteStreams.decodeStringWithKey("", s3, (short) (seedInt2 ^ 28071)));
    }
}
