/*
 * Converts a number to and from a tagged byte array that holds it as a 32-bit float. encode writes
 * a 4-byte tag and then the float; decode wraps the array, passes the buffer and the FLOAT tag to
 * z_2.t, then reads the float. Both directions also pass their data, with derived messages, to
 * Objects2 checks. decode builds its two messages by per-character shifts keyed from RandomSource2
 * and PcgRandom.
 */
package codec2;

import androidx.recyclerview.widget.z_2;

import java.nio.ByteBuffer;

import app.codec5.Decoder;
import app.codec5.Encoder;
import app.codec5.TypeTag;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Config;
import app.reflect2.RandomSource2;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class FloatCodec implements Encoder, Decoder {
    public static final FloatCodec INSTANCE = new FloatCodec();

    @Override
    public byte[] encode(Object value) {
        // Any Number is accepted and narrowed, so a Double such as 0.1 is kept only to float
        // precision, and a Long above 2^24 may lose low digits.
        float floatValue = ((Number) value).floatValue();
        ByteBuffer putFloat = ByteBuffer.allocate(8);
        TypeTag tag = TypeTag.STRING;
        // Type tag 4, then the value as a float.
        byte[] bytes = putFloat.putInt(4).putFloat(floatValue).array();
        short key = (short) (Config.getValue() ^ 0xffffa08c);
        int seed = Config.getValue();
        Objects2.verify(bytes, CheckUtils.decodePair("", key, (short) (~-14401 & seed | ~seed & ~0x3840)));
        return bytes;
    }

    @Override
    public Object decode(byte[] data) {
        // Builds the obfuscated message passed to the argument check.
        int seed = RandomSource2.nextInt();
        short key = (short) (~-1413 & seed | ~seed & ~0x584);
        short step = (short) (RandomSource2.nextInt() ^ 0xffff93ae);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character code is lowered by (index * step) XOR key, because * binds tighter
            // than ^. With step 2 and key 5, the character at index 3 drops by 6 ^ 5 = 3.
            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
            index++;
        }
        Objects2.assign(data, new String(codes, 0, index));
        ByteBuffer wrap = ByteBuffer.wrap(data);
        int resultId = PcgRandom.getInt();
        short bufferKey = (short) ((resultId | 0xffffe096) & (~resultId | ~-8042));
        int cacheId = PcgRandom.getInt();
        short bufferStep = (short) ((cacheId | 0xfffffa54) & (~cacheId | ~-1452));
        int[] bufferCodes = new int["".length()];
        CharCursor bufferCursor = new CharCursor("");
        int bufferIndex = 0;
        while (bufferCursor.hasNext()) {
            int ch = bufferCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.table by position, so an empty table would make
            // the modulo throw ArithmeticException.
            short mask = ShortTable.table[bufferIndex % ShortTable.table.length];
            int offset = bufferIndex * bufferStep;
            // By precedence this is mask ^ (offset + bufferKey): (a & b) + (a | b) equals a + b,
            // and + binds tighter than ^.
            bufferCodes[bufferIndex] = codec.fromCode(code - (mask ^ (offset & bufferKey) + (offset | bufferKey)));
            // (i & 1) + (i | 1) is i + 1.
            bufferIndex = (bufferIndex & 1) + (bufferIndex | 1);
        }
        Objects2.verify(wrap, new String(bufferCodes, 0, bufferIndex));
        z_2.t(wrap, TypeTag.FLOAT);
        // getFloat uses ByteBuffer's default big-endian order, the same order encode wrote in.
        return wrap.getFloat();
    }
}
