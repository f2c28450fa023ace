/*
 * Describes a listing query with ten final fields: owner and parent ids, start and end Triples, an
 * enabled flag, a FilterMode, three IntTriples and an item list. DEFAULT leaves every nullable
 * field null, sets enabled to false and sets items to Lists.EMPTY. copyWith builds a new instance
 * by choosing, for each bit of a flag mask, between the value in an existing filter and a supplied
 * argument or null. equals and hashCode cover all ten fields, and toString appends each field
 * after a decoded label segment.
 */
package app.session12;

import app.collections.Lists;
import app.common.DataClassSupport;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextTables;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;

import java.util.List;

public final class ListingFilter {
    /**
     * items is the only field that hashCode dereferences without a null check, so the default uses
     * Lists.EMPTY instead of null.
     */
    public static final ListingFilter DEFAULT = new ListingFilter(null, null, null, null, false, null, null, null, null, Lists.EMPTY);
    public final Long ownerId;
    public final Long parentId;
    public final Triple start;
    public final Triple end;
    public final boolean enabled;
    public final FilterMode mode;
    public final IntTriple sortOrder;
    public final IntTriple filterOrder;
    public final IntTriple limit;
    /**
     * Must be non-null, because hashCode calls items.hashCode() directly and copyWith passes the
     * list to Objects2.checkNotNull.
     */
    public final List items;

    public ListingFilter(Long ownerId, Long parentId, Triple start, Triple end, boolean enabled, FilterMode mode, IntTriple sortOrder, IntTriple filterOrder, IntTriple limit, List items) {
        this.ownerId = ownerId;
        this.parentId = parentId;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.mode = mode;
        this.sortOrder = sortOrder;
        this.filterOrder = filterOrder;
        this.limit = limit;
        this.items = items;
    }

    /**
     * Fields whose bit is set in {@code flags} are taken from {@code original};
     * parentId, limit and items are null when their bit is clear.
     */
    public static ListingFilter copyWith(ListingFilter original, Long ownerId, Triple start, Triple end, boolean enabled, FilterMode mode, IntTriple sortOrder, IntTriple filterOrder, int flags) {
        // Bits follow the field order: 1 ownerId, 2 parentId, 4 start, 8 end, 16 enabled, 32 mode,
        // 64 sortOrder, 128 filterOrder, 256 limit, 512 items. With flags 513 (1 | 512), ownerId
        // and items come from original, parentId and limit become null, and the other fields keep
        // the supplied arguments.
        if ((flags & 1) != 0) {
            ownerId = original.ownerId;
        }
        Long parentId = (flags & 2) != 0 ? original.parentId : null;
        if ((flags & 4) != 0) {
            start = original.start;
        }
        if ((flags & 8) != 0) {
            end = original.end;
        }
        if ((flags & 16) != 0) {
            enabled = original.enabled;
        }
        if ((flags & 32) != 0) {
            mode = original.mode;
        }
        if ((flags & 64) != 0) {
            sortOrder = original.sortOrder;
        }
        if ((flags & 128) != 0) {
            filterOrder = original.filterOrder;
        }
        IntTriple limit = (flags & 256) != 0 ? original.limit : null;
        // There is no items argument, so items stays null unless bit 512 is set. It is then passed
        // to Objects2.checkNotNull with a decoded message before the constructor runs.
        List items = null;
        if ((flags & 512) != 0) {
            items = original.items;
        }
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(items, SignatureUtils.decodeWith("", (short) (~-9659 & seed | ~seed & ~0x25ba), (short) (MersenneRandom.nextInt() ^ 0xffff8917)));
        return new ListingFilter(ownerId, parentId, start, end, enabled, mode, sortOrder, filterOrder, limit, items);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListingFilter)) {
            return false;
        }
        ListingFilter data = (ListingFilter) o;
        // Eight fields go through Objects2.areEqual. enabled and mode are compared with !=
        // directly, so mode matches only when both refer to the same object.
        if ((!Objects2.areEqual((Object) this.ownerId, (Object) data.ownerId) || !Objects2.areEqual((Object) this.parentId, (Object) data.parentId) || !Objects2.areEqual((Object) this.start, (Object) data.start) || !Objects2.areEqual((Object) this.end, (Object) data.end) || this.enabled != data.enabled || this.mode != data.mode || !Objects2.areEqual((Object) this.sortOrder, (Object) data.sortOrder) || !Objects2.areEqual((Object) this.filterOrder, (Object) data.filterOrder) || !Objects2.areEqual((Object) this.limit, (Object) data.limit)) || !Objects2.areEqual((Object) this.items, (Object) data.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int $ = 0;

        Long l = this.ownerId;
        int i = l == null ? 0 : l.hashCode();
        // (x & y) + (x | y) equals x + y, and $ starts at 0, so this step leaves ownerId's hash (0
        // when null) multiplied by 31.
        $ = (($ * 31 & i) + ($ * 31 | i)) * 31;
        Long l2 = this.parentId;
        int i2 = l2 == null ? 0 : l2.hashCode();
        $ = (($ & i2) + ($ | i2)) * 31;
        Triple t = this.start;
        int i3 = t == null ? 0 : t.hashCode();
        $ = (($ & i3) + ($ | i3)) * 31;
        Triple t2 = this.end;
        int i4 = t2 == null ? 0 : t2.hashCode();
        $ = (($ & i4) + ($ | i4)) * 31;
        int i5 = this.enabled ? 1 : 0;
        $ = ($ + i5) * 31;
        FilterMode g = this.mode;
        int i6 = g == null ? 0 : g.hashCode();
        $ = ($ + i6) * 31;
        IntTriple t3 = this.sortOrder;
        int i7 = t3 == null ? 0 : t3.hashCode();
        // This loop adds i7 into $ without using +. The XOR keeps the sum without carries, and the
        // AND shifted left becomes the next carry until none remains. For example, $ 6 and i7 3 go
        // to 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
        while (i7 != 0) {
            int mask = ($ & i7) << 1;
            $ ^= i7;
            i7 = mask;
        }
        $ *= 31;
        IntTriple t4 = this.filterOrder;
        int i8 = t4 == null ? 0 : t4.hashCode();
        $ = (($ & i8) + ($ | i8)) * 31;
        IntTriple t5 = this.limit;
        int i9 = t5 == null ? 0 : t5.hashCode();
        $ = (($ & i9) + ($ | i9)) * 31;
        // The same carry loop adds the running total to items.hashCode() with no final multiply.
        // The result is therefore (...(h(ownerId) * 31 + h(parentId)) * 31 + ... + h(limit)) * 31
        // + h(items), where null and false count as 0 and true counts as 1.
        int i10 = this.items.hashCode();
        int i11 = $;
        int mask2 = i10;
        while (i11 != 0) {
            int and = mask2 & i11;
            mask2 ^= i11;
            i11 = and << 1;
        }
        return mask2;
    }

    @Override
    public final String toString() {
        // The opening segment comes from ByteOps.decodeChars with two keys, each a separate
        // SeedSourceF.nextSeed value XORed with a constant and cut to 16 bits. ownerId follows it.
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) (SeedSourceF.nextSeed() ^ 0xfffff5aa), (short) (SeedSourceF.nextSeed() ^ 0xffffb3a9))).append(this.ownerId);
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // Both keys equal seed ^ constant, since (s | k) & (~s | ~k) is s ^ k, and the same holds
        // for the mixed form used for seed1.
        builder.append(ByteStreams.decodeStringWithKey("", (short) ((seed | 0xfffff97d) & (~seed | ~-1667)),
                (short) (~-29207 & seed1 | ~seed1 & ~0x7216))).append(this.parentId);

        int seed2 = SeedProvider.getSeedInt();
        short key1 = (short) (~-8406 & seed2 | ~seed2 & ~0x20d5);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.forCode(code);
            // Shifts each code point down by key1 plus its index, so key1 7 at index 2 subtracts
            // 9.
            chars1[index1] = codec.encode(codec.decode(code) - (key1 + index1));
            index1++;
        }
        builder.append(new String(chars1, 0, index1)).append(this.start);

        // The two SlotStore seeds are made into keys the same way, through (s | k) & (~s | ~k),
        // which is s ^ k.
        int seed3 = SlotStore.getIntHashSeed();
        int seed4 = SlotStore.getIntHashSeed();
        builder.append(ByteCodec.decodeString("", (short) ((seed3 | 0x1c99) & (~seed3 | ~7321)),
                (short) ((seed4 | 0x162d) & (~seed4 | ~5677)))).append(this.end);

        int seed5 = RandomSource.nextInt2();
        short key2 = (short) (~-17401 & seed5 | ~seed5 & ~0x43f8);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            int doubled = key2 + key2;
            int tripled = doubled + key2;
            // The offset subtracted is three times key2 plus the index. For example, key2 4 at
            // index 2 subtracts 14.
            chars2[index2] = codec.encode(codec.decode(code) - (tripled + index2));
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(this.enabled);

        int seed6 = SeedSourceD.getSeed();
        short key3 = (short) ((seed6 | 0xffffb010) & (~seed6 | ~-20464));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forCode(code);
            // Here the key is XORed with the index instead of added to it, so key3 6 at index 3
            // subtracts 5.
            chars3[index3] = codec.encode(codec.decode(code) - (key3 ^ index3));
            index3++;
        }
        builder.append(new String(chars3, 0, index3)).append(this.mode);

        int seed7 = SlotStore.getIntHashSeed();
        // Two decoder calls surround sortOrder. NetProbe.decodeText takes seed7 XOR its constant,
        // and ByteStreams.decodeString takes a RandomSource.nextInt2 value XOR another constant.
        builder.append(NetProbe.decodeText("", (short) (~7573 & seed7 | ~seed7 & 0x1d95))).append(this.sortOrder)
                .append(ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffbf09))).append(this.filterOrder);

        int seed8 = SlotStore.getIntHashSeed();
        short key4 = (short) (~26832 & seed8 | ~seed8 & 0x68d0);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.next();
            CharCodec codec = CharCodec.forCode(code);
            int doubled = key4 + key4;
            int offset = doubled + index4;
            // This loop adds instead of subtracting: twice key4 plus the index. For example, key4
            // 5 at index 1 adds 11.
            chars4[index4] = codec.encode(offset + codec.decode(code));
            index4++;
        }
        builder.append(new String(chars4, 0, index4)).append(this.limit);

        int seed9 = SeedSourceF.nextSeed();
        builder.append(IntegrityChecker.decodeString("",
                (short) ((seed9 | 0xffffb5c5) & (~seed9 | ~-19003)), (short) (SeedSourceF.nextSeed() ^ 0xffffb48e)));
        // DataClassSupport.finishToString receives the builder, the item list and a final decoded
        // segment, and the method returns its result.
        List list = this.items;
        int seed10 = SeedProvider.getSeedInt();
        int seed11 = SeedProvider.getSeedInt();
        return DataClassSupport.finishToString(builder, list,
                TextTables.decode("", (short) ((seed10 | 0xffffeb7f) & (~seed10 | ~-5249)),
                        (short) ((seed11 | 0xffffa60c) & (~seed11 | ~-23028))));
    }
}
