/*
 * Builds 21 ViewModelFactory instances in the constructor and exposes them as public final fields.
 * Each factory gets the shared appComponent, this registry, an integer id from 0 to 20, and a
 * trailing 0. Ids 10, 19 and 20 are wrapped by Memo.memoize. The constructor also stores the
 * screen component and the Activity it was given. buildEntries works as a long chain of steps.
 * Each step derives 16-bit keys from one of several seed sources, then rebuilds a string, either
 * inline through a CharCursor/CharCodec loop or with a static helper. Most results go to j_2.y in
 * groups of four together with the shared list, and the rest are added to the list directly. The
 * filled list then becomes an unmodifiable set.
 */
package app.di;

import android.app.Activity;

import app.memo.Memo;
import app.payments3.PaymentsEntry;
import app.provider.Provider2;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Marker2;
import app.viewmodel.ViewModelEntryPoint;
import app.viewmodel.ViewModelOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements five interfaces. app.component.Provider2 is written out in full because the imported
 * Provider2 from app.provider is a different type, the one used for the memoized fields below.
 */
public final class SessionRegistry implements PaymentsEntry, Marker2, ViewModelOwner, ViewModelEntryPoint, app.component.Provider2 {
    /**
     * The same appComponent is handed as first argument to all 21 factories created in the
     * constructor.
     */
    public final AppComponent appComponent;
    /**
     * Only stored by the constructor; buildEntries reads neither this nor activity.
     */
    public final HiltComponent screenComponent;
    public final Activity activity;
    /**
     * Fields provider0 to provider18 carry ids 0 to 18 except 10. Declaration order does not
     * follow id order, because provider9 sits after lazyProvider10.
     */
    public final ViewModelFactory provider0;
    public final ViewModelFactory provider1;
    public final ViewModelFactory provider2;
    public final ViewModelFactory provider3;
    public final ViewModelFactory provider4;
    public final ViewModelFactory provider5;
    public final ViewModelFactory provider6;
    public final ViewModelFactory provider7;
    public final ViewModelFactory provider8;
    /**
     * Typed as Provider2 rather than ViewModelFactory because it holds what Memo.memoize returns,
     * not the factory itself.
     */
    public final Provider2 lazyProvider10;
    public final ViewModelFactory provider9;
    public final ViewModelFactory provider11;
    public final ViewModelFactory provider12;
    public final ViewModelFactory provider13;
    public final ViewModelFactory provider14;
    public final ViewModelFactory provider15;
    public final ViewModelFactory provider16;
    public final ViewModelFactory provider17;
    public final ViewModelFactory provider18;
    /**
     * Ids 19 and 20 are memoized the same way as id 10, while the other eighteen factories are
     * stored bare.
     */
    public final Provider2 lazyProvider19;
    public final Provider2 lazyProvider20;

    /**
     * Every factory receives this before the constructor finishes, so fields assigned later are
     * still null at that moment. For example, lazyProvider20 is null while provider0 is being
     * built. A factory constructor that read the registry's fields would see such gaps.
     */
    public SessionRegistry(AppComponent appComponent, HiltComponent screenComponent, Activity activity) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        this.activity = activity;
        // The third argument is the id that tells the factories apart. The fourth is 0 for every
        // factory built here.
        this.provider0 = new ViewModelFactory(appComponent, this, 0, 0);
        this.provider1 = new ViewModelFactory(appComponent, this, 1, 0);
        this.provider2 = new ViewModelFactory(appComponent, this, 2, 0);
        this.provider3 = new ViewModelFactory(appComponent, this, 3, 0);
        this.provider4 = new ViewModelFactory(appComponent, this, 4, 0);
        this.provider5 = new ViewModelFactory(appComponent, this, 5, 0);
        this.provider6 = new ViewModelFactory(appComponent, this, 6, 0);
        this.provider7 = new ViewModelFactory(appComponent, this, 7, 0);
        this.provider8 = new ViewModelFactory(appComponent, this, 8, 0);
        // Id 10 is built like the others, but the result of Memo.memoize is stored instead of the
        // factory. That is why this assignment targets a Provider2 field.
        this.lazyProvider10 = Memo.memoize(new ViewModelFactory(appComponent, this, 10, 0));
        // Id 9 is created after the memoized id 10, following field declaration order rather than
        // id order.
        this.provider9 = new ViewModelFactory(appComponent, this, 9, 0);
        this.provider11 = new ViewModelFactory(appComponent, this, 11, 0);
        this.provider12 = new ViewModelFactory(appComponent, this, 12, 0);
        this.provider13 = new ViewModelFactory(appComponent, this, 13, 0);
        this.provider14 = new ViewModelFactory(appComponent, this, 14, 0);
        this.provider15 = new ViewModelFactory(appComponent, this, 15, 0);
        this.provider16 = new ViewModelFactory(appComponent, this, 16, 0);
        this.provider17 = new ViewModelFactory(appComponent, this, 17, 0);
        this.provider18 = new ViewModelFactory(appComponent, this, 18, 0);
        // Same wrapping as id 10. Only ids 10, 19 and 20 go through Memo.memoize.
        this.lazyProvider19 = Memo.memoize(new ViewModelFactory(appComponent, this, 19, 0));
        this.lazyProvider20 = Memo.memoize(new ViewModelFactory(appComponent, this, 20, 0));
    }

    // Decodes the obfuscated entry keys and returns them as an immutable set.
    @Override
    public final Set buildEntries() {
        // 120 is only the initial capacity; ArrayList grows past it if more strings arrive.
        // Strings are appended in program order, but the final set does not keep that order.
        ArrayList list = new ArrayList<>(120);
        int seed = SeedProvider.getSeedInt();
        // (a | b) & (~a | ~b) is bitwise XOR and 0x30ca equals 12490, so key is seed XOR 12490.
        // The short cast keeps the low 16 bits, sign-extended when widened back to int: a XOR
        // result of 0x12345 gives key 0x2345.
        short key = (short) ((seed | 0x30ca) & (~seed | ~12490));
        // One int slot per char of the encoded literal. index counts filled slots, so the cursor
        // must yield no more values than the literal's length, or the store inside the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each pass reads one value from the cursor and stores one transformed code. The pass
        // position index doubles as the array slot and as part of the key mix.
        while (cursor.hasNext()) {
            int index1 = cursor.nextChar();
            // The codec is looked up per value. That same codec's measure feeds the arithmetic and
            // its transform maps the result back, so both ends of one pass use this single lookup.
            CharCodec codec = CharCodec.forCode(index1);
            int index2 = codec.measure(index1);
            // Cycles through ShortTable.table by position: with a table of length 4, position 5
            // uses slot 1. index is never negative, so neither is the remainder, but an empty
            // table would make % throw ArithmeticException.
            short key1 = ShortTable.table[index % ShortTable.table.length];
            // index3 is 2*key + position; key 3 at position 2 gives 8.
            int index3 = key + key + index;
            // The bracket is key1 XOR index3. With key1 5 and index3 8 it is 13, which is added to
            // the measured value before transform.
            codes[index] = codec.transform(((key1 | index3) & (~key1 | ~index3)) + index2);
            index++;
        }
        // String(int[], offset, count) reads the ints as code points and uses only the first index
        // of them. A transform result outside the valid code point range throws
        // IllegalArgumentException here.
        list.add(new String(codes, 0, index));
        int seed1 = PcgRandom.getInt();
        // Both keys use the same XOR form with negative constants: seed1 XOR -178 here and seed2
        // XOR -11470 for key2. Two separate PcgRandom draws supply them, the earlier one to key1.
        short key1 = (short) ((seed1 | 0xffffff4e) & (~seed1 | ~-178));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) ((seed2 | 0xffffd332) & (~seed2 | ~-11470));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int index2 = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(index2);
            int index3 = codec.measure(index2);
            // Starts the sum at key1 + position. The loop below adds the measured value without
            // using +.
            int index4 = key1 + index1;
            // Carry-propagating addition: XOR adds without carries, and AND shifted left is the
            // carry, repeated until no carry remains. For 5 + 3 the pairs go (6, 2), (4, 4), (0,
            // 8), (8, 0), giving 8. The carry's trailing zeros grow each round, so the loop ends
            // within 32 rounds.
            while (index3 != 0) {
                int index5 = index4 ^ index3;
                index3 = (index4 & index3) << 1;
                index4 = index5;
            }
            // The second carry loop adds key2. The stored value is key1 + position + measure +
            // key2, wrapping on int overflow just as + would.
            int index5 = key2;
            while (index5 != 0) {
                int index6 = index4 ^ index5;
                index5 = (index4 & index5) << 1;
                index4 = index6;
            }
            codes1[index1] = codec.transform(index4);
            index1++;
        }
        // Added to the list on its own, not through j_2.y.
        list.add(new String(codes1, 0, index1));
        int seed3 = SeedSourceD.nextValue();
        // The key is seed3 XOR -12829. The helper's result goes straight into the list rather than
        // into a group of four.
        list.add(NetProbe.decodeShifted("", (short) ((seed3 | 0xffffcde3) & (~seed3 | ~-12829))));
        int seed4 = SeedProvider.getSeedInt();
        // (~c & s | ~s & c) is XOR again and 0x4a91 is 19089, so key3 is seed4 XOR 19089.
        short key3 = (short) (~19089 & seed4 | ~seed4 & 0x4a91);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int index3 = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(index3);
            int index4 = codec.measure(index3);
            short key4 = ShortTable.table[index2 % ShortTable.table.length];
            // After the carry loop, index5 is key3 + position; key3 10 at position 3 gives 13.
            int index5 = key3;
            int index6 = index2;
            while (index6 != 0) {
                int index7 = index5 ^ index6;
                index6 = (index5 & index6) << 1;
                index5 = index7;
            }
            // The stored value is measure minus (table entry XOR index5). With measure 100, entry
            // 6 and index5 13 that is 100 - 11 = 89.
            codes2[index2] = codec.transform(index4 - ((key4 | index5) & (~key4 | ~index5)));
            index2++;
        }
        list.add(new String(codes2, 0, index2));
        int seed5 = RandomSource.nextInt2();
        int seed6 = RandomSource.nextInt2();
        // The keys are seed5 XOR -29284 and seed6 XOR -23738, since ~0x5cb9 equals -23738. text4
        // is held until four strings are ready for the grouped call.
        String text4 = SignatureUtils.decodeWith("", (short) ((seed5 | 0xffff8d9c) & (~seed5 | ~-29284)), (short) (~-23738 & seed6 | ~seed6 & ~0x5cb9));
        int seed7 = SeedSourceD.nextValue();
        int seed8 = SeedSourceD.nextValue();
        // Same two-key pattern with SeedSourceD draws: seed7 XOR -21552, and seed8 XOR -7779
        // because ~0x1e62 is -7779.
        String text5 = ByteOps.decodeChars("", (short) ((seed7 | 0xffffabd0) & (~seed7 | ~-21552)), (short) (~-7779 & seed8 | ~seed8 & ~0x1e62));
        int seed9 = PcgRandom.getInt();
        int seed10 = PcgRandom.getInt();
        // Both keys come from PcgRandom, seed9 drawn before seed10, so swapping these two draw
        // lines swaps the keys if the source is stateful.
        String text6 = ByteStreams.decodeStringWithKey("", (short) ((seed9 | 0xffff9948) & (~seed9 | ~-26296)), (short) ((seed10 | 0xffff9eca) & (~seed10 | ~-24886)));
        int seed11 = RandomSource.nextInt2();
        // key7 is seed11 XOR -27314.
        short key7 = (short) (~-27314 & seed11 | ~seed11 & ~0x6ab1);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int index4 = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(index4);
            // The stored value is measure minus (key7 + position); key7 20 and measure 120 at
            // position 4 give 96.
            codes3[index3] = codec.transform(codec.measure(index4) - (key7 + index3));
            index3++;
        }
        // Passes list together with text4, text5, text6 and the string just built, in that order.
        // This four-string grouping recurs through the rest of the method, so reordering arguments
        // changes which string lands in which parameter.
        com.launchdarkly.sdk.android.j_2.y(list, text4, text5, text6, new String(codes3, 0, index3));
        short key8 = (short) (RandomSource.nextInt2() ^ 0xffffbed0);
        // Two plain XORs of separate RandomSource draws. Statements run top to bottom, so key8
        // takes the earlier draw.
        short key9 = (short) (RandomSource.nextInt2() ^ 0xffff87e1);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int index5 = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(index5);
            // Subtracts key8 + position and then key9. Measure 50, key8 7, key9 2 at position 1
            // give 40.
            codes4[index4] = codec.transform(codec.measure(index5) - (key8 + index4) - key9);
            index4++;
        }
        String text10 = new String(codes4, 0, index4);
        int seed12 = SlotStore.getIntHashSeed();
        // key11 is seed12 XOR -15827.
        short key11 = (short) (~-15827 & seed12 | ~seed12 & ~0x3dd2);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int index6 = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(index6);
            int index7 = codec.measure(index6);
            int index8 = key11;
            int index9 = key11;
            // Adds key11 to itself, so index8 becomes 2*key11 whatever the position.
            while (index9 != 0) {
                int index10 = index8 ^ index9;
                index9 = (index8 & index9) << 1;
                index8 = index10;
            }
            // (a & b) + (a | b) equals a + b, so index10 is 3*key11; key11 4 gives 12.
            int index10 = (index8 & key11) + (index8 | key11);
            // Same identity again, subtracting 3*key11 + position from the measure. key11 4,
            // position 2 and measure 40 give 26.
            codes5[index5] = codec.transform(index7 - ((index10 & index5) + (index10 | index5)));
            index5++;
        }
        String text12 = new String(codes5, 0, index5);
        int seed13 = SeedSourceF.nextValue();
        // text13 comes from a one-key helper keyed with seed13 XOR -7466.
        String text13 = ReflectiveUtils.decodeString("", (short) (~-7466 & seed13 | ~seed13 & ~0x1d29));
        int seed14 = PcgRandom.getInt();
        short key14 = (short) (~-15328 & seed14 | ~seed14 & ~0x3bdf);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int index7 = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(index7);
            // Adds key14 XOR position to the measure; key14 9 at position 3 contributes 10.
            codes6[index6] = codec.transform((key14 ^ index6) + codec.measure(index7));
            index6++;
        }
        // Second grouped call, with text10, text12, text13 and the string just built.
        com.launchdarkly.sdk.android.j_2.y(list, text10, text12, text13, new String(codes6, 0, index6));
        // One-key helper whose key is a direct XOR of one RandomSource draw. The result waits as
        // the first member of the next group.
        String text15 = ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff0ec));
        int seed15 = SeedSourceF.nextValue();
        short key16 = (short) ((seed15 | 0xffffd8d0) & (~seed15 | ~-10032));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int index8 = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(index8);
            int index9 = codec.measure(index8);
            // (k & k) + (k | k) is k + k, so the sum starts at 2*key16 + position before the loop
            // adds the measure.
            int index10 = (key16 & key16) + (key16 | key16) + index7;
            while (index9 != 0) {
                int index11 = index10 ^ index9;
                index9 = (index10 & index9) << 1;
                index10 = index11;
            }
            codes7[index7] = codec.transform(index10);
            index7++;
        }
        String text17 = new String(codes7, 0, index7);
        int seed16 = SlotStore.getIntHashSeed();
        int seed17 = SlotStore.getIntHashSeed();
        // Two SlotStore draws, XORed with -25683 and -6536, key the helper in the order they were
        // taken.
        String text18 = IntegrityChecker.decodeString("", (short) (~-25683 & seed16 | ~seed16 & ~0x6452), (short) (~-6536 & seed17 | ~seed17 & ~0x1987));
        int seed18 = SeedProvider.getSeedInt();
        short key19 = (short) ((seed18 | 0x5c93) & (~seed18 | ~23699));
        // key19 is seed18 XOR 23699, since 0x5c93 is 23699. key20 is a direct XOR of the next
        // SeedProvider draw.
        short key20 = (short) (SeedProvider.getSeedInt() ^ 0x4467);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int index9 = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(index9);
            int index10 = codec.measure(index9);
            short key21 = ShortTable.table[index8 % ShortTable.table.length];
            // position*key20 may overflow int, and Java wraps it silently. The following carry
            // loop adds key19, giving position*key20 + key19.
            int index11 = index8 * key20;
            int index12 = key19;
            while (index12 != 0) {
                int index13 = index11 ^ index12;
                index12 = (index11 & index12) << 1;
                index11 = index13;
            }
            // The stored value is measure minus (table entry XOR that sum).
            codes8[index8] = codec.transform(index10 - (key21 ^ index11));
            index8++;
        }
        // Groups text15, text17, text18 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text15, text17, text18, new String(codes8, 0, index8));
        int seed19 = MersenneRandom.nextInt();
        int seed20 = MersenneRandom.nextInt();
        // The keys are seed19 XOR -25578 and seed20 XOR -13526, both from MersenneRandom.
        String text21 = CheckUtils.decodeWithKeys("", (short) ((seed19 | 0xffff9c16) & (~seed19 | ~-25578)), (short) (~-13526 & seed20 | ~seed20 & ~0x34d5));
        short key22 = (short) (RandomSource2.nextInt() ^ 0xffffb9ad);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int index10 = cursor9.nextChar();
            CharCodec codec = CharCodec.forCode(index10);
            int index11 = codec.measure(index10);
            // index12 starts at 2*key22, and the carry loop adds key22 once more, reaching
            // 3*key22.
            int index12 = (key22 & key22) + (key22 | key22);
            int index13 = key22;
            while (index13 != 0) {
                int index14 = index12 ^ index13;
                index13 = (index12 & index13) << 1;
                index12 = index14;
            }
            // Adds the position, then the loop below adds the measure. key22 2, position 1 and
            // measure 30 give 37.
            int index14 = index12 + index9;
            while (index11 != 0) {
                int index15 = index14 ^ index11;
                index11 = (index14 & index11) << 1;
                index14 = index15;
            }
            codes9[index9] = codec.transform(index14);
            index9++;
        }
        String text23 = new String(codes9, 0, index9);
        // One-key helper with a direct XOR key from RandomSource.
        String text24 = SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffa863));
        int seed21 = RandomSource2.nextInt();
        int seed22 = RandomSource2.nextInt();
        // The fourth member is decoded inside the argument list. Its two RandomSource2 draws were
        // taken on the lines just above, after text23 was built.
        com.launchdarkly.sdk.android.j_2.y(list, text21, text23, text24, ArchiveUtils.decodeString("", (short) ((seed21 | 0xffffcaa2) & (~seed21 | ~-13662)), (short) ((seed22 | 0xffffa7fc) & (~seed22 | ~-22532))));
        int seed23 = RandomSource.nextInt2();
        // The key is seed23 XOR -22063.
        String text25 = NetProbe.decodeShifted("", (short) (~-22063 & seed23 | ~seed23 & ~0x562e));
        int seed24 = SeedSourceF.nextValue();
        short key26 = (short) (~-10531 & seed24 | ~seed24 & ~0x2922);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int index11 = cursor10.nextChar();
            CharCodec codec = CharCodec.forCode(index11);
            int index12 = codec.measure(index11);
            short key27 = ShortTable.table[index10 % ShortTable.table.length];
            int index13 = key26;
            int index14 = index10;
            while (index14 != 0) {
                int index15 = index13 ^ index14;
                index14 = (index13 & index14) << 1;
                index13 = index15;
            }
            // Same shape as the third inline block: measure minus (table entry XOR (key26 +
            // position)), where key26 is seed24 XOR -10531.
            codes10[index10] = codec.transform(index12 - ((key27 | index13) & (~key27 | ~index13)));
            index10++;
        }
        String text27 = new String(codes10, 0, index10);
        short key28 = (short) (SeedSourceF.nextValue() ^ 0xffffe71e);
        int seed25 = SeedSourceF.nextValue();
        // key28 is a direct XOR of one SeedSourceF draw, and key29 is the next draw XOR -5309.
        short key29 = (short) ((seed25 | 0xffffeb43) & (~seed25 | ~-5309));
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int index11 = 0;
        while (cursor11.hasNext()) {
            int index12 = cursor11.nextChar();
            CharCodec codec = CharCodec.forCode(index12);
            int index13 = codec.measure(index12);
            int index14 = key28;
            int index15 = index11;
            while (index15 != 0) {
                int index16 = index14 ^ index15;
                index15 = (index14 & index15) << 1;
                index14 = index16;
            }
            // Subtracts key28 + position from the measure, then key29 is added through the (a & b)
            // + (a | b) identity. Measure 60, key28 5, position 2 and key29 3 give 56.
            int index16 = index13 - index14;
            codes11[index11] = codec.transform((index16 & key29) + (index16 | key29));
            index11++;
        }
        String text30 = new String(codes11, 0, index11);
        short key31 = (short) (SeedSourceD.nextValue() ^ 0xffff826c);
        int seed26 = SeedSourceD.nextValue();
        // Completes the group text25, text27, text30 with a two-key helper. key31 was drawn before
        // seed26, so it is the earlier SeedSourceD value.
        com.launchdarkly.sdk.android.j_2.y(list, text25, text27, text30, ByteOps.decodeChars("", key31, (short) (~-2968 & seed26 | ~seed26 & ~0xb97)));
        // Java evaluates arguments left to right, so the first SeedSourceD draw feeds the first
        // key and the second draw the second key.
        String text32 = ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.nextValue() ^ 0xffffcb48), (short) (SeedSourceD.nextValue() ^ 0xffff91ff));
        int seed27 = SeedSourceD.nextValue();
        // One-key helper keyed with seed27 XOR -17321.
        String text33 = AppBootstrap.decodeShiftedString("", (short) (~-17321 & seed27 | ~seed27 & ~0x43a8));
        int seed28 = SeedProvider.getSeedInt();
        // The first key is seed28 XOR 8491, since 0x212b is 8491. The second SeedProvider draw is
        // taken while the second argument is evaluated.
        String text34 = ByteCodec.decodeString("", (short) ((seed28 | 0x212b) & (~seed28 | ~8491)), (short) (SeedProvider.getSeedInt() ^ 0x6850));
        short key35 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff501);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int index13 = cursor12.nextChar();
            CharCodec codec = CharCodec.forCode(index13);
            int index14 = codec.measure(index13);
            int index15 = key35 + key35;
            // index15 is 2*key35, so the identity makes the subtracted amount 3*key35 + position;
            // key35 5 at position 1 removes 16.
            codes12[index12] = codec.transform(index14 - ((index15 & key35) + (index15 | key35) + index12));
            index12++;
        }
        // Groups text32, text33, text34 with this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text32, text33, text34, new String(codes12, 0, index12));
        short key36 = (short) (PcgRandom.getInt() ^ 0xffffc264);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int index13 = 0;
        while (cursor13.hasNext()) {
            int index14 = cursor13.nextChar();
            CharCodec codec = CharCodec.forCode(index14);
            // Subtracts position XOR key36 from the measure; key36 6 at position 3 subtracts 5.
            codes13[index13] = codec.transform(codec.measure(index14) - (~index13 & key36 | ~key36 & index13));
            index13++;
        }
        String text37 = new String(codes13, 0, index13);
        int seed29 = SeedSourceD.nextValue();
        // key38 is seed29 XOR -20102.
        short key38 = (short) ((seed29 | 0xffffb17a) & (~seed29 | ~-20102));
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int index14 = 0;
        while (cursor14.hasNext()) {
            int index15 = cursor14.nextChar();
            CharCodec codec = CharCodec.forCode(index15);
            int index16 = codec.measure(index15);
            int index17 = (key38 | index14) & (~key38 | ~index14);
            // Adds key38 XOR position to the measure through the a + b identity; key38 12 at
            // position 1 adds 13.
            codes14[index14] = codec.transform((index17 & index16) + (index17 | index16));
            index14++;
        }
        String text39 = new String(codes14, 0, index14);
        int seed30 = SeedSourceD.nextValue();
        short key40 = (short) ((seed30 | 0xffff878d) & (~seed30 | ~-30835));
        int[] codes15 = new int["".length()];
        CharCursor cursor15 = new CharCursor("");
        int index15 = 0;
        while (cursor15.hasNext()) {
            int index16 = cursor15.nextChar();
            CharCodec codec = CharCodec.forCode(index16);
            int index17 = codec.measure(index16);
            int index18 = (key40 & index15) + (key40 | index15);
            // Both brackets are additions, so the stored value is key40 + position + measure.
            codes15[index15] = codec.transform((index18 & index17) + (index18 | index17));
            index15++;
        }
        String text41 = new String(codes15, 0, index15);
        int seed31 = SlotStore.getIntHashSeed();
        short key42 = (short) (~-22365 & seed31 | ~seed31 & ~0x575c);
        int[] codes16 = new int["".length()];
        CharCursor cursor16 = new CharCursor("");
        int index16 = 0;
        while (cursor16.hasNext()) {
            int index17 = cursor16.nextChar();
            CharCodec codec = CharCodec.forCode(index17);
            int index18 = codec.measure(index17);
            int index19 = key42;
            int index20 = key42;
            while (index20 != 0) {
                int index21 = index19 ^ index20;
                index20 = (index19 & index20) << 1;
                index19 = index21;
            }
            // The carry loop doubles key42, then position and measure are added. key42 3, position
            // 2 and measure 10 give 18.
            codes16[index16] = codec.transform(index19 + index16 + index18);
            index16++;
        }
        // Groups text37, text39, text41 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text37, text39, text41, new String(codes16, 0, index16));
        int seed32 = SeedSourceF.nextValue();
        short key43 = (short) (~-14260 & seed32 | ~seed32 & ~0x37b3);
        int seed33 = SeedSourceF.nextValue();
        short key44 = (short) (~-29916 & seed33 | ~seed33 & ~0x74db);
        int[] codes17 = new int["".length()];
        CharCursor cursor17 = new CharCursor("");
        int index17 = 0;
        while (cursor17.hasNext()) {
            int index18 = cursor17.nextChar();
            CharCodec codec = CharCodec.forCode(index18);
            int index19 = codec.measure(index18);
            int index20 = index17 * key44;
            // position*key44, wrapping on overflow, is XORed with key43 and subtracted. key44 2,
            // key43 1 at position 3 remove 6 XOR 1 = 7.
            codes17[index17] = codec.transform(index19 - ((index20 | key43) & (~index20 | ~key43)));
            index17++;
        }
        String text45 = new String(codes17, 0, index17);
        int seed34 = SlotStore.getIntHashSeed();
        short key46 = (short) ((seed34 | 0xffffd783) & (~seed34 | ~-10365));
        int seed35 = SlotStore.getIntHashSeed();
        short key47 = (short) ((seed35 | 0xffff89c4) & (~seed35 | ~-30268));
        int[] codes18 = new int["".length()];
        CharCursor cursor18 = new CharCursor("");
        int index18 = 0;
        while (cursor18.hasNext()) {
            int index19 = cursor18.nextChar();
            CharCodec codec = CharCodec.forCode(index19);
            int index20 = codec.measure(index19);
            short key48 = ShortTable.table[index18 % ShortTable.table.length];
            int index21 = index18 * key47 + key46;
            // index21 is position*key47 + key46. The stored value is measure minus (that XOR the
            // table entry).
            codes18[index18] = codec.transform(index20 - (~index21 & key48 | ~key48 & index21));
            index18++;
        }
        String text48 = new String(codes18, 0, index18);
        int seed36 = SeedSourceF.nextValue();
        short key49 = (short) ((seed36 | 0xffffd4a6) & (~seed36 | ~-11098));
        short key50 = (short) (SeedSourceF.nextValue() ^ 0xffffd2a6);
        int[] codes19 = new int["".length()];
        CharCursor cursor19 = new CharCursor("");
        int index19 = 0;
        while (cursor19.hasNext()) {
            int index20 = cursor19.nextChar();
            CharCodec codec = CharCodec.forCode(index20);
            int index21 = codec.measure(index20);
            int index22 = index19 * key50;
            // The stored value is (position*key50 XOR key49) + measure; at position 0 this is
            // key49 + measure.
            codes19[index19] = codec.transform(((index22 | key49) & (~index22 | ~key49)) + index21);
            index19++;
        }
        String text51 = new String(codes19, 0, index19);
        int seed37 = SeedProvider.getSeedInt();
        // The FileUtils2 key is seed37 XOR 1086, since 0x43e is 1086. The result closes the group
        // that starts with text45, text48 and text51.
        com.launchdarkly.sdk.android.j_2.y(list, text45, text48, text51, FileUtils2.decodeString("", (short) (~1086 & seed37 | ~seed37 & 0x43e)));
        int seed38 = RandomSource.nextInt2();
        // Three helpers in a row, each result becoming one member of the next group of four.
        String text52 = SignatureUtils.decodeString("", (short) ((seed38 | 0xffff85ea) & (~seed38 | ~-31254)));
        int seed39 = SlotStore.getIntHashSeed();
        int seed40 = SlotStore.getIntHashSeed();
        String text53 = ArchiveUtils.decodeString("", (short) (~-13383 & seed39 | ~seed39 & ~0x3446), (short) (~-24453 & seed40 | ~seed40 & ~0x5f84));
        String text54 = NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xffff86e0));
        int seed41 = RandomSource.nextInt2();
        // The ProbeUtil result is the fourth string. seed41 is drawn after text54, so all four
        // draws happen in source order.
        com.launchdarkly.sdk.android.j_2.y(list, text52, text53, text54, ProbeUtil.decodeString("", (short) (~-27451 & seed41 | ~seed41 & ~0x6b3a)));
        int seed42 = SlotStore.getIntHashSeed();
        int seed43 = SlotStore.getIntHashSeed();
        // The keys are seed42 XOR -27639 and seed43 XOR -14257.
        String text55 = SignatureUtils.decodeWith("", (short) ((seed42 | 0xffff9409) & (~seed42 | ~-27639)), (short) (~-14257 & seed43 | ~seed43 & ~0x37b0));
        int seed44 = PcgRandom.getInt();
        short key56 = (short) (~-10767 & seed44 | ~seed44 & ~0x2a0e);
        int seed45 = PcgRandom.getInt();
        short key57 = (short) ((seed45 | 0xffff93bc) & (~seed45 | ~-27716));
        int[] codes20 = new int["".length()];
        CharCursor cursor20 = new CharCursor("");
        int index20 = 0;
        while (cursor20.hasNext()) {
            int index21 = cursor20.nextChar();
            CharCodec codec = CharCodec.forCode(index21);
            int index22 = codec.measure(index21);
            int index23 = (key56 & index20) + (key56 | index20);
            // The stored value is key56 + position + measure - key57. key56 4, position 1, measure
            // 20 and key57 5 give 20.
            codes20[index20] = codec.transform((index23 & index22) + (index23 | index22) - key57);
            index20++;
        }
        // Two helper results are computed inline as the third and fourth strings. Arguments
        // evaluate left to right, so both SeedSourceD draws happen before the MersenneRandom draw.
        com.launchdarkly.sdk.android.j_2.y(list, text55, new String(codes20, 0, index20), ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.nextValue() ^ 0xffff86a0), (short) (SeedSourceD.nextValue() ^ 0xffffd7a9)), AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffffc04c)));
        short key58 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff729);
        int seed46 = SlotStore.getIntHashSeed();
        short key59 = (short) (~-5921 & seed46 | ~seed46 & ~0x1720);
        int[] codes21 = new int["".length()];
        CharCursor cursor21 = new CharCursor("");
        int index21 = 0;
        while (cursor21.hasNext()) {
            int index22 = cursor21.nextChar();
            CharCodec codec = CharCodec.forCode(index22);
            // Subtracts key58 + position, then key59, from the measure.
            codes21[index21] = codec.transform(codec.measure(index22) - ((key58 & index21) + (key58 | index21)) - key59);
            index21++;
        }
        String text60 = new String(codes21, 0, index21);
        String text61 = CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffab3));
        int seed47 = SeedProvider.getSeedInt();
        // The key is seed47 XOR 31893, since 0x7c95 is 31893.
        String text62 = ReflectiveUtils.decodeString("", (short) ((seed47 | 0x7c95) & (~seed47 | ~31893)));
        int seed48 = PcgRandom.getInt();
        short key63 = (short) ((seed48 | 0xffffaa34) & (~seed48 | ~-21964));
        int[] codes22 = new int["".length()];
        CharCursor cursor22 = new CharCursor("");
        int index22 = 0;
        while (cursor22.hasNext()) {
            int index23 = cursor22.nextChar();
            CharCodec codec = CharCodec.forCode(index23);
            int index24 = codec.measure(index23);
            // Starts from key63 XOR position, and the carry loop adds the measure; key63 8 at
            // position 2 with measure 5 gives 15.
            int index25 = (key63 | index22) & (~key63 | ~index22);
            while (index24 != 0) {
                int index26 = index25 ^ index24;
                index24 = (index25 & index24) << 1;
                index25 = index26;
            }
            codes22[index22] = codec.transform(index25);
            index22++;
        }
        // Groups text60, text61, text62 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text60, text61, text62, new String(codes22, 0, index22));
        short key64 = (short) (SeedProvider.getSeedInt() ^ 0x48b0);
        int[] codes23 = new int["".length()];
        CharCursor cursor23 = new CharCursor("");
        int index23 = 0;
        while (cursor23.hasNext()) {
            int index24 = cursor23.nextChar();
            CharCodec codec = CharCodec.forCode(index24);
            int index25 = codec.measure(index24);
            int index26 = key64;
            int index27 = index23;
            // The first loop adds the position to key64 and the second adds the measure, so the
            // result is key64 + position + measure.
            while (index27 != 0) {
                int index28 = index26 ^ index27;
                index27 = (index26 & index27) << 1;
                index26 = index28;
            }
            while (index25 != 0) {
                int index28 = index26 ^ index25;
                index25 = (index26 & index25) << 1;
                index26 = index28;
            }
            codes23[index23] = codec.transform(index26);
            index23++;
        }
        // Added to the list directly rather than through j_2.y.
        list.add(new String(codes23, 0, index23));
        int seed49 = MersenneRandom.nextInt();
        short key65 = (short) ((seed49 | 0xfffff508) & (~seed49 | ~-2808));
        int[] codes24 = new int["".length()];
        CharCursor cursor24 = new CharCursor("");
        int index24 = 0;
        while (cursor24.hasNext()) {
            int index25 = cursor24.nextChar();
            CharCodec codec = CharCodec.forCode(index25);
            int index26 = codec.measure(index25);
            // Starts at 2*key65, the loop adds the position, and the measure is added after.
            int index27 = (key65 & key65) + (key65 | key65);
            int index28 = index24;
            while (index28 != 0) {
                int index29 = index27 ^ index28;
                index28 = (index27 & index28) << 1;
                index27 = index29;
            }
            codes24[index24] = codec.transform(index27 + index26);
            index24++;
        }
        String text66 = new String(codes24, 0, index24);
        int seed50 = RandomSource2.nextInt();
        // The keys are seed50 XOR -11849 and a direct XOR of the next RandomSource2 draw.
        String text67 = IntegrityChecker.decodeString("", (short) ((seed50 | 0xffffd1b7) & (~seed50 | ~-11849)), (short) (RandomSource2.nextInt() ^ 0xffffbbb8));
        int seed51 = SeedProvider.getSeedInt();
        short key68 = (short) ((seed51 | 0x2224) & (~seed51 | ~8740));
        int seed52 = SeedProvider.getSeedInt();
        // key68 is seed51 XOR 8740 and key69 is seed52 XOR 14421, matching 0x2224 and 0x3855.
        short key69 = (short) ((seed52 | 0x3855) & (~seed52 | ~14421));
        int[] codes25 = new int["".length()];
        CharCursor cursor25 = new CharCursor("");
        int index25 = 0;
        while (cursor25.hasNext()) {
            int index26 = cursor25.nextChar();
            CharCodec codec = CharCodec.forCode(index26);
            int index27 = codec.measure(index26);
            short key70 = ShortTable.table[index25 % ShortTable.table.length];
            int index28 = index25 * key69;
            int index29 = (index28 & key68) + (index28 | key68);
            // index29 is position*key69 + key68. The stored value is measure minus (table entry
            // XOR index29).
            codes25[index25] = codec.transform(index27 - ((key70 | index29) & (~key70 | ~index29)));
            index25++;
        }
        String text70 = new String(codes25, 0, index25);
        short key71 = (short) (RandomSource.nextInt2() ^ 0xffffb3ac);
        int seed53 = RandomSource.nextInt2();
        short key72 = (short) ((seed53 | 0xffffb056) & (~seed53 | ~-20394));
        int[] codes26 = new int["".length()];
        CharCursor cursor26 = new CharCursor("");
        int index26 = 0;
        while (cursor26.hasNext()) {
            int index27 = cursor26.nextChar();
            CharCodec codec = CharCodec.forCode(index27);
            int index28 = codec.measure(index27);
            int index29 = index26 * key72;
            // XORs position*key72 with key71, then the loop adds the measure; at position 0 this
            // leaves key71 + measure.
            int index30 = (index29 | key71) & (~index29 | ~key71);
            while (index28 != 0) {
                int index31 = index30 ^ index28;
                index28 = (index30 & index28) << 1;
                index30 = index31;
            }
            codes26[index26] = codec.transform(index30);
            index26++;
        }
        // Groups text66, text67, text70 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text66, text67, text70, new String(codes26, 0, index26));
        int seed54 = SeedProvider.getSeedInt();
        short key73 = (short) (~20244 & seed54 | ~seed54 & 0x4f14);
        int[] codes27 = new int["".length()];
        CharCursor cursor27 = new CharCursor("");
        int index27 = 0;
        while (cursor27.hasNext()) {
            int index28 = cursor27.nextChar();
            CharCodec codec = CharCodec.forCode(index28);
            int index29 = codec.measure(index28);
            // This is 3*key73, where key73 is seed54 XOR 20244. The two loops below add position
            // and then measure.
            int index30 = (key73 & key73) + (key73 | key73) + key73;
            int index31 = index27;
            while (index31 != 0) {
                int index32 = index30 ^ index31;
                index31 = (index30 & index31) << 1;
                index30 = index32;
            }
            while (index29 != 0) {
                int index32 = index30 ^ index29;
                index29 = (index30 & index29) << 1;
                index30 = index32;
            }
            codes27[index27] = codec.transform(index30);
            index27++;
        }
        String text74 = new String(codes27, 0, index27);
        short key75 = (short) (MersenneRandom.nextInt() ^ 0xffffb279);
        int[] codes28 = new int["".length()];
        CharCursor cursor28 = new CharCursor("");
        int index28 = 0;
        while (cursor28.hasNext()) {
            int index29 = cursor28.nextChar();
            CharCodec codec = CharCodec.forCode(index29);
            int index30 = codec.measure(index29);
            short key76 = ShortTable.table[index28 % ShortTable.table.length];
            int index31 = key75;
            int index32 = key75;
            while (index32 != 0) {
                int index33 = index31 ^ index32;
                index32 = (index31 & index32) << 1;
                index31 = index33;
            }
            int index33 = index31 + index28;
            // XORs 2*key75 + position with the table entry, then the loop adds the measure. A sum
            // of 9 with entry 3 gives 10 before the measure.
            int index34 = ~index33 & key76 | ~key76 & index33;
            while (index30 != 0) {
                int index35 = index34 ^ index30;
                index30 = (index34 & index30) << 1;
                index34 = index35;
            }
            codes28[index28] = codec.transform(index34);
            index28++;
        }
        String text76 = new String(codes28, 0, index28);
        int seed55 = SlotStore.getIntHashSeed();
        // Both the third and fourth strings are decoded inline. The two SlotStore draws happen
        // before the SeedSourceF draw.
        com.launchdarkly.sdk.android.j_2.y(list, text74, text76, ArchiveUtils.decodeString("", (short) (~-18924 & seed55 | ~seed55 & ~0x49eb), (short) (SlotStore.getIntHashSeed() ^ 0xffffc4b0)), NetProbe.decodeShifted("", (short) (SeedSourceF.nextValue() ^ 0xffffec97)));
        short key77 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa755);
        int[] codes29 = new int["".length()];
        CharCursor cursor29 = new CharCursor("");
        int index29 = 0;
        while (cursor29.hasNext()) {
            int index30 = cursor29.nextChar();
            CharCodec codec = CharCodec.forCode(index30);
            int index31 = codec.measure(index30);
            short key78 = ShortTable.table[index29 % ShortTable.table.length];
            int index32 = key77;
            int index33 = index29;
            while (index33 != 0) {
                int index34 = index32 ^ index33;
                index33 = (index32 & index33) << 1;
                index32 = index34;
            }
            // The stored value is measure minus ((key77 + position) XOR table entry).
            codes29[index29] = codec.transform(index31 - (~index32 & key78 | ~key78 & index32));
            index29++;
        }
        String text78 = new String(codes29, 0, index29);
        int seed56 = SeedSourceD.nextValue();
        short key79 = (short) (~-27527 & seed56 | ~seed56 & ~0x6b86);
        int seed57 = SeedSourceD.nextValue();
        short key80 = (short) ((seed57 | 0xffffa919) & (~seed57 | ~-22247));
        int[] codes30 = new int["".length()];
        CharCursor cursor30 = new CharCursor("");
        int index30 = 0;
        while (cursor30.hasNext()) {
            int index31 = cursor30.nextChar();
            CharCodec codec = CharCodec.forCode(index31);
            int index32 = codec.measure(index31) - (key79 + index30);
            // Subtracts key79 + position, then adds key80 through the (a & b) + (a | b) identity.
            codes30[index30] = codec.transform((index32 & key80) + (index32 | key80));
            index30++;
        }
        String text81 = new String(codes30, 0, index30);
        int seed58 = MersenneRandom.nextInt();
        short key82 = (short) (~-25649 & seed58 | ~seed58 & ~0x6430);
        short key83 = (short) (MersenneRandom.nextInt() ^ 0xffffa4b3);
        int[] codes31 = new int["".length()];
        CharCursor cursor31 = new CharCursor("");
        int index31 = 0;
        while (cursor31.hasNext()) {
            int index32 = cursor31.nextChar();
            CharCodec codec = CharCodec.forCode(index32);
            int index33 = codec.measure(index32);
            int index34 = key82;
            int index35 = index31;
            while (index35 != 0) {
                int index36 = index34 ^ index35;
                index35 = (index34 & index35) << 1;
                index34 = index36;
            }
            // The stored value is key82 + position + measure - key83.
            codes31[index31] = codec.transform(index34 + index33 - key83);
            index31++;
        }
        String text84 = new String(codes31, 0, index31);
        int seed59 = SlotStore.getIntHashSeed();
        short key85 = (short) ((seed59 | 0xffffbe1b) & (~seed59 | ~-16869));
        short key86 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9741);
        int[] codes32 = new int["".length()];
        CharCursor cursor32 = new CharCursor("");
        int index32 = 0;
        while (cursor32.hasNext()) {
            int index33 = cursor32.nextChar();
            CharCodec codec = CharCodec.forCode(index33);
            int index34 = codec.measure(index33);
            // This key87 lives only inside the loop body and is separate from the key87 declared
            // after the loop.
            short key87 = ShortTable.table[index32 % ShortTable.table.length];
            int index35 = (key85 & key85) + (key85 | key85);
            int index36 = index32 * key86;
            int index37 = (index35 & index36) + (index35 | index36);
            // index37 is 2*key85 + position*key86. It is XORed with the table entry and added to
            // the measure.
            codes32[index32] = codec.transform(((key87 | index37) & (~key87 | ~index37)) + index34);
            index32++;
        }
        // Groups text78, text81, text84 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text78, text81, text84, new String(codes32, 0, index32));
        short key87 = (short) (PcgRandom.getInt() ^ 0xffffa51a);
        int[] codes33 = new int["".length()];
        CharCursor cursor33 = new CharCursor("");
        int index33 = 0;
        while (cursor33.hasNext()) {
            int index34 = cursor33.nextChar();
            CharCodec codec = CharCodec.forCode(index34);
            // Subtracts key87 + position, using the PcgRandom-derived key87 from just above.
            codes33[index33] = codec.transform(codec.measure(index34) - (key87 + index33));
            index33++;
        }
        String text88 = new String(codes33, 0, index33);
        int seed60 = SeedSourceF.nextValue();
        short key89 = (short) (~-11455 & seed60 | ~seed60 & ~0x2cbe);
        int seed61 = SeedSourceF.nextValue();
        short key90 = (short) ((seed61 | 0xffffa52d) & (~seed61 | ~-23251));
        int[] codes34 = new int["".length()];
        CharCursor cursor34 = new CharCursor("");
        int index34 = 0;
        while (cursor34.hasNext()) {
            int index35 = cursor34.nextChar();
            CharCodec codec = CharCodec.forCode(index35);
            int index36 = codec.measure(index35);
            int index37 = key89;
            int index38 = index34;
            while (index38 != 0) {
                int index39 = index37 ^ index38;
                index38 = (index37 & index38) << 1;
                index37 = index39;
            }
            // Subtracts key89 + position and then key90. key89 3, key90 2, position 4 and measure
            // 30 give 21.
            codes34[index34] = codec.transform(index36 - index37 - key90);
            index34++;
        }
        String text91 = new String(codes34, 0, index34);
        int seed62 = SeedSourceF.nextValue();
        // The third and fourth strings are inline. SeedSourceF supplies the CheckUtils key before
        // SeedSourceD supplies the ReflectiveUtils key.
        com.launchdarkly.sdk.android.j_2.y(list, text88, text91, CheckUtils.decodeString("", (short) (~-2198 & seed62 | ~seed62 & ~0x895)), ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffcf1b)));
        int seed63 = SeedSourceD.nextValue();
        short key92 = (short) (~-2825 & seed63 | ~seed63 & ~0xb08);
        int[] codes35 = new int["".length()];
        CharCursor cursor35 = new CharCursor("");
        int index35 = 0;
        while (cursor35.hasNext()) {
            int index36 = cursor35.nextChar();
            CharCodec codec = CharCodec.forCode(index36);
            int index37 = codec.measure(index36);
            int index38 = ~index35 & key92 | ~key92 & index35;
            // Adds key92 XOR position to the measure. When the position equals key92 the XOR is 0,
            // and the measure reaches transform unchanged.
            codes35[index35] = codec.transform((index38 & index37) + (index38 | index37));
            index35++;
        }
        String text93 = new String(codes35, 0, index35);
        short key94 = (short) (SeedSourceF.nextValue() ^ 0xffff9b51);
        int[] codes36 = new int["".length()];
        CharCursor cursor36 = new CharCursor("");
        int index36 = 0;
        while (cursor36.hasNext()) {
            int index37 = cursor36.nextChar();
            CharCodec codec = CharCodec.forCode(index37);
            int index38 = codec.measure(index37);
            int index39 = key94;
            int index40 = index36;
            while (index40 != 0) {
                int index41 = index39 ^ index40;
                index40 = (index39 & index40) << 1;
                index39 = index41;
            }
            // Adds key94 + position to the measure through the a + b identity.
            codes36[index36] = codec.transform((index39 & index38) + (index39 | index38));
            index36++;
        }
        String text95 = new String(codes36, 0, index36);
        int seed64 = RandomSource2.nextInt();
        // One-key helper keyed with seed64 XOR -3742.
        String text96 = LibraryLocator.decryptString("", (short) (~-3742 & seed64 | ~seed64 & ~0xe9d));
        int seed65 = SeedSourceF.nextValue();
        // Groups text93, text95, text96 with an inline two-key helper result.
        com.launchdarkly.sdk.android.j_2.y(list, text93, text95, text96, IntegrityChecker.decodeString("", (short) (~-15097 & seed65 | ~seed65 & ~0x3af8), (short) (SeedSourceF.nextValue() ^ 0xfffffd6e)));
        String text97 = AppBootstrap.decodeStringTable("", (short) (RandomSource.nextInt2() ^ 0xffffcf0a), (short) (RandomSource.nextInt2() ^ 0xffffe797));
        short key98 = (short) (PcgRandom.getInt() ^ 0xffffb118);
        int seed66 = PcgRandom.getInt();
        String text99 = CheckUtils.decodeWithKeys("", key98, (short) (~-26459 & seed66 | ~seed66 & ~0x675a));
        int seed67 = PcgRandom.getInt();
        String text100 = FileUtils2.decodeString("", (short) (~-1899 & seed67 | ~seed67 & ~0x76a));
        int seed68 = RandomSource.nextInt2();
        // Groups text97, text99, text100 with a SignatureUtils result keyed by seed68 XOR -7477.
        com.launchdarkly.sdk.android.j_2.y(list, text97, text99, text100, SignatureUtils.decodeString("", (short) ((seed68 | 0xffffe2cb) & (~seed68 | ~-7477))));
        int seed69 = SeedSourceF.nextValue();
        short key101 = (short) ((seed69 | 0xffff9648) & (~seed69 | ~-27064));
        int seed70 = SeedSourceF.nextValue();
        short key102 = (short) (~-30760 & seed70 | ~seed70 & ~0x7827);
        int[] codes37 = new int["".length()];
        CharCursor cursor37 = new CharCursor("");
        int index37 = 0;
        while (cursor37.hasNext()) {
            int index38 = cursor37.nextChar();
            CharCodec codec = CharCodec.forCode(index38);
            // The sum of key101, position, measure and key102. The (a & b) + (a | b) part
            // contributes key101 + position.
            codes37[index37] = codec.transform((key101 & index37) + (key101 | index37) + codec.measure(index38) + key102);
            index37++;
        }
        String text103 = new String(codes37, 0, index37);
        int seed71 = RandomSource.nextInt2();
        String text104 = NetProbe.decodeShifted("", (short) (~-21215 & seed71 | ~seed71 & ~0x52de));
        int seed72 = SeedSourceF.nextValue();
        String text105 = ProbeUtil.decodeString("", (short) ((seed72 | 0xffffb1e9) & (~seed72 | ~-19991)));
        int seed73 = RandomSource.nextInt2();
        // Groups text103, text104, text105 with an inline two-key SignatureUtils result.
        com.launchdarkly.sdk.android.j_2.y(list, text103, text104, text105, SignatureUtils.decodeWith("", (short) (~-19969 & seed73 | ~seed73 & ~0x4e00), (short) (RandomSource.nextInt2() ^ 0xffff8c79)));
        short key106 = (short) (SeedSourceD.nextValue() ^ 0xfffff566);
        int seed74 = SeedSourceD.nextValue();
        short key107 = (short) ((seed74 | 0xffff929d) & (~seed74 | ~-28003));
        int[] codes38 = new int["".length()];
        CharCursor cursor38 = new CharCursor("");
        int index38 = 0;
        while (cursor38.hasNext()) {
            int index39 = cursor38.nextChar();
            CharCodec codec = CharCodec.forCode(index39);
            int index40 = codec.measure(index39);
            int index41 = key106;
            int index42 = index38;
            while (index42 != 0) {
                int index43 = index41 ^ index42;
                index42 = (index41 & index42) << 1;
                index41 = index43;
            }
            // The stored value is key106 + position + measure - key107.
            codes38[index38] = codec.transform(index41 + index40 - key107);
            index38++;
        }
        String text108 = new String(codes38, 0, index38);
        int seed75 = SeedSourceF.nextValue();
        int seed76 = SeedSourceF.nextValue();
        String text109 = ByteStreams.decodeStringWithKey("", (short) ((seed75 | 0xffff93be) & (~seed75 | ~-27714)), (short) ((seed76 | 0xffffa012) & (~seed76 | ~-24558)));
        int seed77 = RandomSource2.nextInt();
        short key110 = (short) ((seed77 | 0xffffe40e) & (~seed77 | ~-7154));
        int[] codes39 = new int["".length()];
        CharCursor cursor39 = new CharCursor("");
        int index39 = 0;
        while (cursor39.hasNext()) {
            int index40 = cursor39.nextChar();
            CharCodec codec = CharCodec.forCode(index40);
            // Subtracts key110 + position from the measure.
            codes39[index39] = codec.transform(codec.measure(index40) - (key110 + index39));
            index39++;
        }
        String text111 = new String(codes39, 0, index39);
        int seed78 = PcgRandom.getInt();
        // Groups text108, text109, text111 with an inline ByteCodec result.
        com.launchdarkly.sdk.android.j_2.y(list, text108, text109, text111, ByteCodec.decodeString("", (short) (~-17112 & seed78 | ~seed78 & ~0x42d7), (short) (PcgRandom.getInt() ^ 0xffffe7fd)));
        String text112 = CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x4264));
        int seed79 = RandomSource.nextInt2();
        short key113 = (short) ((seed79 | 0xfffffd95) & (~seed79 | ~-619));
        int[] codes40 = new int["".length()];
        CharCursor cursor40 = new CharCursor("");
        int index40 = 0;
        while (cursor40.hasNext()) {
            int index41 = cursor40.nextChar();
            CharCodec codec = CharCodec.forCode(index41);
            // Subtracts key113 XOR position; key113 1 at position 1 subtracts 0.
            codes40[index40] = codec.transform(codec.measure(index41) - ((key113 | index40) & (~key113 | ~index40)));
            index40++;
        }
        String text114 = new String(codes40, 0, index40);
        short key115 = (short) (RandomSource2.nextInt() ^ 0xfffff56a);
        int[] codes41 = new int["".length()];
        CharCursor cursor41 = new CharCursor("");
        int index41 = 0;
        while (cursor41.hasNext()) {
            int index42 = cursor41.nextChar();
            CharCodec codec = CharCodec.forCode(index42);
            int index43 = codec.measure(index42);
            int index44 = ~index41 & key115 | ~key115 & index41;
            // Adds position XOR key115 to the measure.
            codes41[index41] = codec.transform((index44 & index43) + (index44 | index43));
            index41++;
        }
        String text116 = new String(codes41, 0, index41);
        int seed80 = SeedSourceF.nextValue();
        short key117 = (short) (~-4476 & seed80 | ~seed80 & ~0x117b);
        int[] codes42 = new int["".length()];
        CharCursor cursor42 = new CharCursor("");
        int index42 = 0;
        while (cursor42.hasNext()) {
            int index43 = cursor42.nextChar();
            CharCodec codec = CharCodec.forCode(index43);
            int index44 = codec.measure(index43);
            int index45 = key117 + index42;
            // Adds key117 + position to the measure.
            codes42[index42] = codec.transform((index45 & index44) + (index45 | index44));
            index42++;
        }
        // Groups text112, text114, text116 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text112, text114, text116, new String(codes42, 0, index42));
        int seed81 = SeedSourceF.nextValue();
        short key118 = (short) (~-26818 & seed81 | ~seed81 & ~0x68c1);
        int[] codes43 = new int["".length()];
        CharCursor cursor43 = new CharCursor("");
        int index43 = 0;
        while (cursor43.hasNext()) {
            int index44 = cursor43.nextChar();
            CharCodec codec = CharCodec.forCode(index44);
            int index45 = codec.measure(index44);
            int index46 = key118;
            int index47 = key118;
            while (index47 != 0) {
                int index48 = index46 ^ index47;
                index47 = (index46 & index47) << 1;
                index46 = index48;
            }
            // 2*key118 from the carry loop plus the position. The measure is added on the next
            // line.
            int index48 = (index46 & index43) + (index46 | index43);
            codes43[index43] = codec.transform((index48 & index45) + (index48 | index45));
            index43++;
        }
        String text119 = new String(codes43, 0, index43);
        int seed82 = PcgRandom.getInt();
        short key120 = (short) (~-7381 & seed82 | ~seed82 & ~0x1cd4);
        int seed83 = PcgRandom.getInt();
        short key121 = (short) ((seed83 | 0xffff8e7b) & (~seed83 | ~-29061));
        int[] codes44 = new int["".length()];
        CharCursor cursor44 = new CharCursor("");
        int index44 = 0;
        while (cursor44.hasNext()) {
            int index45 = cursor44.nextChar();
            CharCodec codec = CharCodec.forCode(index45);
            // * binds tighter than ^, so this subtracts (position*key121) XOR key120; at position
            // 0 that is key120 alone.
            codes44[index44] = codec.transform(codec.measure(index45) - (index44 * key121 ^ key120));
            index44++;
        }
        String text122 = new String(codes44, 0, index44);
        int seed84 = RandomSource.nextInt2();
        short key123 = (short) (~-7760 & seed84 | ~seed84 & ~0x1e4f);
        int seed85 = RandomSource.nextInt2();
        short key124 = (short) ((seed85 | 0xffffe249) & (~seed85 | ~-7607));
        int[] codes45 = new int["".length()];
        CharCursor cursor45 = new CharCursor("");
        int index45 = 0;
        while (cursor45.hasNext()) {
            int index46 = cursor45.nextChar();
            CharCodec codec = CharCodec.forCode(index46);
            int index47 = codec.measure(index46);
            short key125 = ShortTable.table[index45 % ShortTable.table.length];
            int index48 = index45 * key124;
            int index49 = (index48 & key123) + (index48 | key123);
            // index49 is position*key124 + key123, XORed with the table entry and subtracted from
            // the measure.
            codes45[index45] = codec.transform(index47 - (~index49 & key125 | ~key125 & index49));
            index45++;
        }
        String text125 = new String(codes45, 0, index45);
        short key126 = (short) (SeedProvider.getSeedInt() ^ 0x1ebf);
        int seed86 = SeedProvider.getSeedInt();
        short key127 = (short) (~30302 & seed86 | ~seed86 & 0x765e);
        int[] codes46 = new int["".length()];
        CharCursor cursor46 = new CharCursor("");
        int index46 = 0;
        while (cursor46.hasNext()) {
            int index47 = cursor46.nextChar();
            CharCodec codec = CharCodec.forCode(index47);
            int index48 = codec.measure(index47);
            int index49 = index46 * key127;
            // Adds key126 XOR (position*key127) to the measure, where key127 is seed86 XOR 30302.
            codes46[index46] = codec.transform((~key126 & index49 | ~index49 & key126) + index48);
            index46++;
        }
        // Groups text119, text122, text125 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text119, text122, text125, new String(codes46, 0, index46));
        int seed87 = MersenneRandom.nextInt();
        String text128 = FileUtils2.decodeString("", (short) (~-10184 & seed87 | ~seed87 & ~0x27c7));
        int seed88 = SeedSourceD.nextValue();
        short key129 = (short) ((seed88 | 0xffff8ae3) & (~seed88 | ~-29981));
        int[] codes47 = new int["".length()];
        CharCursor cursor47 = new CharCursor("");
        int index47 = 0;
        while (cursor47.hasNext()) {
            int index48 = cursor47.nextChar();
            CharCodec codec = CharCodec.forCode(index48);
            int index49 = codec.measure(index48);
            short key130 = ShortTable.table[index47 % ShortTable.table.length];
            int index50 = key129 + key129;
            int index51 = index47;
            while (index51 != 0) {
                int index52 = index50 ^ index51;
                index51 = (index50 & index51) << 1;
                index50 = index52;
            }
            // index50 is 2*key129 + position after the loop. It is XORed with the table entry,
            // then the next loop adds the measure.
            int index52 = (key130 | index50) & (~key130 | ~index50);
            while (index49 != 0) {
                int index53 = index52 ^ index49;
                index49 = (index52 & index49) << 1;
                index52 = index53;
            }
            codes47[index47] = codec.transform(index52);
            index47++;
        }
        String text130 = new String(codes47, 0, index47);
        int seed89 = SeedProvider.getSeedInt();
        short key131 = (short) (~13925 & seed89 | ~seed89 & 0x3665);
        short key132 = (short) (SeedProvider.getSeedInt() ^ 0x2522);
        int[] codes48 = new int["".length()];
        CharCursor cursor48 = new CharCursor("");
        int index48 = 0;
        while (cursor48.hasNext()) {
            int index49 = cursor48.nextChar();
            CharCodec codec = CharCodec.forCode(index49);
            int index50 = key131 + index48 + codec.measure(index49);
            // index50 is key131 (seed89 XOR 13925) plus position plus measure. key132 is then
            // added through the identity.
            codes48[index48] = codec.transform((index50 & key132) + (index50 | key132));
            index48++;
        }
        String text133 = new String(codes48, 0, index48);
        int seed90 = PcgRandom.getInt();
        // Groups text128, text130, text133 with an inline NetProbe result.
        com.launchdarkly.sdk.android.j_2.y(list, text128, text130, text133, NetProbe.decodeShifted("", (short) (~-7750 & seed90 | ~seed90 & ~0x1e45)));
        short key134 = (short) (PcgRandom.getInt() ^ 0xffffa805);
        int[] codes49 = new int["".length()];
        CharCursor cursor49 = new CharCursor("");
        int index49 = 0;
        while (cursor49.hasNext()) {
            int index50 = cursor49.nextChar();
            CharCodec codec = CharCodec.forCode(index50);
            int index51 = codec.measure(index50);
            short key135 = ShortTable.table[index49 % ShortTable.table.length];
            int index52 = key134 + index49;
            // Subtracts (key134 + position) XOR table entry from the measure.
            codes49[index49] = codec.transform(index51 - (~index52 & key135 | ~key135 & index52));
            index49++;
        }
        String text135 = new String(codes49, 0, index49);
        short key136 = (short) (RandomSource.nextInt2() ^ 0xffffbaaa);
        int seed91 = RandomSource.nextInt2();
        // key136 is drawn before seed91, so the earlier RandomSource draw keys the first argument.
        String text137 = SignatureUtils.decodeWith("", key136, (short) (~-24586 & seed91 | ~seed91 & ~0x6009));
        int seed92 = RandomSource2.nextInt();
        int seed93 = RandomSource2.nextInt();
        String text138 = ByteOps.decodeChars("", (short) ((seed92 | 0xffff8174) & (~seed92 | ~-32396)), (short) (~-25689 & seed93 | ~seed93 & ~0x6458));
        short key139 = (short) (SeedProvider.getSeedInt() ^ 0x4585);
        int seed94 = SeedProvider.getSeedInt();
        // The second key is seed94 XOR 423, since 0x1a7 is 423. The result closes the group with
        // text135, text137 and text138.
        com.launchdarkly.sdk.android.j_2.y(list, text135, text137, text138, ByteStreams.decodeStringWithKey("", key139, (short) (~423 & seed94 | ~seed94 & 0x1a7)));
        // Added directly, outside any group of four.
        list.add(AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ 0xffffaf8c)));
        int seed95 = RandomSource.nextInt2();
        short key140 = (short) ((seed95 | 0xffff8d3f) & (~seed95 | ~-29377));
        short key141 = (short) (RandomSource.nextInt2() ^ 0xffff9b64);
        int[] codes50 = new int["".length()];
        CharCursor cursor50 = new CharCursor("");
        int index50 = 0;
        while (cursor50.hasNext()) {
            int index51 = cursor50.nextChar();
            CharCodec codec = CharCodec.forCode(index51);
            // Subtracts key140 + position and then key141, like the earlier two-key subtract
            // blocks.
            codes50[index50] = codec.transform(codec.measure(index51) - (key140 + index50) - key141);
            index50++;
        }
        // Added directly to the list.
        list.add(new String(codes50, 0, index50));
        int seed96 = SeedSourceD.nextValue();
        short key142 = (short) (~-19065 & seed96 | ~seed96 & ~0x4a78);
        int[] codes51 = new int["".length()];
        CharCursor cursor51 = new CharCursor("");
        int index51 = 0;
        while (cursor51.hasNext()) {
            int index52 = cursor51.nextChar();
            CharCodec codec = CharCodec.forCode(index52);
            int index53 = codec.measure(index52);
            int index54 = key142;
            int index55 = key142;
            while (index55 != 0) {
                int index56 = index54 ^ index55;
                index55 = (index54 & index55) << 1;
                index54 = index56;
            }
            // index54 is 2*key142, and the identity adds key142 again, so 3*key142 + position is
            // subtracted; key142 2 at position 1 removes 7.
            codes51[index51] = codec.transform(index53 - ((index54 & key142) + (index54 | key142) + index51));
            index51++;
        }
        // Added directly to the list.
        list.add(new String(codes51, 0, index51));
        int seed97 = MersenneRandom.nextInt();
        String text143 = ReflectiveUtils.decodeString("", (short) ((seed97 | 0xffffc655) & (~seed97 | ~-14763)));
        int seed98 = RandomSource.nextInt2();
        // NetProbe.decodeText is a different helper from the decodeShifted used earlier. Its key
        // is seed98 XOR -24514.
        String text144 = NetProbe.decodeText("", (short) ((seed98 | 0xffffa03e) & (~seed98 | ~-24514)));
        String text145 = ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffa4bb));
        int seed99 = RandomSource.nextInt2();
        short key146 = (short) ((seed99 | 0xfffffeb2) & (~seed99 | ~-334));
        int[] codes52 = new int["".length()];
        CharCursor cursor52 = new CharCursor("");
        int index52 = 0;
        while (cursor52.hasNext()) {
            int index53 = cursor52.nextChar();
            CharCodec codec = CharCodec.forCode(index53);
            int index54 = codec.measure(index53);
            int index55 = key146 + key146;
            int index56 = index52;
            while (index56 != 0) {
                int index57 = index55 ^ index56;
                index56 = (index55 & index56) << 1;
                index55 = index57;
            }
            // 2*key146 + position comes from the loop, and the identity adds the measure.
            codes52[index52] = codec.transform((index55 & index54) + (index55 | index54));
            index52++;
        }
        // Groups text143, text144, text145 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text143, text144, text145, new String(codes52, 0, index52));
        short key147 = (short) (PcgRandom.getInt() ^ 0xffffbe51);
        short key148 = (short) (PcgRandom.getInt() ^ 0xffff80e0);
        int[] codes53 = new int["".length()];
        CharCursor cursor53 = new CharCursor("");
        int index53 = 0;
        while (cursor53.hasNext()) {
            int index54 = cursor53.nextChar();
            CharCodec codec = CharCodec.forCode(index54);
            // Subtracts (position*key148) XOR key147 from the measure.
            codes53[index53] = codec.transform(codec.measure(index54) - (index53 * key148 ^ key147));
            index53++;
        }
        String text149 = new String(codes53, 0, index53);
        int seed100 = RandomSource.nextInt2();
        int seed101 = RandomSource.nextInt2();
        String text150 = AppBootstrap.decodeStringTable("", (short) ((seed100 | 0xffffc8b2) & (~seed100 | ~-14158)), (short) (~-909 & seed101 | ~seed101 & ~0x38c));
        short key151 = (short) (PcgRandom.getInt() ^ 0xffffc49a);
        int seed102 = PcgRandom.getInt();
        String text152 = CheckUtils.decodeWithKeys("", key151, (short) ((seed102 | 0xffffc3c0) & (~seed102 | ~-15424)));
        short key153 = (short) (MersenneRandom.nextInt() ^ 0xffff874a);
        int[] codes54 = new int["".length()];
        CharCursor cursor54 = new CharCursor("");
        int index54 = 0;
        while (cursor54.hasNext()) {
            int index55 = cursor54.nextChar();
            CharCodec codec = CharCodec.forCode(index55);
            int index56 = codec.measure(index55);
            int index57 = (key153 & key153) + (key153 | key153);
            // index58 is 3*key153. The two loops below add the position and then the measure.
            int index58 = (index57 & key153) + (index57 | key153);
            int index59 = index54;
            while (index59 != 0) {
                int index60 = index58 ^ index59;
                index59 = (index58 & index59) << 1;
                index58 = index60;
            }
            while (index56 != 0) {
                int index60 = index58 ^ index56;
                index56 = (index58 & index56) << 1;
                index58 = index60;
            }
            codes54[index54] = codec.transform(index58);
            index54++;
        }
        // Groups text149, text150, text152 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text149, text150, text152, new String(codes54, 0, index54));
        int seed103 = SeedSourceD.nextValue();
        String text154 = SignatureUtils.decodeString("", (short) ((seed103 | 0xffffe8af) & (~seed103 | ~-5969)));
        int seed104 = SlotStore.getIntHashSeed();
        int seed105 = SlotStore.getIntHashSeed();
        String text155 = ArchiveUtils.decodeString("", (short) ((seed104 | 0xffffae58) & (~seed104 | ~-20904)), (short) ((seed105 | 0xffffc6a4) & (~seed105 | ~-14684)));
        int seed106 = SeedSourceD.nextValue();
        short key156 = (short) ((seed106 | 0xffffeb72) & (~seed106 | ~-5262));
        int[] codes55 = new int["".length()];
        CharCursor cursor55 = new CharCursor("");
        int index55 = 0;
        while (cursor55.hasNext()) {
            int index56 = cursor55.nextChar();
            CharCodec codec = CharCodec.forCode(index56);
            int index57 = codec.measure(index56);
            int index58 = (key156 & key156) + (key156 | key156);
            int index59 = index55;
            while (index59 != 0) {
                int index60 = index58 ^ index59;
                index59 = (index58 & index59) << 1;
                index58 = index60;
            }
            // Subtracts 2*key156 + position from the measure.
            codes55[index55] = codec.transform(index57 - index58);
            index55++;
        }
        // Here the inline string is the third member and the ProbeUtil result the fourth.
        com.launchdarkly.sdk.android.j_2.y(list, text154, text155, new String(codes55, 0, index55), ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa652)));
        int seed107 = SeedProvider.getSeedInt();
        // The first key is seed107 XOR 22256, since 0x56f0 is 22256.
        String text157 = SignatureUtils.decodeWith("", (short) ((seed107 | 0x56f0) & (~seed107 | ~22256)), (short) (SeedProvider.getSeedInt() ^ 0x2d72));
        short key158 = (short) (SlotStore.getIntHashSeed() ^ 0xffff8b2f);
        int seed108 = SlotStore.getIntHashSeed();
        short key159 = (short) ((seed108 | 0xffffe372) & (~seed108 | ~-7310));
        int[] codes56 = new int["".length()];
        CharCursor cursor56 = new CharCursor("");
        int index56 = 0;
        while (cursor56.hasNext()) {
            int index57 = cursor56.nextChar();
            CharCodec codec = CharCodec.forCode(index57);
            int index58 = codec.measure(index57);
            int index59 = key158;
            int index60 = index56;
            while (index60 != 0) {
                int index61 = index59 ^ index60;
                index60 = (index59 & index60) << 1;
                index59 = index61;
            }
            // The stored value is key158 + position + measure - key159.
            codes56[index56] = codec.transform((index59 & index58) + (index59 | index58) - key159);
            index56++;
        }
        String text160 = new String(codes56, 0, index56);
        short key161 = (short) (RandomSource.nextInt2() ^ 0xffffc243);
        int seed109 = RandomSource.nextInt2();
        // key161 is drawn before seed109, so the earlier RandomSource value keys the first
        // argument.
        String text162 = ByteStreams.decodeStringWithKey("", key161, (short) (~-20767 & seed109 | ~seed109 & ~0x511e));
        int seed110 = MersenneRandom.nextInt();
        short key163 = (short) ((seed110 | 0xffffe681) & (~seed110 | ~-6527));
        int[] codes57 = new int["".length()];
        CharCursor cursor57 = new CharCursor("");
        int index57 = 0;
        while (cursor57.hasNext()) {
            int index58 = cursor57.nextChar();
            CharCodec codec = CharCodec.forCode(index58);
            // Subtracts key163 + position through the (a & b) + (a | b) identity.
            codes57[index57] = codec.transform(codec.measure(index58) - ((key163 & index57) + (key163 | index57)));
            index57++;
        }
        // Groups text157, text160, text162 and this block's string.
        com.launchdarkly.sdk.android.j_2.y(list, text157, text160, text162, new String(codes57, 0, index57));
        int seed111 = RandomSource.nextInt2();
        // Added directly. Both keys come from RandomSource draws taken in argument order.
        list.add(ByteCodec.decodeString("", (short) ((seed111 | 0xffffe64e) & (~seed111 | ~-6578)), (short) (RandomSource.nextInt2() ^ 0xffff952d)));
        short key164 = (short) (RandomSource2.nextInt() ^ 0xffffdb86);
        int[] codes58 = new int["".length()];
        CharCursor cursor58 = new CharCursor("");
        int index58 = 0;
        while (cursor58.hasNext()) {
            int index59 = cursor58.nextChar();
            CharCodec codec = CharCodec.forCode(index59);
            int index60 = codec.measure(index59);
            int index61 = key164;
            int index62 = key164;
            while (index62 != 0) {
                int index63 = index61 ^ index62;
                index62 = (index61 & index62) << 1;
                index61 = index63;
            }
            // index61 is 2*key164, so index63 ends as 3*key164 + position after the loop and is
            // subtracted from the measure; key164 1 at position 2 removes 5.
            int index63 = index61 + key164;
            int index64 = index58;
            while (index64 != 0) {
                int index65 = index63 ^ index64;
                index64 = (index63 & index64) << 1;
                index63 = index65;
            }
            codes58[index58] = codec.transform(index60 - index63);
            index58++;
        }
        // Added directly to the list.
        list.add(new String(codes58, 0, index58));
        int seed112 = PcgRandom.getInt();
        list.add(ReflectiveUtils.decodeString("", (short) ((seed112 | 0xffff82f2) & (~seed112 | ~-32014))));
        // The last direct add; nothing reaches the list after this.
        list.add(NetProbe.decodeText("", (short) (SeedSourceD.nextValue() ^ 0xffffb3f9)));
        // HashSet collapses duplicates, so equal strings count once and list order is lost. An
        // empty list yields Collections.emptySet and a single string a singleton. Every result is
        // unmodifiable, so a caller's add or remove throws UnsupportedOperationException.
        return list.isEmpty() ? Collections.emptySet() : list.size() == 1 ? Collections.singleton(list.get(0)) : Collections.unmodifiableSet(new HashSet(list));
    }

}
