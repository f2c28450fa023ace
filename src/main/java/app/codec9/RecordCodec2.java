/*
 * Converts RecordDetails to and from JSON objects with sixteen named fields. The static
 * initializer fills fieldNames once by running sixteen string transforms, each keyed by 16-bit
 * values derived from a seed source. read() matches each incoming name against that list by
 * position and fills the matching local slot. write() emits the same sixteen fields in the same
 * slot order, and builds each name again, with its own transform, just before writing the value. A
 * name's index in fieldNames must equal its case number in read(), so reordering either side sends
 * values into the wrong slots.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec11.LevelAdapter;
import app.codec11.ModeCodec;
import app.coroutine.Lists;
import app.model22.RecordDetails;
import app.model27.Badge;
import app.model27.Link;
import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import json.JsonReader;
import json.JsonWriter;

/**
 * Has only static members, so callers use it through the class and never need an instance.
 */
public abstract class RecordCodec2 implements Codec<RecordDetails> {
    /**
     * Raw list of the sixteen names; position i is the case label i in read(). It is assigned once
     * in the static block and passed unchanged to selectName.
     */
    public static final List fieldNames;

    // The JSON field names are decoded once when the class is loaded.
    static {
        // Slot i becomes the name for case i of read(); every slot from 0 to 15 is assigned below
        // before the list is built.
        String[] names = new String[16];
        // The key is the seed xor'ed with a constant, cast to short, which keeps only the low 16
        // bits.
        names[0] = NetProbe.decodeShifted("", (short) (SeedSourceF.seed() ^ 0xffffa79d));
        {
            int seed = RandomSource2.nextInt();
            // (seed | C) & (~seed | ~C) equals seed ^ C when both spellings are the same int, as
            // here, since a bit survives only where exactly one side has it.
            short key = (short) ((seed | 0xffff9574) & (~seed | ~-27276));
            // The buffer is sized in UTF-16 units, and code points never outnumber them, so each
            // write to codes[length] stays in range.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Because + binds tighter than ^, the amount subtracted is VALUES[i % n] ^ (key +
                // i), not (VALUES ^ key) + i. The modulo wraps the table index and needs a
                // non-empty table.
                codes[length] = codec.encode(codec.decode(codePoint) - (ShortTable.VALUES[length % ShortTable.VALUES.length] ^ key + length));
                length++;
            }
            // Only the first length entries are turned back into a String, as code points.
            names[1] = new String(codes, 0, length);
        }
        {
            short base = (short) (SlotStore.getIntHashSeed() ^ 0xffffcd3d);
            // The two keys come from two separate calls to the seed source.
            short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffff83b9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int shifted = codec.decode(codePoint) - (base + length);
                // (a & b) + (a | b) equals a + b; for shifted 12 and offset 10 that is 8 + 14 =
                // 22.
                codes[length] = codec.encode((shifted & offset) + (shifted | offset));
                length++;
            }
            names[2] = new String(codes, 0, length);
        }
        {
            int firstSeed = RandomSource.nextInt2();
            // Both keys use the seed ^ constant pattern explained above, one per call to the
            // source.
            short base = (short) ((firstSeed | 0xffffb0c9) & (~firstSeed | ~-20279));
            int secondSeed = RandomSource.nextInt2();
            short offset = (short) ((secondSeed | 0xffff8a80) & (~secondSeed | ~-30080));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The output code point is base + i + input - offset.
                codes[length] = codec.encode(base + length + codec.decode(codePoint) - offset);
                // This carry loop adds 1 to length without using +; for 3 it goes 3→2, 2→0, 0→4
                // and stops when carry reaches 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            names[3] = new String(codes, 0, length);
        }
        {
            short first = (short) (MersenneRandom.nextInt() ^ 0xffffc674);
            int seed = MersenneRandom.nextInt();
            // (C & seed) | (~seed & ~C) keeps the bits where seed and C agree, which is the
            // complement of seed ^ C. This two-key transform gets one key in each form.
            names[4] = ByteStreams.decodeStringWithKey("", first, (short) (~-25170 & seed | ~seed & ~0x6251));
        }
        {
            int seed = PcgRandom.getInt();
            // The key is built in the same complement-of-xor form.
            names[5] = AppBootstrap.decodeShiftedString("", (short) (~-272 & seed | ~seed & ~0x10f));
        }
        {
            short base = (short) (SeedProvider.getSeedInt() ^ 0x7d95);
            short offset = (short) (SeedProvider.getSeedInt() ^ 0x8f8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - (base + length) - offset);
                // (i & 1) + (i | 1) equals i + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
                length = (length & 1) + (length | 1);
            }
            names[6] = new String(codes, 0, length);
        }
        {
            short key = (short) (SeedSourceF.seed() ^ 0xfffff16b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key & key) + (key | key) + key is three times key, so each code point drops by
                // 3·key + i.
                codes[length] = codec.encode(codec.decode(codePoint) - ((key & key) + (key | key) + key + length));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            names[7] = new String(codes, 0, length);
        }
        {
            int seed = SeedSourceD.seed();
            // The key is the complement of seed ^ constant, as in the earlier blocks.
            short key = (short) (~-14666 & seed | ~seed & ~0x3949);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift is key ^ i, so it changes with the position rather than growing
                // steadily.
                codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                length++;
            }
            names[8] = new String(codes, 0, length);
        }
        {
            int seed = PcgRandom.getInt();
            short key = (short) (~-5770 & seed | ~seed & ~0x1689);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // (key | i) & (~key | ~i) is key ^ i, and the next line adds it to the code point
                // through the a&b plus a|b identity.
                int mask = (key | length) & (~key | ~length);
                codes[length] = codec.encode((mask & code) + (mask | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            names[9] = new String(codes, 0, length);
        }
        {
            int seed = SeedProvider.getSeedInt();
            // (~C & seed) | (~seed & C) is seed ^ C.
            names[10] = ByteStreams.decodeString("", (short) (~22377 & seed | ~seed & 0x5769));
        }
        {
            int seed = SeedSourceF.seed();
            names[11] = ShiftDecoder.decode("", (short) ((seed | 0xffffa887) & (~seed | ~-22393)));
        }
        {
            int firstSeed = RandomSource2.nextInt();
            // base is in complement-of-xor form and step in xor form, each from its own call to
            // the source.
            short base = (short) (~-14336 & firstSeed | ~firstSeed & ~0x37ff);
            int secondSeed = RandomSource2.nextInt();
            short step = (short) ((secondSeed | 0xffff812d) & (~secondSeed | ~-32467));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                int product = length * step;
                // (~base & p) | (~p & base) is base ^ p, so the code point drops by base ^ (i ·
                // step).
                codes[length] = codec.encode(code - (~base & product | ~product & base));
                length = (length & 1) + (length | 1);
            }
            names[12] = new String(codes, 0, length);
        }
        {
            int firstSeed = MersenneRandom.nextInt();
            int secondSeed = MersenneRandom.nextInt();
            // Both keys are in complement-of-xor form, from two successive values of the same
            // generator.
            names[13] = AppBootstrap.decodeStringTable("", (short) (~-19105 & firstSeed | ~firstSeed & ~0x4aa0),
                    (short) (~-25054 & secondSeed | ~secondSeed & ~0x61dd));
        }
        {
            short first = (short) (SeedSourceD.seed() ^ 0xffffc04c);
            int seed = SeedSourceD.seed();
            names[14] = CheckUtils.decodeWithKeys("", first, (short) (~-28351 & seed | ~seed & ~0x6ebe));
        }
        names[15] = OffsetDecoder.decode("", (short) (SeedSourceD.seed() ^ 0xffffb586));
        // The list keeps the array order, so names[i] stays at index i for selectName.
        fieldNames = Lists.of(names);
    }

    /**
     * Loops until selectName gives a result outside 0 to 15, storing each recognised value in its
     * slot, then builds the record from the slots.
     */
    public static RecordDetails read(final JsonReader jsonReader, final Context2 context2) {
        // Every slot starts null, so a field missing from the input reaches the constructor as
        // null.
        String title = null;
        String label = null;
        Double weight = null;
        Double scale = null;
        String note = null;
        String caption = null;
        String url = null;
        String host = null;
        String path = null;
        String query = null;
        String owner = null;
        String source = null;
        String target = null;
        Link mode = null;
        Badge status = null;
        Double score = null;
        while (true) {
            // The result is the matching index in fieldNames. If a name repeats, the later value
            // overwrites the earlier one.
            switch(jsonReader.selectName(fieldNames)) {
                // title is the only field read with the non-nullable STRING codec; every other
                // string, double and adapter goes through a nullable codec.
                case 0 -> title = (String)Defaults.STRING.read(jsonReader, context2);
                case 1 -> label = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 2 -> weight = (Double)Defaults.NULLABLE_DOUBLE.read(jsonReader, context2);
                case 3 -> scale = (Double)Defaults.NULLABLE_DOUBLE.read(jsonReader, context2);
                case 4 -> note = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 5 -> caption = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 6 -> url = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 7 -> host = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 8 -> path = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 9 -> query = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 10 -> owner = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 11 -> source = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                case 12 -> target = (String)Defaults.NULLABLE_STRING.read(jsonReader, context2);
                // mode and status wrap their own adapters in Defaults.nullable, so a null in the
                // input gives a null slot.
                case 13 -> mode = (Link)Defaults.nullable(ModeCodec.INSTANCE).read(jsonReader, context2);
                case 14 -> status = (Badge)Defaults.nullable(LevelAdapter.INSTANCE).read(jsonReader, context2);
                case 15 -> score = (Double)Defaults.NULLABLE_DOUBLE.read(jsonReader, context2);
                // Any result other than 0 to 15 lands here and ends the loop, which is the
                // method's only exit.
                default -> {
                    // The record is built only after title has passed Objects2.checkNotNull.
                    Objects2.checkNotNull(title);
                    // Constructor arguments follow slot order 0 to 15; keep this order in line
                    // with fieldNames and the cases above.
                    return new RecordDetails(title, label, weight, scale, note, caption, url, host, path, query, owner, source, target, mode, status, score);
                }
            }
        }
    }

    // Each field name is decoded right before its value is written.
    public static void write(final JsonWriter jsonWriter, final Context2 context2, final RecordDetails value) {
        {
            // Each name block is followed at once by the value it labels; separating the two would
            // attach values to the wrong names.
            int seed = SeedSourceF.seed();
            jsonWriter.name(ByteOps.decodeChars("", (short) ((seed | 0xffffcc62) & (~seed | ~-13214)), (short) (SeedSourceF.seed() ^ 0xffff89c6)));
        }
        // title is written with the non-nullable STRING codec, the same one read() uses for slot
        // 0.
        Defaults.STRING.write(jsonWriter, context2, value.title);
        {
            int seed = SeedSourceD.seed();
            // key is seed ^ constant and step is a second draw from the same source.
            short key = (short) ((seed | 0xffffd0f7) & (~seed | ~-12041));
            short step = (short) (SeedSourceD.seed() ^ 0xffffbf5d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
                // The loop below adds i · step to 2·key by carries; for sum 5 and addend 3 it runs
                // 6/2, 4/4, 0/8, 8/0 and ends with 8.
                int sum = key + key;
                int addend = length * step;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The mask is tableValue ^ sum, and the next line adds it to the code point.
                int mask = (tableValue | sum) & (~tableValue | ~sum);
                codes[length] = codec.encode((mask & code) + (mask | code));
                length++;
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        // Values follow the same slot order that read() fills, with label second.
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.label);
        {
            int seed = RandomSource.nextInt2();
            // The key is built in complement-of-xor form.
            jsonWriter.name(AppBootstrap.decodeShiftedString("", (short) (~-31765 & seed | ~seed & ~0x7c14)));
        }
        Defaults.NULLABLE_DOUBLE.write(jsonWriter, context2, value.weight);
        {
            int firstSeed = PcgRandom.getInt();
            int secondSeed = PcgRandom.getInt();
            // Two keys from two calls to the same generator, both in complement-of-xor form.
            jsonWriter.name(ByteCodec.decodeString("", (short) (~-32106 & firstSeed | ~firstSeed & ~0x7d69),
                    (short) (~-15384 & secondSeed | ~secondSeed & ~0x3c17)));
        }
        Defaults.NULLABLE_DOUBLE.write(jsonWriter, context2, value.scale);
        {
            int seed = RandomSource.nextInt2();
            // A single key in seed ^ constant form.
            jsonWriter.name(CheckUtils.decodeString("", (short) ((seed | 0xffffe761) & (~seed | ~-6303))));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.note);
        {
            int seed = SeedSourceF.seed();
            // Another single key in complement-of-xor form.
            jsonWriter.name(ReflectiveUtils.decodeString("", (short) (~-21100 & seed | ~seed & ~0x526b)));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.caption);
        {
            int seed = SeedSourceF.seed();
            short key = (short) (~-32101 & seed | ~seed & ~0x7d64);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (~i & key) | (~key & i) is key ^ i, added to the code point; length then moves
                // up by one through the (i & 1) + (i | 1) identity.
                codes[length] = codec.encode((~length & key | ~key & length) + codec.decode(codePoint));
                length = (length & 1) + (length | 1);
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.url);
        {
            int seed = SeedSourceD.seed();
            jsonWriter.name(ByteStreams.decodeString("", (short) ((seed | 0xffffea13) & (~seed | ~-5613))));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.host);
        {
            int seed = SeedProvider.getSeedInt();
            // A constant written twice, 0x392 and 914, makes this seed ^ constant.
            short key = (short) ((seed | 0x392) & (~seed | ~914));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                int sum = (doubled & length) + (doubled | length);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[length] = codec.encode(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = length ^ carry;
                    carry = (length & carry) << 1;
                    length = next;
                }
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.path);
        {
            int firstSeed = RandomSource.nextInt2();
            int secondSeed = RandomSource.nextInt2();
            // Two keys in complement-of-xor form, taken from successive values.
            jsonWriter.name(IntegrityChecker.decodeString("", (short) (~-15944 & firstSeed | ~firstSeed & ~0x3e47),
                    (short) (~-8624 & secondSeed | ~secondSeed & ~0x21af)));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.query);
        {
            int seed = SeedProvider.getSeedInt();
            // A constant written in decimal and hex forms the xor pattern seed ^ constant.
            short base = (short) (~25908 & seed | ~seed & 0x6534);
            short step = (short) (SeedProvider.getSeedInt() ^ 0x65cf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
                // sum becomes i · step + base through the carry loop, and the code point then
                // drops by tableValue ^ sum.
                int sum = length * step;
                int addend = base;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The table index wraps by modulo, as in the initializer, so the table must not be
                // empty.
                codes[length] = codec.encode(code - (tableValue ^ sum));
                length++;
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.owner);
        {
            int seed = SlotStore.getIntHashSeed();
            short key = (short) ((seed | 0xffffd260) & (~seed | ~-11680));
            short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffbeec);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                // * binds tighter than ^, so the mask is (i · step) ^ key, which is then added to
                // the code point.
                int mask = length * step ^ key;
                codes[length] = codec.encode((mask & code) + (mask | code));
                length++;
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.source);
        {
            int seed = SeedProvider.getSeedInt();
            // The key is seed ^ constant, with the constant given in hex and decimal.
            jsonWriter.name(OffsetDecoder.decode("", (short) ((seed | 0x2337) & (~seed | ~9015))));
        }
        Defaults.NULLABLE_STRING.write(jsonWriter, context2, value.target);
        {
            int seed = SlotStore.getIntHashSeed();
            short key = (short) ((seed | 0xffff8173) & (~seed | ~-32397));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
                int sum = key + key;
                int addend = length;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mask = (tableValue | sum) & (~tableValue | ~sum);
                while (code != 0) {
                    int partial = mask ^ code;
                    code = (mask & code) << 1;
                    mask = partial;
                }
                codes[length] = codec.encode(mask);
                length++;
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        // mode and status are written through the same nullable wrappers that read() uses, so a
        // null value stays symmetric with reading.
        Defaults.nullable(ModeCodec.INSTANCE).write(jsonWriter, context2, value.mode);
        {
            // base and offset come from two separate draws; each code point becomes base + i +
            // code + offset.
            short base = (short) (RandomSource.nextInt2() ^ 0xffff8810);
            short offset = (short) (RandomSource.nextInt2() ^ 0xffffbd25);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int shifted = base + length + codec.decode(codePoint);
                codes[length] = codec.encode((shifted & offset) + (shifted | offset));
                int carry = 1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            jsonWriter.name(new String(codes, 0, length));
        }
        Defaults.nullable(LevelAdapter.INSTANCE).write(jsonWriter, context2, value.status);
        // The last name takes its key straight from seed ^ constant, inline.
        jsonWriter.name(NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x3430)));
        // score is the final field, matching slot 15 in read().
        Defaults.NULLABLE_DOUBLE.write(jsonWriter, context2, value.score);
    }
}
