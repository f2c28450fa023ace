/*
 * Converts a Listing to and from JSON name/value pairs, and is shared as the singleton INSTANCE.
 * write first passes its three arguments to Objects2.checkNotNullParameter. It then writes the
 * fifteen Listing fields in a fixed order: for each one it emits a key name built at run time and
 * hands the value to a per-type codec from Defaults or app.codec16. read checks its arguments the
 * same way, then loops on reader.selectName against FIELD_NAMES and stores each value by the
 * position it gets back. It builds the Listing once a position outside 0 to 14 comes back. Each
 * field uses the same codec, with the same nullable and list wrapping, in write and in read.
 */
package app.codec15;

import java.util.List;

import app.analytics5.Category;
import app.analytics5.ListingStatus;
import app.analytics5.Rating;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.NullableCodec;
import app.api.Options2;
import app.codec16.KindCodec;
import app.codec16.ModeCodec;
import app.codec16.StatusAdapter;
import app.codec16.TypeCodec;
import app.coroutine.Lists;
import app.model38.Listing;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.scalars.StringCodec;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link Listing}; maps its fields to JSON object keys.
 */
public final class AccountAdapter implements Codec {
    /**
     * Shared instance with no fields of its own. ItemsAdapter wraps it in Options2 to write and
     * read each entry of its list.
     */
    public static final AccountAdapter INSTANCE = new AccountAdapter();

    /**
     * read's switch treats the result of selectName as a position in this list, with cases 0 to
     * 14. Reordering the list therefore changes which Listing field each key fills.
     */
    public static final List FIELD_NAMES =
            Lists.listOf(new String[]{
                    "accountId", "", "balance", "availableCredit", "formattedAccountName", "productType",
                    "cardType", "accountNumberLastFour", "status", "balanceStatus",
                    "remainingMinDue", "remainingPastDue", "flags", "reasonCodes", "persons"});

    @Override
    public final void write(JsonWriter writer, Context2 ctx, Object value) {
        // The cast runs before any argument check, so a non-null value that is not a Listing fails
        // here with ClassCastException.
        Listing listing = (Listing) value;
        // Each null-check message comes from a decoder call whose key mixes a source value, here
        // MersenneRandom.value(), with a constant. The same pattern recurs for every check and key
        // name below.
        Objects2.checkNotNullParameter(writer,
                SignatureUtils.decodeString("", (short) (MersenneRandom.value() ^ 0xffffa77f)));
        // Two separate values are drawn so the decoder receives two independent keys.
        int seed = PcgRandom.value();
        int seed2 = PcgRandom.value();
        Objects2.checkNotNullParameter(ctx, SlotStore.decodeWithSeed(
                "", (short) (~-19053 & seed | ~seed & ~0x4a6c),
                (short) ((seed2 | 0xffffd176) & (~seed2 | ~-11914))));
        Objects2.checkNotNullParameter(listing,
                ReflectiveUtils.decodeString("", (short) (SeedSourceF.value() ^ 0xffffe25e)));

        int seed3 = RandomSource.value();
        writer.name(ProbeUtil.decodeString("", (short) (~-25238 & seed3 | ~seed3 & ~0x6295)));
        // One non-nullable string codec serves both name and description. read also uses
        // Defaults.string for these two, while address, phone and website go through the nullable
        // string codec.
        StringCodec stringCodec = Defaults.string;
        stringCodec.write(writer, ctx, listing.name);

        int seed4 = SeedSourceD.value();
        writer.name(SignatureUtils.decodeWith(
                "", (short) ((seed4 | 0xffffabdf) & (~seed4 | ~-21537)),
                (short) (SeedSourceD.value() ^ 0xffffa7e2)));
        stringCodec.write(writer, ctx, listing.description);

        // Key names that have no helper method are built inline. Each character is turned into a
        // code by its CharCodec, shifted by an amount derived from the keys and its position, and
        // turned back into a character.
        int seed5 = RandomSource2.value();
        short key = (short) ((seed5 | 0xffffb472) & (~seed5 | ~-19342));
        short key2 = (short) (RandomSource2.value() ^ 0xffffa8c5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index, so the shift is key + index -
            // key2. For example, key 10 and index 3 give 2 + 11 = 13 before key2 is taken off.
            codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(ch) - key2);
            // The same identity with 1 adds one to index; index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // index counts the codes filled in, so the key name uses exactly that many.
        writer.name(new String(codes, 0, index));
        // latitude, longitude, minPrice and maxPrice all share this nullable double codec, as do
        // cases 2, 3, 10 and 11 of read.
        NullableCodec doubleCodec = Defaults.nullableDouble;
        doubleCodec.write(writer, ctx, listing.latitude);

        int seed6 = SeedSourceF.value();
        int seed7 = SeedSourceF.value();
        writer.name(ByteStreams.decodeWithKeys(
                "", (short) (~-22051 & seed6 | ~seed6 & ~0x5622),
                (short) ((seed7 | 0xffffe66c) & (~seed7 | ~-6548))));
        doubleCodec.write(writer, ctx, listing.longitude);

        writer.name(AppBootstrap.decodeString("", (short) (MersenneRandom.value() ^ 0xffffbb2a)));
        NullableCodec nullableStringCodec = Defaults.nullableString;
        nullableStringCodec.write(writer, ctx, listing.address);

        int seed8 = SeedProvider.value();
        short key3 = (short) (~-25789 & seed8 | ~seed8 & ~0x64bc);
        int seed9 = SeedProvider.value();
        short key4 = (short) (~-23421 & seed9 | ~seed9 & ~0x5b7c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the position-based shift key3 + index2 and then key4 are subtracted from the
            // character code.
            codes2[index2] = codec.fromCode(codec.toCode(ch) - ((key3 & index2) + (key3 | index2)) - key4);
            // This loop adds one to index2 without using +. XOR gives the sum bits and AND shifted
            // left gives the carries, repeated until no carry is left. For index2 3: the sum is 2
            // with carry 2, then 0 with carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        writer.name(new String(codes2, 0, index2));
        // category is written with StatusAdapter wrapped in Defaults.nullable, the same pair that
        // case 5 of read uses.
        Defaults.nullable(StatusAdapter.INSTANCE).write(writer, ctx, listing.category);

        int seed10 = NetProbe.value();
        writer.name(CheckUtils.decodeString("", (short) ((seed10 | 0x2229) & (~seed10 | ~8745))));
        nullableStringCodec.write(writer, ctx, listing.phone);

        int seed11 = SeedProvider.value();
        writer.name(FileUtils2.decodeString("", (short) (~-28683 & seed11 | ~seed11 & ~0x700a)));
        nullableStringCodec.write(writer, ctx, listing.website);

        int seed12 = SeedProvider.value();
        writer.name(ReflectiveUtils.decodeWithOffset("", (short) (~-2303 & seed12 | ~seed12 & ~0x8fe)));
        // status goes through TypeCodec and rating, next, through ModeCodec, matching cases 8 and
        // 9 of read.
        Defaults.nullable(TypeCodec.INSTANCE).write(writer, ctx, listing.status);

        int seed13 = SeedSourceF.value();
        writer.name(ByteStreams.decodeString("", (short) (~-20523 & seed13 | ~seed13 & ~0x502a)));
        Defaults.nullable(ModeCodec.INSTANCE).write(writer, ctx, listing.rating);

        short key5 = (short) (SeedSourceF.value() ^ 0xffffd3fe);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // sum starts at 2 × key5 and the carry loop adds index3 to it, so each character is
            // shifted up by 2 × key5 + index3.
            int sum = key5 + key5;
            int carry = index3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes3[index3] = codec.fromCode(sum + code);
            index3++;
        }
        writer.name(new String(codes3, 0, index3));
        doubleCodec.write(writer, ctx, listing.minPrice);

        int seed14 = PcgRandom.value();
        short key6 = (short) (~-23722 & seed14 | ~seed14 & ~0x5ca9);
        int seed15 = PcgRandom.value();
        short key7 = (short) (~-23616 & seed15 | ~seed15 & ~0x5c3f);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // offset grows by key7 per character. (offset | key6) & (~offset | ~key6) is offset
            // XOR key6; for example, 6 and 3 give 7 masked by ~2, which is 5.
            int offset = index4 * key7;
            codes4[index4] = codec.fromCode(code - ((offset | key6) & (~offset | ~key6)));
            int carry = 1;
            while (carry != 0) {
                int sum = index4 ^ carry;
                carry = (index4 & carry) << 1;
                index4 = sum;
            }
        }
        writer.name(new String(codes4, 0, index4));
        doubleCodec.write(writer, ctx, listing.maxPrice);

        int seed16 = RandomSource2.value();
        short key8 = (short) (~-18909 & seed16 | ~seed16 & ~0x49dc);
        short key9 = (short) (RandomSource2.value() ^ 0xfffff1c0);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table entry is picked by position modulo the table length, so it cycles when the
            // text is longer than ShortTable.values.
            short tableValue = ShortTable.values[index5 % ShortTable.values.length];
            int offset = index5 * key9;
            // shift equals index5 × key9 + key8, by the (a & b) + (a | b) identity. The code is
            // then lowered by the table entry XOR shift.
            int shift = (offset & key8) + (offset | key8);
            codes5[index5] = codec.fromCode(code - ((tableValue | shift) & (~tableValue | ~shift)));
            index5 = (index5 & 1) + (index5 | 1);
        }
        writer.name(new String(codes5, 0, index5));
        // photos is a nullable list of nullable strings; case 12 of read uses the same nesting.
        Defaults.nullable(Defaults.list(nullableStringCodec)).write(writer, ctx, listing.photos);

        int seed17 = RandomSource2.value();
        int seed18 = RandomSource2.value();
        writer.name(CheckUtils.decodeWithKeys(
                "", (short) (~-364 & seed17 | ~seed17 & ~0x16b),
                (short) (~-9621 & seed18 | ~seed18 & ~0x2594)));
        // The tags list may be null and so may each entry, and non-null entries go through
        // KindCodec.
        Defaults.nullable(Defaults.list(
                Defaults.nullable(KindCodec.INSTANCE))).write(writer, ctx, listing.tags);

        writer.name(ArchiveUtils.decodeString("", (short) (PcgRandom.value() ^ 0xffffbaf9)));
        // reviews entries go through MediaAdapter wrapped in Options2 and then Defaults.nullable,
        // inside a nullable list. case 14 of read repeats exactly this wrapping.
        Defaults.nullable(Defaults.list(
                Defaults.nullable(new Options2(MediaAdapter.INSTANCE, false))))
                .write(writer, ctx, listing.reviews);
    }

    @Override
    public final Object read(JsonReader reader, Context2 ctx) {
        // The reader's check message is built with a table entry per position and a doubled key.
        int seed = SeedProvider.value();
        short key = (short) ((seed | 0xffffa9e4) & (~seed | ~-22044));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // This carry loop adds key to itself, so doubled ends as 2 × key; key 5 becomes 10.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // + binds tighter than ^, so this is tableValue XOR (doubled + index). The next loop
            // then adds the character code to it.
            int sum = tableValue ^ (doubled & index) + (doubled | index);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullParameter(reader, new String(codes, 0, index));
        int seed2 = RandomSource2.value();
        short key2 = (short) ((seed2 | 0xfffffb70) & (~seed2 | ~-1168));
        short key3 = (short) (RandomSource2.value() ^ 0xffffc3da);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // offset becomes key2 + index2 through the carry loop. The code is then added to it,
            // and key3 after that.
            int offset = key2;
            int carry = index2;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            int sum = (offset & code) + (offset | code);
            int addend = key3;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromCode(sum);
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.checkNotNullParameter(ctx, new String(codes2, 0, index2));

        // Every field starts as null, so a key missing from the input leaves that field null in
        // the Listing.
        String name = null, description = null;
        Double latitude = null, longitude = null;
        String address = null;
        Category category = null;
        String phone = null, website = null;
        ListingStatus status = null;
        Rating rating = null;
        Double minPrice = null, maxPrice = null;
        List photos = null, tags = null, reviews = null;

        // The loop ends only through default, which builds the Listing once selectName yields a
        // value outside 0 to 14.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: name = (String) Defaults.string.read(reader, ctx); break;
                case 1: description = (String) Defaults.string.read(reader, ctx); break;
                case 2: latitude = (Double) Defaults.nullableDouble.read(reader, ctx); break;
                case 3: longitude = (Double) Defaults.nullableDouble.read(reader, ctx); break;
                case 4: address = (String) Defaults.nullableString.read(reader, ctx); break;
                case 5: category = (Category) Defaults.nullable(StatusAdapter.INSTANCE).read(reader, ctx); break;
                case 6: phone = (String) Defaults.nullableString.read(reader, ctx); break;
                case 7: website = (String) Defaults.nullableString.read(reader, ctx); break;
                case 8: status = (ListingStatus) Defaults.nullable(TypeCodec.INSTANCE).read(reader, ctx); break;
                case 9: rating = (Rating) Defaults.nullable(ModeCodec.INSTANCE).read(reader, ctx); break;
                case 10: minPrice = (Double) Defaults.nullableDouble.read(reader, ctx); break;
                case 11: maxPrice = (Double) Defaults.nullableDouble.read(reader, ctx); break;
                case 12: photos = (List) Defaults.nullable(Defaults.list(Defaults.nullableString)).read(reader, ctx); break;
                case 13: tags = (List) Defaults.nullable(Defaults.list(
                        Defaults.nullable(KindCodec.INSTANCE))).read(reader, ctx); break;
                case 14: reviews = (List) Defaults.nullable(Defaults.list(
                        Defaults.nullable(new Options2(MediaAdapter.INSTANCE, false)))).read(reader, ctx); break;
                default:
                    // Only name and description go through Objects2.checkNotNull. They are the two
                    // fields read with the non-nullable string codec.
                    Objects2.checkNotNull(name);
                    Objects2.checkNotNull(description);
                    return new Listing(name, description, latitude, longitude, address,
                            category, phone, website, status, rating, minPrice, maxPrice, photos, tags, reviews);
            }
        }
    }
}
