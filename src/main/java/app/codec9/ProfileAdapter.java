/*
 * Writes a TrackingInfo as a JSON object and rebuilds it on read. write checks its arguments and
 * writes six named scalar fields: tracking code and carrier through Defaults.header, note through
 * the string codec, and status, category and priority through optional codecs. Each non-null
 * nested part then goes to its own static helper. read collects the six scalars by FIELD_NAMES
 * index until another result appears and requires a tracking code. For each nested part whose type
 * test passes against that code and the context cache, it rewinds the reader and lets the helper
 * parse it.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ParsedType;
import app.coroutine.Lists;
import app.codec11.KindCodec4;
import app.codec11.KindSerializer;
import app.codec11.StatusCodec3;
import app.model22.KeyedEntry;
import app.model22.MetricPoint;
import app.model22.Tagged;
import app.model22.TrackingInfo;
import app.model22.TriplePoint;
import app.model22.Triplet;
import app.model27.Category;
import app.model27.KindA;
import app.model27.Status2;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyedStrings;
import app.reflect2.MaskedText;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.state.Header;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.j3_2;
import conditions.TextFactory;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class ProfileAdapter implements Codec {
    /**
     * Shared instance; the class holds no instance fields.
     */
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    /**
     * Six names, one per scalar field. read maps indexes 0 to 5 to tracking code, carrier, note,
     * status, category and priority, so this order must match the branches in read.
     */
    public static final List FIELD_NAMES = Lists.listOf(new String[]{"", "", "", "", "", ""});

    @Override
    public final void write(JsonWriter writer, Context2 context, Object obj) {
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        int writerSeed = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) is a ^ b, so writerKey is the low 16 bits of writerSeed XOR -20022.
        // Most keys in this class are derived the same way.
        short writerKey = (short) ((writerSeed | -20022) & (~writerSeed | ~-20022));
        int[] writerCodes = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // sum starts as writerKey and the carry loop adds writerKey to it again, leaving 2 ×
            // writerKey.
            int sum = writerKey;
            int carry = writerKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (a & b) + (a | b) equals a + b, so offset is 3 × writerKey. With key 2 and index 1,
            // the code point loses 6 + 1 = 7.
            int offset = (sum & writerKey) + (sum | writerKey);
            writerCodes[writerLength] = codec.transform(code - ((offset & writerLength) + (offset | writerLength)));
            int step = 1;
            while (step != 0) {
                int next = writerLength ^ step;
                step = (writerLength & step) << 1;
                writerLength = next;
            }
        }
        Objects2.check(writer, new String(writerCodes, 0, writerLength));
        int contextSeed = SeedSourceD.nextValue();
        short contextKey = (short) ((contextSeed | -8793) & (~contextSeed | ~-8793));
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The code point is reduced by contextKey XOR the index; with key 5 at index 2, that
            // subtracts 7.
            contextCodes[contextLength] = codec.transform(codec.measure(ch) - ((contextKey | contextLength) & (~contextKey | ~contextLength)));
            int step = 1;
            while (step != 0) {
                int next = contextLength ^ step;
                step = (contextLength & step) << 1;
                contextLength = next;
            }
        }
        Objects2.check(context, new String(contextCodes, 0, contextLength));
        int valueSeed = MersenneRandom.nextInt();
        Objects2.check(trackingInfo, NetProbe.decodeText("", (short) ((valueSeed | -28743) & (~valueSeed | ~-28743))));
        int trackingCodeSeed = PcgRandom.getInt();
        short trackingCodeKey = (short) ((trackingCodeSeed | -24195) & (~trackingCodeSeed | ~-24195));
        int[] trackingCodeCodes = new int["".length()];
        CharCursor trackingCodeCursor = new CharCursor("");
        int trackingCodeLength = 0;
        while (trackingCodeCursor.hasNext()) {
            int ch = trackingCodeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // sum starts as key plus index and the loop then adds the code point, so key 4, index
            // 1 and code 100 give 105.
            int sum = (trackingCodeKey & trackingCodeLength) + (trackingCodeKey | trackingCodeLength);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            trackingCodeCodes[trackingCodeLength] = codec.transform(sum);
            int step = 1;
            while (step != 0) {
                int next = trackingCodeLength ^ step;
                step = (trackingCodeLength & step) << 1;
                trackingCodeLength = next;
            }
        }
        writer.name(new String(trackingCodeCodes, 0, trackingCodeLength));
        // Defaults.header is the same codec read uses for indexes 0 and 1, so tracking code and
        // carrier are encoded and decoded alike.
        Header header = Defaults.header;
        header.write(writer, context, trackingInfo.trackingCode);
        int carrierSeed = RandomSource2.nextInt();
        short carrierKey = (short) ((carrierSeed | -2766) & (~carrierSeed | ~-2766));
        int[] carrierCodes = new int["".length()];
        CharCursor carrierCursor = new CharCursor("");
        int carrierLength = 0;
        while (carrierCursor.hasNext()) {
            int ch = carrierCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // (a & a) + (a | a) doubles a value, so offset is 2 × carrierKey plus the index, and
            // the code point grows by that amount. Key 3 at index 2 adds 8.
            int doubled = (carrierKey & carrierKey) + (carrierKey | carrierKey);
            int offset = (doubled & carrierLength) + (doubled | carrierLength);
            carrierCodes[carrierLength] = codec.transform((offset & code) + (offset | code));
            carrierLength++;
        }
        writer.name(new String(carrierCodes, 0, carrierLength));
        header.write(writer, context, trackingInfo.carrier);
        int noteSeed = SeedSourceD.nextValue();
        int noteSalt = SeedSourceD.nextValue();
        // IntegrityChecker takes two 16-bit values. The second, ~-29891 & s | ~s & ~0x74c2, equals
        // noteSalt XOR -29891.
        writer.name(IntegrityChecker.decodeString("", (short) ((noteSeed | (-5274)) & (~noteSeed | ~(-5274))),
                (short) (~-29891 & noteSalt | ~noteSalt & ~0x74c2)));
        Defaults.stringCodec.write(writer, context, trackingInfo.note);
        short statusKey = (short) (SeedSourceD.nextValue() ^ 0xffff9b16);
        int statusSeed = SeedSourceD.nextValue();
        writer.name(AppBootstrap.decodeStringTable("", statusKey, (short) ((statusSeed | (-19227)) & (~statusSeed | ~(-19227)))));
        // Status, category and priority use the same optional-wrapped codecs that read applies at
        // indexes 3, 4 and 5.
        Defaults.optional(StatusCodec3.INSTANCE).write(writer, context, trackingInfo.status);
        short categoryKey = (short) (PcgRandom.getInt() ^ 0xffffd40e);
        int categorySeed = PcgRandom.getInt();
        // The second key, ~-3562 & s | ~s & ~0xde9, is categorySeed XOR -3562.
        writer.name(CheckUtils.decodeWithKeys("", categoryKey, (short) (~-3562 & categorySeed | ~categorySeed & ~0xde9)));
        Defaults.optional(KindSerializer.INSTANCE).write(writer, context, trackingInfo.category);
        int prioritySeed = SeedProvider.getSeedInt();
        writer.name(MaskedText.decode("", (short) ((prioritySeed | 0x200d) & (~prioritySeed | ~8205))));
        Defaults.optional(KindCodec4.INSTANCE).write(writer, context, trackingInfo.priority);
        // No writer.name call precedes the nested parts here. Each helper runs only for a non-null
        // part, and read locates these parts by a type test rather than through FIELD_NAMES.
        Tagged tagged = trackingInfo.address;
        if (tagged != null) {
            PairCodec2.writePair(writer, context, tagged);
        }
        KeyedEntry keyedEntry = trackingInfo.price;
        if (keyedEntry != null) {
            MessageSerializer.write(writer, context, keyedEntry);
        }
        Triplet triplet = trackingInfo.schedule;
        if (triplet != null) {
            DoubleTripleAdapter.write(writer, context, triplet);
        }
        TriplePoint triplePoint = trackingInfo.dimensions;
        if (triplePoint != null) {
            TripleCodec.writeTriple(writer, context, triplePoint);
        }
        MetricPoint metricPoint = trackingInfo.options;
        if (metricPoint != null) {
            PairSerializer2.write(writer, context, metricPoint);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int readerSeed = MersenneRandom.nextInt();
        Objects2.check(reader, SignatureUtils.decodeString("", (short) ((readerSeed | (-8487)) & (~readerSeed | ~(-8487)))));
        short contextKey = (short) (RandomSource.nextInt2() ^ 0xffff959b);
        int contextSeed = RandomSource.nextInt2();
        Objects2.check(context, ArchiveUtils.decodeString("", contextKey, (short) ((contextSeed | (-31769)) & (~contextSeed | ~(-31769)))));
        // metricPoint is declared outside the loop, while the other nested parts are locals of the
        // final branch. It stays null unless its type test passes.
        MetricPoint metricPoint = null;
        String trackingCode = null;
        String carrier = null;
        String note = null;
        Status2 status = null;
        Category category = null;
        KindA priority = null;
        // This loop exits only by returning from the last branch or by throwing. Each recognized
        // name overwrites its variable, so a repeated field keeps its last value.
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                trackingCode = (String) Defaults.header.read(reader, context);
            } else if (selectName == 1) {
                carrier = (String) Defaults.header.read(reader, context);
            } else if (selectName == 2) {
                note = (String) Defaults.stringCodec.read(reader, context);
            } else if (selectName == 3) {
                status = (Status2) Defaults.optional(StatusCodec3.INSTANCE).read(reader, context);
            } else if (selectName == 4) {
                category = (Category) Defaults.optional(KindSerializer.INSTANCE).read(reader, context);
            } else if (selectName == 5) {
                priority = (KindA) Defaults.optional(KindCodec4.INSTANCE).read(reader, context);
            } else if (trackingCode == null) {
                int errorSeed = PcgRandom.getInt();
                String message = AppBootstrap.decodeShiftedString("", (short) ((errorSeed | (-13462)) & (~errorSeed | ~(-13462)))).toString();
                throw new IllegalStateException(message);
            } else {
                int addressSeed = RandomSource.nextInt2();
                short addressKey = (short) ((addressSeed | (-11800)) & (~addressSeed | ~(-11800)));
                int[] addressCodes = new int["".length()];
                CharCursor addressCursor = new CharCursor("");
                int addressLength = 0;
                while (addressCursor.hasNext()) {
                    int ch = addressCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.measure(ch);
                    // The carry loops make sum 2 × addressKey plus the index, which is subtracted
                    // from the code point; key 10 at index 3 subtracts 23.
                    int sum = addressKey;
                    int carry = addressKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int index = addressLength;
                    while (index != 0) {
                        int next = sum ^ index;
                        index = (sum & index) << 1;
                        sum = next;
                    }
                    addressCodes[addressLength] = codec.transform(code - sum);
                    addressLength = (addressLength & 1) + (addressLength | 1);
                }
                // TextFactory.create builds a ParsedType from the decoded text. matches tests it
                // against trackingCode with cache.r() and the cache itself, and the same test
                // gates each nested part below.
                ParsedType addressType = TextFactory.create(new String(addressCodes, 0, addressLength));
                j3_2 cache = context.cache;
                // Each optional part is read again from the start of the object when its condition holds
                Tagged address;
                if (TextFactory.matches(addressType, cache.r(), trackingCode, cache)) {
                    reader.rewind();
                    address = PairCodec2.readPair(reader, context);
                } else {
                    address = null;
                }
                int priceSeed = PcgRandom.getInt();
                String priceType = KeyedStrings.decode("", (short) ((priceSeed | (-17687)) & (~priceSeed | ~(-17687))));
                KeyedEntry price;
                // Here create takes a one-element array instead of a single string; the test,
                // rewind and read otherwise follow the address step.
                if (TextFactory.matches(TextFactory.create(new String[]{priceType}), cache.r(), trackingCode, cache)) {
                    reader.rewind();
                    price = MessageSerializer.read(reader, context);
                } else {
                    price = null;
                }
                short scheduleKey = (short) (PcgRandom.getInt() ^ 0xffff8837);
                int scheduleSeed = PcgRandom.getInt();
                // The second key, ~-32054 & s | ~s & ~0x7d35, is scheduleSeed XOR -32054.
                String scheduleType = SignatureUtils.decodeWith("", scheduleKey, (short) (~-32054 & scheduleSeed | ~scheduleSeed & ~0x7d35));
                Triplet schedule;
                if (TextFactory.matches(TextFactory.create(new String[]{scheduleType}), cache.r(), trackingCode, cache)) {
                    reader.rewind();
                    schedule = DoubleTripleAdapter.read(reader, context);
                } else {
                    schedule = null;
                }
                int dimensionsSeed = MersenneRandom.nextInt();
                short dimensionsKey = (short) ((dimensionsSeed | (-25238)) & (~dimensionsSeed | ~(-25238)));
                int dimensionsSaltSeed = MersenneRandom.nextInt();
                short dimensionsSalt = (short) ((dimensionsSaltSeed | (-21813)) & (~dimensionsSaltSeed | ~(-21813)));
                int[] dimensionsCodes = new int["".length()];
                CharCursor dimensionsCursor = new CharCursor("");
                int dimensionsLength = 0;
                while (dimensionsCursor.hasNext()) {
                    int ch = dimensionsCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.measure(ch);
                    // sum is key plus index plus the code point, and the salt is subtracted
                    // afterwards. Key 1, index 2, code 50 and salt 3 give 50.
                    int sum = (dimensionsKey & dimensionsLength) + (dimensionsKey | dimensionsLength);
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    dimensionsCodes[dimensionsLength] = codec.transform(sum - dimensionsSalt);
                    dimensionsLength++;
                }
                TriplePoint dimensions;
                if (TextFactory.matches(TextFactory.create(new String(dimensionsCodes, 0, dimensionsLength)), cache.r(), trackingCode, cache)) {
                    reader.rewind();
                    dimensions = TripleCodec.readTriple(reader, context);
                } else {
                    dimensions = null;
                }
                // This last test derives both keys inline from SeedSourceF values; when it fails,
                // metricPoint keeps its initial null.
                if (TextFactory.matches(TextFactory.create(ByteStreams.decodeStringWithKey("", (short) (SeedSourceF.nextValue() ^ 0xfffff8b3),
                        (short) (SeedSourceF.nextValue() ^ 0xffffca07))), cache.r(), trackingCode, cache)) {
                    reader.rewind();
                    metricPoint = PairSerializer2.read(reader, context);
                }
                // Objects2.release receives carrier just before construction; carrier is still
                // null if its name never appeared.
                Objects2.release(carrier);
                // The six scalar values come first, followed by the five nested parts in the order
                // they were tested.
                return new TrackingInfo(trackingCode, carrier, note, status, category, priority, address, price, schedule, dimensions, metricPoint);
            }
        }
    }
}
