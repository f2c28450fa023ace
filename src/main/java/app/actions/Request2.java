/*
 * Request2 is an immutable record of an owner, three TextSpecBase values, an item list, an
 * optional Integer limit and an enabled flag. The static copy method merges a source with override
 * arguments under a bit mask. It runs the three text specs and the list through
 * Objects2.checkNotNull with run-time-built messages, then constructs the result. equals compares
 * all seven fields, hashCode folds them in declaration order with 31, and toString alternates
 * decoded labels with field values.
 */
package app.actions;

import java.util.List;

import annotation.values.AccountRef;
import app.clause.TextSpecBase;

import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.SignatureUtils;
import app.reflect2.ProbeUtil;
import app.reflect2.ByteOps;
import app.reflect2.AppBootstrap;

import app.compose.screens.StringTables;

import app.account5.FormatHelper;

import app.util3.Objects2;

public final class Request2 {
    public final AccountRef owner;
    public final TextSpecBase first;
    public final TextSpecBase second;
    public final List items;
    /**
     * limit is boxed, so it can be null, and both hashCode and toString handle a null limit
     * explicitly.
     */
    public final Integer limit;
    public final TextSpecBase third;
    public final boolean enabled;

    /**
     * The constructor stores its arguments as given with no checks, and copy is where checking
     * happens.
     */
    public Request2(AccountRef owner, TextSpecBase first, TextSpecBase second, List items, Integer limit, TextSpecBase third, boolean enabled) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.items = items;
        this.limit = limit;
        this.third = third;
        this.enabled = enabled;
    }

    /**
     * A set bit in mask takes that field from source, and a clear bit uses the argument. The bits
     * are 1 owner, 2 first, 4 second, 8 items, 16 limit, 32 third and 64 enabled. For example,
     * mask 126 sets every bit except 1, so it copies everything from source except owner, which
     * comes from the owner argument.
     */
    public static Request2 copy(Request2 source, AccountRef owner, List items, Integer limit, boolean enabled, int mask) {
        AccountRef owner2;
        TextSpecBase first2;
        TextSpecBase second2;
        List items2;
        Integer limit2;
        TextSpecBase third2;
        boolean enabled2;
        if ((mask & 1) != 0) {
            owner2 = source.owner;
        }
        else {
            owner2 = owner;
        }
        if ((mask & 2) != 0) {
            first2 = source.first;
        }
        else {
            // copy has no argument for first, second or third, so a clear bit 2, 4 or 32 leaves
            // that field null before it reaches checkNotNull below.
            first2 = null;
        }
        if ((mask & 4) != 0) {
            second2 = source.second;
        }
        else {
            second2 = null;
        }
        if ((mask & 8) != 0) {
            items2 = source.items;
        }
        else {
            items2 = items;
        }
        if ((mask & 16) != 0) {
            limit2 = source.limit;
        }
        else {
            limit2 = limit;
        }
        if ((mask & 32) != 0) {
            third2 = source.third;
        }
        else {
            third2 = null;
        }
        if ((mask & 64) != 0) {
            enabled2 = source.enabled;
        }
        else {
            enabled2 = enabled;
        }
        // null check on the source
        source.getClass();
        short key = (short) (RandomSource.seed() ^ 0xfffff5fe);
        // decode the obfuscated string
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // key plus the position is added to each decoded value, so the shift grows by one per
            // character.
            chars[index] = codec.encode(key + index + decoded);
            index++;
        }
        String a2 = new String(chars, 0, index);
        // The checks run in the order first, second, items, third. owner and limit are never
        // passed to checkNotNull, so null values there flow into the new instance.
        Objects2.checkNotNull(first2, a2);
        int seed = SlotStore.seed();
        short key2 = (short) (~-26722 & seed | ~seed & ~0x6861);
        // decode the obfuscated string
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // This loop doubles the key before adding the position.
            chars2[index2] = codec.encode(key2 + key2 + index2 + decoded);
            index2++;
        }
        String b2 = new String(chars2, 0, index2);
        Objects2.checkNotNull(second2, b2);
        int seed1 = MersenneRandom.seed();
        int seed2 = MersenneRandom.seed();
        Objects2.checkNotNull(items2,
                IntegrityChecker.decodeString("", (short) (~-22309 & seed1 | ~seed1 & ~0x5724),
                (short) ((seed2 | 0xffff8c2a) & (~seed2 | ~-29654))));
        int seed3 = RandomSource.seed();
        int seed4 = RandomSource.seed();
        Objects2.checkNotNull(third2,
                AppBootstrap.decodeString("", (short) ((seed3 | 0xfffffdbb) & (~seed3 | ~-581)),
                (short) (~-15096 & seed4 | ~seed4 & ~0x3af7)));
        return new Request2(owner2, first2, second2, items2, limit2, third2, enabled2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Request2)) {
            return false;
        }
        if (!Objects2.areEqual(owner, ((Request2) other).owner)) {
            return false;
        }
        if (!Objects2.areEqual(first, ((Request2) other).first)) {
            return false;
        }
        if (!Objects2.areEqual(second, ((Request2) other).second)) {
            return false;
        }
        if (!Objects2.areEqual(items, ((Request2) other).items)) {
            return false;
        }
        if (!Objects2.areEqual(limit, ((Request2) other).limit)) {
            return false;
        }
        if (!Objects2.areEqual(third, ((Request2) other).third)) {
            return false;
        }
        if (enabled != ((Request2) other).enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null owner contributes 0, and the result is multiplied by 31 before the next field is
        // folded in.
        int ownerHash = (owner == null ? 0 : owner.hashCode()) * 31;
        int firstHash = FormatHelper.addHash(first, ownerHash, 31);
        int secondHash = FormatHelper.addHash(second, firstHash, 31);
        int itemsHash = StringTables.addListHash(items, secondHash, 31);
        // Same folding step written inline for limit: a null limit adds 0, then the sum is
        // multiplied by 31.
        int limitHash = (itemsHash + ((limit != null) ? limit.hashCode() : 0)) * 31;
        int thirdHash = FormatHelper.addHash(third, limitHash, 31);
        // enabled is added last, as 1 or 0, without a further multiply.
        return thirdHash + (enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("",
                (short) (((seed = PcgRandom.seed()) | 0xfffffb59) & (~seed | ~-1191)),
                (short) (PcgRandom.seed() ^ 0xfffffe07)));
        sb.append(owner);
        int seed1 = MersenneRandom.seed();
        sb.append(FileUtils2.decodeString("", (short) ((seed1 | 0xffff85ee) & (~seed1 | ~-31250))));
        sb.append(first);
        int seed2 = SeedSourceF.seed();
        short key = (short) (~-31176 & seed2 | ~seed2 & ~0x79c7);
        // decode the obfuscated separator
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // The table entry cycles with index modulo the table length and is XORed with twice
            // the key plus the position before the decoded value is added.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            chars[index] = codec.encode((tableValue ^ (key + key + index)) + decoded);
            index++;
        }
        sb.append(new String(chars, 0, index));
        sb.append(second);
        int seed3 = SeedSourceF.seed();
        int seed4 = SeedSourceF.seed();
        sb.append(ArchiveUtils.decodeString("", (short) (~-26488 & seed3 | ~seed3 & ~0x6777),
                (short) (~-31167 & seed4 | ~seed4 & ~0x79be)));
        sb.append(items);
        int seed5 = SeedSourceD.seed();
        short key2 = (short) (~-6968 & seed5 | ~seed5 & ~0x1b37);
        // decode the obfuscated separator
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // This separator subtracts twice key2 plus the position from each decoded value.
            chars2[index2] = codec.encode(decoded - (key2 + key2 + index2));
            index2++;
        }
        sb.append(new String(chars2, 0, index2));
        // StringBuilder.append writes the text null when limit is null.
        sb.append(limit);
        sb.append(ProbeUtil.decodeString("", (short) (RandomSource.seed() ^ 0xffffed0d)));
        sb.append(third);
        short key3 = (short) (PcgRandom.seed() ^ 0xffff9aa4);
        int seed6 = PcgRandom.seed();
        sb.append(SignatureUtils.decodeWith("", key3, (short) ((seed6 | 0xffffd07d) & (~seed6 | ~-12163))));
        boolean enabled = this.enabled;
        int seed7 = PcgRandom.seed();
        // The builder, the enabled flag and a final decoded suffix go to j_2.o, and its result is
        // returned as the whole string.
        return com.launchdarkly.sdk.android.j_2.o(sb, enabled,
                ByteOps.decodeChars("", (short) ((seed7 | 0xffff88a2) & (~seed7 | ~-30558)),
                (short) (PcgRandom.seed() ^ 0xffff9f08)));
    }
}
