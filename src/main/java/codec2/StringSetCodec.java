/*
 * Converts a set of strings to and from one byte array: a 4-byte tag, then for each string its
 * UTF-8 byte count and its bytes, in the set's iteration order. encode sizes the buffer in one
 * pass over the set and fills it in a second, so both passes must see the same contents. A null
 * set is replaced by the set f3_2.k1 builds from a derived string. decode reads entries into a
 * LinkedHashSet until the buffer is exhausted. It returns null when the result equals the set
 * built the same way from ArrayChecker.decodeString.
 */
package codec2;

import androidx.recyclerview.widget.z_2;

import com.google.android.gms.internal.measurement.f3_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.Set;

import app.codec5.Decoder;
import app.codec5.Encoder;
import app.codec5.TypeTag;
import app.reflect2.ArrayChecker;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextPairs;
import app.reflect2.TextShifts;

import app.text3.Utf8Charset;
import app.util3.Objects2;

public final class StringSetCodec implements Encoder, Decoder {
    public static final StringSetCodec INSTANCE = new StringSetCodec();

    @Override
    public byte[] encode(Object value) {
        Set set = (Set) value;
        if (set == null) {
            // A null set is stored as a one-element marker set.
            int seed = KeySource.nextInt();
            short key = (short) (~-19069 & seed | ~seed & ~0x4a7c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // doubled + key, computed as (a & b) + (a | b), makes shift three times the key.
                int doubled = key + key;
                int shift = (doubled & key) + (doubled | key);
                int carry = index;
                // Adds the position to shift bit by bit, so character i is lowered by 3 * key + i.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = codec.fromCode(code - shift);
                index++;
            }
            set = f3_2.k1(new String(codes, 0, index));
        }
        Iterable<String> plus = (Iterable<String>) set;
        int totalBytes = 0;
        for (String str : plus) {
            // Each entry needs its UTF-8 byte count plus 4 for its length prefix; "ab" adds 6.
            int strLength = str.getBytes(Utf8Charset.UTF_8).length + 4;
            // This XOR-and-carry loop adds strLength into totalBytes without using +.
            while (strLength != 0) {
                int sum = totalBytes ^ strLength;
                strLength = (totalBytes & strLength) << 1;
                totalBytes = sum;
            }
        }
        // (4 & total) + (4 | total) is total + 4, which leaves room for the tag; the set {"ab"}
        // gives 10 bytes.
        ByteBuffer buffer = ByteBuffer.allocate((4 & totalBytes) + (4 | totalBytes));
        TypeTag tag = TypeTag.STRING;
        // Type tag 1, then each string as its byte length followed by its bytes.
        buffer.putInt(1);
        for (String str2 : plus) {
            byte[] strBytes = str2.getBytes(Utf8Charset.UTF_8);
            int seed = RandomSource.nextInt2();
            // Each string's bytes are checked against a freshly keyed RandomSource message before
            // they are written.
            Objects2.verify(strBytes, TextShifts.decode("", (short) ((seed | 0xffffcb39) & (~seed | ~-13511))));
            // The prefix is the byte count, which decode uses to bound each string.
            buffer.putInt(strBytes.length);
            buffer.put(strBytes);
        }
        byte[] array = buffer.array();
        // Builds the obfuscated message passed to the result check.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffffe7fc) & (~seed | ~-6148));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The shift is key XOR position, and the next line adds it to the code.
            int shift = key ^ index;
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Objects2.verify(array, new String(codes, 0, index));
        return array;
    }

    @Override
    public Object decode(byte[] data) {
        int seedInt = PcgRandom.getInt();
        int seedInt2 = PcgRandom.getInt();
        Objects2.assign(data,
                TextPairs.decode("", (short) (~-32196 & seedInt | ~seedInt & ~0x7dc3),
                (short) (~-16630 & seedInt2 | ~seedInt2 & ~0x40f5)));
        ByteBuffer wrap = ByteBuffer.wrap(data);
        // Builds the obfuscated message passed to the buffer check.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffae36);
        int nextInt = RandomSource2.nextInt();
        short step = (short) ((nextInt | 0xffffcb62) & (~nextInt | ~-13470));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int doubled = (key & key) + (key | key);
            int offset = index * step;
            // By precedence this is mask ^ (doubled + offset), with doubled = 2 * key and offset =
            // index * step. The loop below then adds code to it.
            int sum = mask ^ (doubled & offset) + (doubled | offset);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            index++;
        }
        Objects2.verify(wrap, new String(codes, 0, index));
        z_2.t(wrap, TypeTag.STRING_SET);
        Set<String> set = new LinkedHashSet<>();
        // Entries are read until no bytes remain, so any trailing bytes after the last string are
        // read as another length and string.
        while (wrap.hasRemaining()) {
            int strLength = wrap.getInt();
            // The slice has its own position, so decoding it leaves wrap where it was; the loop
            // below moves wrap forward by hand.
            ByteBuffer tmp = wrap.slice();
            ((Buffer) tmp).limit(strLength);
            String str = Utf8Charset.UTF_8.decode(tmp).toString();
            int strSeed = RandomSource.nextInt2();
            short strKey = (short) (~-24324 & strSeed | ~strSeed & ~0x5f03);
            int[] strCodes = new int["".length()];
            CharCursor strCursor = new CharCursor("");
            int strIndex = 0;
            while (strCursor.hasNext()) {
                int ch = strCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                strCodes[strIndex] = codec.fromCode(codec.toCode(ch) - (strKey + strIndex));
                strIndex++;
            }
            Objects2.verify(str, new String(strCodes, 0, strIndex));
            // LinkedHashSet keeps the encoded order and keeps only one copy of a repeated string.
            set.add(str);
            int position = wrap.position();
            // Adds strLength to position using XOR and carry; for example, 8 and 2 give 10, the
            // start of the next length prefix.
            while (strLength != 0) {
                int sum = position ^ strLength;
                strLength = (position & strLength) << 1;
                position = sum;
            }
            ((Buffer) wrap).position(position);
        }
        // The marker set written for a null value decodes back to null.
        int seedInt232 = SeedSourceF.getValue();
        return Objects2.areEqual(set,
                f3_2.k1(ArrayChecker.decodeString("", (short) (~-20918 & seedInt232 | ~seedInt232 & ~0x51b5),
                (short) (SeedSourceF.getValue() ^ 0xffffb856)))) ? null : set;
    }
}
