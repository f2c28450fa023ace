/*
 * Converts a MediaItemInfo to and from a JSON object of 23 name/value pairs. write emits the pairs
 * in a fixed order. Each name is built at run time, either by an inline loop that shifts every
 * character of an input string by amounts derived from seed values, or by a decoder helper. Each
 * value goes through a Defaults codec or a wrapped adapter. read loops over incoming names and
 * uses each name's position in fieldNames to choose the field and codec. When a name matches no
 * entry, it builds the MediaItemInfo. INSTANCE and fieldNames are static, and the class keeps no
 * per-call state.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.EnumHandler;
import app.codec11.LevelAdapter;
import app.codec11.ModeAdapter;
import app.codec11.RecordSerializerB;
import app.coroutine.Lists;
import app.model22.MediaItemInfo;
import app.model27.Badge;
import app.model27.Kind;
import app.model27.Mode2;
import app.reflect2.ArchiveUtils;
import app.reflect2.BiasSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeySeed;
import app.reflect2.MaskCipher;
import app.reflect2.MaskSeed;
import app.reflect2.NameCipher;
import app.reflect2.OffsetCipher;
import app.reflect2.OffsetSeed;
import app.reflect2.PairCipher;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftCipher;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.StepCipher;
import app.reflect2.StepSeed;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Stateless codec: write and read use only their arguments, the static fieldNames list and static
 * codec instances.
 */
public final class AccountSummaryAdapter implements Codec {

    /**
     * The class has no instance fields, so this single shared instance can serve every caller.
     */
    public static final AccountSummaryAdapter INSTANCE = new AccountSummaryAdapter();

    /**
     * The list position of each entry is the case number in read, so entries 0 to 22 match cases 0
     * to 22. Inserting or reordering an entry moves every later field onto a different case.
     */
    public static final List fieldNames = Lists.listOf(new String[]{"", "accountNumberLastFour", "autoPay",
            "availableCredit", "balanceStatus", "isMiniMiranda", "cardNumberLastFour", "productName", "productType",
            "formattedAccountName", "cardType", "creditLimit", "currentBalance", "currencyCode", "paymentDueDateTime",
            "paymentsAndCredits", "persons", "reasonCodes", "remainingBalance", "remainingMinDue", "remainingPastDue",
            "status", "flags"});

    // Each field name is decoded from its obfuscated form right before its value is written.
    @Override
    public final void write(JsonWriter w, Context2 ctx, Object value) {
        // A value of any other type fails here with ClassCastException before anything is written.
        MediaItemInfo info = (MediaItemInfo) value;
        {
            // Both numbers come from the same seed XORed with different constants, and the short
            // cast keeps only the low 16 bits of each result.
            short key = (short) (KeySeed.value() ^ 0xffffed23);
            short step = (short) (KeySeed.value() ^ -28045);
            // The array holds one slot per input character; only the first n slots become the
            // name.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The mask cycles through ShortTable.KEYS by position; with a four-entry table,
                // positions 0 and 4 would share a mask.
                short mask = ShortTable.KEYS[n % ShortTable.KEYS.length];
                // Each character code is lowered by the mask XORed with a value that grows by step
                // per position. For example, with mask 3, key 10, step 2 and n 1, the code drops
                // by 3 ^ 12, which is 15.
                codes[n] = codec.fromCode(code - (mask ^ (n * step + key)));
                n++;
            }
            // The int array is read as Unicode code points, and only the n slots that were filled
            // are used.
            w.name(new String(codes, 0, n));
        }
        // Only this field uses Defaults.STRING, and read uses the same codec for case 0. The codec
        // for a field must match between write and read, or values written by one will not parse
        // in the other.
        Defaults.STRING.write(w, ctx, info.title);
        w.name(NameCipher.decodeWithKeys("", (short) (OffsetSeed.value() ^ -9753),
                (short) (OffsetSeed.value() ^ -19112)));
        Defaults.TEXT.write(w, ctx, info.subtitle);
        w.name(FileUtils2.decodeString("", (short) (KeySeed.value() ^ -11796)));
        Defaults.BOOLEAN.write(w, ctx, info.enabled);
        {
            // The shift here is the doubled key plus the position, XORed with the table mask, and
            // it is added rather than subtracted.
            short key = (short) (SeedProvider.getSeedInt() ^ 0x610a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.KEYS[n % ShortTable.KEYS.length];
                codes[n] = codec.fromCode(((key + key + n) ^ mask) + code);
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.DOUBLE.write(w, ctx, info.rating);
        // Unlike most other names, this one starts from a non-empty literal and passes two keys
        // from RandomSource to the decoder.
        w.name(ArchiveUtils.decryptString("ECMAMAB/O;MMJ", (short) (RandomSource.nextInt2() ^ -23970),
                (short) (RandomSource.nextInt2() ^ -28395)));
        // The enum value is written through EnumHandler wrapped by Defaults.wrap, and read builds
        // the same wrapper for case 4.
        Defaults.wrap(EnumHandler.INSTANCE).write(w, ctx, info.type);
        {
            short key = (short) (KeySeed.value() ^ -14169);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Subtracts twice the key plus the position and uses no table mask. With key 7,
                // position 2 lowers the code by 16.
                codes[n] = codec.fromCode(code - (key + key + n));
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.BOOLEAN.write(w, ctx, info.featured);
        w.name(OffsetCipher.decode("", (short) (MaskSeed.value() ^ 0xffffe6fd)));
        Defaults.TEXT.write(w, ctx, info.author);
        {
            short key = (short) (ShiftSeed.value() ^ 0xffffe7b1);
            short offset = (short) (ShiftSeed.value() ^ -31391);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The net change is offset minus key minus position. With key 5, offset 9 and n 3,
                // the code rises by 1.
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + offset);
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.TEXT.write(w, ctx, info.category);
        w.name(PairCipher.decode("", (short) (SeedProvider.getSeedInt() ^ 0x252e),
                (short) (SeedProvider.getSeedInt() ^ 0x59db)));
        Defaults.wrap(RecordSerializerB.INSTANCE).write(w, ctx, info.status);
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x5d8f);
            short step = (short) (SeedProvider.getSeedInt() ^ 0x2f95);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Here the mask and the key term are combined before being added to the code,
                // unlike the earlier loop that subtracts.
                int mask = ShortTable.KEYS[n % ShortTable.KEYS.length] ^ (key + key + n * step);
                codes[n] = codec.fromCode(mask + code);
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.TEXT.write(w, ctx, info.region);
        {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffa5cf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Plain positional shift: with key 4, characters at positions 0, 1 and 2 drop by
                // 4, 5 and 6.
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.TEXT.write(w, ctx, info.source);
        {
            short key = (short) (StepSeed.value() ^ -5522);
            short offset = (short) (StepSeed.value() ^ -10201);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Both the key term and the offset are subtracted, so with key 2, offset 3 and n 1
                // the code drops by 6.
                codes[n] = codec.fromCode(code - (key + n) - offset);
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.DOUBLE.write(w, ctx, info.price);
        w.name(NameCipher.decodeWithKey("", (short) (OffsetSeed.value() ^ 0xffffb4da)));
        Defaults.DOUBLE.write(w, ctx, info.discount);
        {
            short key = (short) (BiasSeed.value() ^ 0xffffaf8e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // XOR with the position instead of adding it: with key 4, position 1 gives 5 but
                // position 4 gives 0.
                codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.TEXT.write(w, ctx, info.url);
        {
            short key = (short) (KeySeed.value() ^ -30686);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The key is XORed with the position and the result is added to the code.
                codes[n] = codec.fromCode((n ^ key) + codec.toCode(ch));
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.TEXT.write(w, ctx, info.imageUrl);
        {
            short key = (short) (BiasSeed.value() ^ -4420);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Adds the key plus the position, the reverse direction of the loop before the
                // source value.
                codes[n] = codec.fromCode((key + n) + code);
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        Defaults.DOUBLE.write(w, ctx, info.score);
        w.name(MaskCipher.decode("", (short) (BiasSeed.value() ^ -5529)));
        // Tags are written as a list whose elements go through RecordCodec3 inside Options2. The
        // identical nested chain is rebuilt in case 16 of read, so changing one side requires the
        // same change in the other.
        Defaults.wrap(
                Defaults.list(
                        Defaults.wrap(
                                new Options2<>(RecordCodec3.INSTANCE, false)))).write(w, ctx, info.tags);
        {
            short key = (short) (StepSeed.value() ^ 0xffff9702);
            short step = (short) (StepSeed.value() ^ 0xffffb4b4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The step is multiplied by the position before the XOR with the key. With key 6,
                // step 3 and n 2, the code drops by 6 ^ 6, which is 0.
                codes[n] = codec.fromCode(code - (key ^ (n * step)));
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        // Items are a list of ModeAdapter-coded elements, and case 17 builds the same chain.
        Defaults.wrap(Defaults.list(Defaults.wrap(ModeAdapter.INSTANCE)))
                .write(w, ctx, info.items);
        w.name(StepCipher.decode("", (short) (StepSeed.value() ^ -20224),
                (short) (StepSeed.value() ^ -25777)));
        Defaults.DOUBLE.write(w, ctx, info.duration);
        w.name(NameCipher.decodeWithKeys("", (short) (OffsetSeed.value() ^ 0xffffea4b),
                (short) (OffsetSeed.value() ^ -20856)));
        Defaults.DOUBLE.write(w, ctx, info.width);
        w.name(FileUtils2.decodeString("", (short) (BiasSeed.value() ^ -16269)));
        Defaults.DOUBLE.write(w, ctx, info.height);
        w.name(ShiftCipher.decode("", (short) (OffsetSeed.value() ^ -12479)));
        Defaults.wrap(LevelAdapter.INSTANCE).write(w, ctx, info.level);
        {
            short key = (short) (OffsetSeed.value() ^ -10509);
            short offset = (short) (OffsetSeed.value() ^ -31416);
            // This name starts from a non-empty five-character literal, and each character is
            // raised by the key plus the position plus the offset.
            int[] codes = new int["INBGR".length()];
            CharCursor cursor = new CharCursor("INBGR");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes[n] = codec.fromCode((key + n) + code + offset);
                n++;
            }
            w.name(new String(codes, 0, n));
        }
        // This is the last pair. write calls no begin or end method on w, so it emits only names
        // and values.
        Defaults.wrap(Defaults.list(Defaults.TEXT)).write(w, ctx, info.entries);
    }

    @Override
    public final Object read(JsonReader r, Context2 ctx) {
        // Every local starts as null, so any field whose name never arrives reaches the
        // constructor as null.
        String title, subtitle, author, category, region, source, url, imageUrl;
        title = subtitle = author = category = region = source = url = imageUrl = null;
        Kind type = null;
        Badge level = null;
        Mode2 status = null;
        Boolean enabled, featured;
        enabled = featured = null;
        Double rating, price, discount, score, duration, width, height;
        rating = price = discount = score = duration = width = height = null;
        List tags, items, entries;
        tags = items = entries = null;
        // The loop's only exit is the default branch, which returns.
        while (true) {
            // selectName's result is the position of the matched entry in fieldNames, and that
            // position picks the case.
            switch (r.selectName(fieldNames)) {
                case 0:
                    // Assignments replace earlier values, so if a name repeats, the last value
                    // read wins.
                    title = Defaults.STRING.read(r, ctx);
                    break;
                case 1:
                    subtitle = Defaults.TEXT.read(r, ctx);
                    break;
                case 2:
                    enabled = Defaults.BOOLEAN.read(r, ctx);
                    break;
                case 3:
                    rating = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 4:
                    type = Defaults.wrap(EnumHandler.INSTANCE).read(r, ctx);
                    break;
                case 5:
                    featured = Defaults.BOOLEAN.read(r, ctx);
                    break;
                case 6:
                    author = Defaults.TEXT.read(r, ctx);
                    break;
                case 7:
                    category = Defaults.TEXT.read(r, ctx);
                    break;
                case 8:
                    status = Defaults.wrap(RecordSerializerB.INSTANCE).read(r, ctx);
                    break;
                case 9:
                    region = Defaults.TEXT.read(r, ctx);
                    break;
                case 10:
                    source = Defaults.TEXT.read(r, ctx);
                    break;
                case 11:
                    price = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 12:
                    discount = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 13:
                    url = Defaults.TEXT.read(r, ctx);
                    break;
                case 14:
                    imageUrl = Defaults.TEXT.read(r, ctx);
                    break;
                case 15:
                    score = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 16:
                    // Must stay identical to the tags chain in write so that both directions use
                    // the same element codec.
                    tags = Defaults.wrap(
                            Defaults.list(
                                    Defaults.wrap(
                                            new Options2<>(RecordCodec3.INSTANCE, false)))).read(r, ctx);
                    break;
                case 17:
                    items = Defaults.wrap(Defaults.list(Defaults.wrap(ModeAdapter.INSTANCE)))
                            .read(r, ctx);
                    break;
                case 18:
                    duration = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 19:
                    width = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 20:
                    height = Defaults.DOUBLE.read(r, ctx);
                    break;
                case 21:
                    level = Defaults.wrap(LevelAdapter.INSTANCE).read(r, ctx);
                    break;
                case 22:
                    entries = Defaults.wrap(Defaults.list(Defaults.TEXT)).read(r, ctx);
                    break;
                default:
                    // No further known field: the required title must be present.
                    Objects2.finish(title);
                    // The constructor takes arguments grouped by kind (enums, booleans, doubles,
                    // strings, lists), not in case order, so the two orders must be kept apart
                    // when fields change.
                    return new MediaItemInfo(type, level, status, enabled, featured, rating, price,
                            discount, score, duration, width, height,
                            title, subtitle, author, category, region, source, url, imageUrl,
                            tags, items, entries);
            }
        }
    }
}
