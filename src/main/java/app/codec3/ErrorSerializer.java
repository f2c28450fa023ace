/*
 * A Codec whose write and read both end in an exception instead of writing output or returning a
 * value. write passes value to androidx.activity.b_2.C, checks writer and context against null
 * with messages rebuilt from seeded keys, and then throws. read rebuilds three strings the same
 * way and throws what JsonReaders.readFailure returns. Each rebuilt string comes from a CharCursor
 * walk in which every code point is shifted by amounts derived from a key and its position, then
 * re-encoded through the matching CharCodec.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.jsonutil.JsonReaders;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.StringUnmasker;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ErrorSerializer implements Codec {
    /**
     * The class has no instance fields, so this one shared instance serves every caller.
     */
    public static final ErrorSerializer INSTANCE = new ErrorSerializer();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        androidx.activity.b_2.C(value);
        int seed = RandomSource.nextInt2();
        int seed1 = RandomSource.nextInt2();
        // An expression of the form (c & seed | ~seed & ~c) equals the bitwise complement of seed
        // ^ c, cut to 16 bits by the short cast.
        Objects2.checkParameterNotNull(writer,
                StringUnmasker.decode("", (short) (~-4962 & seed | ~seed & ~0x1361),
                (short) (~-17498 & seed1 | ~seed1 & ~0x4459)));
        short key = (short) (PcgRandom.getInt() ^ 0xffffbc3a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Unmask the embedded string one character at a time
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            int doubled = key + key;
            // (doubled & key) + (doubled | key) equals doubled + key, so each output is 3*key +
            // index + decoded. With key 2, index 1 and decoded 65 it is 6 + 1 + 65 = 72.
            chars[index] = codec.encode((doubled & key) + (doubled | key) + index + decoded);
            index++;
        }
        Objects2.checkParameterNotNull(context, new String(chars, 0, index));
        int seed2 = PcgRandom.getInt();
        // A literal null is checked here. If checkParameterNotNull returns anyway, throw null
        // raises a NullPointerException, so write never completes normally.
        Objects2.checkParameterNotNull(null, SignatureUtils.decode("", (short) ((seed2 | 0xffffe624) & (~seed2 | ~-6620))));
        throw null;
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // (seed | c) & (~seed | ~c) is seed ^ c, so both keys are a seed XOR a constant, cut to 16
        // bits.
        String typeName = TextDecoder.decode("", (short) ((seed | 0xffff8fa3) & (~seed | ~-28765)),
                (short) ((seed1 | 0xfffff623) & (~seed1 | ~-2525)));
        int seed2 = SeedSourceD.getSeed();
        short key = (short) ((seed2 | 0xffffcbda) & (~seed2 | ~-13350));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // (key & key) + (key | key) is 2*key, and the carry loop below adds index bit by bit.
            // With key 3 and index 2, shift ends at 8, and a decoded 100 becomes 92.
            int shift = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            chars[index] = codec.encode(decoded - shift);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        String fieldName = new String(chars, 0, index);
        int seed3 = SeedSourceF.getSeed();
        short key1 = (short) ((seed3 | 0xffffcd8a) & (~seed3 | ~-12918));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // The mask cycles through ShortTable.VALUES by index modulo its length, so a string
            // longer than the table reuses entries.
            short mask = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
            int sum = key1;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (mask | sum) & (~mask | ~sum) is mask ^ sum, where the carry loop has made sum equal
            // key1 + index1.
            chars1[index1] = codec.encode(decoded - ((mask | sum) & (~mask | ~sum)));
            index1++;
        }
        // The result of readFailure is thrown rather than returned, so read never yields a value.
        throw JsonReaders.readFailure(reader, typeName, context, fieldName, new String(chars1, 0, index1));
    }
}
