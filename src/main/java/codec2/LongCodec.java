/*
 * Converts a number to and from a 12-byte tagged array: a 4-byte tag, then the value as an 8-byte
 * long. encode checks the array against a message shifted per character with two KeySource keys.
 * decode checks the raw array and the wrapped buffer with messages from TextChecker and TextMasks,
 * passes the buffer and the LONG tag to z_2.t, and reads the long.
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
import app.reflect2.KeySource;
import app.reflect2.SeedSourceF;
import app.reflect2.TextChecker;
import app.reflect2.TextMasks;

import app.util3.Objects2;

public final class LongCodec implements Encoder, Decoder {
    public static final LongCodec INSTANCE = new LongCodec();

    @Override
    public byte[] encode(Object value) {
        long longValue = ((Number) value).longValue();
        // Twelve bytes hold the 4-byte tag and the 8-byte long with no spare room.
        ByteBuffer putLong = ByteBuffer.allocate(12);
        TypeTag tag = TypeTag.STRING;
        // Type tag 3, then the value as a long.
        byte[] bytes = putLong.putInt(3).putLong(longValue).array();
        // Builds the obfuscated message passed to the result check.
        int nextInt = KeySource.nextInt();
        short key = (short) (~-26422 & nextInt | ~nextInt & ~0x6735);
        int nextInt2 = KeySource.nextInt();
        short step = (short) ((nextInt2 | 0xffff9db7) & (~nextInt2 | ~-25161));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shifted = codec.toCode(ch) - (key + index);
            // Adds step after subtracting key + index, because (a & b) + (a | b) equals a + b.
            codes[index] = codec.fromCode((shifted & step) + (shifted | step));
            int carry = 1;
            // Adds carry to index without +. With index 3 the passes give 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0, ending at 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Objects2.verify(bytes, new String(codes, 0, index));
        return bytes;
    }

    @Override
    public Object decode(byte[] value) {
        Objects2.assign(value, TextChecker.decodeAlternate("", (short) (SeedSourceF.getValue() ^ 0xffffe422)));
        ByteBuffer wrap = ByteBuffer.wrap(value);
        Objects2.verify(wrap, TextMasks.decode("", (short) (Config.getValue() ^ 0xffff91f1)));
        z_2.t(wrap, TypeTag.LONG);
        return wrap.getLong();
    }
}
