/*
 * Builds two fixed arrays once, when the class initializes: six JsonWriterAdapter entries in
 * tables and five SegmentAction entries, held as ItemClickAction, in matchers. Each entry is made
 * from two strings, a name and a second string wrapped in a t_2 with argument 4. Each string comes
 * either from a decoder class or from an inline loop. The loop takes values from a cursor over the
 * literal and shifts each one by an amount built from a 16-bit key and its position. The keys are
 * derived from the seed classes' values, so every entry depends on what those classes return while
 * this class initializes.
 */
package text.segmentation;

import androidx.emoji2.text.t_2;

import app.accountclosure.JsonWriterAdapter;
import dialog.ItemClickAction;
import decoding.BaseSeed;
import decoding.CharMapper;
import decoding.CodePointCursor;
import decoding.IndexDecoder;
import decoding.KeySeed;
import decoding.KeyTable;
import decoding.MaskDecoder;
import decoding.MaskSeed;
import decoding.OffsetDecoder;
import decoding.OffsetSeed;
import decoding.PairDecoder;
import decoding.PivotSeed;
import decoding.RotateDecoder;
import decoding.SaltDecoder;
import decoding.SaltSeed;
import decoding.ShiftDecoder;
import decoding.ShiftSeed;
import decoding.StepDecoder;
import decoding.StepSeed;
import decoding.TableDecoder;
import decoding.XorDecoder;
import matching.SegmentAction;

public abstract class SegmenterTables {
    /**
     * Entries are stored first to sixth, so a caller indexing the array gets them in the order
     * they are built below.
     */
    public static final JsonWriterAdapter[] tables;
    /**
     * The first three matchers are built with a third argument of 1 and the last two with 0.
     */
    public static final ItemClickAction[] matchers;

    // Every name below is decoded from an obfuscated literal when the class loads.
    static {
        int seed = KeySeed.value();
        // Because ~-25536 equals 0x63bf, the expression keeps the seed bits where 0x63bf has ones
        // and flips them where it has zeros, which is ~(seed ^ 0x63bf), and the cast keeps the low
        // 16 bits; with seed 0 the key is (short) 0x9c40, which is -25536.
        short key = (short) (~-25536 & seed | ~seed & ~0x63bf);
        // The array is sized from the literal's length, and index ends as the count of values
        // read, so only codes[0..index) becomes the string.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // The mapper chosen for each value converts it with toCode, subtracts key ^ index and
            // converts it back with fromCode, so the offset changes with position; at index 3 it
            // is key ^ 3.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key ^ index));
            index++;
        }
        // The first loop's result becomes the t_2 that is paired with the name produced next to
        // form the first table.
        t_2 source = new t_2(new String(codes, 0, index), 4);
        seed = MaskSeed.value();
        // (seed | M) & (~seed | ~M) equals seed ^ M; here M is 0xffff89c3, the same int as -30269,
        // so after the short cast the key is the low 16 bits of seed ^ 0x89c3.
        key = (short) ((seed | 0xffff89c3) & (~seed | ~-30269));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // This loop adds key ^ index where the first loop subtracted it.
            codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(ch));
            index++;
        }
        JsonWriterAdapter first = new JsonWriterAdapter(new String(codes, 0, index), source, 4);

        seed = MaskSeed.value();
        // Some strings come from a decoder class instead of an inline loop; the key passed is
        // again the seed XOR a constant, cut to 16 bits.
        source = new t_2(ShiftDecoder.decode("", (short) ((seed | 0xffff86c5) & (~seed | ~-31035))), 4);
        seed = SaltSeed.value();
        key = (short) ((seed | 0x727c) & (~seed | ~29308));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // The offset is twice the key plus the position; for example, key 5 at index 2 adds
            // 12.
            codes[index] = mapper.fromCode(key + key + index + mapper.toCode(ch));
            index++;
        }
        JsonWriterAdapter second = new JsonWriterAdapter(new String(codes, 0, index), source, 4);

        // SaltSeed.value() is read separately for each of the two PairDecoder keys.
        source = new t_2(PairDecoder.decode("", (short) (SaltSeed.value() ^ 0x62ed), (short) (SaltSeed.value() ^ 0x1cf)), 4);
        key = (short) (ShiftSeed.value() ^ 0xffffa3f8);
        seed = ShiftSeed.value();
        // ~-9856 is 0x267f, so this key is ~(seed ^ 0x267f) cut to 16 bits, the same form as the
        // first key.
        short secondKey = (short) (~-9856 & seed | ~seed & ~0x267f);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // KeyTable.keys is cycled by position, so it must be non-empty or the modulo throws
            // ArithmeticException; with four keys, index 5 uses keys[1].
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // Each position subtracts tableKey ^ (index * secondKey + key), which mixes the cycled
            // table value with a term that grows by secondKey per position.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (tableKey ^ (index * secondKey + key)));
            index++;
        }
        JsonWriterAdapter third = new JsonWriterAdapter(new String(codes, 0, index), source, 4);

        source = new t_2(StepDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffde0a), (short) (OffsetSeed.value() ^ 0xffffb8b9)), 4);
        seed = KeySeed.value();
        // The fourth name comes from XorDecoder keyed with seed ^ 0xffffa9be cut to 16 bits, and
        // it is paired with the StepDecoder result above.
        JsonWriterAdapter fourth = new JsonWriterAdapter(XorDecoder.decode("", (short) ((seed | 0xffffa9be) & (~seed | ~-22082))), source, 4);

        seed = OffsetSeed.value();
        key = (short) ((seed | 0xffff8637) & (~seed | ~-31177));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            codes[index] = mapper.fromCode((tableKey ^ (key + key + index)) + mapper.toCode(ch));
            index++;
        }
        // Here the loop result becomes the t_2, and the loop below produces the fifth name, the
        // reverse of the order used for the first table.
        source = new t_2(new String(codes, 0, index), 4);
        seed = BaseSeed.value();
        key = (short) (~-12779 & seed | ~seed & ~0x31ea);
        secondKey = (short) (BaseSeed.value() ^ 0xffff965f);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // The key, secondKey and the position are all added, so the offset at index i is key +
            // secondKey + i.
            codes[index] = mapper.fromCode(key + index + mapper.toCode(ch) + secondKey);
            index++;
        }
        JsonWriterAdapter fifth = new JsonWriterAdapter(new String(codes, 0, index), source, 4);

        source = new t_2(OffsetDecoder.decode("", (short) (PivotSeed.value() ^ 0xffffac12)), 4);
        seed = SaltSeed.value();
        JsonWriterAdapter sixth = new JsonWriterAdapter(MaskDecoder.decode("", (short) ((seed | 0x4a11) & (~seed | ~18961))), source, 4);
        // The local variables are reused for the matchers, so each string below is built only from
        // values assigned after this point.
        tables = new JsonWriterAdapter[]{first, second, third, fourth, fifth, sixth};

        seed = BaseSeed.value();
        // Two separate reads of BaseSeed feed the two IndexDecoder keys.
        int secondSeed = BaseSeed.value();
        source = new t_2(IndexDecoder.decode("", (short) ((seed | 0xffffb21d) & (~seed | ~-19939)), (short) ((secondSeed | 0xffffe9d8) & (~secondSeed | ~-5672))), 4);
        seed = SaltSeed.value();
        SegmentAction firstMatcher = new SegmentAction(RotateDecoder.decode("", (short) ((seed | 0x7999) & (~seed | ~31129)), (short) (SaltSeed.value() ^ 0x2937)), source, 1);

        seed = SaltSeed.value();
        key = (short) ((seed | 0x37be) & (~seed | ~14270));
        seed = SaltSeed.value();
        // 26924 is 0x692c, so (~M & seed) | (~seed & M) is plain seed ^ 0x692c.
        secondKey = (short) (~26924 & seed | ~seed & 0x692c);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // The offset is tableKey ^ (2 * key + index * secondKey), which combines the cycled
            // table value with a per-position multiple.
            codes[index] = mapper.fromCode((tableKey ^ (key + key + index * secondKey)) + mapper.toCode(ch));
            index++;
        }
        source = new t_2(new String(codes, 0, index), 4);
        key = (short) (StepSeed.value() ^ 0xffffb90e);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Subtracting key + index gives a shift that rises by one at each position.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index));
            index++;
        }
        SegmentAction secondMatcher = new SegmentAction(new String(codes, 0, index), source, 1);

        seed = KeySeed.value();
        secondSeed = KeySeed.value();
        source = new t_2(TableDecoder.decode("", (short) ((seed | 0xffffa3c5) & (~seed | ~-23611)), (short) (~-26197 & secondSeed | ~secondSeed & ~0x6654)), 4);
        seed = ShiftSeed.value();
        key = (short) ((seed | 0xffffe916) & (~seed | ~-5866));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Three times the key plus the position is subtracted at each step.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + index));
            index++;
        }
        SegmentAction thirdMatcher = new SegmentAction(new String(codes, 0, index), source, 1);

        seed = ShiftSeed.value();
        key = (short) (~-18532 & seed | ~seed & ~0x4863);
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key ^ index));
            index++;
        }
        source = new t_2(new String(codes, 0, index), 4);
        seed = KeySeed.value();
        key = (short) ((seed | 0xfffff803) & (~seed | ~-2045));
        codes = new int["".length()];
        cursor = new CodePointCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(ch));
            index++;
        }
        // The fourth matcher gets 0 as its third argument, unlike the first three.
        SegmentAction fourthMatcher = new SegmentAction(new String(codes, 0, index), source, 0);

        seed = KeySeed.value();
        source = new t_2(ShiftDecoder.decode("", (short) ((seed | 0xfffff63b) & (~seed | ~-2501))), 4);
        seed = OffsetSeed.value();
        // The fifth matcher is built inline from SaltDecoder, keyed with ~(seed ^ 0x31b5) and
        // paired with the ShiftDecoder source made just above.
        matchers = new ItemClickAction[]{firstMatcher, secondMatcher, thirdMatcher, fourthMatcher,
                new SegmentAction(SaltDecoder.decode("", (short) (~-12726 & seed | ~seed & ~0x31b5)), source, 0)};
    }
}
