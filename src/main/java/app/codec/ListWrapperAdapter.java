/*
 * Writes an ItemList3 and reads one back with two fields: items, a list carried by a SessionCodec
 * chain, and owner, a BookRecord carried by RecordCodec3. d derives short keys from several seed
 * getters, builds strings for k_2.v0, then writes each field name with writer.F before its value.
 * e rebuilds the same codec chains, takes field indexes from reader.B until one is neither 0 nor
 * 1, checks the items list with k_2.s0 and builds a new ItemList3.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;

import app.model46.BookRecord;
import app.model46.ItemList3;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class ListWrapperAdapter implements a_2 {

    /**
     * Index 0 from reader.B selects items and index 1 selects owner, so this order must match e.
     */
    public static final List FIELD_NAMES = c_2.n0(
        "",
        ""
    );

    public static final ListWrapperAdapter INSTANCE = new ListWrapperAdapter();

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        ItemList3 list = (ItemList3) value;
        // Each argument is a fresh RandomSource.nextInt2 value XORed with a constant and cut to 16
        // bits by the short cast.
        k_2.v0(writer, ByteOps.decodeChars("", (short) (RandomSource.nextInt2() ^ 0xffffb336), (short) (RandomSource.nextInt2() ^ 0xffffef5c)));
        short contextKey = (short) (SeedProvider.getSeedInt() ^ 0x3b23);
        int contextSeed = SeedProvider.getSeedInt();
        // (s | 0x44f9) & (~s | ~17657) is s ^ 0x44f9, since 17657 equals 0x44f9.
        k_2.v0(context, ByteStreams.decodeStringWithKey("", contextKey, (short) ((contextSeed | 0x44f9) & (~contextSeed | ~17657))));
        int seed = MersenneRandom.nextInt();
        // ~-69 is 0x44, so key is the complement of seed ^ 0x44 in its low 16 bits.
        short key = (short) (~-69 & seed | ~seed & ~0x44);
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // The carry loop adds the index to key, and the result is subtracted from the code;
            // key 5 at index 3 subtracts 8.
            int shift = key;
            int carry = length;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codes[length] = charCodec.fromCode(code - shift);
            length++;
        }
        k_2.v0(list, new String(codes, 0, length));
        short fieldKey = (short) (PcgRandom.getInt() ^ 0xffffe3e3);
        int fieldSeed = PcgRandom.getInt();
        // The second key is fieldSeed ^ 0xffff8ef4, as ~-28940 is the complement of that constant.
        writer.F(ByteCodec.decodeString("", fieldKey, (short) ((fieldSeed | 0xffff8ef4) & (~fieldSeed | ~-28940))));
        SessionCodec codec = SessionCodec.INSTANCE;
        x_2 options = new x_2(codec, false);
        // Items are written by calling b on the b_2.a(b_2.b(...)) chain; e reads them with a on
        // the same chain.
        b_2.a(b_2.b(options)).b(writer, context, list.items);
        int nextSeed = RandomSource2.nextInt();
        // ~-2512 equals 0x9cf, so nextKey is the complement of nextSeed ^ 0x9cf.
        short nextKey = (short) (~-2512 & nextSeed | ~nextSeed & ~0x9cf);
        // Decode the obfuscated string one character at a time.
        int[] nextCodes = new int["".length()];
        CharCursor nextCursor = new CharCursor("");
        int nextLength = 0;
        while (nextCursor.hasNext()) {
            int ch = nextCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            int doubled = nextKey;
            int carry = nextKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // The first loop doubles nextKey, this line adds it once more, and the next loop adds
            // the index, giving 3 * key + index; key 2 at index 4 gives 10.
            int shift = (doubled & nextKey) + (doubled | nextKey);
            int offset = nextLength;
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            nextCodes[nextLength] = charCodec.fromCode(code - shift);
            // (n & 1) + (n | 1) equals n + 1, so this just steps the index.
            nextLength = (nextLength & 1) + (nextLength | 1);
        }
        writer.F(new String(nextCodes, 0, nextLength));
        RecordCodec3 alias = RecordCodec3.INSTANCE;
        x_2 options2 = new x_2(alias, false);
        a_2 alias2 = b_2.b(options2);
        // Owner is written after items, through RecordCodec3 wrapped in x_2 and b_2.b, the chain e
        // uses to read it back.
        alias2.d(writer, context, list.owner);
    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        int seed = PcgRandom.getInt();
        // key is seed ^ 0xffffc025 in the low 16 bits, because ~-16347 is that constant's
        // complement.
        short key = (short) ((seed | 0xffffc025) & (~seed | ~-16347));
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            // The subtracted mask is index ^ key, written in its ~a & b | ~b & a form.
            codes[length] = charCodec.fromCode(charCodec.toCode(ch) - (~length & key | ~key & length));
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        k_2.v0(reader, new String(codes, 0, length));
        short contextKey = (short) (SeedSourceD.getSeed() ^ 0xffffa494);
        // Decode the obfuscated string one character at a time.
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // key ^ index is computed first, then the carry loop adds the code to it.
            int sum = (contextKey | contextLength) & (~contextKey | ~contextLength);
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
        // Both fields start null; one missing from the input stays null.
        ArrayList alias = null;
        BookRecord alias2 = null;
        while (true) {
            // Indexes 0 and 1 fill a field and loop again; any other index returns, and a repeated
            // field overwrites the earlier value.
            int index = reader.B(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    k_2.s0(alias);
                    return new ItemList3(alias, alias2);
                } else {
                    RecordCodec3 codec = RecordCodec3.INSTANCE;
                    x_2 options = new x_2(codec, false);
                    a_2 alias3 = b_2.b(options);
                    alias2 = (BookRecord) alias3.e(reader, context);
                }
            } else {
                SessionCodec sessionCodec = SessionCodec.INSTANCE;
                x_2 options2 = new x_2(sessionCodec, false);
                a_2 nullableCodec = b_2.b(options2);
                // The a call on the list chain returns the ArrayList directly, with no cast.
                alias = b_2.a(nullableCodec).a(reader, context);
            }
        }
    }
}
