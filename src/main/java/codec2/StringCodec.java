/*
 * Converts a String to and from a length-prefixed UTF-8 byte array: a 4-byte tag, a 4-byte byte
 * count, then the bytes. A null string is replaced before encoding. decode returns null when the
 * decoded text equals the string from AppBootstrap.decodeStringTable. On encode the raw bytes and
 * the finished array, and on decode the input and the decoded text, are each passed with a derived
 * message to Objects2 checks.
 */
package codec2;

import androidx.recyclerview.widget.z_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.codec5.Decoder;
import app.codec5.Encoder;
import app.codec5.TypeTag;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Config;
import app.reflect2.KeyTable;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.reflect2.TextCodes;
import app.reflect2.TextOffsets;
import app.reflect2.TextSeeds;

import app.text3.Utf8Charset;
import app.util3.Objects2;

public final class StringCodec implements Encoder, Decoder {
    public static final StringCodec INSTANCE = new StringCodec();

    @Override
    public byte[] encode(Object value) {
        String str = (String) value;
        if (str == null) {
            // A null string is stored as a marker string.
            int seedInt3 = SlotStore.getIntHashSeed();
            str = CheckUtils.decodePair("", (short) ((seedInt3 | 0xfffff22b) & (~seedInt3 | ~-3541)),
                    (short) (SlotStore.getIntHashSeed() ^ 0xffffc059));
        }
        // The count written below is the UTF-8 byte count, not the character count, so "é" is
        // stored with length 2.
        byte[] bytes = str.getBytes(Utf8Charset.UTF_8);
        int length = bytes.length;
        // (length & 8) + (length | 8) is length + 8. For 5 bytes that is 0 + 13 = 13, exactly the
        // tag, the count and the payload.
        ByteBuffer buffer = ByteBuffer.allocate((length & 8) + (length | 8));
        TypeTag tag = TypeTag.STRING;
        // Type tag 0, then the byte length, then the bytes.
        ByteBuffer header = buffer.putInt(0).putInt(length);
        // Builds the obfuscated message passed to the bytes check.
        int nextInt = RandomSource2.nextInt();
        short key = (short) (~-25579 & nextInt | ~nextInt & ~0x63ea);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code rises by three times the key plus the position, because (key & key) + (key
            // | key) is already 2 * key.
            codes[index] = codec.fromCode((key & key) + (key | key) + key + index + codec.toCode(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Objects2.verify(bytes, new String(codes, 0, index));
        // put continues after the two ints written above, so the bytes land directly after the
        // header.
        byte[] array = header.put(bytes).array();
        int seedInt4 = SlotStore.getIntHashSeed();
        Objects2.verify(array, TextSeeds.decode("", (short) (~-11069 & seedInt4 | ~seedInt4 & ~0x2b3c)));
        return array;
    }

    @Override
    public Object decode(byte[] data) {
        int nextInt = Config.getValue();
        Objects2.assign(data, KeyTable.decode("", (short) ((nextInt | 0xffffcf49) & (~nextInt | ~-12471))));
        ByteBuffer wrap = ByteBuffer.wrap(data);
        Objects2.verify(wrap, TextOffsets.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb83b)));
        z_2.t(wrap, TypeTag.STRING);
        int strLength = wrap.getInt();
        // The slice starts at the current position, so limiting it to strLength confines decoding
        // to this string's bytes. A negative or oversized count makes limit throw
        // IllegalArgumentException.
        ByteBuffer tmp2 = wrap.slice();
        ((Buffer) tmp2).limit(strLength);
        String str = Utf8Charset.UTF_8.decode(tmp2).toString();
        short key = (short) (RandomSource.nextInt2() ^ 0xffffd9f7);
        int nextInt2 = RandomSource.nextInt2();
        Objects2.verify(str, TextCodes.decode("", key, (short) ((nextInt2 | 0xffffdee0) & (~nextInt2 | ~-8480))));
        // The marker string written for a null value decodes back to null.
        int seedInt5 = PcgRandom.getInt();
        int seedInt6 = PcgRandom.getInt();
        return Objects2.areEqual(str,
                AppBootstrap.decodeStringTable("", (short) ((seedInt5 | 0xffff9912) & (~seedInt5 | ~-26350)),
                (short) (~-18011 & seedInt6 | ~seedInt6 & ~0x465a))) ? null : str;
    }
}
