/*
 * Assigns a merchant name to a category by checking it against nine static key lists in a fixed
 * order, and the first list that contains the name decides the result. Every key is produced once,
 * when the class loads. Some come from decoder helpers, others from inline loops that shift each
 * code point of a source string by an amount built from seed values and the character index. A
 * name found in no list is compared with one more key, which is decoded on each such call, giving
 * MATCHED or DEFAULT.
 */
package merchant.category;

import category.CategoryType;
import category.MerchantCategory;

import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import codec.CodePointCursor;
import codec.CodePointMapper;
import codec.DualKeyDecoder;
import codec.KeySeed;
import codec.KeyTable;
import codec.KeyedDecoder;
import codec.MaskSeed;
import codec.MaskedDecoder;
import codec.OffsetDecoder;
import codec.OffsetSeed;
import codec.PairKeyDecoder;
import app.reflect2.RandomSource;
import codec.RotatingDecoder;
import codec.SaltSeed;
import app.reflect2.SeedProvider;
import codec.ShiftSeed;
import codec.ShiftedStringDecoder;
import codec.StepDecoder;
import codec.TableDecoder;

import app.collections.CollectionHelpers;

import java.util.List;

import app.coroutine.Lists;

public final class MerchantCategoryResolver implements CategoryResolver {
    /**
     * All nine lists are filled only in the static initializer. Each holds two keys except
     * SECOND_KEYS, which holds four. Element order inside a list does not matter, because
     * categorize only tests membership.
     */
    public static final List FIRST_KEYS;
    public static final List SECOND_KEYS;
    public static final List THIRD_KEYS;
    public static final List FOURTH_KEYS;
    public static final List FIFTH_KEYS;
    public static final List SIXTH_KEYS;
    public static final List SEVENTH_KEYS;
    public static final List EIGHTH_KEYS;
    public static final List NINTH_KEYS;

    // Each category's keys are decoded from obfuscated literals at class load;
    // the inner carry loops perform plain addition.
    static {
        // Seeds are read at class-load time, so every key depends on what KeySeed and the other
        // seed sources return then. The cast to short keeps only the low 16 bits, which are
        // sign-extended when used in int arithmetic.
        short firstKeyShift = (short) (KeySeed.value() ^ 0xfffff450);
        // The array is sized by the source's char length. The String below is built from only the
        // first firstKeyLength entries, so unused slots never reach the key.
        int[] firstKeyCodes = new int[""
                .length()];
        CodePointCursor firstKeyCursor = new CodePointCursor("");
        int firstKeyLength = 0;
        while (firstKeyCursor.hasNext()) {
            int codePoint = firstKeyCursor.next();
            // A mapper is chosen for each code point, and the offset is applied to its toValue
            // result and turned back with fromValue, not to the raw code point.
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Seeding both sum and carry with the shift doubles it. With shift 5 the loop goes to
            // sum 0, carry 10, then sum 10, carry 0. The next loop adds the index, so character i
            // is raised by 2 * shift + i.
            int sum = firstKeyShift;
            int carry = firstKeyShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = firstKeyLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            firstKeyCodes[firstKeyLength] = mapper.fromValue(sum + value);
            int increment = 1;
            // Adds one to the index through the same carry loop. The index is both the write
            // position and the final key length.
            while (increment != 0) {
                int partial = firstKeyLength ^ increment;
                increment = (firstKeyLength & increment) << 1;
                firstKeyLength = partial;
            }
        }
        // The key spans exactly the code points written, one per cursor step.
        String firstKey = new String(firstKeyCodes, 0, firstKeyLength);
        int firstAltKeySeed = SaltSeed.value();
        short firstAltKeyBase = (short) (~-26998 & firstAltKeySeed | ~firstAltKeySeed & ~0x6975);
        int firstAltKeyStepSeed = SaltSeed.value();
        short firstAltKeyStep = (short) ((firstAltKeyStepSeed | 0xffffdebd) & (~firstAltKeyStepSeed | ~-8515));
        int[] firstAltKeyCodes = new int["".length()];
        CodePointCursor firstAltKeyCursor = new CodePointCursor("");
        int firstAltKeyLength = 0;
        while (firstAltKeyCursor.hasNext()) {
            int codePoint = firstAltKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Precedence makes this (index * step) ^ base, so each character is lowered by a
            // different amount. For index 2, step 3 and base 1 that is 6 ^ 1 = 7.
            firstAltKeyCodes[firstAltKeyLength] = mapper.fromValue(mapper.toValue(codePoint) - (firstAltKeyLength * firstAltKeyStep ^ firstAltKeyBase));
            firstAltKeyLength++;
        }
        // Pairs the loop-built key with its alternate. The other lists combine inline loops and
        // decoder calls the same way.
        FIRST_KEYS = Lists.of(new String[]{firstKey, new String(firstAltKeyCodes, 0, firstAltKeyLength)});
        short secondKeyBase = (short) (ShiftSeed.value() ^ 0xfffff124);
        short secondKeyStep = (short) (ShiftSeed.value() ^ 0xffff96a0);
        int[] secondKeyCodes = new int["".length()];
        CodePointCursor secondKeyCursor = new CodePointCursor("");
        int secondKeyLength = 0;
        while (secondKeyCursor.hasNext()) {
            int codePoint = secondKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Cycling through KeyTable.VALUES by index modulo its length requires a non-empty
            // table; an empty one throws ArithmeticException on the first character.
            short tableKey = KeyTable.VALUES[secondKeyLength % KeyTable.VALUES.length];
            int scaled = secondKeyLength * secondKeyStep;
            // (a & b) + (a | b) equals a + b, so offset is index * step + base.
            int offset = (scaled & secondKeyBase) + (scaled | secondKeyBase);
            // (t | o) & (~t | ~o) is t ^ o. With tableKey 3 and offset 5, the character is lowered
            // by 6.
            secondKeyCodes[secondKeyLength] = mapper.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
            secondKeyLength++;
        }
        String secondKey = new String(secondKeyCodes, 0, secondKeyLength);
        int secondExtraSeed = ShiftSeed.value();
        String secondExtraKey = PairKeyDecoder.decode("",
                (short) ((secondExtraSeed | 0xffff90d5) & (~secondExtraSeed | ~-28459)), (short) (ShiftSeed.value() ^ 0xffffe194));
        int secondLeadSeed = MaskSeed.value();
        String secondLeadKey = KeyedDecoder.decode("",
                (short) ((secondLeadSeed | 0xffffa651) & (~secondLeadSeed | ~-22959)));
        // This shift comes from RandomSource.nextInt2, not ShiftSeed, so the alternate key's seed
        // source differs from the main second key's.
        int secondAltKeySeed = RandomSource.nextInt2();
        short secondAltKeyShift = (short) (~-9591 & secondAltKeySeed | ~secondAltKeySeed & ~0x2576);
        int[] secondAltKeyCodes = new int["".length()];
        CodePointCursor secondAltKeyCursor = new CodePointCursor("");
        int secondAltKeyLength = 0;
        while (secondAltKeyCursor.hasNext()) {
            int codePoint = secondAltKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.VALUES[secondAltKeyLength % KeyTable.VALUES.length];
            // Adding the shift to itself gives 2 * shift, and the loop below adds the index to it.
            int sum = (secondAltKeyShift & secondAltKeyShift) + (secondAltKeyShift | secondAltKeyShift);
            int addend = secondAltKeyLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // This is sum ^ tableKey. The loop then adds the character's value, so the result is
            // value + ((2 * shift + index) ^ tableKey).
            int mixed = ~sum & tableKey | ~tableKey & sum;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            secondAltKeyCodes[secondAltKeyLength] = mapper.fromValue(mixed);
            // (x & 1) + (x | 1) equals x + 1 for any int, so this is a plain increment.
            secondAltKeyLength = (secondAltKeyLength & 1) + (secondAltKeyLength | 1);
        }
        SECOND_KEYS = Lists.of(new String[]{secondLeadKey, new String(secondAltKeyCodes, 0, secondAltKeyLength), secondKey, secondExtraKey});
        short thirdKeyShift = (short) (RandomSource.nextInt2() ^ 0xffffca31);
        short thirdKeyMask = (short) (RandomSource.nextInt2() ^ 0xffffbfe4);
        int[] thirdKeyCodes = new int[""
                .length()];
        CodePointCursor thirdKeyCursor = new CodePointCursor("");
        int thirdKeyLength = 0;
        while (thirdKeyCursor.hasNext()) {
            int codePoint = thirdKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = thirdKeyShift;
            int addend = thirdKeyLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // (sum & mask) + (sum | mask) is sum + mask, so each character becomes value + shift +
            // index + mask. For example, value 10, shift 1, index 2 and mask 3 give 16.
            thirdKeyCodes[thirdKeyLength] = mapper.fromValue((sum & thirdKeyMask) + (sum | thirdKeyMask));
            thirdKeyLength = (thirdKeyLength & 1) + (thirdKeyLength | 1);
        }
        String thirdKey = new String(thirdKeyCodes, 0, thirdKeyLength);
        int thirdAltKeySeed = RandomSource.nextInt2();
        short thirdAltKeyShift = (short) ((thirdAltKeySeed | 0xfffffff3) & (~thirdAltKeySeed | ~-13));
        int[] thirdAltKeyCodes = new int["".length()];
        CodePointCursor thirdAltKeyCursor = new CodePointCursor("");
        int thirdAltKeyLength = 0;
        while (thirdAltKeyCursor.hasNext()) {
            int codePoint = thirdAltKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Character i is lowered by 2 * shift + i here, the opposite direction to the first
            // key's loop.
            int sum = thirdAltKeyShift + thirdAltKeyShift;
            int addend = thirdAltKeyLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            thirdAltKeyCodes[thirdAltKeyLength] = mapper.fromValue(value - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = thirdAltKeyLength ^ increment;
                increment = (thirdAltKeyLength & increment) << 1;
                thirdAltKeyLength = partial;
            }
        }
        THIRD_KEYS = Lists.of(new String[]{thirdKey, new String(thirdAltKeyCodes, 0, thirdAltKeyLength)});
        // The fourth, fifth and sixth lists come entirely from decoder helpers. Each helper
        // receives a source string and one or two 16-bit values mixed from seed reads.
        String[] fourthKeys = new String[2];
        int fourthKeySeed = KeySeed.value();
        fourthKeys[0] = MaskedDecoder.decode("",
                (short) (~-11855 & fourthKeySeed | ~fourthKeySeed & ~0x2e4e));
        fourthKeys[1] = OffsetDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffca52), (short) (RandomSource.nextInt2() ^ 0xfffff59b));
        FOURTH_KEYS = Lists.of(fourthKeys);
        String[] fifthKeys = new String[2];
        short fifthKeyShift = (short) (RandomSource.nextInt2() ^ 0xffffa91b);
        int fifthKeySeed = RandomSource.nextInt2();
        fifthKeys[0] = DualKeyDecoder.decode("", fifthKeyShift,
                (short) ((fifthKeySeed | 0xffff9d1b) & (~fifthKeySeed | ~-25317)));
        int fifthAltKeySeed = SaltSeed.value();
        int fifthAltKeyMaskSeed = SaltSeed.value();
        // The same AppBootstrap.decodeString that builds the null-check message in the card
        // activation effect.
        fifthKeys[1] = AppBootstrap.decodeString("",
                (short) ((fifthAltKeySeed | 0xffffad1b) & (~fifthAltKeySeed | ~-21221)), (short) (~-31969 & fifthAltKeyMaskSeed | ~fifthAltKeyMaskSeed & ~0x7ce0));
        FIFTH_KEYS = Lists.of(fifthKeys);
        String[] sixthKeys = new String[2];
        sixthKeys[0] = ShiftedStringDecoder.decodeShiftedString("",
                (short) (SeedProvider.seed() ^ 0x43a6));
        short sixthKeyShift = (short) (SaltSeed.value() ^ 0xffff8582);
        int sixthKeySeed = SaltSeed.value();
        sixthKeys[1] = RotatingDecoder.decode("", sixthKeyShift,
                (short) ((sixthKeySeed | 0xffffa83f) & (~sixthKeySeed | ~-22465)));
        SIXTH_KEYS = Lists.of(sixthKeys);
        short seventhKeyShift = (short) (KeySeed.value() ^ 0xffffd440);
        int[] seventhKeyCodes = new int["".length()];
        CodePointCursor seventhKeyCursor = new CodePointCursor("");
        int seventhKeyLength = 0;
        while (seventhKeyCursor.hasNext()) {
            int codePoint = seventhKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (s & s) + (s | s) is 2 * s, so offset is 3 * shift. The next line adds the index the
            // same way, so with shift 2 and index 1 the character drops by 7.
            int offset = (seventhKeyShift & seventhKeyShift) + (seventhKeyShift | seventhKeyShift) + seventhKeyShift;
            seventhKeyCodes[seventhKeyLength] = mapper.fromValue(value - ((offset & seventhKeyLength) + (offset | seventhKeyLength)));
            seventhKeyLength++;
        }
        String seventhKey = new String(seventhKeyCodes, 0, seventhKeyLength);
        int seventhAltKeySeed = ShiftSeed.value();
        short seventhAltKeyShift = (short) (~-2390 & seventhAltKeySeed | ~seventhAltKeySeed & ~0x955);
        int[] seventhAltKeyCodes = new int["".length()];
        CodePointCursor seventhAltKeyCursor = new CodePointCursor("");
        int seventhAltKeyLength = 0;
        while (seventhAltKeyCursor.hasNext()) {
            int codePoint = seventhAltKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // The amount removed is index ^ shift, written as (~i & s) | (~s & i).
            seventhAltKeyCodes[seventhAltKeyLength] = mapper.fromValue(mapper.toValue(codePoint) - (~seventhAltKeyLength & seventhAltKeyShift | ~seventhAltKeyShift & seventhAltKeyLength));
            seventhAltKeyLength = (seventhAltKeyLength & 1) + (seventhAltKeyLength | 1);
        }
        SEVENTH_KEYS = Lists.of(new String[]{seventhKey, new String(seventhAltKeyCodes, 0, seventhAltKeyLength)});
        // Unlike the alternate beside it, the eighth list's main key comes from TableDecoder with
        // a single 16-bit value.
        String eighthKey = TableDecoder.decode("",
                (short) (SaltSeed.value() ^ 0xffffc1b7));
        int eighthAltKeySeed = MaskSeed.value();
        short eighthAltKeyShift = (short) (~-8684 & eighthAltKeySeed | ~eighthAltKeySeed & ~0x21eb);
        int[] eighthAltKeyCodes = new int["".length()];
        CodePointCursor eighthAltKeyCursor = new CodePointCursor("");
        int eighthAltKeyLength = 0;
        while (eighthAltKeyCursor.hasNext()) {
            int codePoint = eighthAltKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Character i rises by shift + i, which the next line adds through (offset & value) +
            // (offset | value).
            int offset = eighthAltKeyShift + eighthAltKeyLength;
            eighthAltKeyCodes[eighthAltKeyLength] = mapper.fromValue((offset & value) + (offset | value));
            eighthAltKeyLength = (eighthAltKeyLength & 1) + (eighthAltKeyLength | 1);
        }
        EIGHTH_KEYS = Lists.of(new String[]{eighthKey, new String(eighthAltKeyCodes, 0, eighthAltKeyLength)});
        short ninthKeyShift = (short) (SaltSeed.value() ^ 0xffff9fd7);
        int[] ninthKeyCodes = new int[""
                .length()];
        CodePointCursor ninthKeyCursor = new CodePointCursor("");
        int ninthKeyLength = 0;
        while (ninthKeyCursor.hasNext()) {
            int codePoint = ninthKeyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = ninthKeyShift;
            int carry = ninthKeyShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * shift after the loop above, so offset is 2 * shift + index, and the next
            // line adds it to the value.
            int offset = (sum & ninthKeyLength) + (sum | ninthKeyLength);
            ninthKeyCodes[ninthKeyLength] = mapper.fromValue((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int partial = ninthKeyLength ^ increment;
                increment = (ninthKeyLength & increment) << 1;
                ninthKeyLength = partial;
            }
        }
        String[] ninthKeys = new String[2];
        ninthKeys[0] = new String(ninthKeyCodes, 0, ninthKeyLength);
        int ninthAltKeySeed = OffsetSeed.value();
        ninthKeys[1] = StepDecoder.decode("",
                (short) (~-16207 & ninthAltKeySeed | ~ninthAltKeySeed & ~0x3f4e), (short) (OffsetSeed.value() ^ 0xffff85dd));
        NINTH_KEYS = Lists.of(ninthKeys);
    }

    /**
     * Checks the lists in FIRST to NINTH order and returns at the first hit, so a name present in
     * two lists gets the earlier category. The fallback key is built only when no list matches.
     */
    public final MerchantCategory categorize(String name) {
        CategoryType type;
        if (CollectionHelpers.contains((Iterable) FIRST_KEYS, name)) {
            type = CategoryType.FIRST;
        } else if (CollectionHelpers.contains((Iterable) SECOND_KEYS, name)) {
            type = CategoryType.SECOND;
        } else if (CollectionHelpers.contains((Iterable) THIRD_KEYS, name)) {
            type = CategoryType.THIRD;
        } else if (CollectionHelpers.contains((Iterable) FOURTH_KEYS, name)) {
            type = CategoryType.FOURTH;
        } else if (CollectionHelpers.contains((Iterable) FIFTH_KEYS, name)) {
            type = CategoryType.FIFTH;
        } else if (CollectionHelpers.contains((Iterable) SIXTH_KEYS, name)) {
            type = CategoryType.SIXTH;
        } else if (CollectionHelpers.contains((Iterable) SEVENTH_KEYS, name)) {
            type = CategoryType.SEVENTH;
        } else if (CollectionHelpers.contains((Iterable) EIGHTH_KEYS, name)) {
            type = CategoryType.EIGHTH;
        } else if (CollectionHelpers.contains((Iterable) NINTH_KEYS, name)) {
            type = CategoryType.NINTH;
        } else {
            // No list matched: compare against one more decoded key before falling back.
            short fallbackKeyBase = (short) (OffsetSeed.value() ^ 0xffff9b9f);
            short fallbackKeyStep = (short) (OffsetSeed.value() ^ 0xffffb39f);
            int[] fallbackKeyCodes = new int["".length()];
            CodePointCursor fallbackKeyCursor = new CodePointCursor("");
            int fallbackKeyLength = 0;
            while (fallbackKeyCursor.hasNext()) {
                int codePoint = fallbackKeyCursor.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.VALUES[fallbackKeyLength % KeyTable.VALUES.length];
                int scaled = fallbackKeyLength * fallbackKeyStep;
                int offset = (scaled & fallbackKeyBase) + (scaled | fallbackKeyBase);
                fallbackKeyCodes[fallbackKeyLength] = mapper.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                fallbackKeyLength = (fallbackKeyLength & 1) + (fallbackKeyLength | 1);
            }
            // A name that Objects2.matches reports as matching the fallback key gets MATCHED, and
            // every other name gets DEFAULT.
            type = Objects2.matches(name, new String(fallbackKeyCodes, 0, fallbackKeyLength)) ? CategoryType.MATCHED : CategoryType.DEFAULT;
        }
        return type;
    }
}
