/*
 * Holds one immutable configuration made of three anchors, two flags, a mode and a fallback, and
 * compares, hashes and prints it by value. The constructor takes only the three anchors. It fixes
 * the other four fields: both flags false, the mode Payload.Default and the fallback
 * EmptyState.INSTANCE. equals and hashCode both cover all seven fields. toString alternates
 * decoded text pieces with the field values in declaration order: primary, secondary, tertiary,
 * enabled, verbose, mode, fallback.
 */
package animation2;

import com.launchdarkly.sdk.android.o0_2;

import app.clause.Anchor2;
import app.clause.PrimaryAnchor;
import app.clause.SecondaryAnchor;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ClientConfig {
    public final Anchor2 primary;
    public final Anchor2 secondary;
    /**
     * This is the one anchor that hashCode checks for null, so it is the only field that may
     * safely be null when hashing. StateSyncCoroutine copies it into a state holder.
     */
    public final Anchor2 tertiary;
    public final boolean enabled;
    public final boolean verbose;
    /**
     * The constructor always sets this to Payload.Default. equals compares it with ==, so equality
     * depends on the identity of the Payload value.
     */
    public final Payload mode;
    /**
     * The field is declared as o0_2, but the only constructor always stores EmptyState.INSTANCE
     * here.
     */
    public final o0_2 fallback;

    /**
     * Two instances built here can differ only in their anchors, because the other four fields are
     * fixed.
     */
    public ClientConfig(PrimaryAnchor primary, SecondaryAnchor secondary, Anchor2 tertiary) {
        Payload payload = Payload.Default;
        EmptyState emptyState = EmptyState.INSTANCE;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = false;
        this.verbose = false;
        this.mode = payload;
        this.fallback = emptyState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientConfig)) {
            return false;
        }
        ClientConfig clientConfig = (ClientConfig) other;
        // Every one of the seven fields must match. The mode is compared by reference, and the
        // other object fields go through Objects2.areEqual.
        return Objects2.areEqual(this.primary, clientConfig.primary) && Objects2.areEqual(this.secondary, clientConfig.secondary) && Objects2.areEqual(this.tertiary, clientConfig.tertiary) && this.enabled == clientConfig.enabled && this.verbose == clientConfig.verbose && this.mode == clientConfig.mode && Objects2.areEqual(this.fallback, clientConfig.fallback);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain: each step adds the next field's hash and multiplies the
        // total by 31. primary is dereferenced directly, so a null primary throws
        // NullPointerException here.
        int n = this.primary.hashCode() * 31;
        // A shared helper folds in the secondary anchor's hash, given the running total and the
        // multiplier 31.
        int mixed = StringTables.hashMixHashable(this.secondary, n, 31);
        Anchor2 tertiary = this.tertiary;
        // A null tertiary adds 0. For example, mixed = 10 with a null tertiary gives n1 = 310.
        int n1 = (mixed + (tertiary == null ? 0 : tertiary.hashCode())) * 31;
        // Each flag adds 1 or 0. With both flags false, as the constructor sets them, n3 is just
        // n1 * 961.
        int enabled = this.enabled ? 1 : 0;
        int n2 = (n1 + enabled) * 31;
        int verbose = this.verbose ? 1 : 0;
        int n3 = (n2 + verbose) * 31;
        // The final multiplication by 31 makes room for the fallback's term. Subtracting 355808149
        // on the return line is the same as adding EmptyState's hash of -355808149.
        int n4 = (this.mode.hashCode() + n3) * 31;
        // The fallback is always EmptyState, whose hash is constant.
        return n4 - 355808149;
    }

    @Override
    public final String toString() {
        // The labels are decoded at run time.
        int seed = PcgRandom.getInt();
        // The key is a 16-bit value mixed from the seed and a constant. The decoded text therefore
        // depends on what PcgRandom returns.
        short key = (short) ((seed | 0xfffffd7f) & (~seed | ~-641));
        int seed1 = PcgRandom.getInt();
        short step = (short) (~-19261 & seed1 | ~seed1 & ~0x4b3c);
        // The array is sized to the source text, one slot per character, and only the first index
        // slots are turned into the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // For character i, the code subtracts (i * step + key) XOR a ShortTable entry from the
            // value. The table index wraps by modulo, so the table repeats for long texts.
            int offset = index * step + key;
            codes[index] = codec.transform(value - (offset ^ tableValue));
            index++;
        }
        // Each decoded piece is appended before the next field value, so the order of these
        // appends fixes the layout of the printed text.
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.primary);
        short key2 = (short) (PcgRandom.getInt() ^ 0xfffff23d);
        int seed2 = PcgRandom.getInt();
        builder.append(CheckUtils.decodeString("", key2,
                (short) ((seed2 | 0xffff9379) & (~seed2 | ~-27783)))).append(this.secondary);
        int seed3 = SeedSourceF.getSeed();
        short key3 = (short) ((seed3 | 0xffffd6ac) & (~seed3 | ~-10580));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int next = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // This piece adds rather than subtracts: the shift is 3 * key3 + index1, added to the
            // character value.
            codes1[index1] = codec.transform(key3 + key3 + key3 + index1 + value);
            index1++;
        }
        builder.append(new String(codes1, 0, index1)).append(this.tertiary);
        int seed4 = SeedSourceF.getSeed();
        short key4 = (short) (~-29825 & seed4 | ~seed4 & ~0x7480);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int next = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            // The shift is the table entry XOR (2 * key4 + index2), and it is added to the value.
            int mask = tableValue ^ (key4 + key4 + index2);
            codes2[index2] = codec.transform(mask + value);
            index2++;
        }
        builder.append(new String(codes2, 0, index2)).append(this.enabled);
        int seed5 = SlotStore.getIntHashSeed();
        builder.append(ArchiveUtils.decodeText("",
                (short) ((seed5 | 0xffffda64) & (~seed5 | ~-9628)),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffece6))).append(this.verbose);
        short key6 = (short) (SeedProvider.getSeedInt() ^ 0x7561);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int next = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            // The shift is 2 * key6 + index3, subtracted from each character value.
            codes3[index3] = codec.transform(value - (key6 + key6 + index3));
            index3++;
        }
        builder.append(new String(codes3, 0, index3)).append(this.mode);
        short key7 = (short) (SeedProvider.getSeedInt() ^ 0x164c);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int next = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            short tableValue = ShortTable.VALUES[index4 % ShortTable.VALUES.length];
            // The shift is the table entry XOR (key7 + index4), subtracted from the value.
            codes4[index4] = codec.transform(value - (tableValue ^ (key7 + index4)));
            index4++;
        }
        builder.append(new String(codes4, 0, index4)).append(this.fallback);
        int seed8 = MersenneRandom.nextInt();
        short key8 = (short) ((seed8 | 0xffffd985) & (~seed8 | ~-9851));
        int seed9 = MersenneRandom.nextInt();
        short step8 = (short) (~-29628 & seed9 | ~seed9 & ~0x73bb);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int next = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            // Each value is shifted down by key8 + index5 and then up by step8.
            codes5[index5] = codec.transform(codec.processChar(next) - (key8 + index5) + step8);
            index5++;
        }
        // This last piece follows the fallback value and ends the text.
        return builder.append(new String(codes5, 0, index5)).toString();
    }
}
