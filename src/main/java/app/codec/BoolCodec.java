/*
 * Writes a BooleanValue as one named JSON field and reads it back. In write, several strings are
 * built one character at a time from keyed arithmetic. Each string is handed to Objects2.process
 * along with the writer, the context or the value. A field name is then emitted and the boolean is
 * delegated to Defaults.booleanCodec. In read, the same kind of string building runs against the
 * reader and the context, and then a loop over field names keeps the last boolean seen.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model46.BooleanValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.KeyDecoder;
import app.reflect2.MixSeed;
import app.reflect2.OffsetSource;
import app.reflect2.SaltSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.WordDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class BoolCodec implements Codec {
    /**
     * Shared instance; the class declares no instance fields, only these two static constants.
     */
    public static final BoolCodec instance = new BoolCodec();
    /**
     * Names that read matches through in.selectName; position 0 is the boolean field, matching the
     * single case read handles.
     */
    public static final List fieldNames = Lists.listOf("");

    @Override
    public final void write(JsonWriter out, Context2 enc, Object value) {
        BooleanValue m = (BooleanValue) value;
        int outSeed = MixSeed.getInt();
        // (s | M) & (~s | ~M) equals s ^ M, so the key is the seed XOR the mask, cut to 16 bits by
        // the short cast.
        short outKey = (short) ((outSeed | 0xffff9667) & (~outSeed | ~-27033));
        int[] outCodes = new int["".length()];
        CharCursor outCursor = new CharCursor("");
        int outLength = 0;
        // Decodes the encoded string one character at a time.
        while (outCursor.hasNext()) {
            int ch = outCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.values[outLength % ShortTable.values.length];
            int sum = outKey;
            int carry = outKey;
            // Adds carry into sum without using +: the XOR keeps the bits that do not carry and
            // the shifted AND carries the rest. For example, 5 and 3 go to 6/2, then 4/4, then
            // 0/8, and end at 8. Here it doubles the key.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = outLength;
            // The same add loop adds the character position, so sum becomes 2 * key + index.
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            // The table index wraps with %, so a string of any length stays inside
            // ShortTable.values.
            int mask = tableValue ^ sum;
            // (a & b) + (a | b) equals a + b, so the stored code is the source code plus the mask.
            // For example, 6 and 3 give 2 + 7 = 9.
            outCodes[outLength] = codec.fromCode((mask & code) + (mask | code));
            int step = 1;
            // Increments outLength through the add loop; outLength is both the next write slot and
            // the length passed to new String.
            while (step != 0) {
                int next = outLength ^ step;
                step = (outLength & step) << 1;
                outLength = next;
            }
        }
        Objects2.process(out, new String(outCodes, 0, outLength));
        int encSeed = OffsetSource.getInt();
        // With this constant pair, (c & s) | (~s & ~c) is the complement of s ^ c, then truncated
        // to 16 bits; encStep below is formed the same way.
        short encKey = (short) (~-20392 & encSeed | ~encSeed & ~0x4fa7);
        int encStepSeed = OffsetSource.getInt();
        short encStep = (short) (~-29084 & encStepSeed | ~encStepSeed & ~0x719b);
        int[] encCodes = new int["".length()];
        CharCursor encCursor = new CharCursor("");
        int encLength = 0;
        while (encCursor.hasNext()) {
            int ch = encCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // shifted is key + index, and sum is shifted + code; the loop then adds encStep, so
            // the result is code + key + index + step.
            int shifted = (encKey & encLength) + (encKey | encLength);
            int sum = (shifted & code) + (shifted | code);
            int carry = encStep;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            encCodes[encLength] = codec.fromCode(sum);
            int step = 1;
            while (step != 0) {
                int next = encLength ^ step;
                step = (encLength & step) << 1;
                encLength = next;
            }
        }
        Objects2.process(enc, new String(encCodes, 0, encLength));
        int valueSeed = ShiftSource.getInt();
        // The string for the value object comes from a decoder call instead of an inline loop.
        Objects2.process(m, KeyDecoder.decodeAlternate("", (short) ((valueSeed | 0xffffdbaa) & (~valueSeed | ~-9302))));
        int nameSeed = SaltSource.getInt();
        short nameKey = (short) ((nameSeed | 0xfffffcaa) & (~nameSeed | ~-854));
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Because + binds tighter than ^, the subtracted amount is table[i % len] ^ (nameKey +
            // i).
            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (ShortTable.values[nameLength % ShortTable.values.length] ^ nameKey + nameLength));
            // (n & 1) + (n | 1) is n + 1. For example, 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4.
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        out.name(new String(nameCodes, 0, nameLength));
        // The value write must directly follow its name; it passes the wrapped boolean to the
        // shared boolean codec.
        Defaults.booleanCodec.write(out, enc, m.value);
    }

    @Override
    public final Object read(JsonReader in, Context2 dec) {
        // Each key is the seed XOR a mask, truncated to 16 bits.
        short inKey = (short) (OffsetSource.getInt() ^ 0xffffb5f7);
        short inStep = (short) (OffsetSource.getInt() ^ 0xfffff238);
        int[] inCodes = new int["".length()];
        CharCursor inCursor = new CharCursor("");
        int inLength = 0;
        // Decodes the encoded string one character at a time.
        while (inCursor.hasNext()) {
            int ch = inCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key + index from the code, using (a & b) + (a | b) = a + b, and the next
            // line adds inStep.
            int code = codec.toCode(ch) - ((inKey & inLength) + (inKey | inLength));
            inCodes[inLength] = codec.fromCode((code & inStep) + (code | inStep));
            inLength = (inLength & 1) + (inLength | 1);
        }
        Objects2.process(in, new String(inCodes, 0, inLength));
        int decSeed = HashSeed.getInt();
        int decStepSeed = HashSeed.getInt();
        Objects2.process(dec,
                WordDecoder.decode("", (short) (~-20610 & decSeed | ~decSeed & ~0x5081),
                (short) (~-16453 & decStepSeed | ~decStepSeed & ~0x4044)));
        Boolean value = null;
        // Reads the boolean each time selectName returns 0, so a repeated field keeps its last
        // value; any other result ends the loop.
        while (in.selectName(fieldNames) == 0) {
            value = (Boolean) Defaults.booleanCodec.read(in, dec);
        }
        // value is still null here when the field never appeared.
        return new BooleanValue(value);
    }
}
