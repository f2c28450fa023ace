/*
 * Writes a NamedEntry through the a_2 interface and rebuilds one from a reader. d derives 16-bit
 * keys from seed getters, builds strings character by character, hands some to k_2.v0, then writes
 * two field names with writer.F, each followed by its value: text through b_2.a, ref through a
 * ContainerCodec chain. e derives its own keys, then fills text and ref from the indexes reader.B
 * returns until another index arrives. INSTANCE is the shared instance; no per-call state is kept
 * in fields.
 */
package app.codec;

import java.util.List;

import app.model46.ListPair;
import app.model46.NamedEntry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class CredentialsAdapter implements a_2 {

    /**
     * Order matters: e treats index 0 from reader.B as the text field and index 1 as the ref
     * field.
     */
    public static final List FIELD_NAMES = c_2.n0(
        "",
        ""
    );

    public static final CredentialsAdapter INSTANCE = new CredentialsAdapter();

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        NamedEntry entry = (NamedEntry) value;
        int seed = SeedSourceF.getSeed();
        // Since ~-26629 equals 0x6804, this keeps the bits where seed and 0x6804 agree, the
        // complement of seed ^ 0x6804; the short cast keeps the low 16 bits. Step uses the same
        // form with 0x643.
        short key = (short) (~-26629 & seed | ~seed & ~0x6804);
        int stepSeed = SeedSourceF.getSeed();
        short step = (short) (~-1604 & stepSeed | ~stepSeed & ~0x643);
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            int offset = length * step;
            // ~a & b | ~b & a is key ^ offset, and offset is index * step, so each position gets
            // its own mask; int overflow just wraps.
            int sum = ~key & offset | ~offset & key;
            // Adds code to sum without +: XOR gives the carry-free sum and the shifted AND the
            // carry, repeated until no carry is left. Example sum=5, code=3 passes (6,2), (4,4),
            // (0,8), (8,0) and ends at 8.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // codes is sized from the literal and length counts the filled entries, so new String
            // takes only those.
            codes[length] = charCodec.fromCode(sum);
            length++;
        }
        k_2.v0(writer, new String(codes, 0, length));
        k_2.v0(context, StringDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffccf1)));
        int valueSeed = RandomSource.nextInt2();
        // (v | C) & (~v | ~C) equals v ^ C; ~-8869 is the complement of 0xffffdd5b.
        k_2.v0(entry, SignatureUtils.decodeString("", (short) ((valueSeed | 0xffffdd5b) & (~valueSeed | ~-8869))));
        short fieldKey = (short) (SeedProvider.getSeedInt() ^ 0x510);
        int fieldSeed = SeedProvider.getSeedInt();
        short fieldStep = (short) (~15893 & fieldSeed | ~fieldSeed & 0x3e15);
        // Decode the obfuscated string one character at a time.
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            int shift = fieldKey;
            int carry = fieldLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // (a & b) + (a | b) always equals a + b, so this is fieldKey + index + code; the next
            // loop adds fieldStep.
            int sum = (shift & code) + (shift | code);
            int extra = fieldStep;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            fieldCodes[fieldLength] = charCodec.fromCode(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = fieldLength ^ increment;
                increment = (fieldLength & increment) << 1;
                fieldLength = partial;
            }
        }
        // Each field name goes out through writer.F just before its value.
        writer.F(new String(fieldCodes, 0, fieldLength));
        a_2 alias = b_2.a;
        alias.d(writer, context, entry.text);
        int nextSeed = RandomSource2.nextInt();
        short nextKey = (short) (~-5936 & nextSeed | ~nextSeed & ~0x172f);
        // Decode the obfuscated string one character at a time.
        int[] nextCodes = new int["".length()];
        CharCursor nextCursor = new CharCursor("");
        int nextLength = 0;
        while (nextCursor.hasNext()) {
            int ch = nextCursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // shift is 2 * nextKey + index; key 3 at index 2 gives 8, subtracted from the code.
            int shift = nextKey + nextKey;
            int carry = nextLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            nextCodes[nextLength] = charCodec.fromCode(code - shift);
            int increment = 1;
            while (increment != 0) {
                int partial = nextLength ^ increment;
                increment = (nextLength & increment) << 1;
                nextLength = partial;
            }
        }
        writer.F(new String(nextCodes, 0, nextLength));
        ContainerCodec codec = ContainerCodec.INSTANCE;
        // e builds the same ContainerCodec, x_2 and b_2.b chain for ref, so both directions match.
        x_2 options = new x_2(codec, false);
        a_2 alias2 = b_2.b(options);
        alias2.d(writer, context, entry.ref);
    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        int seed = SeedSourceF.getSeed();
        short key = (short) (~-2848 & seed | ~seed & ~0xb1f);
        // Decode the obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.forChar(ch);
            int code = charCodec.toCode(ch);
            // The modulo cycles through ShortTable.VALUES whatever the literal's length.
            short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int mask = (key & length) + (key | length);
            // (t | m) & (~t | ~m) is t ^ m with m = key + index, and that mask is subtracted from
            // the code.
            codes[length] = charCodec.fromCode(code - ((tableValue | mask) & (~tableValue | ~mask)));
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        k_2.v0(reader, new String(codes, 0, length));
        int contextSeed = MersenneRandom.nextInt();
        k_2.v0(context, SignatureUtils.decodeWith("", (short) ((contextSeed | 0xffffb64d) & (~contextSeed | ~-18867)), (short) (MersenneRandom.nextInt() ^ 0xffffa73c)));
        // Fields absent from the input stay null in the result.
        String alias = null;
        ListPair alias2 = null;
        while (true) {
            // Indexes 0 and 1 fill a field and loop again; any other index ends the loop, and a
            // repeated field overwrites the earlier value.
            int index = reader.B(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // If the text field never arrived, k_2.s0 receives null here.
                    k_2.s0(alias);
                    return new NamedEntry(alias, alias2);
                } else {
                    ContainerCodec codec = ContainerCodec.INSTANCE;
                    x_2 options = new x_2(codec, false);
                    a_2 alias3 = b_2.b(options);
                    alias2 = (ListPair) alias3.e(reader, context);
                }
            } else {
                alias = (String) b_2.a.e(reader, context);
            }
        }
    }
}
