/*
 * Writes a NestedRef as a single named field holding an ItemRef and reads it back. In write,
 * inline character loops and a PhraseDecoder call build strings. These are passed to
 * Objects2.process with the writer, the context and the value, before the field name is emitted.
 * The nested value is then delegated to a Defaults.wrap built from NodeCodec and false. In read,
 * the reader and the context get their own strings, and then the nested value is read for each
 * selectName result of 0.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ItemRef;
import app.model46.NestedRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.MixSeed;
import app.reflect2.OffsetSource;
import app.reflect2.PhraseDecoder;
import app.reflect2.SaltSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.SymbolDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperCodec4 implements Codec {
    public static final WrapperCodec4 instance = new WrapperCodec4();
    /**
     * Single name matched by read; position 0 is the nested field.
     */
    public static final List fieldNames = Lists.listOf("");

    @Override
    public final void write(JsonWriter out, Context2 enc, Object value) {
        NestedRef m = (NestedRef) value;
        // outKey is the seed XOR the mask, cut to 16 bits by the cast.
        short outKey = (short) (SaltSource.getInt() ^ 0xffffb4dc);
        int[] outCodes = new int["".length()];
        CharCursor outCursor = new CharCursor("");
        int outLength = 0;
        // Decodes the encoded string one character at a time.
        while (outCursor.hasNext()) {
            int ch = outCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = outKey + outKey;
            // shifted is 2 * outKey + index, using (a & b) + (a | b) = a + b.
            int shifted = (doubled & outLength) + (doubled | outLength);
            // Each output is code + 2 * outKey + index. For example, key 1, index 2 and code 10
            // give 14.
            outCodes[outLength] = codec.fromCode((shifted & code) + (shifted | code));
            // Add loop that increments outLength by one; it is both the write slot and the final
            // length.
            int step = 1;
            while (step != 0) {
                int next = outLength ^ step;
                step = (outLength & step) << 1;
                outLength = next;
            }
        }
        Objects2.process(out, new String(outCodes, 0, outLength));
        int encSeed = OffsetSource.getInt();
        int encStepSeed = OffsetSource.getInt();
        Objects2.process(enc,
                PhraseDecoder.decode("", (short) ((encSeed | 0xffffb132) & (~encSeed | ~-20174)),
                (short) ((encStepSeed | 0xffffed1e) & (~encStepSeed | ~-4834))));
        // valueKey is the seed XOR the mask, and valueStep is built in the complement-of-XOR form
        // with its paired constant.
        short valueKey = (short) (ShiftSource.getInt() ^ 0xffffb2db);
        int valueSeed = ShiftSource.getInt();
        short valueStep = (short) (~-25379 & valueSeed | ~valueSeed & ~0x6322);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.values[valueLength % ShortTable.values.length];
            int shift = valueLength * valueStep;
            // mask is index * valueStep + valueKey.
            int mask = (shift & valueKey) + (shift | valueKey);
            // (a | b) & (~a | ~b) is a ^ b, so the code is reduced by table[i % len] ^ mask; the
            // modulo keeps the table lookup in range.
            valueCodes[valueLength] = codec.fromCode(code - ((tableValue | mask) & (~tableValue | ~mask)));
            int step = 1;
            while (step != 0) {
                int next = valueLength ^ step;
                step = (valueLength & step) << 1;
                valueLength = next;
            }
        }
        Objects2.process(m, new String(valueCodes, 0, valueLength));
        short nameKey = (short) (MixSeed.getInt() ^ 0xffffd9cd);
        int nameSeed = MixSeed.getInt();
        short nameStep = (short) (~-6279 & nameSeed | ~nameSeed & ~0x1886);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // * binds tighter than ^, so mask is (index * step) ^ key, which is then added to the
            // code.
            int mask = nameLength * nameStep ^ nameKey;
            nameCodes[nameLength] = codec.fromCode((mask & code) + (mask | code));
            // (n & 1) + (n | 1) is n + 1.
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        out.name(new String(nameCodes, 0, nameLength));
        NodeCodec nodeCodec = NodeCodec.INSTANCE;
        // The same NodeCodec and false option are used in read, so both directions pass through
        // the same wrapped codec.
        Defaults.wrap(new Options2(nodeCodec, false)).write(out, enc, m.nested);
    }

    @Override
    public final Object read(JsonReader in, Context2 dec) {
        int inSeed = ShiftSource.getInt();
        // inKey is the seed XOR the mask, cut to 16 bits.
        short inKey = (short) ((inSeed | 0xfffff1e8) & (~inSeed | ~-3608));
        int[] inCodes = new int["".length()];
        CharCursor inCursor = new CharCursor("");
        int inLength = 0;
        // Decodes the encoded string one character at a time.
        while (inCursor.hasNext()) {
            int ch = inCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = inKey + inKey;
            // doubled is 2 * inKey, so sum starts at 3 * inKey before the loop adds the index.
            int sum = (doubled & inKey) + (doubled | inKey);
            int offset = inLength;
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            // Each output is code + 3 * inKey + index. For example, key 2, index 1 and code 5 give
            // 12.
            inCodes[inLength] = codec.fromCode((sum & code) + (sum | code));
            inLength = (inLength & 1) + (inLength | 1);
        }
        Objects2.process(in, new String(inCodes, 0, inLength));
        // The context's string comes from a single-key SymbolDecoder call rather than an inline
        // loop.
        Objects2.process(dec, SymbolDecoder.decode("", (short) (KeySeed.getInt() ^ 0xed4)));
        ItemRef nested = null;
        // Each result of 0 reads another nested value, so the last one wins; any other result ends
        // the loop.
        while (in.selectName(fieldNames) == 0) {
            NodeCodec nodeCodec = NodeCodec.INSTANCE;
            nested = (ItemRef) Defaults.wrap(new Options2(nodeCodec, false)).read(in, dec);
        }
        // nested is null if the field never appeared.
        return new NestedRef(nested);
    }
}
