/*
 * Serializes and parses a Config of twelve fields through the shared INSTANCE, listing the names
 * in FIELD_NAMES in the same order as the case numbers in e. d writes each field as a name
 * followed by its value, in list order. Each name comes from a decoder class or from an inline
 * code point loop keyed from one of several key sources. e accepts fields in any order and leaves
 * absent ones null. It refuses to build a Config without a paymentTransactionId.
 */
package app.codec9;

import java.util.List;
import java.util.Objects;

import decoding.CharMapper;
import decoding.CodePointIterator;
import decoding.FieldDecoder;
import decoding.LabelDecoder;
import decoding.MaskKey;
import decoding.NameDecoder;
import decoding.OffsetKey;
import decoding.PadKey;
import decoding.SaltKey;
import decoding.SeedKey;
import decoding.ShiftKey;
import decoding.StringDecoder;
import decoding.TextDecoder;
import decoding.XorKey;
import enumadapter.FrequencyAdapter;
import app.codec11.LevelSerializer;
import app.model22.Binding;
import model.Config;
import types.Frequency;
import types.PaymentStatus;

public final class PaymentCodec implements m5.a_2 {
    public static final PaymentCodec INSTANCE = new PaymentCodec();

    /**
     * Positions here are the case numbers e switches on, so inserting or reordering a name means
     * renumbering those cases to match.
     */
    public static final List FIELD_NAMES = md.c_2.n0(new String[]{"paymentTransactionId", "transferId", "accountId", "name",
            "amount", "category", "date", "frequency", "fromAccount", "status", "isAutoPay", "daysBeforeDueDate"});

    @Override
    public final void d(q5.e_2 writer, m5.l_2 ctx, Object value)

    {
        // A value that is not a Config fails here with ClassCastException before anything is
        // written.
        Config obj = (Config) value;
        int seed = SeedKey.key();
        writer.F(TextDecoder.decode("", (short) ((seed | 0xffffe15f) & (~seed | ~-7841))));
        // paymentTransactionId goes through m5.b_2.a, while the other plain string fields share
        // m5.b_2.e below.
        m5.b_2.a.d(writer, ctx, obj.paymentTransactionId);
        // field names are stored encoded and decoded one code point at a time
        seed = MaskKey.key();
        short key = (short) ((seed | 0xffffb854) & (~seed | ~-18348));
        // Supplementary code points take two UTF-16 units but one slot here, so length can end
        // below the array size; new String copies only the filled prefix.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // key XOR position is subtracted, so key 6 gives shifts of 6, 7 and 4 at positions 0,
            // 1 and 2.
            chars[length] = mapper.fromIndex(mapper.toIndex(ch) - (key ^ length));
            length++;
        }
        writer.F(new String(chars, 0, length));
        // One reference serves transferId, accountId, name, category and date, matching the
        // m5.b_2.e used for those fields in e.
        m5.w_2 nullableString = m5.b_2.e;
        nullableString.d(writer, ctx, obj.transferId);
        key = (short) (XorKey.key() ^ 0xffffa9f5);
        chars = new int["@ADOXPY-K".length()];
        iterator = new CodePointIterator("@ADOXPY-K");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // This loop adds instead of subtracting: key 6 raises positions 0, 1 and 2 by 6, 7 and
            // 4.
            chars[length] = mapper.fromIndex((key ^ length) + mapper.toIndex(ch));
            length++;
        }
        writer.F(new String(chars, 0, length));
        nullableString.d(writer, ctx, obj.accountId);
        seed = ShiftKey.key();
        writer.F(StringDecoder.decode("", (short) (~-18477 & seed | ~seed & ~0x482c)));
        nullableString.d(writer, ctx, obj.name);
        seed = MaskKey.key();
        key = (short) ((seed | 0xffffaf15) & (~seed | ~-20715));
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // Twice the key plus the position is added, so key 10 raises position 3 by 23.
            chars[length] = mapper.fromIndex(key + key + length + mapper.toIndex(ch));
            length++;
        }
        writer.F(new String(chars, 0, length));
        m5.b_2.f.d(writer, ctx, obj.amount);
        seed = OffsetKey.key();
        key = (short) ((seed | 0xffff8992) & (~seed | ~-30318));
        seed = OffsetKey.key();
        short secondKey = (short) ((seed | 0xffffe751) & (~seed | ~-6319));
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            int index = mapper.toIndex(ch);
            // The product position * secondKey is XORed with key before subtracting; with key 1
            // and secondKey 3, position 2 subtracts 6 ^ 1 = 7.
            int offset = length * secondKey;
            chars[length] = mapper.fromIndex(index - (offset ^ key));
            length++;
        }
        writer.F(new String(chars, 0, length));
        nullableString.d(writer, ctx, obj.category);
        seed = ShiftKey.key();
        int otherSeed = ShiftKey.key();
        // FieldDecoder takes two keys here, the first in agree-bits form and the second in XOR
        // form, each from its own ShiftKey call.
        writer.F(FieldDecoder.decodeWithKeys("", (short) (~-28541 & seed | ~seed & ~0x6f7c), (short) ((otherSeed | 0xffffcbcc) & (~otherSeed | ~-13364))));
        nullableString.d(writer, ctx, obj.date);
        seed = SaltKey.key();
        writer.F(TextDecoder.decodeWithKeys("", (short) ((seed | 0x70e4) & (~seed | ~28900)),
                (short) (SaltKey.key() ^ 0x4b92)));
        m5.b_2.b(FrequencyAdapter.INSTANCE).d(writer, ctx, obj.frequency);
        writer.F(LabelDecoder.decode("", (short) (XorKey.key() ^ 0xffff9b88)));
        // fromAccount is written through NamedEntryCodec wrapped in a new m5.x_2 with true,
        // rebuilt on every call; e builds the same wrapper to read it back as a Binding.
        m5.b_2.b(new m5.x_2(NamedEntryCodec.INSTANCE, true)).d(writer, ctx, obj.fromAccount);
        seed = MaskKey.key();
        writer.F(NameDecoder.decode("", (short) ((seed | 0xfffffc02) & (~seed | ~-1022))));
        // LevelSerializer writes status here and reads it back as a PaymentStatus in e.
        m5.b_2.b(LevelSerializer.INSTANCE).d(writer, ctx, obj.status);
        seed = PadKey.key();
        key = (short) (~-30977 & seed | ~seed & ~0x7900);
        seed = PadKey.key();
        secondKey = (short) (~-11563 & seed | ~seed & ~0x2d2a);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // Both keys and the position are added: key 1 and secondKey 2 raise position 3 by 6.
            chars[length] = mapper.fromIndex(key + length + mapper.toIndex(ch) + secondKey);
            length++;
        }
        writer.F(new String(chars, 0, length));
        m5.b_2.h.d(writer, ctx, obj.isAutoPay);
        key = (short) (SaltKey.key() ^ 0x46a);
        chars = new int["".length()];
        iterator = new CodePointIterator("");
        length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            // Same shape as the amount-name loop but subtracted, so key 10 lowers position 3 by
            // 23.
            chars[length] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + length));
            length++;
        }
        writer.F(new String(chars, 0, length));
        // daysBeforeDueDate is written last, matching its final slot in FIELD_NAMES.
        m5.b_2.g.d(writer, ctx, obj.daysBeforeDueDate);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 ctx)

    {
        // Each local starts null, so a field the input never names reaches Config as null.
        String paymentTransactionId = null;
        String transferId = null;
        String accountId = null;
        String name = null;
        Double amount = null;
        String category = null;
        String date = null;
        Frequency frequency = null;
        Binding from = null;
        PaymentStatus status = null;
        Boolean isAutoPay = null;
        Integer daysBeforeDueDate = null;
        while (true) {
            // A repeated field overwrites the earlier value; any result outside 0 to 11 ends the
            // loop.
            switch (reader.B(FIELD_NAMES)) {
                case 0:
                    paymentTransactionId = (String) m5.b_2.a.e(reader, ctx);
                    break;
                case 1:
                    transferId = (String) m5.b_2.e.e(reader, ctx);
                    break;
                case 2:
                    accountId = (String) m5.b_2.e.e(reader, ctx);
                    break;
                case 3:
                    name = (String) m5.b_2.e.e(reader, ctx);
                    break;
                case 4:
                    amount = (Double) m5.b_2.f.e(reader, ctx);
                    break;
                case 5:
                    category = (String) m5.b_2.e.e(reader, ctx);
                    break;
                case 6:
                    date = (String) m5.b_2.e.e(reader, ctx);
                    break;
                case 7:
                    frequency = (Frequency) m5.b_2.b(FrequencyAdapter.INSTANCE).e(reader, ctx);
                    break;
                case 8:
                    from = (Binding) m5.b_2.b(new m5.x_2(NamedEntryCodec.INSTANCE, true)).e(reader, ctx);
                    break;
                case 9:
                    status = (PaymentStatus) m5.b_2.b(LevelSerializer.INSTANCE).e(reader, ctx);
                    break;
                case 10:
                    isAutoPay = (Boolean) m5.b_2.h.e(reader, ctx);
                    break;
                case 11:
                    daysBeforeDueDate = (Integer) m5.b_2.g.e(reader, ctx);
                    break;
                default:
                    // Only paymentTransactionId is required: if it never arrived, requireNonNull
                    // throws NullPointerException and no Config is built.
                    Objects.requireNonNull(paymentTransactionId);
                    return new Config(paymentTransactionId, transferId, accountId, name, amount, category, date, frequency, from, status, isAutoPay, daysBeforeDueDate);
            }
        }
    }
}
