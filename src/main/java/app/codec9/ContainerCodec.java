/*
 * Serializes and parses a Reading through one shared INSTANCE, using a three-entry FIELD_NAMES
 * list whose order matches the case numbers in e. Writing emits type, amount and status in that
 * fixed order, each after its own name string. Reading fills those three fields in any order until
 * the reader returns some other value.
 */
package app.codec9;

import java.util.List;

import decoding.CharDecoder;
import decoding.CharMapper;
import decoding.CodePointIterator;
import decoding.MaskKey;
import decoding.XorKey;
import enumadapter.KindAdapter;
import enumadapter.StateAdapter;
import app.model22.Reading;
import types.Kind;
import types.State;

public final class ContainerCodec implements m5.a_2 {
    public static final ContainerCodec INSTANCE = new ContainerCodec();

    public static final List FIELD_NAMES = md.c_2.n0(new String[]{"", "", ""});

    @Override
    public final void d(q5.e_2 writer, m5.l_2 ctx, Object value)

    {
        Reading obj = (Reading) value;
        short key = (short) (MaskKey.key() ^ 0xfffff4fb);
        int seed = MaskKey.key();
        // Two separately drawn MaskKey values feed this name; the second uses the XOR mask form
        // (seed | c) & (~seed | ~c).
        writer.F(CharDecoder.decodeWithKeys("", key, (short) ((seed | 0xffffa805) & (~seed | ~-22523))));
        m5.b_2.b(KindAdapter.INSTANCE).d(writer, ctx, obj.type);
        // field names are stored encoded and decoded one code point at a time
        key = (short) (MaskKey.key() ^ 0xffffff3f);
        // The array is sized by UTF-16 length, which is never below the code point count, so only
        // the first length entries are used.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // Three times the key plus the position is subtracted, so key 2 at position 1 lowers
            // the index by 7.
            chars[length] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + key + length));
            length++;
        }
        writer.F(new String(chars, 0, length));
        m5.b_2.f.d(writer, ctx, obj.amount);
        seed = XorKey.key();
        key = (short) (~-30554 & seed | ~seed & ~0x7759);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // Position is XORed into the key rather than added, so key 4 subtracts 5 at position 1
            // and 0 at position 4.
            chars[length] = mapper.fromIndex(mapper.toIndex(ch) - (key ^ length));
            length++;
        }
        writer.F(new String(chars, 0, length));
        m5.b_2.b(StateAdapter.INSTANCE).d(writer, ctx, obj.status);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 ctx)

    {
        Kind type = null;
        Double amount = null;
        State status = null;
        while (true) {
            switch (reader.B(FIELD_NAMES)) {
                case 0:
                    type = (Kind) m5.b_2.b(KindAdapter.INSTANCE).e(reader, ctx);
                    break;
                case 1:
                    amount = (Double) m5.b_2.f.e(reader, ctx);
                    break;
                case 2:
                    status = (State) m5.b_2.b(StateAdapter.INSTANCE).e(reader, ctx);
                    break;
                default:
                    // Fields absent from the input reach Reading as null.
                    return new Reading(type, amount, status);
            }
        }
    }
}
