/*
 * Immutable listing record whose eleven public final fields are set once by the constructor, with
 * value-based equals, hashCode and a labelled toString. equals and hashCode read the fields in
 * declaration order, so listings with equal field values are equal and hash alike. toString puts a
 * decoded label before each field value. Each label comes from a static decode helper or from an
 * inline loop that shifts each character code by an amount built from a seed-source call XORed
 * with a constant. The tags list and a decoded trailer go to StringTables.appendAndFinish to
 * finish the text.
 */
package app.model22;

import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PairedKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Codec;
import app.compose.screens.StringTables;

import java.util.List;

public final class Listing {
    public final String title;
    public final String subtitle;
    public final Badge2 kind;
    public final String region;
    public final Boolean featured;
    public final AccountEvent status;
    public final CardFulfillment priority;
    public final String url;
    public final String description;
    public final String imageUrl;
    /**
     * Raw List with no element type, so nothing here limits what the tags hold; equality and
     * hashing use the list's own equals and hashCode.
     */
    public final List tags;

    public Listing(String title, String subtitle, Badge2 kind, String region, Boolean featured, AccountEvent status, CardFulfillment priority, String url, String description, String imageUrl, List tags) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.region = region;
        this.featured = featured;
        this.status = status;
        this.priority = priority;
        this.url = url;
        this.description = description;
        this.imageUrl = imageUrl;
        this.tags = tags;
    }

    /**
     * Returns true at once for the same instance, then checks fields in declaration order and
     * returns false at the first mismatch.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Listing)) {
            return false;
        }
        Listing other = (Listing) o;
        if (!Codec.areEqual(title, other.title)) {
            return false;
        }
        if (!Codec.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        // kind, status and priority use reference identity, not equals, so values of those types
        // only match when they are the same instance.
        if (kind != other.kind) {
            return false;
        }
        if (!Codec.areEqual(region, other.region)) {
            return false;
        }
        if (!Codec.areEqual(featured, other.featured)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (!Codec.areEqual(url, other.url)) {
            return false;
        }
        if (!Codec.areEqual(description, other.description)) {
            return false;
        }
        if (!Codec.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Codec.areEqual(tags, other.tags)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain in which a null field contributes 0; for example a title of "a"
     * (hash 97) gives 97 * 31 = 3007 before the subtitle step.
     */
    @Override public final int hashCode() {
        int result = (title == null ? 0 : title.hashCode()) * 31;
        // The subtitle step is delegated to StringTables.mixHash with the running result and
        // multiplier 31.
        result = StringTables.mixHash(subtitle, result, 31);
        result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        result = (result + (featured == null ? 0 : featured.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (priority == null ? 0 : priority.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        // The last field is added without a further multiply, and overflow simply wraps in int
        // arithmetic.
        return result + (tags == null ? 0 : tags.hashCode());
    }

    // Field labels are decoded at runtime.
    @Override public final String toString() {
        // The (short) cast keeps only the low 16 bits of the XOR, so every key here lies in
        // -32768..32767.
        short titleKey = (short) (SeedProvider.getSeedInt() ^ 2949);
        // The array is sized by the source string's length, and each cursor step fills one slot.
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The subtracted shift is the index XORed with the key, so index 0 shifts by the key
            // itself and index 1 by key ^ 1.
            titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - (titleLength ^ titleKey));
            titleLength++;
        }
        // titleLength, not the array length, bounds the new String, so only the filled slots are
        // used.
        StringBuilder builder = new StringBuilder(new String(titleCodes, 0, titleLength)).append(this.title);
        // This label is decoded by NetProbe with a single short key rather than inline.
        builder.append(NetProbe.decodeString("", (short) (SeedSourceD.nextSeed() ^ -10310))).append(this.subtitle);
        builder.append(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ -26577))).append(this.kind);

        short regionKey = (short) (PcgRandom.getInt() ^ -2943);
        int[] regionCodes = new int["".length()];
        CharCursor regionCursor = new CharCursor("");
        int regionLength = 0;
        while (regionCursor.hasNext()) {
            int ch = regionCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The shift added here is twice the key plus the character index.
            regionCodes[regionLength] = codec.fromCode(regionKey + regionKey + regionLength + codec.toCode(ch));
            regionLength++;
        }
        builder.append(new String(regionCodes, 0, regionLength)).append(this.region);
        // PairedKeyDecoder takes two separately derived keys for this label.
        builder.append(PairedKeyDecoder.decodeString("", (short) (SeedProvider.getSeedInt() ^ 20115), (short) (SeedProvider.getSeedInt() ^ 0x5f08))).append(this.featured);

        short statusKey = (short) (SeedProvider.getSeedInt() ^ 0x6c8f);
        short statusStep = (short) (SeedProvider.getSeedInt() ^ 0x59b);
        int[] statusCodes = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int ch = statusCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The shift is the table entry at index mod table length XORed with index * step +
            // key; index 2 uses ShortTable.values[2 % n] ^ (2 * step + key).
            statusCodes[statusLength] = codec.fromCode(codec.toCode(ch) - (ShortTable.values[statusLength % ShortTable.values.length] ^ (statusLength * statusStep + statusKey)));
            statusLength++;
        }
        builder.append(new String(statusCodes, 0, statusLength)).append(this.status);
        builder.append(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ -30579), (short) (RandomSource2.nextInt() ^ 0xffffd666))).append(this.priority);

        short urlKey = (short) (SeedSourceD.nextSeed() ^ 0xffffa22f);
        int[] urlCodes = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int ch = urlCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The shift added here is three times the key plus the index.
            urlCodes[urlLength] = codec.fromCode(urlKey + urlKey + urlKey + urlLength + codec.toCode(ch));
            urlLength++;
        }
        builder.append(new String(urlCodes, 0, urlLength)).append(this.url);

        short descriptionKey = (short) (RandomSource.nextInt2() ^ -4401);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionLength = 0;
        while (descriptionCursor.hasNext()) {
            int ch = descriptionCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable, so past the table's end the index wraps back to
            // entry 0.
            short mask = ShortTable.values[descriptionLength % ShortTable.values.length];
            descriptionCodes[descriptionLength] = codec.fromCode((mask ^ (descriptionKey + descriptionKey + descriptionLength)) + codec.toCode(ch));
            descriptionLength++;
        }
        builder.append(new String(descriptionCodes, 0, descriptionLength)).append(this.description);

        short imageKey = (short) (RandomSource2.nextInt() ^ -3178);
        short imageOffset = (short) (RandomSource2.nextInt() ^ 0xfffff1d3);
        int[] imageCodes = new int["".length()];
        CharCursor imageCursor = new CharCursor("");
        int imageLength = 0;
        while (imageCursor.hasNext()) {
            int ch = imageCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Adds key, index and a second offset, each drawn from its own RandomSource2 call.
            imageCodes[imageLength] = codec.fromCode(imageKey + imageLength + codec.toCode(ch) + imageOffset);
            imageLength++;
        }
        builder.append(new String(imageCodes, 0, imageLength)).append(this.imageUrl);
        builder.append(NetProbe.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 13923)));

        // The tags field is read into a local and handed to appendAndFinish along with the
        // builder.
        List tags = this.tags;
        short closingKey = (short) (PcgRandom.getInt() ^ 0xffffced6);
        // The trailer source is one character long, so this array has exactly one slot.
        int[] closingCodes = new int["\n".length()];
        CharCursor closingCursor = new CharCursor("\n");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.values[closingLength % ShortTable.values.length];
            closingCodes[closingLength] = codec.fromCode(codec.toCode(ch) - ((closingKey + closingLength) ^ mask));
            closingLength++;
        }
        // appendAndFinish receives the builder, the tags and the trailer, and its result is
        // returned as the string.
        return StringTables.appendAndFinish(builder, tags, new String(closingCodes, 0, closingLength));
    }
}
