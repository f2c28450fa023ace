/*
 * Builds a two-entry FIELD_NAMES list once at class load, then uses it to read and write a
 * Measurement made of an amount and a count. readAmounts keeps taking results from the reader
 * until one is neither 0 nor 1. writeAmounts emits a name before each value, amount first.
 */
package app.codec9;

import java.util.List;

import decoding.CharMapper;
import decoding.CipherKey;
import decoding.CodePointIterator;
import decoding.PropertyDecoder;
import decoding.SeedKey;
import decoding.TokenDecoder;
import decoding.XorKey;
import model.Measurement;

public abstract class BaseCodec implements m5.a_2 {
    public static final List FIELD_NAMES;

    static {
        // field names are stored encoded and decoded one code point at a time
        int seed = SeedKey.key();
        // (seed | c) & (~seed | ~c) is seed XOR c; the short cast keeps only the low 16 bits.
        short key = (short) ((seed | 0xffff9c17) & (~seed | ~-25577));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // Each index moves forward by twice the key plus the position, so with key 3 the code
            // point at position 2 shifts by 8.
            chars[length] = mapper.fromIndex(key + key + length + mapper.toIndex(ch));
            length++;
        }
        String first = new String(chars, 0, length);
        seed = SeedKey.key();
        // This mask form keeps the bits where seed and the constant agree, which is the complement
        // of their XOR.
        key = (short) (~-24129 & seed | ~seed & ~0x5e40);
        seed = SeedKey.key();
        short secondKey = (short) (~-2372 & seed | ~seed & ~0x943);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            int index = mapper.toIndex(ch);
            int offset = length * secondKey;
            // Here position enters through a product: with key 1 and secondKey 5, position 2
            // subtracts 1 ^ 10 = 11.
            chars[length] = mapper.fromIndex(index - (key ^ offset));
            length++;
        }
        // Keep this order in step with readAmounts, where case 0 reads amount and case 1 reads
        // count.
        FIELD_NAMES = md.c_2.n0(new String[]{first, new String(chars, 0, length)});
    }

    public static Measurement readAmounts(q5.d_2 reader, m5.l_2 ctx)

    {
        // A field the input never names stays null, and a repeated field overwrites the earlier
        // value.
        Double amount = null;
        Integer count = null;
        while (true) {
            switch (reader.B(FIELD_NAMES)) {
                case 0:
                    amount = (Double) m5.b_2.f.e(reader, ctx);
                    break;
                case 1:
                    count = (Integer) m5.b_2.g.e(reader, ctx);
                    break;
                default:
                    return new Measurement(amount, count);
            }
        }
    }

    public static void writeAmounts(q5.e_2 writer, m5.l_2 ctx, Measurement value)

    {
        writer.F(PropertyDecoder.decode("", (short) (CipherKey.key() ^ 0xffffb051)));
        m5.b_2.f.d(writer, ctx, value.amount);
        int seed = XorKey.key();
        writer.F(TokenDecoder.decode("", (short) ((seed | 0xffffd790) & (~seed | ~-10352))));
        m5.b_2.g.d(writer, ctx, value.count);
    }
}
