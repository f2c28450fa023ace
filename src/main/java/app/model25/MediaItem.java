/*
 * Holds one media entry as twenty public final fields filled once by the constructor, then builds
 * equality, hashing and a text form from all of them. equals and hashCode walk the fields in
 * declaration order. Nullable wrapper fields are checked with Objects2.equal or an inline null
 * test. toString pairs each field with a label computed during that call from a seed or random
 * source XORed with a constant, either through a decoder class or an inline loop over a
 * CharCursor. Every call therefore reads those sources again, in a fixed order.
 */
package app.model25;

import app.reflect.type.Artwork;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringCodec;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class MediaItem extends Timestamped {
    public final String title;
    public final String subtitle;
    public final Artwork owner;
    public final String url;
    public final long size;
    public final String path;
    public final long duration;
    public final String mimeType;
    public final Long startTime;
    public final Long endTime;
    public final boolean hidden;
    public final Long lastModified;
    public final String checksum;
    public final boolean favorite;
    public final boolean enabled;
    public final Objects2 metadata;
    public final KeyValuePair thumbnail;
    public final KeyValuePair preview;
    public final KeyValuePair source;
    public final long timestamp;

    /**
     * Assigns each argument straight to its field with no checks, so a null title, owner or
     * metadata is accepted here and only fails later, when hashCode dereferences it.
     */
    public MediaItem(String title, String subtitle, Artwork owner, String url, long size, String path, long duration, String mimeType, Long startTime, Long endTime, boolean hidden, Long lastModified, String checksum, boolean favorite, boolean enabled, Objects2 metadata, KeyValuePair thumbnail, KeyValuePair preview, KeyValuePair source, long timestamp) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.owner = owner;
        this.url = url;
        this.size = size;
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hidden = hidden;
        this.lastModified = lastModified;
        this.checksum = checksum;
        this.favorite = favorite;
        this.enabled = enabled;
        this.metadata = metadata;
        this.thumbnail = thumbnail;
        this.preview = preview;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem that = (MediaItem)other;
        if (!Objects2.equal(title, that.title)) {
            return false;
        }
        if (!Objects2.equal(subtitle, that.subtitle)) {
            return false;
        }
        if (!Objects2.equal(owner, that.owner)) {
            return false;
        }
        if (!Objects2.equal(url, that.url)) {
            return false;
        }
        if (size != that.size) {
            return false;
        }
        if (!Objects2.equal(path, that.path)) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        if (!Objects2.equal(mimeType, that.mimeType)) {
            return false;
        }
        if (!Objects2.equal(startTime, that.startTime)) {
            return false;
        }
        if (!Objects2.equal(endTime, that.endTime)) {
            return false;
        }
        if (hidden != that.hidden) {
            return false;
        }
        if (!Objects2.equal(lastModified, that.lastModified)) {
            return false;
        }
        if (!Objects2.equal(checksum, that.checksum)) {
            return false;
        }
        if (favorite != that.favorite) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        if (!Objects2.equal(metadata, that.metadata)) {
            return false;
        }
        if (!Objects2.equal(thumbnail, that.thumbnail)) {
            return false;
        }
        if (!Objects2.equal(preview, that.preview)) {
            return false;
        }
        if (!Objects2.equal(source, that.source)) {
            return false;
        }
        return timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        result = StringTables.hashMixString(subtitle, result, 31);
        result = (owner.hashCode() + result) * 31;
        result = StringTables.hashMixString(url, result, 31);
        result = StringTables.hashMixLong(size, result, 31);
        result = StringTables.hashMixString(path, result, 31);
        result = StringTables.hashMixLong(duration, result, 31);
        result = StringTables.hashMixString(mimeType, result, 31);
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        // Booleans contribute 1 or 0, so with a running result of 10 and hidden true this step
        // yields (10 + 1) * 31 = 341.
        result = (result + (hidden ? 1 : 0)) * 31;
        result = (result + (lastModified == null ? 0 : lastModified.hashCode())) * 31;
        result = (result + (checksum == null ? 0 : checksum.hashCode())) * 31;
        result = (result + (favorite ? 1 : 0)) * 31;
        result = (result + (enabled ? 1 : 0)) * 31;
        result = (metadata.hashCode() + result) * 31;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        result = (result + (preview == null ? 0 : preview.hashCode())) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        // The final term is added without a further multiply, and Long.hashCode folds the 64-bit
        // timestamp into an int by XORing its high and low halves.
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public final String toString() {
        // The opening label's key is a seed value XORed with a constant and truncated to 16 bits
        // by the short cast; title follows the label directly.
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeObfuscated("", (short) (SeedSourceD.getSeedValue() ^ -4530)));
        builder.append(title);

        // Each label below is decoded character by character from its encoded form.
        short key = (short) (SeedProvider.getSeedInt() ^ 21319);
        // One slot per char of the encoded label; length counts the slots actually filled, which
        // is the count the String constructor below reads.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Each output value is the char's decoded value plus key XORed with its position, so
            // position 0 uses key itself and position 1 flips key's lowest bit.
            codes[length] = codec.encode((key ^ length) + decoded);
            length++;
        }
        // new String(int[], int, int) treats each slot as a Unicode code point, so an encoded
        // result outside the valid range would raise IllegalArgumentException.
        builder.append(new String(codes, 0, length)).append(subtitle);

        builder.append(ByteStreams.decodeDynamic("", (short) (RandomSource.nextInt2() ^ -17735))).append(owner);

        key = (short) (SlotStore.getIntHashSeed() ^ -1572);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Here the offset is twice the key plus the position, added to the decoded value.
            codes[length] = codec.encode(key + key + length + decoded);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(url);

        // Both shorts passed to StringCodec.decode come from successive RandomSource2.nextInt
        // calls, so their order decides which value each parameter receives.
        builder.append(StringCodec.decode("", (short) (RandomSource2.nextInt() ^ -31106), (short) (RandomSource2.nextInt() ^ -28901))).append(size);

        key = (short) (RandomSource.nextInt2() ^ -2453);
        // key and step come from two successive nextInt2 calls, so swapping these lines would swap
        // the values they receive. The 0xffff prefix on the constant is cut off by the short cast,
        // so only its low 16 bits matter.
        short step = (short) (RandomSource.nextInt2() ^ 0xffffaa2f);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // The modulo wraps the table index, so a label longer than the table reuses entries;
            // with a 4-entry table, position 5 would read entry 1.
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            int mask = length * step + key;
            // The mask grows by step per position and is XORed with the table entry before being
            // subtracted from the decoded value.
            codes[length] = codec.encode(decoded - (tableValue ^ mask));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(path);

        key = (short) (RandomSource.nextInt2() ^ 0xffffa4d5);
        // key is set before the second nextInt2 call in the argument list runs, which fixes which
        // read each TextDecoder parameter gets.
        builder.append(TextDecoder.decode("", key, (short) (RandomSource.nextInt2() ^ -4184))).append(duration);

        key = (short) (SeedSourceF.getHashSeed() ^ -12016);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // Three times the key plus the position is added to each decoded value.
            codes[length] = codec.encode(key + key + key + length + decoded);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(mimeType);

        key = (short) (PcgRandom.getInt() ^ -22717);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            // key + key + length is XORed with the table entry and the result is added, the
            // opposite sign to the subtraction used for the path label.
            int mask = key + key + length;
            codes[length] = codec.encode((tableValue ^ mask) + decoded);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(startTime);

        key = (short) (SlotStore.getIntHashSeed() ^ -21808);
        // key and step each read SlotStore.getIntHashSeed separately, and the loop adds both, with
        // the position, to each decoded value.
        step = (short) (SlotStore.getIntHashSeed() ^ -27864);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(key + length + codec.decode(ch) + step);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(endTime);

        // hidden goes through StringBuilder.append(boolean), producing true or false.
        builder.append(StringDecoder.decode("", (short) (RandomSource2.nextInt() ^ -1082))).append(hidden);

        key = (short) (PcgRandom.getInt() ^ -18964);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Operator precedence makes this table ^ (key + length), since + binds tighter than ^,
            // so regrouping it as (table ^ key) + length could change the chars after the first.
            codes[length] = codec.encode(codec.decode(ch) - (ShortTable.values[length % ShortTable.values.length] ^ key + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(lastModified);

        builder.append(PairDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 4655), (short) (SeedProvider.getSeedInt() ^ 16000))).append(checksum);

        builder.append(KeyedDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe12a), (short) (SlotStore.getIntHashSeed() ^ 0xffff82f8))).append(favorite);

        key = (short) (MersenneRandom.nextInt() ^ 0xfffffaac);
        // Successive MersenneRandom.nextInt calls give key and then step; the loop below uses step
        // as a per-position multiplier.
        step = (short) (MersenneRandom.nextInt() ^ 0xffffe350);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            // mask is 2 * key + length * step, so with key 3 and step 5, position 2 gives 6 + 10 =
            // 16 before the XOR with the table entry.
            int mask = key + key + length * step;
            codes[length] = codec.encode((mask ^ tableValue) + decoded);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(enabled);

        builder.append(ByteCodec.decode("", (short) (RandomSource.nextInt2() ^ -14961))).append(metadata);

        key = (short) (SeedSourceD.getSeedValue() ^ -12543);
        step = (short) (SeedSourceD.getSeedValue() ^ -25204);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // key + length and then step are subtracted from each decoded value, so position 0
            // subtracts key + step.
            codes[length] = codec.encode(codec.decode(ch) - (key + length) - step);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(thumbnail);

        key = (short) (SlotStore.getIntHashSeed() ^ -15532);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // mask is three times the key, and adding the position before subtracting offsets each
            // later char by one more.
            int mask = key + key + key;
            codes[length] = codec.encode(decoded - (mask + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(preview);

        key = (short) (RandomSource.nextInt2() ^ -29247);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position XOR key is subtracted, so position 0 subtracts key unchanged.
            codes[length] = codec.encode(codec.decode(ch) - (length ^ key));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(source);

        // This label is appended with no field after it; the timestamp is added by the final call.
        builder.append(StringDecoder.unmask("", (short) (MersenneRandom.nextInt() ^ -11455)));

        key = (short) (SeedProvider.getSeedInt() ^ 0xe16);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            codes[length] = codec.encode(key + length + decoded);
            length++;
        }
        // The last label is built from a SeedProvider key and passed with timestamp to
        // StringTables.appendLongAndString, whose return value becomes the result.
        return StringTables.appendLongAndString(builder, timestamp, new String(codes, 0, length));
    }
}
