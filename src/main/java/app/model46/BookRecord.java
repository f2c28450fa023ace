/*
 * Holds the seventeen attributes of a book as public final fields and gives it value semantics.
 * The constructor stores each argument as given. equals compares every field in declaration order,
 * and hashCode folds the same fields in the same order. toString appends each field after a label
 * text worked out at call time: some labels come from helper calls keyed by seed values, and
 * others from inline loops that shift each character by a key and its position.
 */
package app.model46;

import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.HashingUtil;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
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

public final class BookRecord {
    public final String title;
    public final String subtitle;
    public final Double rating;
    public final String publisher;
    public final Double price;
    public final Double weight;
    public final String isbn;
    public final String language;
    public final String format;
    public final Double pages;
    public final Boolean available;
    public final Boolean featured;
    public final Boolean archived;
    public final String edition;
    public final CountFlagPair cover;
    public final KeyValue category;
    public final ObjectLabel stock;

    /**
     * No argument is checked here, so any field may be null. Only hashCode further down reacts
     * badly to a null title.
     */
    public BookRecord(String title, String subtitle, Double rating, String publisher, Double price, Double weight, String isbn, String language, String format, Double pages, Boolean available, Boolean featured, Boolean archived, String edition, CountFlagPair cover, KeyValue category, ObjectLabel stock) {
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.publisher = publisher;
        this.price = price;
        this.weight = weight;
        this.isbn = isbn;
        this.language = language;
        this.format = format;
        this.pages = pages;
        this.available = available;
        this.featured = featured;
        this.archived = archived;
        this.edition = edition;
        this.cover = cover;
        this.category = category;
        this.stock = stock;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself, which skips the seventeen field comparisons.
        if (this == other) return true;
        // The instanceof test also turns away null. Because the class is final, no subclass can
        // make equality one-sided.
        if (!(other instanceof BookRecord)) return false;
        BookRecord that = (BookRecord) other;
        // Fields are compared in declaration order, and the first difference returns false without
        // checking the rest.
        if (!Objects2.areEqual(this.title, that.title)) return false;
        if (!Objects2.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Objects2.areEqual(this.rating, that.rating)) return false;
        if (!Objects2.areEqual(this.publisher, that.publisher)) return false;
        if (!Objects2.areEqual(this.price, that.price)) return false;
        if (!Objects2.areEqual(this.weight, that.weight)) return false;
        if (!Objects2.areEqual(this.isbn, that.isbn)) return false;
        if (!Objects2.areEqual(this.language, that.language)) return false;
        if (!Objects2.areEqual(this.format, that.format)) return false;
        if (!Objects2.areEqual(this.pages, that.pages)) return false;
        if (!Objects2.areEqual(this.available, that.available)) return false;
        if (!Objects2.areEqual(this.featured, that.featured)) return false;
        if (!Objects2.areEqual(this.archived, that.archived)) return false;
        if (!Objects2.areEqual(this.edition, that.edition)) return false;
        if (!Objects2.areEqual(this.cover, that.cover)) return false;
        if (!Objects2.areEqual(this.category, that.category)) return false;
        if (!Objects2.areEqual(this.stock, that.stock)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // title is hashed without a null guard, so hashCode needs a non-null title. Every later
        // field maps null to 0 instead.
        int result = title.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash, so the
        // same values in other fields give other hashes. For example, two records that differ only
        // in swapped subtitle and publisher will usually hash differently.
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + (rating == null ? 0 : rating.hashCode());
        result = 31 * result + (publisher == null ? 0 : publisher.hashCode());
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + (weight == null ? 0 : weight.hashCode());
        result = 31 * result + (isbn == null ? 0 : isbn.hashCode());
        result = 31 * result + (language == null ? 0 : language.hashCode());
        result = 31 * result + (format == null ? 0 : format.hashCode());
        result = 31 * result + (pages == null ? 0 : pages.hashCode());
        result = 31 * result + (available == null ? 0 : available.hashCode());
        result = 31 * result + (featured == null ? 0 : featured.hashCode());
        result = 31 * result + (archived == null ? 0 : archived.hashCode());
        result = 31 * result + (edition == null ? 0 : edition.hashCode());
        result = 31 * result + (cover == null ? 0 : cover.hashCode());
        result = 31 * result + (category == null ? 0 : category.hashCode());
        result = 31 * result + (stock == null ? 0 : stock.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The key is a seed value XORed with a constant and cast to short, so only its low 16 bits
        // take part. The same pattern builds every key in this method.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("", (short) (SeedSourceF.getSeed() ^ 0xffffdd1f))).append(title);
        builder.append(ArchiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8501), (short) (RandomSource.nextInt2() ^ 0xffffb522))).append(subtitle);
        builder.append(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa0f8))).append(rating);
        builder.append(ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9381))).append(publisher);
        builder.append(SignatureUtils.decodeWith("", (short) (SeedProvider.getSeedInt() ^ 0x10c3), (short) (SeedProvider.getSeedInt() ^ 0x7a81))).append(price);

        // decode the obfuscated separator text
        short weightShift = (short) (PcgRandom.getInt() ^ 0xffffe41a);
        // shift and offset come from two calls in this order, and both are used in the formula
        // below.
        short weightOffset = (short) (PcgRandom.getInt() ^ 0xffffcb3b);
        // The array is sized to the source length because each source character yields exactly one
        // code.
        int[] weightCodes = new int["".length()];
        CharCursor weightCursor = new CharCursor("");
        int weightLength = 0;
        while (weightCursor.hasNext()) {
            int ch = weightCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is the character's code plus shift plus its position minus offset. For
            // example, a character with code c at position 2 becomes c + shift + 2 - offset, so
            // equal characters at different positions map to different codes.
            weightCodes[weightLength] = codec.fromCode(weightShift + weightLength + codec.toCode(ch) - weightOffset);
            weightLength++;
        }
        // Only the filled slots are turned into text, and the int array is read as Unicode code
        // points.
        builder.append(new String(weightCodes, 0, weightLength)).append(weight);

        // base and step are read by two separate calls in this order. Swapping them changes every
        // code produced below.
        short isbnBase = (short) (RandomSource2.nextInt() ^ 0xffffe08b);
        short isbnStep = (short) (RandomSource2.nextInt() ^ 0xffffbec5);
        int[] isbnCodes = new int["".length()];
        CharCursor isbnCursor = new CharCursor("");
        int isbnLength = 0;
        while (isbnCursor.hasNext()) {
            int ch = isbnCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable by position modulo the table length. A position
            // equal to that length reuses the first entry.
            short mask = ShortTable.VALUES[isbnLength % ShortTable.VALUES.length];
            // The amount added is the mask XOR (twice the base plus position times step). At
            // position 0 this is the first table entry XOR twice the base.
            isbnCodes[isbnLength] = codec.fromCode((mask ^ (isbnBase + isbnBase + isbnLength * isbnStep)) + code);
            isbnLength++;
        }
        builder.append(new String(isbnCodes, 0, isbnLength)).append(isbn);

        short languageOffset = (short) (SeedSourceF.getSeed() ^ 0xffff9546);
        int[] languageCodes = new int["".length()];
        CharCursor languageCursor = new CharCursor("");
        int languageLength = 0;
        while (languageCursor.hasNext()) {
            int ch = languageCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the amount is subtracted rather than added: the offset plus the position. A
            // character with code c at position 3 becomes c - (offset + 3).
            languageCodes[languageLength] = codec.fromCode(codec.toCode(ch) - (languageOffset + languageLength));
            languageLength++;
        }
        builder.append(new String(languageCodes, 0, languageLength)).append(language);

        builder.append(ByteCodec.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1bb7), (short) (SeedProvider.getSeedInt() ^ 0x6f37))).append(format);
        builder.append(CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa46a))).append(pages);
        builder.append(HashingUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8ebd))).append(available);

        short featuredKey = (short) (SeedSourceF.getSeed() ^ 0xfffff896);
        int[] featuredCodes = new int["".length()];
        CharCursor featuredCursor = new CharCursor("");
        int featuredLength = 0;
        while (featuredCursor.hasNext()) {
            int ch = featuredCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The position is XORed with the key and the result is added to the code. For example,
            // position 1 adds key ^ 1, not key + 1.
            featuredCodes[featuredLength] = codec.fromCode((featuredLength ^ featuredKey) + codec.toCode(ch));
            featuredLength++;
        }
        builder.append(new String(featuredCodes, 0, featuredLength)).append(featured);

        // The archived label comes from a helper keyed the same way as the other helper-built
        // labels.
        builder.append(ByteStreams.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffff84c6))).append(archived);

        short editionKey = (short) (SeedProvider.getSeedInt() ^ 0x434b);
        int[] editionCodes = new int["".length()];
        CharCursor editionCursor = new CharCursor("");
        int editionLength = 0;
        while (editionCursor.hasNext()) {
            int ch = editionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Twice the key plus the position is added to each code. For example, position 0 adds
            // 2 * key.
            editionCodes[editionLength] = codec.fromCode(editionKey + editionKey + editionLength + code);
            editionLength++;
        }
        // The edition value and the cover label are chained in one expression, so cover follows
        // its label directly.
        builder.append(new String(editionCodes, 0, editionLength)).append(edition)
                .append(IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe33b), (short) (RandomSource2.nextInt() ^ 0xffff920a))).append(cover);

        short categoryBase = (short) (PcgRandom.getInt() ^ 0xffffaaf1);
        short categoryStep = (short) (PcgRandom.getInt() ^ 0xffffb2fa);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[categoryLength % ShortTable.VALUES.length];
            // This mirrors the isbn loop, but the masked amount, mask XOR (position times step
            // plus base), is subtracted from each code rather than added.
            categoryCodes[categoryLength] = codec.fromCode(code - (mask ^ (categoryLength * categoryStep + categoryBase)));
            categoryLength++;
        }
        builder.append(new String(categoryCodes, 0, categoryLength)).append(category);

        // stock is the last field. The text appended after it closes the whole string.
        builder.append(CheckUtils.decodeWithKeys("", (short) (SlotStore.getIntHashSeed() ^ 0xffffbe4d), (short) (SlotStore.getIntHashSeed() ^ 0xffffdff4))).append(stock);
        return builder.append(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff9d41))).toString();
    }
}
