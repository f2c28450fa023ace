/*
 * Serializes a ConfigEntry as a JSON object with three members (its name as a string, its type
 * through a nullable ModeCodec2, its enabled flag as a boolean) and reads such an object back.
 * Each key written is computed at run time from seed values and per-character arithmetic. read
 * instead matches keys by position in FIELD_NAMES, so that list's order must match the 0/1/2
 * branches in read.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.ConfigEntry;
import app.model27.TypeKind;
import app.codec11.ModeCodec2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class SessionCodec implements Codec {
    
    /**
     * The class has no instance fields, so this single instance can be shared by all callers.
     */
    public static final SessionCodec INSTANCE = new SessionCodec();
    
    /**
     * Positions map to the read branches: index 0 is name, 1 is type, 2 is enabled.
     */
    public static final List FIELD_NAMES = Lists.listOf(new String[]{"", "", ""});
    
    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ConfigEntry entry = (ConfigEntry) value;
        // Decode the first JSON key.
        int seed = SeedProvider.getSeedInt();
        // The OR-then-AND-with-complements form equals seed XOR the constant, truncated to 16
        // bits; the same holds for step below.
        short base = (short) ((seed | 0x4d71) & (~seed | ~19825));
        int seed1 = SeedProvider.getSeedInt();
        short step = (short) ((seed1 | 0x3451) & (~seed1 | ~13393));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // (a & b) + (a | b) equals a + b, so offset is base plus the character position; for
            // example base 5 at position 2 gives 7.
            int offset = (base & index) + (base | index);
            codePoints[index] = codec.encode((offset & decoded) + (offset | decoded) - step);
            // Adds one to index; after the loop it is the count of filled code points, used as the
            // String length.
            index = (index & 1) + (index | 1);
        }
        writer.name(new String(codePoints, 0, index));
        Defaults.STRING.write(writer, context, entry.name);
        // Decode the second JSON key.
        int seed2 = RandomSource.nextInt();
        short base2 = (short) ((seed2 | 0xffffab47) & (~seed2 | ~-21689));
        short step2 = (short) (RandomSource.nextInt() ^ 0xffff9d4b);
        int[] codePoints2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Wraps with modulo so positions past the table's end reuse its values from the start.
            short mask = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int sum = base2;
            int carry = base2;
            // This carry loop adds carry into sum, so sum ends as base2 doubled; for example base2
            // 3 gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // By Java precedence this is mask ^ (sum + index2 * step2), not (mask ^ sum) plus the
            // product.
            int key = mask ^ sum + index2 * step2;
            codePoints2[index2] = codec.encode((key & decoded) + (key | decoded));
            int increment = 1;
            // Same carry loop, adding one to index2.
            while (increment != 0) {
                int partial = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = partial;
            }
        }
        writer.name(new String(codePoints2, 0, index2));
        Defaults.nullable(ModeCodec2.INSTANCE).write(writer, context, entry.type);
        // The third key comes from StringDecoder with a seed XORed against a constant as its key.
        writer.name(StringDecoder.decode("", (short) (SeedSourceD.getSeed() ^ 0xffffeefa)));
        Defaults.BOOLEAN.write(writer, context, entry.enabled);
    }
    
    @Override
    public Object read(JsonReader reader, Context2 context) {
        String name = null;
        TypeKind type = null;
        Boolean enabled = null;
        // Repeats until selectName returns something other than 0, 1 or 2; a repeated key
        // overwrites the earlier value and a missing key leaves its variable null.
        while (true) {
            int i = reader.selectName(FIELD_NAMES);
            if (i == 0) {
                name = (String) Defaults.STRING.read(reader, context);
            } else if (i == 1) {
                type = (TypeKind) Defaults.nullable(ModeCodec2.INSTANCE).read(reader, context);
            } else if (i == 2) {
                enabled = (Boolean) Defaults.BOOLEAN.read(reader, context);
            } else {
                return new ConfigEntry(name, type, enabled);
            }
        }
    }
}
