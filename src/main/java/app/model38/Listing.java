/*
 * Holds one listing: name, text, coordinates, address, contact details, category, status, rating,
 * price range, and lists of photos, tags and reviews. equals and hashCode cover all fifteen
 * fields. toString writes each field after its own label in declaration order, decoding each label
 * on the fly from keys built from seed calls. It ends by handing the reviews list to
 * StringTables.appendListAndString.
 */
package app.model38;

import java.util.List;

import app.analytics5.Category;
import app.analytics5.Rating;
import app.analytics5.Status;
import app.compose.screens.StringTables;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Listing {
    public final String name;
    public final String description;
    public final Double latitude;
    public final Double longitude;
    public final String address;
    public final Category category;
    public final String phone;
    public final String website;
    public final Status status;
    public final Rating rating;
    public final Double minPrice;
    public final Double maxPrice;
    public final List photos;
    public final List tags;
    public final List reviews;

    /**
     * Stores each argument by direct assignment with no checks, so any field, lists included, may
     * be null.
     */
    public Listing(String name, String description, Double latitude, Double longitude, String address, Category category, String phone, String website, Status status, Rating rating, Double minPrice, Double maxPrice, List photos, List tags, List reviews) {
        this.name = name;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.category = category;
        this.phone = phone;
        this.website = website;
        this.status = status;
        this.rating = rating;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.photos = photos;
        this.tags = tags;
        this.reviews = reviews;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Listing)) return false;
        Listing typed = (Listing) other;
        if (!Objects2.nullSafeEquals(name, typed.name)) return false;
        if (!Objects2.nullSafeEquals(description, typed.description)) return false;
        if (!Objects2.nullSafeEquals(latitude, typed.latitude)) return false;
        if (!Objects2.nullSafeEquals(longitude, typed.longitude)) return false;
        if (!Objects2.nullSafeEquals(address, typed.address)) return false;
        // category, status and rating are compared with !=, so they match only when both fields
        // refer to the same instance or both are null.
        if (category != typed.category) return false;
        if (!Objects2.nullSafeEquals(phone, typed.phone)) return false;
        if (!Objects2.nullSafeEquals(website, typed.website)) return false;
        if (status != typed.status) return false;
        if (rating != typed.rating) return false;
        if (!Objects2.nullSafeEquals(minPrice, typed.minPrice)) return false;
        if (!Objects2.nullSafeEquals(maxPrice, typed.maxPrice)) return false;
        if (!Objects2.nullSafeEquals(photos, typed.photos)) return false;
        if (!Objects2.nullSafeEquals(tags, typed.tags)) return false;
        if (!Objects2.nullSafeEquals(reviews, typed.reviews)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and lets StringTables.hashMixString fold in
        // description. The later fields are added with null contributing 0. name is dereferenced
        // directly here, so this line needs it non-null.
        int result = name.hashCode() * 31;
        result = StringTables.hashMixString(description, result, 31);
        result = result + (latitude == null ? 0 : latitude.hashCode());
        result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        result = 31 * result + (category == null ? 0 : category.hashCode());
        result = 31 * result + (phone == null ? 0 : phone.hashCode());
        result = 31 * result + (website == null ? 0 : website.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (rating == null ? 0 : rating.hashCode());
        result = 31 * result + (minPrice == null ? 0 : minPrice.hashCode());
        result = 31 * result + (maxPrice == null ? 0 : maxPrice.hashCode());
        result = 31 * result + (photos == null ? 0 : photos.hashCode());
        result = 31 * result + (tags == null ? 0 : tags.hashCode());
        result = 31 * result + (reviews == null ? 0 : reviews.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // key is a seed XOR a constant, and step is a second seed-derived short. Because ~-5368 is
        // 0x14f7, the form (k & seed) | (~seed & ~k) makes step equal to seed ^ ~0x14f7.
        short key = (short) (SeedSourceD.getSeed() ^ 0xffffb67c);
        int seed = SeedSourceD.getSeed();
        short step = (short) (~-5368 & seed | ~seed & ~0x14f7);
        String prefix;
        // each block below decodes one obfuscated label
        {
            int[] buffer = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int writeIndex = 0;
            // Every label block below runs this loop: choose a codec per input character, measure
            // it, add or subtract a position-dependent offset, transform back and store at
            // writeIndex. The blocks differ only in the offset formula.
            while (cursor.hasNext()) {
                int charValue = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(charValue);
                int encoded = codec.measure(charValue);
                int scaled = writeIndex * step;
                // (scaled | key) & (~scaled | ~key) is scaled ^ key, so the removed offset is
                // (index * step) XOR key. With step 3 and key 8 at index 2 that is 6 ^ 8 = 14.
                int transformed = codec.transform(encoded - ((scaled | key) & (~scaled | ~key)));
                buffer[writeIndex] = transformed;
                writeIndex++;
            }
            prefix = new String(buffer, 0, writeIndex);
        }
        // Labels and fields are appended in pairs, so reordering the steps below would separate a
        // label from its field.
        StringBuilder builder = new StringBuilder(prefix).append(name);
        int seed1 = SeedSourceF.getSeed();
        short key1 = (short) (~-28829 & seed1 | ~seed1 & ~0x709c);
        int seed1b = SeedSourceF.getSeed();
        short step1 = (short) ((seed1b | 0xffffaa76) & (~seed1b | ~-21898));
        String str1;
        {
            int[] buffer_1 = new int["".length()];
            CharCursor cursor_1 = new CharCursor("");
            int writeIndex_1 = 0;
            while (cursor_1.hasNext()) {
                int charValue = cursor_1.nextChar();
                CharCodec codec_1 = CharCodec.forCode(charValue);
                int encoded = codec_1.measure(charValue);
                // The position cycles through ShortTable.table by taking the index modulo its
                // length, so the table must be non-empty or % throws ArithmeticException.
                short shiftedKey = ShortTable.table[writeIndex_1 % ShortTable.table.length];
                int offset = writeIndex_1 * step1 + key1;
                // Subtracts tableEntry XOR (index * step1 + key1). For example, table entry 1,
                // step1 2 and key1 4 at index 3 give 1 ^ 10 = 11.
                int transformed = codec_1.transform(encoded - ((shiftedKey | offset) & (~shiftedKey | ~offset)));
                buffer_1[writeIndex_1] = transformed;
                writeIndex_1++;
            }
            str1 = new String(buffer_1, 0, writeIndex_1);
        }
        builder.append(str1).append(description);
        int seed3 = SeedProvider.getSeedInt();
        // Because 22007 is 0x55f7, this form reduces to seed3 ^ 0x55f7, cut to a short.
        short key3 = (short) ((seed3 | 0x55f7) & (~seed3 | ~22007));
        short step3 = (short) (SeedProvider.getSeedInt() ^ 0x30b0);
        String str3;
        {
            int[] buffer_3 = new int["".length()];
            CharCursor cursor_3 = new CharCursor("");
            int writeIndex_3 = 0;
            while (cursor_3.hasNext()) {
                int charValue = cursor_3.nextChar();
                CharCodec codec_3 = CharCodec.forCode(charValue);
                int encoded = codec_3.measure(charValue);
                int scaled = writeIndex_3 * step3;
                // ~key3 & scaled | ~scaled & key3 is scaled ^ key3, and in this block the offset
                // is added rather than subtracted.
                int offset = ~key3 & scaled | ~scaled & key3;
                int transformed = codec_3.transform(offset + encoded);
                buffer_3[writeIndex_3] = transformed;
                writeIndex_3++;
            }
            str3 = new String(buffer_3, 0, writeIndex_3);
        }
        // latitude is a Double, so StringBuilder.append writes the text null when it is null; the
        // other nullable fields below behave the same way.
        builder.append(str3).append(latitude);
        int seed5 = SeedSourceD.getSeed();
        short key5 = (short) ((seed5 | 0xfffff602) & (~seed5 | ~-2558));
        String str5;
        {
            int[] buffer_5 = new int["".length()];
            CharCursor cursor_5 = new CharCursor("");
            int writeIndex_5 = 0;
            while (cursor_5.hasNext()) {
                int charValue = cursor_5.nextChar();
                CharCodec codec_5 = CharCodec.forCode(charValue);
                int encoded = codec_5.measure(charValue);
                // key5 counts three times, plus the position: key5 2 at index 4 gives 10, which is
                // added to the measured value.
                int sum = key5 + key5 + key5 + writeIndex_5;
                int transformed = codec_5.transform(sum + encoded);
                buffer_5[writeIndex_5] = transformed;
                writeIndex_5++;
            }
            str5 = new String(buffer_5, 0, writeIndex_5);
        }
        builder.append(str5).append(longitude);
        int seed7 = SeedSourceD.getSeed();
        // This label and several below come from helper decoders rather than an inline loop, each
        // taking keys derived from seed calls made just before it.
        builder.append(SignatureUtils.decodeString("", (short) (~-28586 & seed7 | ~seed7 & ~0x6fa9))).append(address);
        int seed9 = RandomSource2.nextInt();
        int seed9b = RandomSource2.nextInt();
        // seed9 and seed9b come from two consecutive RandomSource2.nextInt calls, and that call
        // order decides which one feeds each key argument.
        builder.append(ArchiveUtils.decodeString("", (short) (~-11584 & seed9 | ~seed9 & ~0x2d3f),
                (short) ((seed9b | 0xffff9b0e) & (~seed9b | ~-25842)))).append(category);
        int seed11 = RandomSource.nextInt2();
        short key11 = (short) ((seed11 | 0xffffcc6e) & (~seed11 | ~-13202));
        String str11;
        {
            int[] buffer_11 = new int["".length()];
            CharCursor cursor_11 = new CharCursor("");
            int writeIndex_11 = 0;
            while (cursor_11.hasNext()) {
                int charValue = cursor_11.nextChar();
                CharCodec codec_11 = CharCodec.forCode(charValue);
                int encoded = codec_11.measure(charValue);
                // Subtracts twice key11 plus the position: key11 5 at index 1 removes 11.
                int transformed = codec_11.transform(encoded - (key11 + key11 + writeIndex_11));
                buffer_11[writeIndex_11] = transformed;
                writeIndex_11++;
            }
            str11 = new String(buffer_11, 0, writeIndex_11);
        }
        builder.append(str11).append(phone);
        int seed13 = MersenneRandom.nextInt();
        short key13 = (short) ((seed13 | 0xffffa8db) & (~seed13 | ~-22309));
        String str13;
        {
            int[] buffer_13 = new int["".length()];
            CharCursor cursor_13 = new CharCursor("");
            int writeIndex_13 = 0;
            while (cursor_13.hasNext()) {
                int charValue = cursor_13.nextChar();
                CharCodec codec_13 = CharCodec.forCode(charValue);
                int encoded = codec_13.measure(charValue);
                short shiftedKey = ShortTable.table[writeIndex_13 % ShortTable.table.length];
                int offset = key13 + writeIndex_13;
                // Uses the same table cycling as the description label, but the offset is key13 +
                // index with no step; it is XORed with the table entry and then subtracted.
                int transformed = codec_13.transform(encoded - ((shiftedKey | offset) & (~shiftedKey | ~offset)));
                buffer_13[writeIndex_13] = transformed;
                writeIndex_13++;
            }
            str13 = new String(buffer_13, 0, writeIndex_13);
        }
        builder.append(str13).append(website);
        int seed15 = RandomSource2.nextInt();
        int seed15b = RandomSource2.nextInt();
        // The status label uses a two-key decoder whose keys come from back-to-back RandomSource2
        // calls, in argument order.
        builder.append(SignatureUtils.decodeStringWithSeed("", (short) (~-1732 & seed15 | ~seed15 & ~0x6c3),
                (short) ((seed15b | 0xffffbd5d) & (~seed15b | ~-17059)))).append(status);
        int seed17 = SlotStore.getIntHashSeed();
        int seed17b = SlotStore.getIntHashSeed();
        // The rating label takes both keys from two SlotStore.getIntHashSeed calls.
        builder.append(ByteOps.decodeChars("", (short) ((seed17 | 0xffffe685) & (~seed17 | ~-6523)),
                (short) ((seed17b | 0xffffff61) & (~seed17b | ~-159)))).append(rating);
        // key19 is MersenneRandom.nextInt() ^ 0xffff84a9. step19 comes from a second call, reduced
        // by the same AND/OR form to seed19 ^ 0xffffd51b.
        short key19 = (short) (MersenneRandom.nextInt() ^ 0xffff84a9);
        int seed19 = MersenneRandom.nextInt();
        short step19 = (short) ((seed19 | 0xffffd51b) & (~seed19 | ~-10981));
        String str19;
        {
            int[] buffer_19 = new int["".length()];
            CharCursor cursor_19 = new CharCursor("");
            int writeIndex_19 = 0;
            while (cursor_19.hasNext()) {
                int charValue = cursor_19.nextChar();
                CharCodec codec_19 = CharCodec.forCode(charValue);
                int encoded = codec_19.measure(charValue);
                short shiftedKey = ShortTable.table[writeIndex_19 % ShortTable.table.length];
                // The offset is 2 * key19 + index * step19, XORed with the table entry and then
                // added, not subtracted. For example, key19 1, step19 2, index 1 and entry 0 give
                // 4.
                int offset = key19 + key19 + writeIndex_19 * step19;
                int mixed = (shiftedKey | offset) & (~shiftedKey | ~offset);
                int transformed = codec_19.transform(mixed + encoded);
                buffer_19[writeIndex_19] = transformed;
                writeIndex_19++;
            }
            str19 = new String(buffer_19, 0, writeIndex_19);
        }
        builder.append(str19).append(minPrice);
        short key21 = (short) (MersenneRandom.nextInt() ^ 0xffffa479);
        String str21;
        {
            int[] buffer_21 = new int["".length()];
            CharCursor cursor_21 = new CharCursor("");
            int writeIndex_21 = 0;
            while (cursor_21.hasNext()) {
                int charValue = cursor_21.nextChar();
                CharCodec codec_21 = CharCodec.forCode(charValue);
                int encoded = codec_21.measure(charValue);
                // A plain key-plus-position subtraction: key21 20 at index 3 removes 23.
                int transformed = codec_21.transform(encoded - (key21 + writeIndex_21));
                buffer_21[writeIndex_21] = transformed;
                writeIndex_21++;
            }
            str21 = new String(buffer_21, 0, writeIndex_21);
        }
        builder.append(str21).append(maxPrice);
        int seed23 = SeedSourceD.getSeed();
        short key23 = (short) (~-16963 & seed23 | ~seed23 & ~0x4242);
        int seed23b = SeedSourceD.getSeed();
        short mask23 = (short) (~-7570 & seed23b | ~seed23b & ~0x1d91);
        String str23;
        {
            int[] buffer_23 = new int["".length()];
            CharCursor cursor_23 = new CharCursor("");
            int writeIndex_23 = 0;
            while (cursor_23.hasNext()) {
                int charValue = cursor_23.nextChar();
                CharCodec codec_23 = CharCodec.forCode(charValue);
                int encoded = codec_23.measure(charValue);
                // Removes key23 plus the position and then mask23, so both keys shift every
                // character. For example, key23 3 and mask23 2 at index 0 remove 5.
                int transformed = codec_23.transform(encoded - (key23 + writeIndex_23) - mask23);
                buffer_23[writeIndex_23] = transformed;
                writeIndex_23++;
            }
            str23 = new String(buffer_23, 0, writeIndex_23);
        }
        builder.append(str23).append(photos);
        // key25 is SlotStore.getIntHashSeed() ^ 0xffff9edc, cut to a short.
        short key25 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9edc);
        String str25;
        {
            int[] buffer_25 = new int["".length()];
            CharCursor cursor_25 = new CharCursor("");
            int writeIndex_25 = 0;
            while (cursor_25.hasNext()) {
                int charValue = cursor_25.nextChar();
                CharCodec codec_25 = CharCodec.forCode(charValue);
                int encoded = codec_25.measure(charValue);
                // Three times key25 plus the position, subtracted. This is the same sum as the
                // longitude label's block but applied in the opposite direction.
                int adjusted = codec_25.transform(encoded - (key25 + key25 + key25 + writeIndex_25));
                buffer_25[writeIndex_25] = adjusted;
                writeIndex_25++;
            }
            str25 = new String(buffer_25, 0, writeIndex_25);
        }
        builder.append(str25).append(tags);
        int seed27 = SeedProvider.getSeedInt();
        // The label before reviews is appended first. appendListAndString then receives the
        // builder, the reviews list and a closing label from NetProbe.decodeString, and its result
        // is what toString returns.
        return StringTables.appendListAndString(
                builder.append(ReflectiveUtils.decodeString("", (short) (~26249 & seed27 | ~seed27 & 0x6689))), reviews,
                NetProbe.decodeString("", (short) (PcgRandom.nextInt() ^ 0xffffdc84)));
    }
}
