/*
 * Writes a LabeledRef and reads one back with three fields: target, a CountedItem carried by
 * StringIntegerCodec, and label and caption, both strings carried by the w_2 codec b_2.e. d
 * derives short keys from several seed getters, builds strings for k_2.v0, then writes each field
 * name with writer.F right before its value. e derives its keys the same way and loops over
 * reader.B indexes 0 to 2 until any other index, then returns a new LabeledRef.
 */
package app.codec;

import java.util.List;

import app.model46.CountedItem;
import app.model46.LabeledRef;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.w_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class RecordAdapter implements a_2 {

    /**
     * The order fixes the indexes used by e: 0 is target, 1 label, 2 caption.
     */
    public static final List FIELD_NAMES = c_2.n0(
        "",
        "",
        ""
    );

    public static final RecordAdapter INSTANCE = new RecordAdapter();

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        LabeledRef ref = (LabeledRef) value;
        int writerSeed = SeedSourceF.getSeed();
        // (s | C) & (~s | ~C) equals s ^ C, so this is writerSeed ^ 0xffffee02 cut to 16 bits.
        k_2.v0(writer, SignatureUtils.decodeString("", (short) ((writerSeed | 0xffffee02) & (~writerSeed | ~-4606))));
        int contextSeed = SlotStore.getIntHashSeed();
        int contextStepSeed = SlotStore.getIntHashSeed();
        // First key: contextSeed ^ 0xfffffa8e; second: the complement of contextStepSeed ^ 0x40c8,
        // since ~-16585 equals 0x40c8.
        k_2.v0(context, ArchiveUtils.decodeString("", (short) ((contextSeed | 0xfffffa8e) & (~contextSeed | ~-1394)), (short) (~-16585 & contextStepSeed | ~contextStepSeed & ~0x40c8)));
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xfffff99f) & (~seed | ~-1633));
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // The carry loop adds key to itself, and 2 * key + index is subtracted from the code;
            // key 3 at index 1 subtracts 7.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            codes[length] = charCodec.fromCode(code - (doubled + length));
            length++;
        }
        k_2.v0(ref, new String(codes, 0, length));
        short fieldKey = (short) (SeedProvider.getSeedInt() ^ 0xd8c);
        // Decode the obfuscated string one character at a time.
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            // + binds tighter than ^, so the table value is XORed with fieldKey + index, written
            // as (a & b) + (a | b), before the subtraction.
            fieldCodes[fieldLength] = charCodec.fromCode(charCodec.toCode(ch) - (ShortTable.VALUES[fieldLength % ShortTable.VALUES.length] ^ (fieldKey & fieldLength) + (fieldKey | fieldLength)));
            fieldLength = (fieldLength & 1) + (fieldLength | 1);
        }
        writer.F(new String(fieldCodes, 0, fieldLength));
        StringIntegerCodec alias = StringIntegerCodec.INSTANCE;
        x_2 options = new x_2(alias, false);
        // target goes through StringIntegerCodec wrapped in x_2 and b_2.b, the chain e uses for
        // index 0.
        b_2.b(options).d(writer, context, ref.target);
        int nextSeed = PcgRandom.getInt();
        int nextStepSeed = PcgRandom.getInt();
        // The first key is the complement of nextSeed ^ 0x669a; the second is nextStepSeed ^
        // 0xfffff5bf.
        writer.F(SignatureUtils.decodeWith("", (short) (~-26267 & nextSeed | ~nextSeed & ~0x669a), (short) ((nextStepSeed | 0xfffff5bf) & (~nextStepSeed | ~-2625))));
        // One w_2 codec serves both label and caption, and e reads both through b_2.e.
        w_2 codec = b_2.e;
        codec.d(writer, context, ref.label);
        int lastSeed = SeedSourceD.getSeed();
        short lastKey = (short) ((lastSeed | 0xffffc00c) & (~lastSeed | ~-16372));
        short lastStep = (short) (SeedSourceD.getSeed() ^ 0xffffd01f);
        // Decode the obfuscated string one character at a time.
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastLength = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            // Evaluated left to right in int: key + index + code - step; key 1, index 2, code 10,
            // step 4 gives 9.
            lastCodes[lastLength] = charCodec.fromCode(lastKey + lastLength + charCodec.toCode(ch) - lastStep);
            lastLength = (lastLength & 1) + (lastLength | 1);
        }
        writer.F(new String(lastCodes, 0, lastLength));
        // Caption is the last field written, after its own name.
        codec.d(writer, context, ref.caption);
    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-4919 & seed | ~seed & ~0x1336);
        int stepSeed = SlotStore.getIntHashSeed();
        // key is the complement of seed ^ 0x1336; step is stepSeed ^ 0xffffa0f3, whose complement
        // is ~-24333.
        short step = (short) ((stepSeed | 0xffffa0f3) & (~stepSeed | ~-24333));
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // (k & k) + (k | k) is 2 * key; adding index * step and XORing with the table value
            // gives the mask added to the code. Key 1, step 2, index 3 gives shift 8.
            int doubled = (key & key) + (key | key);
            int offset = length * step;
            int shift = (doubled & offset) + (doubled | offset);
            int mixed = (tableValue | shift) & (~tableValue | ~shift);
            codes[length] = charCodec.fromCode((mixed & code) + (mixed | code));
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        k_2.v0(reader, new String(codes, 0, length));
        k_2.v0(context, AppBootstrap.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9b9d)));
        // All three fields start null; any not found in the input stays null.
        CountedItem alias = null;
        String alias2 = null;
        String alias3 = null;
        while (true) {
            int index = reader.B(FIELD_NAMES);


            if (index != 0) {
                if (index != 1) {
                    // An index other than 0, 1 or 2 ends reading and returns; a repeated field
                    // overwrites its earlier value.
                    if (index != 2 ) {
                        return new LabeledRef(alias, alias2, alias3);
                    }
                    alias3 = (String) b_2.e.e(reader, context);
                } else {
                    alias2 = (String) b_2.e.e(reader, context);
                }
            } else {
                StringIntegerCodec codec = StringIntegerCodec.INSTANCE;
                x_2 options = new x_2(codec, false);
                a_2 alias4 = b_2.b(options);
                alias = (CountedItem) alias4.e(reader, context);


            }
        }
    }
}
