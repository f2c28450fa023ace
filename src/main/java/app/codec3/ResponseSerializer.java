/*
 * Writes a ValueType as its alias string and reads one back by passing a checked name to
 * ValueTypeLookup.fromAlias, so a round trip depends on alias and fromAlias agreeing. write casts
 * value, then checks writer, context and the cast value against null, each with a message rebuilt
 * from seeded keys, and only then emits the alias. read gets its string from
 * JsonReaders.getCheckedName, called with two strings decoded from seeded keys.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.jsonutil.JsonReaders;
import app.lookup.ValueTypeLookup;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.settings.ValueType;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ResponseSerializer implements Codec {
    public static final ResponseSerializer INSTANCE = new ResponseSerializer();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // The cast runs before any null check. A value of another type fails here with
        // ClassCastException, while null passes the cast and is caught by the later check on
        // valueType.
        ValueType valueType = (ValueType) value;
        int seed = SeedSourceF.getSeed();
        int seed1 = SeedSourceF.getSeed();
        Objects2.checkParameterNotNull(writer,
                SignatureUtils.decode("", (short) ((seed | 0xffffa38d) & (~seed | ~-23667)),
                (short) (~-19291 & seed1 | ~seed1 & ~0x4b5a)));
        int seed2 = SeedProvider.getSeedInt();
        // (seed2 | 0x66bd) & (~seed2 | ~26301) is seed2 ^ 0x66bd, since 26301 is 0x66bd.
        Objects2.checkParameterNotNull(context,
                ShiftDecoder.decode("",
                (short) ((seed2 | 0x66bd) & (~seed2 | ~26301)), (short) (SeedProvider.getSeedInt() ^ 0x3db9)));
        int seed3 = MersenneRandom.nextInt();
        short key = (short) ((seed3 | 0xffff945b) & (~seed3 | ~-27557));
        int seed4 = MersenneRandom.nextInt();
        short step = (short) (~-30119 & seed4 | ~seed4 & ~0x75a6);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Unmask the embedded string one character at a time
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int sum = key + key;
            // sum starts at 2*key, and the carry loop adds index*step. With key 1, step 3 and
            // index 2, sum becomes 2 + 6 = 8 before it is mixed with the table mask.
            int carry = index * step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = (mask | sum) & (~mask | ~sum);
            // mixed is mask ^ sum, and (mixed & decoded) + (mixed | decoded) is mixed + decoded.
            // Each character therefore moves forward by mask ^ (2*key + index*step).
            chars[index] = codec.encode((mixed & decoded) + (mixed | decoded));
            index++;
        }
        Objects2.checkParameterNotNull(valueType, new String(chars, 0, index));
        // Only the alias field of the value is written.
        writer.stringValue(valueType.alias);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = SeedSourceF.getSeed();
        String typeName = AppBootstrap.decode("", (short) (~-8108 & seed | ~seed & ~0x1fab));
        short key = (short) (RandomSource.nextInt2() ^ 0xfffff416);
        int seed1 = RandomSource.nextInt2();
        String alias = JsonReaders.getCheckedName(reader, typeName, context,
                MaskDecoder.decode("", key, (short) (~-11125 & seed1 | ~seed1 & ~0x2b74)));
        // The result for an unknown alias is whatever fromAlias returns, since no fallback is
        // applied here.
        return ValueTypeLookup.fromAlias(alias);
    }
}
