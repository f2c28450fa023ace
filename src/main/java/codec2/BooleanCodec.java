/*
 * Converts a Boolean to and from a tagged byte array. encode writes a 4-byte tag followed by 1 or
 * 0 as a 4-byte int, and decode wraps the array, hands the buffer and the BOOLEAN tag to z_2.t,
 * then reads the int back. The class keeps no state, so the one shared INSTANCE serves both
 * directions.
 */
package codec2;

import androidx.recyclerview.widget.z_2;

import java.nio.ByteBuffer;

import app.codec5.Decoder;
import app.codec5.Encoder;
import app.codec5.TypeTag;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.reflect2.TextChecker;
import app.util3.Objects2;

public final class BooleanCodec implements Encoder, Decoder {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    @Override
    public byte[] encode(Object value) {
        // Unboxing a null value throws NullPointerException, and a non-Boolean value throws
        // ClassCastException.
        int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
        // Eight bytes fit exactly the 4-byte tag and the 4-byte value, so array() returns no
        // padding.
        ByteBuffer putInt = ByteBuffer.allocate(8);
        TypeTag tag = TypeTag.STRING;
        // Type tag 5, then the value as an int.
        byte[] array = putInt.putInt(5).putInt(booleanValue).array();
        // Builds the obfuscated message passed to the result check.
        int seed = SlotStore.getIntHashSeed();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XORed with the constant and cut
        // to 16 bits.
        short key = (short) ((seed | 0xffffc27f) & (~seed | ~-15745));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (key & key) + (key | key) is 2 * key, so each character is shifted by twice the key
            // plus its position.
            int shift = (key & key) + (key | key) + index;
            // (shift & code) + (shift | code) equals shift + code.
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            index++;
        }
        Objects2.verify(array, new String(codes, 0, index));
        return array;
    }

    @Override
    public Object decode(byte[] data) {
        int seed = SlotStore.getIntHashSeed();
        Objects2.assign(data, TextChecker.decode("", (short) ((seed | 0xffffe5c5) & (~seed | ~-6715))));
        ByteBuffer wrap = ByteBuffer.wrap(data);
        int bufferSeed = RandomSource2.nextInt();
        Objects2.verify(wrap, KeyTable.decode("", (short) ((bufferSeed | 0xffff89f8) & (~bufferSeed | ~-30216))));
        z_2.t(wrap, TypeTag.BOOLEAN);
        // Any stored int other than 1, including 0 or a corrupt value, decodes as false.
        if (wrap.getInt() == 1) {
            return true;
        }
        return false;
    }
}
