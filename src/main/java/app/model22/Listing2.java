/*
 * Holds one listing as twenty-two public final fields, with equals and hashCode based on their
 * values and a toString that labels each one. equals and hashCode walk the fields in the same
 * declared order. toString writes a label before each field value and one trailing segment after
 * the last field. Some labels are rebuilt inline, with arithmetic per position on a literal;
 * others are passed to decoding helpers along with keys drawn from seed and random sources.
 * Nothing is cached, so every toString call recomputes its keys and labels.
 */
package app.model22;

import app.model27.Mode3;
import app.model27.Mode4;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder2;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Listing2 {

    /**
     * Every field is boxed or a reference type and the constructor checks nothing, so any field
     * may be null; hashCode maps a null to 0, and StringBuilder.append prints it as null.
     */
    public final String title;
    public final Double rating;
    public final String summary;
    public final TaggedRef owner;
    public final String region;
    public final String category;
    public final String tags;
    public final String url;
    public final String imageUrl;
    public final String brand;
    public final Boolean inStock;
    public final String currency;
    public final Boolean featured;
    public final Boolean discounted;
    public final Boolean archived;
    public final Boolean visible;
    public final String notes;
    public final String sku;
    public final Name dimensions;
    public final String warranty;
    public final Mode3 condition;
    public final Mode4 shipping;

    /**
     * Stores each argument as given, with no validation or copying, so a TaggedRef or Name passed
     * in is the same object the caller still holds.
     */
    public Listing2(String title, Double rating, String summary, TaggedRef owner, String region, String category, String tags, String url, String imageUrl, String brand, Boolean inStock, String currency, Boolean featured, Boolean discounted, Boolean archived, Boolean visible, String notes, String sku, Name dimensions, String warranty, Mode3 condition, Mode4 shipping) {
        this.title = title;
        this.rating = rating;
        this.summary = summary;
        this.owner = owner;
        this.region = region;
        this.category = category;
        this.tags = tags;
        this.url = url;
        this.imageUrl = imageUrl;
        this.brand = brand;
        this.inStock = inStock;
        this.currency = currency;
        this.featured = featured;
        this.discounted = discounted;
        this.archived = archived;
        this.visible = visible;
        this.notes = notes;
        this.sku = sku;
        this.dimensions = dimensions;
        this.warranty = warranty;
        this.condition = condition;
        this.shipping = shipping;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to the same object returns true before any field is compared.
        if (this == o) return true;
        // Listing2 is final, so this instanceof test accepts no subclass and equals stays
        // symmetric; a null o fails instanceof and returns false.
        if (!(o instanceof Listing2)) return false;
        Listing2 x = (Listing2) o;
        // Fields are checked in declared order, and the first mismatch returns false without
        // looking at later fields.
        if (!Objects2.safeEquals(title,x.title)) return false;
        if (!Objects2.safeEquals(rating,x.rating)) return false;
        if (!Objects2.safeEquals(summary,x.summary)) return false;
        if (!Objects2.safeEquals(owner,x.owner)) return false;
        if (!Objects2.safeEquals(region,x.region)) return false;
        if (!Objects2.safeEquals(category,x.category)) return false;
        if (!Objects2.safeEquals(tags,x.tags)) return false;
        if (!Objects2.safeEquals(url,x.url)) return false;
        if (!Objects2.safeEquals(imageUrl,x.imageUrl)) return false;
        if (!Objects2.safeEquals(brand,x.brand)) return false;
        if (!Objects2.safeEquals(inStock,x.inStock)) return false;
        if (!Objects2.safeEquals(currency,x.currency)) return false;
        if (!Objects2.safeEquals(featured,x.featured)) return false;
        if (!Objects2.safeEquals(discounted,x.discounted)) return false;
        if (!Objects2.safeEquals(archived,x.archived)) return false;
        if (!Objects2.safeEquals(visible,x.visible)) return false;
        if (!Objects2.safeEquals(notes,x.notes)) return false;
        if (!Objects2.safeEquals(sku,x.sku)) return false;
        if (!Objects2.safeEquals(dimensions,x.dimensions)) return false;
        if (!Objects2.safeEquals(warranty,x.warranty)) return false;
        // condition and shipping are compared by reference with != rather than through safeEquals,
        // while hashCode still calls their hashCode.
        if (condition != x.condition) return false;
        if (shipping != x.shipping) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null,
        // and int overflow wraps silently. If only title is set, with hash 7, the result is 7
        // times 31 to the 21st power, wrapped to 32 bits.
        int x = 0;
        x = (x * 31) + (title == null ? 0 : title.hashCode());
        x = (x * 31) + (rating == null ? 0 : rating.hashCode());
        x = (x * 31) + (summary == null ? 0 : summary.hashCode());
        x = (x * 31) + (owner == null ? 0 : owner.hashCode());
        x = (x * 31) + (region == null ? 0 : region.hashCode());
        x = (x * 31) + (category == null ? 0 : category.hashCode());
        x = (x * 31) + (tags == null ? 0 : tags.hashCode());
        x = (x * 31) + (url == null ? 0 : url.hashCode());
        x = (x * 31) + (imageUrl == null ? 0 : imageUrl.hashCode());
        x = (x * 31) + (brand == null ? 0 : brand.hashCode());
        x = (x * 31) + (inStock == null ? 0 : inStock.hashCode());
        x = (x * 31) + (currency == null ? 0 : currency.hashCode());
        x = (x * 31) + (featured == null ? 0 : featured.hashCode());
        x = (x * 31) + (discounted == null ? 0 : discounted.hashCode());
        x = (x * 31) + (archived == null ? 0 : archived.hashCode());
        x = (x * 31) + (visible == null ? 0 : visible.hashCode());
        x = (x * 31) + (notes == null ? 0 : notes.hashCode());
        x = (x * 31) + (sku == null ? 0 : sku.hashCode());
        x = (x * 31) + (dimensions == null ? 0 : dimensions.hashCode());
        x = (x * 31) + (warranty == null ? 0 : warranty.hashCode());
        x = (x * 31) + (condition == null ? 0 : condition.hashCode());
        x = (x * 31) + (shipping == null ? 0 : shipping.hashCode());
        return x;
    }

    @Override
    public final String toString() {
        // Field labels are stored encoded and decoded here.
        short key1 = (short) (SeedProvider.getSeedInt() ^ 0x189e);
        // The step comes from a second SeedProvider call made after the key's. Both values are
        // XORed with a constant and cast to short, which keeps only the low 16 bits and
        // sign-extends them in the int arithmetic below.
        short step1 = (short) (SeedProvider.getSeedInt() ^ 0x29a);
        // The array has one slot per char of the literal, and length1 counts the slots the loop
        // actually fills.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        // Each pass takes the next item from CharCursor, writes exactly one slot and advances
        // length1.
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            // The arithmetic for each position is applied between transform and toCodePoint of the
            // codec chosen for that character.
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            // The mask cycles through ShortTable.table by position, so position table.length
            // reuses the mask of position 0.
            short mask = ShortTable.table[length1 % ShortTable.table.length];
            // Subtracts ((position * step1 + key1) XOR mask) from the transformed code; with key1
            // = 10, step1 = 3 and position 2, the term is 16 before the XOR.
            codes1[length1] = codec.toCodePoint(code - ((length1 * step1 + key1) ^ mask));
            length1++;
        }
        // The first label seeds the builder and title follows it directly; every later label is
        // appended just before the field it introduces.
        StringBuilder sb = new StringBuilder(new String(codes1, 0, length1)).append(title);

        // Casting to short after XORing with 0xffff8b03 discards the upper 16 bits, so only 0x8b03
        // affects ratingKey. The second key, the complement of ratingSeed XOR 0x2a1b, equals
        // ratingSeed XOR the complement of 0x2a1b.
        short ratingKey = (short) (RandomSource.getValue() ^ 0xffff8b03);
        int ratingSeed = RandomSource.getValue();
        sb.append(CheckUtils.decodeWithKeys("", ratingKey, (short) (~(ratingSeed ^ 0x2a1b)))).append(rating);

        short key3 = (short) (RandomSource.getValue() ^ 0xffffc588);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            // Adds three times key3 plus the position; with key3 = 5, position 2 and transformed
            // code 100, toCodePoint receives 117.
            codes3[length3] = codec.toCodePoint(key3 + key3 + key3 + length3 + code);
            length3++;
        }
        // These three labels come from helpers that receive the literal and their keys. Each key
        // is computed from its own source call, in left-to-right order.
        sb.append(new String(codes3, 0, length3)).append(summary)
                .append(ByteStreams.decodeString2("", (short) (PcgRandom.getInt() ^ 0xffffdbe8))).append(owner)
                .append(ArchiveUtils.decodeWithKeys("", (short) (RandomSource2.getValue() ^ 0xfffff2a4),
                        (short) (RandomSource2.getValue() ^ 0xffffa2fe))).append(region);

        short key6 = (short) (SeedSourceF.getValue() ^ 0xffff8492);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            // Subtracts twice key6 plus the position, so with key6 = 4 the first three positions
            // shift down by 8, 9 and 10.
            codes6[length6] = codec.toCodePoint(code - (key6 + key6 + length6));
            length6++;
        }
        sb.append(new String(codes6, 0, length6)).append(category)
                .append(ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffe3c5))).append(tags);

        // urlSeed is read before the second SeedSourceF call, so the first key uses the earlier
        // value.
        int urlSeed = SeedSourceF.getValue();
        sb.append(ByteStreams.decodeWith("", (short) (urlSeed ^ 0xffff824c),
                (short) (SeedSourceF.getValue() ^ 0xffffd5cc))).append(url);

        short key9 = (short) (MersenneRandom.nextInt() ^ 0xffff8eff);
        short offset9 = (short) (MersenneRandom.nextInt() ^ 0xffffdc5c);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Adds key9 plus the position and subtracts offset9; with key9 = 20, offset9 = 5 and
            // position 1, the shift is +16.
            codes9[length9] = codec.toCodePoint((key9 + length9) + codec.transform(ch) - offset9);
            length9++;
        }
        sb.append(new String(codes9, 0, length9)).append(imageUrl);

        short key10 = (short) (SeedSourceF.getValue() ^ 0xffffae2e);
        // step10 is the complement of a SeedSourceF value XOR 0x2a07, narrowed to short like the
        // key.
        short step10 = (short) (~(SeedSourceF.getValue() ^ 0x2a07));
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int length10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            short mask = ShortTable.table[length10 % ShortTable.table.length];
            // XORs the mask with 2 * key10 + position * step10, and adds that term to the code
            // instead of subtracting it as the title label does.
            codes10[length10] = codec.toCodePoint((mask ^ (key10 + key10 + length10 * step10)) + code);
            length10++;
        }
        sb.append(new String(codes10, 0, length10)).append(brand)
                .append(AppBootstrap.decodeShiftedString("", (short) (~(MersenneRandom.nextInt() ^ 0x1f66))))
                .append(inStock);

        short key12 = (short) (PcgRandom.getInt() ^ 0xffff92ea);
        short offset12 = (short) (PcgRandom.getInt() ^ 0xffffe0a6);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int length12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts key12 plus the position and then offset12; with key12 = 6, offset12 = 2
            // and position 3, the code drops by 11.
            codes12[length12] = codec.toCodePoint(codec.transform(ch) - (key12 + length12) - offset12);
            length12++;
        }
        // The featured label comes from CheckUtils.decodeString with a single key from
        // SeedProvider.
        sb.append(new String(codes12, 0, length12)).append(currency)
                .append(CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6fd6))).append(featured);

        short key14 = (short) (SeedSourceD.getValue() ^ 0xffff922d);
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int length14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The position is XORed with key14 rather than added to it, so with key14 = 6 the
            // shifts for positions 0 to 3 are 6, 7, 4 and 5.
            codes14[length14] = codec.toCodePoint(codec.transform(ch) - (length14 ^ key14));
            length14++;
        }
        // The labels for archived and visible come from two more helpers, each given its own
        // single key.
        sb.append(new String(codes14, 0, length14)).append(discounted)
                .append(NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x10a7))).append(archived)
                .append(SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8466)))
                .append(visible);

        short key17 = (short) (SeedSourceD.getValue() ^ 0xffffca58);
        int[] codes17 = new int["".length()];
        CharCursor cursor17 = new CharCursor("");
        int length17 = 0;
        while (cursor17.hasNext()) {
            int ch = cursor17.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            // Has the same shape as the summary label but with twice the key; key17 = 5, position
            // 2 and code 100 give 112.
            codes17[length17] = codec.toCodePoint(key17 + key17 + length17 + code);
            length17++;
        }
        sb.append(new String(codes17, 0, length17)).append(notes)
                .append(IntegrityChecker.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffa401),
                        (short) (SeedSourceD.getValue() ^ 0xffffc0d3))).append(sku);

        // key19 is the complement of a MersenneRandom value XOR 0x1f52, and step19 is a second
        // value XOR a constant, both narrowed to short.
        short key19 = (short) (~(MersenneRandom.nextInt() ^ 0x1f52));
        short step19 = (short) (MersenneRandom.nextInt() ^ 0xffffed35);
        int[] codes19 = new int["".length()];
        CharCursor cursor19 = new CharCursor("");
        int length19 = 0;
        while (cursor19.hasNext()) {
            int ch = cursor19.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts mask XOR (position * step19 + key19), the same form as the title label but
            // with its own source and constants.
            codes19[length19] = codec.toCodePoint(codec.transform(ch)
                    - (ShortTable.table[length19 % ShortTable.table.length] ^ (length19 * step19 + key19)));
            length19++;
        }
        sb.append(new String(codes19, 0, length19)).append(dimensions);

        short key20 = (short) (~(RandomSource2.getValue() ^ 0x2ba4));
        short step20 = (short) (~(RandomSource2.getValue() ^ 0x3741));
        int[] codes20 = new int["".length()];
        CharCursor cursor20 = new CharCursor("");
        int length20 = 0;
        while (cursor20.hasNext()) {
            int ch = cursor20.next();
            CharCodec codec = CharCodec.forCode(ch);
            // XORs position * step20 with key20 and adds the result; at position 0 the term is
            // just key20.
            codes20[length20] = codec.toCodePoint(((length20 * step20) ^ key20) + codec.transform(ch));
            length20++;
        }
        // The condition label comes from NameDecoder2, and condition is appended through its
        // toString, or as null.
        sb.append(new String(codes20, 0, length20)).append(warranty)
                .append(NameDecoder2.decodeString("", (short) (~(SeedSourceF.getValue() ^ 0x4fe3))))
                .append(condition);

        short key22 = (short) (SeedProvider.getSeedInt() ^ 0x2498);
        int[] codes22 = new int["".length()];
        CharCursor cursor22 = new CharCursor("");
        int length22 = 0;
        while (cursor22.hasNext()) {
            int ch = cursor22.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            short mask = ShortTable.table[length22 % ShortTable.table.length];
            // Adds mask XOR (2 * key22 + position); at position 0 the term is ShortTable.table[0]
            // XOR 2 * key22.
            codes22[length22] = codec.toCodePoint((mask ^ (key22 + key22 + length22)) + code);
            length22++;
        }
        sb.append(new String(codes22, 0, length22)).append(shipping);

        short key23 = (short) (SeedSourceD.getValue() ^ 0xffffe519);
        short offset23 = (short) (~(SeedSourceD.getValue() ^ 0x677f));
        int[] codes23 = new int["".length()];
        CharCursor cursor23 = new CharCursor("");
        int length23 = 0;
        while (cursor23.hasNext()) {
            int ch = cursor23.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.transform(ch);
            // Adds key23, the position and offset23. This segment follows shipping, so the
            // returned text ends with it rather than with a field value.
            codes23[length23] = codec.toCodePoint(key23 + length23 + code + offset23);
            length23++;
        }
        return sb.append(new String(codes23, 0, length23)).toString();
    }
}
