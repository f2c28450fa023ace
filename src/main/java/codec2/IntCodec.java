/*
 * Converts a number to and from an 8-byte tagged array: a 4-byte tag, then the value as a 4-byte
 * int. encode checks the finished array against a message built by shifting characters with two
 * Config-derived offsets. decode first checks the raw array and then the wrapped buffer, passes
 * the buffer and the INT tag to z_2.t, and reads the int in big-endian order.
 */
package codec2;

import androidx.recyclerview.widget.z_2;

import java.nio.ByteBuffer;

import app.codec5.Decoder;
import app.codec5.Encoder;
import app.codec5.TypeTag;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.TextKeys;
import app.util3.Objects2;

public final class IntCodec implements Encoder, Decoder {
    public static final IntCodec INSTANCE = new IntCodec();

    @Override
    public byte[] encode(Object value) {
        // intValue() keeps only the low 32 bits, so a Long of 2^32 + 7 is stored as 7.
        int intValue = ((Number) value).intValue();
        ByteBuffer putInt = ByteBuffer.allocate(8);
        TypeTag tag = TypeTag.STRING;
        // Type tag 2, then the value as an int.
        byte[] bytes = putInt.putInt(2).putInt(intValue).array();
        // Builds the obfuscated message passed to the result check.
        int shiftCount = Config.getValue();
        // Equals ~(shiftCount ^ 0x5a14): bits where the seed and the constant agree become 1, then
        // the result is cut to 16 bits.
        short key = (short) (~-23061 & shiftCount | ~shiftCount & ~0x5a14);
        int shiftCount2 = Config.getValue();
        short offset = (short) (~-30199 & shiftCount2 | ~shiftCount2 & ~0x75f6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character moves up by key + offset + its position.
            codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
            // (index & 1) + (index | 1) adds one, so characters are written to consecutive slots.
            index = (index & 1) + (index | 1);
        }
        Objects2.verify(bytes, new String(codes, 0, index));
        return bytes;
    }

    @Override
    public Object decode(byte[] data) {
        int nextInt = RandomSource.nextInt2();
        Objects2.assign(data, TextKeys.decode("", (short) (~-7665 & nextInt | ~nextInt & ~0x1df0)));
        ByteBuffer wrap = ByteBuffer.wrap(data);
        // Builds the obfuscated message passed to the buffer check.
        short key = (short) (Config.getValue() ^ 0xffffd309);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int shift = (key & key) + (key | key) + index;
            // This is shift ^ mask; the next line adds it to the code, since (a & b) + (a | b)
            // equals a + b.
            int mixed = ~shift & mask | ~mask & shift;
            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
            index++;
        }
        Objects2.verify(wrap, new String(codes, 0, index));
        z_2.t(wrap, TypeTag.INT);
        return wrap.getInt();
    }
}
