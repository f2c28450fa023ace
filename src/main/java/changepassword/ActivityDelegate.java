/*
 * Holds fourteen values that are assigned once in the constructor, with a masked copy factory and
 * field-by-field equals, hashCode and toString. copy builds a new instance and takes each field
 * either from a source instance or from its own argument, as a bit mask selects. equals compares
 * the fields in declaration order. hashCode folds them with multiply-by-31 steps, adding by carry
 * propagation in places. toString appends each field after a label piece that helper calls or
 * inline character loops build at run time from seed and random sources.
 */
package changepassword;

import java.util.List;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.data.flag.FlaggedValue;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.reflect.type.Artwork;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.tuples2.ValueTriple;
import app.util3.Objects2;
import annotation.values.AccountRef;
import app.compose.screens.StringTables;

/**
 * No method here changes an instance after construction, so a change means building a new instance
 * through the constructor or through copy.
 */
public final class ActivityDelegate {
    public final BalanceHeader header;
    public final Anchor2 anchor;
    public final FlaggedValue flagA;
    public final FlaggedValue flagB;
    public final FlaggedValue flagC;
    public final List items;
    public final TimedRecord timed;
    public final CardSession session;
    public final TextSpecBase textSpec;
    public final boolean enabled;
    public final Artwork artwork;
    public final Subscription subscription;
    public final ValueTriple triple;
    public final AccountRef accountRef;

    /**
     * Stores each argument as given, with no null checks and no copies, so the items list stays
     * shared with the caller. A null header, flagA, flagB, flagC or session is accepted here but
     * makes hashCode throw later.
     */
    public ActivityDelegate(BalanceHeader header, Anchor2 anchor, FlaggedValue flagA, FlaggedValue flagB, FlaggedValue flagC, List items, TimedRecord timed, CardSession session, TextSpecBase textSpec, boolean enabled, Artwork artwork, Subscription subscription, ValueTriple triple, AccountRef accountRef) {
        this.header = header;
        this.anchor = anchor;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.items = items;
        this.timed = timed;
        this.session = session;
        this.textSpec = textSpec;
        this.enabled = enabled;
        this.artwork = artwork;
        this.subscription = subscription;
        this.triple = triple;
        this.accountRef = accountRef;
    }

    // Each set bit of mask takes the matching field from source instead of the given value.
    public static ActivityDelegate copy(ActivityDelegate source, BalanceHeader headerIn, Anchor2 anchorIn, FlaggedValue flagAIn, FlaggedValue flagBIn, FlaggedValue flagCIn, List itemsIn, TimedRecord timedIn, CardSession sessionIn, TextSpecBase textSpecIn, boolean enabledIn, Artwork artworkIn, Subscription subscriptionIn, ValueTriple tripleIn, AccountRef accountRefIn, int mask) {
        // The bits are tested in field order, one power of two per slot, from 1 for header up to
        // 16384 for accountRef. For example, mask 3 takes header and anchor from source and the
        // other twelve fields from the arguments, and mask 0 uses every argument. The 2048 slot
        // selects no field, which is why subscription sits at 4096.
        if ((mask & 1) != 0) {
            headerIn = source.header;
        }
        if ((mask & 2) != 0) {
            anchorIn = source.anchor;
        }
        if ((mask & 4) != 0) {
            flagAIn = source.flagA;
        }
        if ((mask & 8) != 0) {
            flagBIn = source.flagB;
        }
        if ((mask & 16) != 0) {
            flagCIn = source.flagC;
        }
        if ((mask & 32) != 0) {
            itemsIn = source.items;
        }
        if ((mask & 64) != 0) {
            timedIn = source.timed;
        }
        if ((mask & 128) != 0) {
            sessionIn = source.session;
        }
        if ((mask & 256) != 0) {
            textSpecIn = source.textSpec;
        }
        if ((mask & 512) != 0) {
            enabledIn = source.enabled;
        }
        if ((mask & 1024) != 0) {
            artworkIn = source.artwork;
        }
        if ((mask & 2048) != 0) {
            source.getClass();
        }
        if ((mask & 4096) != 0) {
            subscriptionIn = source.subscription;
        }
        if ((mask & 8192) != 0) {
            tripleIn = source.triple;
        }
        if ((mask & 16384) != 0) {
            accountRefIn = source.accountRef;
        }
        // The result is always a new instance, and source is only read.
        return new ActivityDelegate(headerIn, anchorIn, flagAIn, flagBIn, flagCIn, itemsIn, timedIn, sessionIn, textSpecIn, enabledIn, artworkIn, subscriptionIn, tripleIn, accountRefIn);
    }

    @Override
    public final boolean equals(Object o) {
        // An instance equals itself at once, and the instanceof test also turns down null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityDelegate)) {
            return false;
        }
        ActivityDelegate source = (ActivityDelegate) o;
        if (!Objects2.areEqual(this.header, source.header)) {
            return false;
        }
        if (!Objects2.areEqual(this.anchor, source.anchor)) {
            return false;
        }
        if (!Objects2.areEqual(this.flagA, source.flagA)) {
            return false;
        }
        if (!Objects2.areEqual(this.flagB, source.flagB)) {
            return false;
        }
        if (!Objects2.areEqual(this.flagC, source.flagC)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, source.items)) {
            return false;
        }
        if (!Objects2.areEqual(this.timed, source.timed)) {
            return false;
        }
        if (!Objects2.areEqual(this.session, source.session)) {
            return false;
        }
        if (!Objects2.areEqual(this.textSpec, source.textSpec)) {
            return false;
        }
        // enabled is a primitive, so it is compared with != and not through Objects2.areEqual. The
        // checks stop at the first field that differs.
        if (this.enabled != source.enabled) {
            return false;
        }
        if (!Objects2.areEqual(this.artwork, source.artwork)) {
            return false;
        }
        if (!Objects2.areEqual(null, null)) {
            return false;
        }
        if (!Objects2.areEqual(this.subscription, source.subscription)) {
            return false;
        }
        if (!Objects2.areEqual(this.triple, source.triple)) {
            return false;
        }
        if (!Objects2.areEqual(this.accountRef, source.accountRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // header is dereferenced directly, so a null header throws a NullPointerException. Each
        // later step multiplies the running value by 31 and adds the next field's hash.
        int result = this.header.hashCode();
        int i = result * 31;
        int h0 = StringTables.hashMixHashable(this.anchor, i, 31);
        int i2 = this.flagA.hashCode();
        // This loop adds h0 into i2 by carry propagation. The xor adds without carries, and (a &
        // b) << 1 is the carry, repeated until no carry is left. For 3 + 5 the steps are 6 with
        // carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, giving 8.
        // Overflow wraps just as + does.
        while (h0 != 0) {
            int i1 = i2 ^ h0;
            h0 = (i2 & h0) << 1;
            i2 = i1;
        }
        int i3 = i2 * 31;
        int i4 = this.flagB.hashCode() + i3;
        int i5 = i4 * 31;
        int i6 = this.flagC.hashCode();
        while (i5 != 0) {
            int i1 = i6 ^ i5;
            i5 = (i6 & i5) << 1;
            i6 = i1;
        }
        int i7 = i6 * 31;
        int f1 = StringTables.hashMixList(this.items, i7, 31);
        TimedRecord timedRecord = this.timed;
        // A null timed adds 0. The same holds for artwork, subscription, triple and accountRef
        // below, and i is reused as scratch for each of these nullable hashes.
        if (timedRecord == null) {
            i = 0;
        } else {
            i = timedRecord.hashCode();
        }
        while (i != 0) {
            int i8 = f1 ^ i;
            i = (f1 & i) << 1;
            f1 = i8;
        }
        // session adds only its entries list to the hash, and a null session throws here.
        int f2 = StringTables.hashMixList(this.session.entries, f1 * 31, 31);
        int h = FormatHelper.mixHash(this.textSpec, f2, 31);
        int j = this.enabled ? 1 : 0;
        // enabled adds 1 when true and 0 when false.
        int i92 = h + (j != 0 ? 1 : 0);
        int i2_ = i92 * 31;
        Artwork artwork = this.artwork;
        // The artwork term is multiplied by 31 twice before subscription is added.
        int hashCode = (i2_ + (artwork == null ? 0 : artwork.hashCode())) * 31 * 31;
        Subscription subscription = this.subscription;
        if (subscription == null) {
            i = 0;
        } else {
            i = subscription.hashCode();
        }
        // (a & b) + (a | b) equals a + b, because the and holds the bits set in both and the or
        // holds every set bit once. For 6 and 3 this gives 2 + 7 = 9.
        int r1 = hashCode & i;
        int result2 = (r1 + (hashCode | i)) * 31;
        ValueTriple valueTriple = this.triple;
        if (valueTriple == null) {
            i = 0;
        } else {
            i = valueTriple.hashCode();
        }
        int i10 = result2 & i;
        int result3 = (i10 + (result2 | i)) * 31;
        AccountRef accountRef = this.accountRef;
        if (accountRef == null) {
            i = 0;
        } else {
            i = accountRef.hashCode();
        }
        while (i != 0) {
            int i11 = result3 ^ i;
            i = (result3 & i) << 1;
            result3 = i11;
        }
        return result3;
    }

    @Override
    public final String toString() {
        // The output follows field order, with a label piece and then the field appended through
        // StringBuilder.append, which prints a null field as null. Each key is cast to short, so
        // only its low 16 bits count.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa816))).append(this.header);
        int word19 = MersenneRandom.nextInt();
        short key19 = (short) (~-29922 & word19 | ~word19 & ~0x74e1);
        int word20 = MersenneRandom.nextInt();
        short key20 = (short) ((word20 | 0xffff8a7e) & (~word20 | ~-30082));
        // Each inline label loop walks a CharCursor over its source string, picks a CharCodec for
        // each character, turns the character into a number with measure, offsets it by a value
        // built from keys and the position, and stores transform of the result. The array is sized
        // to the source length, and new String reads only the index slots that were filled.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            int origin = codec.measure(raw);
            // s19 starts as key19 + index through the and-plus-or sum, and the two carry loops
            // then add origin and key20. At position 2, for example, the stored value is key19 + 2
            // + origin + key20.
            int s19 = (key19 & index) + (key19 | index);
            while (origin != 0) {
                int t19 = s19 ^ origin;
                origin = (s19 & origin) << 1;
                s19 = t19;
            }
            int k19 = key20;
            while (k19 != 0) {
                int t20 = s19 ^ k19;
                k19 = (s19 & k19) << 1;
                s19 = t20;
            }
            chars[index] = codec.transform(s19);
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.anchor);
        int word21 = SeedSourceF.getSeed();
        // These labels come from single helper calls rather than inline loops, and each call is
        // given a short key formed from a seed word and a constant.
        sb.append(NetProbe.decodeShifted("", (short) ((word21 | 0xfffff8f8) & (~word21 | ~-1800)))).append(this.flagA)
                .append(ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb89a)))
                .append(this.flagB);
        int word22 = SlotStore.getIntHashSeed();
        int word23 = SlotStore.getIntHashSeed();
        sb.append(SignatureUtils.decodeWith("", (short) (~-15366 & word22 | ~word22 & ~0x3c05), (short) ((word23 | 0xffffdfef) & (~word23 | ~-8209)))).append(this.flagC);
        short key32 = (short) (SeedProvider.getSeedInt() ^ 0x2eaa);
        int word33 = SeedProvider.getSeedInt();
        short key33 = (short) (~21717 & word33 | ~word33 & 0x54d5);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int raw2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(raw2);
            int origin2 = codec2.measure(raw2);
            int s32 = (key32 & index2) + (key32 | index2);
            while (origin2 != 0) {
                int t32 = s32 ^ origin2;
                origin2 = (s32 & origin2) << 1;
                s32 = t32;
            }
            // This loop adds key32 + index2 to the measured value and then subtracts key33.
            chars2[index2] = codec2.transform(s32 - key33);
            // (x & 1) + (x | 1) is x + 1, so index2 moves up by one each turn. For x = 4 it gives
            // 0 + 5.
            index2 = (index2 & 1) + (index2 | 1);
        }
        sb.append(new String(chars2, 0, index2)).append(this.items);
        short key34 = (short) (RandomSource2.nextInt() ^ 0xfffff8df);
        short key35 = (short) (RandomSource2.nextInt() ^ 0xffffbfcd);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int raw3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(raw3);
            int origin3 = codec3.measure(raw3);
            short tableKey = ShortTable.KEYS[index3 % ShortTable.KEYS.length];
            // Adding key34 to itself gives 2 * key34, and the carry loop then adds index3 * key35,
            // so each position shifts the value by one more key35.
            int s34 = (key34 & key34) + (key34 | key34);
            int step = index3 * key35;
            while (step != 0) {
                int t34 = s34 ^ step;
                step = (s34 & step) << 1;
                s34 = t34;
            }
            // (~s & t | ~t & s) is s xor t. The position value is xored with a ShortTable key
            // picked by index3 modulo the table length, so the table is reused cyclically, and the
            // measured value is added afterwards.
            chars3[index3] = codec3.transform((~s34 & tableKey | ~tableKey & s34) + origin3);
            index3++;
        }
        sb.append(new String(chars3, 0, index3)).append(this.timed)
                .append(AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd717))).append(this.session);
        short key36 = (short) (PcgRandom.getInt() ^ 0xffffa491);
        int word37 = PcgRandom.getInt();
        short key37 = (short) ((word37 | 0xffffeb0a) & (~word37 | ~-5366));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int raw4 = cursor4.nextChar();
            CharCodec codec4 = CharCodec.forCode(raw4);
            // The stored value is the measured value minus key36 + index4 and minus key37, so the
            // offset grows by one at each position.
            chars4[index4] = codec4.transform(codec4.measure(raw4) - (key36 + index4) - key37);
            index4++;
        }
        sb.append(new String(chars4, 0, index4)).append(this.textSpec);
        int word38 = PcgRandom.getInt();
        short key38 = (short) (~-12089 & word38 | ~word38 & ~0x2f38);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int raw5 = cursor5.nextChar();
            CharCodec codec5 = CharCodec.forCode(raw5);
            int origin5 = codec5.measure(raw5);
            // The carry loop doubles key38, and sum38 adds key38 once more, so 3 * key38 + index5
            // is subtracted from the measured value.
            int s38 = key38;
            int k38 = key38;
            while (k38 != 0) {
                int t38 = s38 ^ k38;
                k38 = (s38 & k38) << 1;
                s38 = t38;
            }
            int sum38 = (s38 & key38) + (s38 | key38);
            chars5[index5] = codec5.transform(origin5 - ((sum38 & index5) + (sum38 | index5)));
            index5 = (index5 & 1) + (index5 | 1);
        }
        sb.append(new String(chars5, 0, index5)).append(this.enabled);
        int word39 = MersenneRandom.nextInt();
        short key39 = (short) ((word39 | 0xffffa0fa) & (~word39 | ~-24326));
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int raw6 = cursor6.nextChar();
            CharCodec codec6 = CharCodec.forCode(raw6);
            // The offset is key39 xor index6, which follows the low bits of the position rather
            // than growing in steps of one.
            chars6[index6] = codec6.transform(codec6.measure(raw6) - (key39 ^ index6));
            index6 = (index6 & 1) + (index6 | 1);
        }
        sb.append(new String(chars6, 0, index6)).append(this.artwork);
        int word40 = SeedProvider.getSeedInt();
        sb.append(NetProbe.decodeText("", (short) (~3097 & word40 | ~word40 & 0xc19))).append(this.subscription);
        short key41 = (short) (SeedSourceF.getSeed() ^ 0xffffd1b9);
        int[] chars7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int raw7 = cursor7.nextChar();
            CharCodec codec7 = CharCodec.forCode(raw7);
            int origin7 = codec7.measure(raw7);
            // s41 becomes key41 + index7, which is added to the measured value.
            int s41 = key41;
            int k41 = index7;
            while (k41 != 0) {
                int t41 = s41 ^ k41;
                k41 = (s41 & k41) << 1;
                s41 = t41;
            }
            chars7[index7] = codec7.transform(s41 + origin7);
            index7++;
        }
        sb.append(new String(chars7, 0, index7)).append(this.triple);
        int word42 = SeedSourceF.getSeed();
        short key42 = (short) (~-27263 & word42 | ~word42 & ~0x6a7e);
        int[] chars8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int raw8 = cursor8.nextChar();
            CharCodec codec8 = CharCodec.forCode(raw8);
            int origin8 = codec8.measure(raw8);
            // s42 becomes 2 * key42, and sum42 adds index8, so the stored value is 2 * key42 +
            // index8 + origin8.
            int s42 = key42;
            int k42 = key42;
            while (k42 != 0) {
                int t42 = s42 ^ k42;
                k42 = (s42 & k42) << 1;
                s42 = t42;
            }
            int sum42 = (s42 & index8) + (s42 | index8);
            chars8[index8] = codec8.transform((sum42 & origin8) + (sum42 | origin8));
            index8++;
        }
        sb.append(new String(chars8, 0, index8)).append(this.accountRef);
        int word43 = SeedProvider.getSeedInt();
        int word44 = SeedProvider.getSeedInt();
        // The closing label helper takes two short keys, each derived from its own SeedProvider
        // word, before the builder is turned into the result.
        return sb.append(IntegrityChecker.decodeString("", (short) ((word43 | 0x4f) & (~word43 | ~79)), (short) ((word44 | 0x2ea3) & (~word44 | ~11939)))).toString();
    }
}
