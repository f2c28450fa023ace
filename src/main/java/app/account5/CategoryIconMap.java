/*
 * Builds a static map, once at class load, from 27 decoded string keys to drawable resource ids,
 * and gives each instance a TxAmountHolder reference. Each key comes from one of two routes. One
 * route calls a helper decodeString or decryptString with one or two 16-bit keys taken from seed
 * sources. The other is an inline loop that walks a CharCursor over a source string, measures each
 * code point through its CharCodec, shifts the value by a key mixed from a seed, the position and
 * sometimes a ShortTable entry, and collects the transformed code points into an int array. All 27
 * pairs then go to MapBuilder.of.
 */
package app.account5;

import com.selvenia.android.R;

import java.util.Map;

import app.collections.MapBuilder;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.CharMixer;
import reflect.CharRotator;
import reflect.CharShifter;
import app.reflect2.CheckUtils;
import reflect.CodeTranslator;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect.StringUnmasker;
import reflect.TextDecoder;
import reflect.TextUnscrambler;
import app.transactions2.TxAmountHolder;
import tuples.Pair2;

public final class CategoryIconMap implements Tagged {
    /**
     * Set only by the constructor and final, so it cannot be pointed elsewhere after construction.
     */
    public final TxAmountHolder provider;

    /**
     * Filled once by the static initializer below and shared by every instance.
     */
    public static final Map categoryIcons;


    /**
     * Stores the given holder as-is, without a null check.
     */
    public CategoryIconMap(TxAmountHolder txAmountHolder) {
        this.provider = txAmountHolder;
    }

    static {
        // Category names mapped to their drawable icons
        Pair2[] pairArr = new Pair2[27];
        // The short cast keeps the low 16 bits of the seed XOR; s is sign-extended again wherever
        // it is used in int arithmetic.
        Integer valueOf = R.drawable.category_bills;
        short s = (short) (PcgRandom.getInt() ^ 0xffff82c3);
        // The output array is sized to the source length, and the index i both fills it and
        // becomes the length handed to new String when the pair is made.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            // nextChar yields a code point, and CharCodec.forCode supplies the codec whose measure
            // and transform wrap the key arithmetic for that code point.
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Java binds + tighter than ^, so this is table[i % length] ^ (2*s + i); the modulo
            // wraps positions past the table's end back to its start.
            int i2 = ShortTable.table[i % ShortTable.table.length] ^ s + s + i;
            // Adds measure to i2 using XOR for the sum bits and a shifted AND for the carries, and
            // stops once no carry is left; the result equals plain i2 + measure with int overflow.
            while (measure != 0) {
                int i3 = i2 ^ measure;
                measure = (i2 & measure) << 1;
                i2 = i3;
            }
            iArr[i] = forCode.transform(i2);
            i++;
        }
        // Only the first i slots become the string.
        pairArr[0] = new Pair2(new String(iArr, 0, i), valueOf);
        Integer valueOf2 = R.drawable.category_cash;
        int seedInt = SeedProvider.getSeedInt();
        // Each 16-bit key comes from its own seed call, made in argument order; ~a & s | ~s & a is
        // s XOR the constant.
        pairArr[1] = new Pair2(CharShifter.decodeString("", (short) (~4791 & seedInt | ~seedInt & 0x12b7),
                (short) (SeedProvider.getSeedInt() ^ 0x5828)), valueOf2);
        Integer valueOf3 = R.drawable.category_credit_card;
        int seedInt2 = SeedProvider.getSeedInt();
        short s2 = (short) (~26923 & seedInt2 | ~seedInt2 & 0x692b);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i4 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(nextChar3);
            int measure3 = forCode3.measure(nextChar3);
            int i5 = s2 + s2;
            // (i5 & i4) + (i5 | i4) equals i5 + i4, so each measured value has (2*s2 + index)
            // subtracted; with s2 = 3 at index 2 that subtracts 8.
            iArr3[i4] = forCode3.transform(measure3 - ((i5 & i4) + (i5 | i4)));
            i4++;
        }
        pairArr[2] = new Pair2(new String(iArr3, 0, i4), valueOf3);
        Integer valueOf4 = R.drawable.category_education;
        int seedInt3 = SeedProvider.getSeedInt();
        short s3 = (short) (~5898 & seedInt3 | ~seedInt3 & 0x170a);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i6 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            CharCodec forCode4 = CharCodec.forCode(nextChar4);
            int measure4 = forCode4.measure(nextChar4);
            short s4 = ShortTable.table[i6 % ShortTable.table.length];
            int i7 = s3 + i6;
            // Subtracts table[i6 % length] XOR (s3 + i6) from the measured value; ~x & t | ~t & x
            // is just x XOR t.
            iArr4[i6] = forCode4.transform(measure4 - (~i7 & s4 | ~s4 & i7));
            // Adds 1 to i6 through the same carry loop, so the index advances only after the
            // current slot is written.
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i6 ^ i8;
                i8 = (i6 & i8) << 1;
                i6 = i9;
            }
        }
        pairArr[3] = new Pair2(new String(iArr4, 0, i6), valueOf4);
        Integer valueOf5 = R.drawable.category_entertainment;
        pairArr[4] = new Pair2(TextUnscrambler.decodeString("", (short) (SeedSourceF.nextInt() ^ 0xffffba54),
                (short) (SeedSourceF.nextInt() ^ 0xffffcc18)), valueOf5);
        Integer valueOf6 = R.drawable.category_excluded;
        int nextInt = RandomSource.nextInt2();
        int nextInt2 = RandomSource.nextInt2();
        // (x | c) & (~x | ~c) is another form of x XOR c and is used here for both keys.
        pairArr[5] = new Pair2(CharRotator.decodeString("", (short) ((nextInt | 0xffff9a51) & (~nextInt | ~-26031)),
                (short) ((nextInt2 | 0xffff8460) & (~nextInt2 | ~-31648))), valueOf6);
        Integer valueOf7 = R.drawable.category_fees;
        short s5 = (short) (RandomSource2.nextInt() ^ 0xffffb3a0);
        short s6 = (short) (RandomSource2.nextInt() ^ 0xffffe4c7);
        int[] iArr7 = new int["".length()];
        CharCursor charCursor7 = new CharCursor("");
        int i10 = 0;
        while (charCursor7.hasNext()) {
            int nextChar7 = charCursor7.nextChar();
            CharCodec forCode7 = CharCodec.forCode(nextChar7);
            int measure7 = forCode7.measure(nextChar7);
            short s7 = ShortTable.table[i10 % ShortTable.table.length];
            // (s5 & s5) + (s5 | s5) is 2*s5; the loop below then adds i10*s6 to it.
            int i11 = (s5 & s5) + (s5 | s5);
            int i12 = i10 * s6;
            while (i12 != 0) {
                int i13 = i11 ^ i12;
                i12 = (i11 & i12) << 1;
                i11 = i13;
            }
            // XORs with the table entry, and the next loop then adds the measured value; for
            // example, when 2*s5 + i10*s6 is 10 and the table entry is 3, the key is 9 before
            // measure is added.
            int i14 = ~i11 & s7 | ~s7 & i11;
            while (measure7 != 0) {
                int i15 = i14 ^ measure7;
                measure7 = (i14 & measure7) << 1;
                i14 = i15;
            }
            iArr7[i10] = forCode7.transform(i14);
            int i16 = 1;
            while (i16 != 0) {
                int i17 = i10 ^ i16;
                i16 = (i10 & i16) << 1;
                i10 = i17;
            }
        }
        pairArr[6] = new Pair2(new String(iArr7, 0, i10), valueOf7);
        Integer valueOf8 = R.drawable.category_food;
        // One-key variant: the helper gets a single 16-bit key.
        pairArr[7] = new Pair2(StringUnmasker.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x4510)), valueOf8);
        Integer valueOf9 = R.drawable.category_gifts;
        int nextInt3 = SeedSourceD.nextInt();
        int nextInt4 = SeedSourceD.nextInt();
        pairArr[8] = new Pair2(CharMixer.decodeString("", (short) ((nextInt3 | 0xfffff05a) & (~nextInt3 | ~-4006)),
                (short) ((nextInt4 | 0xffffacce) & (~nextInt4 | ~-21298))), valueOf9);
        Integer valueOf10 = R.drawable.category_groceries;
        pairArr[9] = new Pair2(CheckUtils.decodeString("", (short) (SeedSourceF.nextInt() ^ 0xffffd408)), valueOf10);
        Integer valueOf11 = R.drawable.category_health;
        int nextInt5 = SeedSourceF.nextInt();
        pairArr[10] = new Pair2(ReflectiveUtils.decodeString("", (short) ((nextInt5 | 0xffffeff7) & (~nextInt5 | ~-4105))), valueOf11);
        Integer valueOf12 = R.drawable.category_home;
        int intHashSeed = SlotStore.getIntHashSeed();
        pairArr[11] = new Pair2(TextDecoder.decodeString("", (short) ((intHashSeed | 0xffffc719) & (~intHashSeed | ~-14567))), valueOf12);
        Integer valueOf13 = R.drawable.category_income;
        int nextInt6 = RandomSource.nextInt2();
        // ~-12454 equals 12453, which is 0x30a5, and ~0x30a5 equals -12454, so this is nextInt6
        // XOR 0x30a5 cut to 16 bits.
        short s8 = (short) (~-12454 & nextInt6 | ~nextInt6 & ~0x30a5);
        int[] iArr13 = new int["".length()];
        CharCursor charCursor13 = new CharCursor("");
        int i18 = 0;
        while (charCursor13.hasNext()) {
            int nextChar13 = charCursor13.nextChar();
            CharCodec forCode13 = CharCodec.forCode(nextChar13);
            int measure13 = forCode13.measure(nextChar13);
            int i19 = s8;
            // i20 copies the index so the carry loop can use it up without losing i18; the loop
            // leaves s8 + i18 in i19, and the measured value is added on top.
            int i20 = i18;
            while (i20 != 0) {
                int i21 = i19 ^ i20;
                i20 = (i19 & i20) << 1;
                i19 = i21;
            }
            iArr13[i18] = forCode13.transform(i19 + measure13);
            i18++;
        }
        pairArr[12] = new Pair2(new String(iArr13, 0, i18), valueOf13);
        Integer valueOf14 = R.drawable.category_kids;
        int intHashSeed2 = SlotStore.getIntHashSeed();
        pairArr[13] = new Pair2(LibraryLocator.decryptString("", (short) (~-26546 & intHashSeed2 | ~intHashSeed2 & ~0x67b1)), valueOf14);
        Integer valueOf15 = R.drawable.category_loans;
        int nextInt7 = SeedSourceD.nextInt();
        short s9 = (short) ((nextInt7 | 0xfffff53e) & (~nextInt7 | ~-2754));
        int nextInt8 = SeedSourceD.nextInt();
        short s10 = (short) (~-32052 & nextInt8 | ~nextInt8 & ~0x7d33);
        int[] iArr15 = new int["".length()];
        CharCursor charCursor15 = new CharCursor("");
        int i22 = 0;
        while (charCursor15.hasNext()) {
            int nextChar15 = charCursor15.nextChar();
            CharCodec forCode15 = CharCodec.forCode(nextChar15);
            int measure15 = forCode15.measure(nextChar15);
            // The key at each position is s9 XOR (i22 * s10); with s9 = 5, s10 = 2 and i22 = 3
            // that is 5 ^ 6 = 3, which is subtracted from the measured value.
            int i23 = i22 * s10;
            iArr15[i22] = forCode15.transform(measure15 - (~s9 & i23 | ~i23 & s9));
            i22++;
        }
        pairArr[14] = new Pair2(new String(iArr15, 0, i22), valueOf15);
        Integer valueOf16 = R.drawable.category_other_1;
        pairArr[15] = new Pair2(StringUnmasker.decodeString("", (short) (SeedSourceF.nextInt() ^ 0xffffe7cf),
                (short) (SeedSourceF.nextInt() ^ 0xfffff89e)), valueOf16);
        Integer valueOf17 = R.drawable.category_other_atm;
        short s11 = (short) (SeedSourceF.nextInt() ^ 0xfffff25b);
        short s12 = (short) (SeedSourceF.nextInt() ^ 0xffffd610);
        int[] iArr17 = new int["".length()];
        CharCursor charCursor17 = new CharCursor("");
        int i24 = 0;
        while (charCursor17.hasNext()) {
            int nextChar17 = charCursor17.nextChar();
            CharCodec forCode17 = CharCodec.forCode(nextChar17);
            // Multiplication binds before ^, so the key is (i24*s12) XOR s11, and it is added to
            // the measured value.
            iArr17[i24] = forCode17.transform((i24 * s12 ^ s11) + forCode17.measure(nextChar17));
            int i25 = 1;
            while (i25 != 0) {
                int i26 = i24 ^ i25;
                i25 = (i24 & i25) << 1;
                i24 = i26;
            }
        }
        pairArr[16] = new Pair2(new String(iArr17, 0, i24), valueOf17);
        Integer valueOf18 = R.drawable.category_other;
        int nextInt9 = SeedSourceF.nextInt();
        short s13 = (short) ((nextInt9 | 0xffff9ce7) & (~nextInt9 | ~-25369));
        int[] iArr18 = new int["".length()];
        CharCursor charCursor18 = new CharCursor("");
        int i27 = 0;
        while (charCursor18.hasNext()) {
            int nextChar18 = charCursor18.nextChar();
            CharCodec forCode18 = CharCodec.forCode(nextChar18);
            int measure18 = forCode18.measure(nextChar18);
            // Two carry loops each add s13, leaving i28 = 3*s13; the transform then adds the index
            // and the measured value, so s13 = 4 at index 1 adds 13.
            int i28 = s13;
            int i29 = s13;
            while (i29 != 0) {
                int i30 = i28 ^ i29;
                i29 = (i28 & i29) << 1;
                i28 = i30;
            }
            int i31 = s13;
            while (i31 != 0) {
                int i32 = i28 ^ i31;
                i31 = (i28 & i31) << 1;
                i28 = i32;
            }
            iArr18[i27] = forCode18.transform((i28 & i27) + (i28 | i27) + measure18);
            int i33 = 1;
            while (i33 != 0) {
                int i34 = i27 ^ i33;
                i33 = (i27 & i33) << 1;
                i27 = i34;
            }
        }
        pairArr[17] = new Pair2(new String(iArr18, 0, i27), valueOf18);
        Integer valueOf19 = R.drawable.category_personal_care;
        int nextInt10 = SeedSourceF.nextInt();
        pairArr[18] = new Pair2(TextUnscrambler.decodeString("", (short) (~-14729 & nextInt10 | ~nextInt10 & ~0x3988)), valueOf19);
        Integer valueOf20 = R.drawable.category_pets;
        int nextInt11 = SeedSourceD.nextInt();
        pairArr[19] = new Pair2(CharShifter.decodeString("", (short) ((nextInt11 | 0xffffed9b) & (~nextInt11 | ~-4709)),
                (short) (SeedSourceD.nextInt() ^ 0xfffff9f8)), valueOf20);
        Integer valueOf21 = R.drawable.category_returns_refunds;
        int nextInt12 = SeedSourceF.nextInt();
        pairArr[20] = new Pair2(TextDecoder.decryptString("", (short) (~-16527 & nextInt12 | ~nextInt12 & ~0x408e)), valueOf21);
        Integer valueOf22 = R.drawable.category_shopping;
        int intHashSeed3 = SlotStore.getIntHashSeed();
        pairArr[21] = new Pair2(CodeTranslator.decodeString("", (short) ((intHashSeed3 | 0xfffffd38) & (~intHashSeed3 | ~-712))), valueOf22);
        Integer valueOf23 = R.drawable.category_trade;
        int nextInt13 = SeedSourceD.nextInt();
        int nextInt14 = SeedSourceD.nextInt();
        pairArr[22] = new Pair2(TextUnscrambler.decodeString("", (short) (~-17999 & nextInt13 | ~nextInt13 & ~0x464e),
                (short) ((nextInt14 | 0xffffd16c) & (~nextInt14 | ~-11924))), valueOf23);
        Integer valueOf24 = R.drawable.category_transfers;
        int nextInt15 = MersenneRandom.nextInt();
        short s14 = (short) (~-9502 & nextInt15 | ~nextInt15 & ~0x251d);
        int nextInt16 = MersenneRandom.nextInt();
        short s15 = (short) (~-32147 & nextInt16 | ~nextInt16 & ~0x7d92);
        int[] iArr24 = new int["".length()];
        CharCursor charCursor24 = new CharCursor("");
        int i35 = 0;
        while (charCursor24.hasNext()) {
            int nextChar24 = charCursor24.nextChar();
            CharCodec forCode24 = CharCodec.forCode(nextChar24);
            int measure24 = forCode24.measure(nextChar24);
            // i36 is s14 + i35; the next line adds the measured value to it and subtracts s15.
            int i36 = (s14 & i35) + (s14 | i35);
            iArr24[i35] = forCode24.transform((i36 & measure24) + (i36 | measure24) - s15);
            // (i35 & 1) + (i35 | 1) is i35 + 1.
            i35 = (i35 & 1) + (i35 | 1);
        }
        pairArr[23] = new Pair2(new String(iArr24, 0, i35), valueOf24);
        Integer valueOf25 = R.drawable.category_transportation;
        short s16 = (short) (RandomSource.nextInt2() ^ 0xffffd032);
        int nextInt17 = RandomSource.nextInt2();
        // s16 is drawn before nextInt17, so the two RandomSource.nextInt2 results feed the keys in
        // the order they are passed.
        pairArr[24] = new Pair2(ByteStreams.decodeString("", s16,
                (short) ((nextInt17 | 0xffffb3a2) & (~nextInt17 | ~-19550))), valueOf25);
        Integer valueOf26 = R.drawable.category_travel;
        int nextInt18 = RandomSource2.nextInt();
        pairArr[25] = new Pair2(StringUnmasker.decodeString("", (short) (~-9161 & nextInt18 | ~nextInt18 & ~0x23c8)), valueOf26);
        Integer valueOf27 = R.drawable.category_work_expenses;
        int seedInt4 = SeedProvider.getSeedInt();
        pairArr[26] = new Pair2(CharMixer.decodeString("", (short) ((seedInt4 | 0xf79) & (~seedInt4 | ~3961)),
                (short) (SeedProvider.getSeedInt() ^ 0x2dea)), valueOf27);
        // Runs only after all 27 slots of pairArr are set, so no slot reaches MapBuilder.of as
        // null.
        categoryIcons = MapBuilder.of(pairArr);
    }

}
