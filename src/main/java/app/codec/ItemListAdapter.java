/*
 * Writes a ListHolder2 and reads one back, with its only field, values, carried by a codec chain
 * built from BooleanTripleCodec. d derives short keys from seed getters, builds strings handed to
 * k_2.v0, writes one field name with writer.F and then holder.values through x_2, b_2.b, b_2.a and
 * b_2.b in that order. e derives its keys the same way, then reads while reader.B returns index 0
 * and wraps the last list read in a new ListHolder2.
 */
package app.codec;

import java.util.List;

import app.model46.ListHolder2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class ItemListAdapter implements a_2 {

    /**
     * Single field name; e reads values only while reader.B returns index 0 for it.
     */
    public static final List FIELD_NAMES = c_2.m0(
        ""
    );

    public static final ItemListAdapter INSTANCE = new ItemListAdapter();

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        ListHolder2 holder = (ListHolder2) value;
        int writerSeed = RandomSource.nextInt2();
        // (s | C) & (~s | ~C) equals s ^ C; ~-1534 is the complement of 0xfffffa02, and the short
        // cast keeps the low 16 bits.
        k_2.v0(writer, ByteStreams.decodeString("", (short) ((writerSeed | 0xfffffa02) & (~writerSeed | ~-1534))));
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffff8b79) & (~seed | ~-29831));
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // Start is 2 * key + index, and the carry loop below adds code to it; key 4 at index 1
            // gives 9 before code is added.
            int sum = key + key + length;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[length] = charCodec.fromCode(sum);
            length++;
        }
        k_2.v0(context, new String(codes, 0, length));
        int valueSeed = RandomSource2.nextInt();
        // ~-24105 equals 0x5e28, so valueKey is the complement of valueSeed ^ 0x5e28.
        short valueKey = (short) (~-24105 & valueSeed | ~valueSeed & ~0x5e28);
        short valueStep = (short) (RandomSource2.nextInt() ^ 0xffff9d66);
        // Decode the obfuscated string one character at a time.
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            int offset = valueLength * valueStep;
            // The subtracted mask is (index * valueStep) ^ valueKey, by the (a | b) & (~a | ~b)
            // identity.
            valueCodes[valueLength] = charCodec.fromCode(code - ((offset | valueKey) & (~offset | ~valueKey)));
            valueLength++;
        }
        k_2.v0(holder, new String(valueCodes, 0, valueLength));
        int fieldSeed = SeedSourceD.getSeed();
        int stepSeed = SeedSourceD.getSeed();
        // The first key is the complement of fieldSeed ^ 0x5c9b; the second is stepSeed ^
        // 0xffffd6b2, since ~-10574 is its complement.
        writer.F(AppBootstrap.decodeStringTable("", (short) (~-23708 & fieldSeed | ~fieldSeed & ~0x5c9b), (short) ((stepSeed | 0xffffd6b2) & (~stepSeed | ~-10574))));
        BooleanTripleCodec codec = BooleanTripleCodec.INSTANCE;
        x_2 options = new x_2(codec, false);
        // The chain must be built in this order, since e rebuilds the same nesting to read what d
        // writes.
        a_2 alias = b_2.b(options);
        a_2 alias2 = b_2.a(alias);
        a_2 alias3 = b_2.b(alias2);
        alias3.d(writer, context, holder.values);
    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        int seed = SeedSourceD.getSeed();
        // Both keys are complements of a seed XORed with the constant's complement: 0x1980 here,
        // 0x616c for step.
        short key = (short) (~-6529 & seed | ~seed & ~0x1980);
        int stepSeed = SeedSourceD.getSeed();
        short step = (short) (~-24941 & stepSeed | ~stepSeed & ~0x616c);
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            int offset = length * step;
            // key ^ (index * step) is added to the code; ints wrap on overflow before fromCode.
            codes[length] = charCodec.fromCode((~key & offset | ~offset & key) + code);
            length++;
        }
        k_2.v0(reader, new String(codes, 0, length));
        int contextSeed = SlotStore.getIntHashSeed();
        short contextKey = (short) ((contextSeed | 0xffffddb4) & (~contextSeed | ~-8780));
        // Decode the obfuscated string one character at a time.
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // doubled + contextKey via (a & b) + (a | b) makes 3 * key, plus the index; key 2 at
            // index 1 gives 7, then the code is added.
            int doubled = contextKey + contextKey;
            int sum = (doubled & contextKey) + (doubled | contextKey) + contextLength;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            contextCodes[contextLength] = charCodec.fromCode(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = contextLength ^ increment;
                increment = (contextLength & increment) << 1;
                contextLength = partial;
            }
        }
        k_2.v0(context, new String(contextCodes, 0, contextLength));
        List alias = null;
        // Any index other than 0 ends the loop; if the field repeats, the last value wins, and if
        // it never comes the result holds null.
        while (reader.B(FIELD_NAMES) == 0) {
            BooleanTripleCodec codec = BooleanTripleCodec.INSTANCE;
            x_2 options = new x_2(codec, false);
            a_2 nullableCodec = b_2.b(options);
            a_2 listCodec = b_2.a(nullableCodec);
            a_2 outerCodec = b_2.b(listCodec);
            alias = (List) outerCodec.e(reader, context);
        }
        return new ListHolder2(alias);
    }
}
