/*
 * Writes a StatusCode as its code string and reads one back by a linear search over
 * StatusCode.values(), falling back to StatusCode.UNKNOWN when no code matches. write casts value
 * and then checks writer, context and status against null, each with a message rebuilt from a
 * seeded key, before emitting the code. read gets its string through JsonReaders.getCheckedName,
 * called with a rebuilt field name and a second decoded name.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.jsonutil.JsonReaders;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.settings.StatusCode;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class StatusSerializer implements Codec {
    public static final StatusSerializer INSTANCE = new StatusSerializer();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // The cast precedes the null checks, so a value of the wrong type fails with
        // ClassCastException before any message is built.
        StatusCode status = (StatusCode) value;
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-24971 & seed | ~seed & ~0x618a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Unmask the embedded string one character at a time
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // sum starts as key ^ index, and the inner loop adds decoded by carry propagation,
            // using up decoded as it goes. With key 5, index 1 and decoded 70, sum is 4 + 70 = 74.
            int sum = (key | index) & (~key | ~index);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(sum);
            // This carry loop adds 1 to index.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        Objects2.checkParameterNotNull(writer, new String(chars, 0, index));
        int seed1 = RandomSource2.nextInt();
        short key1 = (short) ((seed1 | 0xffff82f0) & (~seed1 | ~-32016));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            // (key1 & index1) + (key1 | index1) is key1 + index1, so each character moves forward
            // by key1 + index1.
            chars1[index1] = codec.encode((key1 & index1) + (key1 | index1) + codec.decode(code));
            index1++;
        }
        Objects2.checkParameterNotNull(context, new String(chars1, 0, index1));
        Objects2.checkParameterNotNull(status, LibraryLocator.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd4ae)));
        writer.stringValue(status.code);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        short key = (short) (SeedSourceD.getSeed() ^ 0xffffe228);
        short step = (short) (SeedSourceD.getSeed() ^ 0xfffffb42);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Multiplication binds tighter than ^, so the amount subtracted is (index*step) ^ key.
            // With step 2, key 1 and index 3, it is 6 ^ 1 = 7.
            chars[index] = codec.encode(codec.decode(code) - (index * step ^ key));
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        String fieldName = new String(chars, 0, index);
        int seed = SeedSourceD.getSeed();
        String value = JsonReaders.getCheckedName(reader, fieldName, context,
                AppBootstrap.decode("", (short) (~-20144 & seed | ~seed & ~0x4eaf),
                (short) (SeedSourceD.getSeed() ^ 0xffffdaf9)));
        // values() returns a new array on every call. If two constants share a code, the first one
        // in declaration order wins.
        for (StatusCode statusCode : StatusCode.values()) {
            if (Objects2.areEqual(statusCode.code, value)) {
                return statusCode;
            }
        }
        // Any value with no matching code maps to UNKNOWN rather than null.
        return StatusCode.UNKNOWN;
    }
}
