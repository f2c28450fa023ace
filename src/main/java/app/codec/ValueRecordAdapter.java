/*
 * Converts a TextDoubleRecord to and from a JSON object of four members: three strings through
 * Defaults.STRING and a double through Defaults.DOUBLE. Write emits them in the order first,
 * second, third, amount, and builds each member name at run time with its own seed-keyed scheme:
 * two through inline per-character loops and two through the KeyDecoder and NetProbe helpers. Read
 * dispatches on each name's index in KEYS.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model46.TextDoubleRecord;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class ValueRecordAdapter implements Codec {
    public static final ValueRecordAdapter INSTANCE = new ValueRecordAdapter();
    public static final List KEYS = Lists.listOf(new String[]{"", "", "", ""});

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        TextDoubleRecord record = (TextDoubleRecord) value;
        // Field names are kept encoded and decoded at runtime
        short s3 = (short) (SeedProvider.getSeedInt() ^ 0x7d06);
        short s4 = (short) (SeedProvider.getSeedInt() ^ 0x35b6);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i10 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            codes[i10] = forCode.transform(forCode.measure(nextChar) - (s3 + i10) - s4);
            i10 = (i10 & 1) + (i10 | 1);
        }
        writer.name(new String(codes, 0, i10));
        DoubleCodec codec = Defaults.STRING;
        codec.write(writer, context, record.first);
        int intHashSeed = SlotStore.getIntHashSeed();
        // ~-286 is 0x11d, so s5 is the complement of the hash seed XOR 0x11d, cut to 16 bits.
        short s5 = (short) (~-286 & intHashSeed | ~intHashSeed & ~0x11d);
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i11 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The first carry loop doubles s5, the added s5 makes it three times s5, and the
            // second loop adds the position, so with s5 = 2 and i11 = 4 the measure is lowered by
            // 10.
            int sum = s5;
            int carry = s5;
            while (carry != 0) {
                int xor = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xor;
            }
            int total = sum + s5;
            int add = i11;
            while (add != 0) {
                int xor = total ^ add;
                add = (total & add) << 1;
                total = xor;
            }
            codes2[i11] = forCode.transform(measure - total);
            int one = 1;
            // Adds 1 to i11 with the same carry technique; i11 also counts the filled codes used
            // for the String below.
            while (one != 0) {
                int next = i11 ^ one;
                one = (i11 & one) << 1;
                i11 = next;
            }
        }
        writer.name(new String(codes2, 0, i11));
        codec.write(writer, context, record.second);
        int seed = SeedSourceF.seed();
        writer.name(KeyDecoder.decode("", (short) (~-32662 & seed | ~seed & ~0x7f95)));
        codec.write(writer, context, record.third);
        int nextInt2 = RandomSource.nextInt2();
        // -31531 as an int is 0xffff84d5, so both masks are equal and the key is nextInt2 XOR that
        // value, truncated to a short.
        writer.name(NetProbe.decodeText("", (short) ((nextInt2 | 0xffff84d5) & (~nextInt2 | ~-31531))));
        Codec doubleCodec = Defaults.DOUBLE;
        doubleCodec.write(writer, context, record.amount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object read(JsonReader reader, Context2 context) {
        String string = null;
        String string2 = null;
        String string3 = null;
        Double dou = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any name outside the four keys ends reading, leaving unseen fields
                            // null.
                            break;
                        }
                        Codec doubleCodec = Defaults.DOUBLE;
                        dou = (Double) doubleCodec.read(reader, context);
                    } else {
                        Codec stringCodec = Defaults.STRING;
                        string3 = (String) stringCodec.read(reader, context);
                    }
                } else {
                    Codec stringCodec = Defaults.STRING;
                    string2 = (String) stringCodec.read(reader, context);
                }
            } else {
                Codec stringCodec = Defaults.STRING;
                string = (String) stringCodec.read(reader, context);
            }
        }
        // The constructor takes the amount first, ahead of the three strings in key order, which
        // differs from the order write emits them.
        return new TextDoubleRecord(dou, string, string2, string3);
    }
}
