/*
 * Holds one immutable track record: the constructor stores twenty-two values into final fields,
 * and equals, hashCode and toString each walk those same fields in the same order, which keeps the
 * first two consistent. getTimestamp, inherited from ActivityDelegate, reports the duration field.
 * toString builds its text in a single StringBuilder by alternating label segments with field
 * values. Each label comes either from a decode helper or from a loop that moves each character's
 * codec index by an offset built from a runtime seed and the character's position.
 */
package app.model25;

import app.reflect.type.Artwork;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectStrings;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/**
 * Declared final, so equals can use a plain instanceof check: no subclass can add state that would
 * make the comparison asymmetric.
 */
public final class TrackItem extends ActivityDelegate {
    public final String album;
    public final String artist;
    public final Artwork artwork;
    public final boolean available;
    public final long bitrate;
    /**
     * Compared by reference in equals, and hashed with a null check, so a null codec contributes
     * 0.
     */
    public final Codec codec;
    public final boolean explicit;
    public final boolean favorite;
    public final String genre;
    public final String id;
    public final ConnectionInfo primaryRights;
    /**
     * Boxed and nullable; equals uses equalsSafe for it and hashCode maps null to 0.
     */
    public final Long rating;
    public final long releaseDate;
    public final ConnectionInfo secondaryRights;
    /**
     * Boxed and nullable like rating; a null value and Long 0 both hash to 0, but equals still
     * tells them apart.
     */
    public final Long playCount;
    public final long sizeBytes;
    /**
     * Compared by reference in equals, while hashCode calls source.hashCode() without a null
     * check.
     */
    public final Source2 source;
    public final String subtitle;
    public final long trackNumber;
    public final String title;
    public final String url;
    /**
     * Also returned by getTimestamp, so anything ordering instances by timestamp orders them by
     * this value.
     */
    public final long durationMs;

    public TrackItem(
        String id,
        String title,
        Artwork artwork,
        String artist,
        String album,
        long trackNumber,
        String genre,
        long durationMs,
        long sizeBytes,
        long bitrate,
        boolean explicit,
        long releaseDate,
        Long playCount,
        Long rating,
        boolean favorite,
        boolean available,
        Codec codec,
        Source2 source,
        ConnectionInfo primaryRights,
        ConnectionInfo secondaryRights,
        String subtitle,
        String url
    ) {
        // Stores each argument as given, with no validation or copying, so any rule on the values,
        // such as non-null or non-negative numbers, has to be kept by the caller.
        super();
        this.id = id;
        this.title = title;
        this.artwork = artwork;
        this.artist = artist;
        this.album = album;
        this.trackNumber = trackNumber;
        this.genre = genre;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
        this.bitrate = bitrate;
        this.explicit = explicit;
        this.releaseDate = releaseDate;
        this.playCount = playCount;
        this.rating = rating;
        this.favorite = favorite;
        this.available = available;
        this.codec = codec;
        this.source = source;
        this.primaryRights = primaryRights;
        this.secondaryRights = secondaryRights;
        this.subtitle = subtitle;
        this.url = url;
    }

    @Override
    public final long getTimestamp() {
        // The inherited timestamp is the duration, not releaseDate.
        return this.durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit: the same instance is equal without comparing twenty-two fields.
        if (this == obj) return true;
        // instanceof also rejects null, so the cast below cannot fail.
        if (!(obj instanceof TrackItem)) return false;
        TrackItem trackItem = (TrackItem) obj;
        // Reference fields go through Objects2.equalsSafe and primitives through !=; the method
        // returns false at the first field that differs, so later fields are only read when all
        // earlier ones match.
        if (!Objects2.equalsSafe(this.id, trackItem.id)) return false;
        if (!Objects2.equalsSafe(this.title, trackItem.title)) return false;
        if (!Objects2.equalsSafe(this.artwork, trackItem.artwork)) return false;
        if (!Objects2.equalsSafe(this.artist, trackItem.artist)) return false;
        if (!Objects2.equalsSafe(this.album, trackItem.album)) return false;
        if (this.trackNumber != trackItem.trackNumber) return false;
        if (!Objects2.equalsSafe(this.genre, trackItem.genre)) return false;
        if (this.durationMs != trackItem.durationMs) return false;
        if (this.sizeBytes != trackItem.sizeBytes) return false;
        if (this.bitrate != trackItem.bitrate) return false;
        if (this.explicit != trackItem.explicit) return false;
        if (this.releaseDate != trackItem.releaseDate) return false;
        if (!Objects2.equalsSafe(this.playCount, trackItem.playCount)) return false;
        if (!Objects2.equalsSafe(this.rating, trackItem.rating)) return false;
        if (this.favorite != trackItem.favorite) return false;
        if (this.available != trackItem.available) return false;
        // codec and source use reference comparison, unlike the other object fields, so two
        // distinct but equal-valued instances of these types count as different.
        if (this.codec != trackItem.codec) return false;
        if (this.source != trackItem.source) return false;
        if (!Objects2.equalsSafe(this.primaryRights, trackItem.primaryRights)) return false;
        if (!Objects2.equalsSafe(this.secondaryRights, trackItem.secondaryRights)) return false;
        if (!Objects2.equalsSafe(this.subtitle, trackItem.subtitle)) return false;
        if (!Objects2.equalsSafe(this.url, trackItem.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts a running hash: each step passes the previous result as the accumulator with
        // multiplier 31, so a change to any field alters every later step. id, artwork, source,
        // primaryRights, secondaryRights and url have hashCode called on them directly, with no
        // null check.
        int titleHash = StringTables.hashMixString(this.title, this.id.hashCode() * 31, 31);
        int artworkHash = this.artwork.hashCode();
        int artistHash = StringTables.hashMixString(this.artist, (artworkHash + titleHash) * 31, 31);
        int albumHash = StringTables.hashMixString(this.album, artistHash, 31);
        int trackNumberHash = StringTables.hashMixLong(this.trackNumber, albumHash, 31);
        int genreHash = StringTables.hashMixString(this.genre, trackNumberHash, 31);
        int durationHash = StringTables.hashMixLong(this.durationMs, genreHash, 31);
        int sizeBytesHash = StringTables.hashMixLong(this.sizeBytes, durationHash, 31);
        int bitrateHash = StringTables.hashMixLong(this.bitrate, sizeBytesHash, 31);
        // Booleans enter the hash as 1 or 0; here the flag is added to the bitrate step before the
        // sum is multiplied by 31 and handed on.
        int explicitVal = this.explicit ? 1 : 0;
        int releaseDateHash = StringTables.hashMixLong(this.releaseDate, (bitrateHash + explicitVal) * 31, 31);

        // A null playCount contributes 0, matching how equalsSafe lets two null counts compare
        // equal.
        int playCountHash = this.playCount == null ? 0 : this.playCount.hashCode();
        // Written out by hand instead of through the helpers: add the previous result, multiply by
        // 31, then add the next field's hash. With releaseDateHash 2, playCountHash 0 and a null
        // rating, this gives (2 + 0) * 31 + 0 = 62, then 62 * 31 = 1922 on the next line.
        int ratingHash = ((releaseDateHash + playCountHash) * 31) + (this.rating == null ? 0 : this.rating.hashCode());
        ratingHash *= 31;
        int favoriteVal = this.favorite ? 1 : 0;
        // For favorite true and available false, the step gives (1922 + 1) * 31 = 59613, then
        // (59613 + 0) * 31 = 1848003.
        int availableHash = (ratingHash + favoriteVal) * 31;
        availableHash = (availableHash + (this.available ? 1 : 0)) * 31;
        availableHash = (availableHash + (this.codec == null ? 0 : this.codec.hashCode())) * 31;
        // ratingHash and availableHash are reused from here as plain accumulators; their names no
        // longer match what they hold.
        ratingHash = (this.source.hashCode() + availableHash) * 31;
        availableHash = (this.primaryRights.hashCode() + ratingHash) * 31;
        int secondaryRightsHash = this.secondaryRights.hashCode();
        int subtitleHash = StringTables.hashMixString(this.subtitle, (secondaryRightsHash + availableHash) * 31, 31);
        // url is added last without a further multiply by 31, so it shifts the final value by
        // exactly its own hash.
        return this.url.hashCode() + subtitleHash;
    }

    @Override
    public final String toString() {
        // The builder starts with a label from ReflectStrings.decodeString, keyed by the seed read
        // XOR a constant, followed by the id.
        StringBuilder sb = new StringBuilder(ReflectStrings.decodeString("", (short) (SeedSourceD.readSeed() ^ 0xffff9b63))).append(this.id);

        // Casting to short keeps only the low 16 bits of the XOR; for example, an int of
        // 0x12345678 becomes 0x5678.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffb6a3);
        short key2;
        // The output array has one slot per input char, and new String(chars, 0, index) builds
        // code points from only the slots the loop filled.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // Each character is turned into its index within its own CharCodec, shifted by the
            // position XOR the key, and turned back through the same codec, so characters from
            // different codecs are shifted independently.
            chars[index] = codec.fromIndex((index ^ key) + value);
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.title);

        key = (short) (RandomSource2.nextInt() ^ 0xffff8914);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // The offset here is key plus position, a linear shift with no XOR.
            chars[index] = codec.fromIndex(key + index + value);
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.artwork);

        key = (short) (SeedSourceF.readValue() ^ 0xffffea42);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // The key is added twice, so the offset is 2 * key + position + the character's index.
            chars[index] = codec.fromIndex(key + key + index + value);
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.artist);

        key = (short) (MersenneRandom.nextInt() ^ 0xffffc4c8);
        key2 = (short) (MersenneRandom.nextInt() ^ 0xffffe086);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // A second key scaled by the position is XORed with the first, and the result is
            // subtracted from the index, not added.
            chars[index] = codec.fromIndex(value - (key ^ (index * key2)));
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.album);

        key = (short) (SeedProvider.getSeedInt() ^ 0x1441);
        key2 = (short) (SeedProvider.getSeedInt() ^ 0x1025);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // ShortTable.values is read at position modulo its length, so labels longer than the
            // table reuse its entries from the start.
            chars[index] = codec.fromIndex(codec.toIndex(ch)
                    - (ShortTable.values[index % ShortTable.values.length] ^ (index * key2 + key)));
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.trackNumber);

        key = (short) (RandomSource2.nextInt() ^ 0xffffa0d2);
        key2 = (short) (RandomSource2.nextInt() ^ 0xffff8729);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // Same XOR of key with position times key2 as the album label, but added to the index
            // where that label subtracts it.
            chars[index] = codec.fromIndex((key ^ (index * key2)) + value);
            index++;
        }
        // The genre is followed by two more labels, from FileUtils2 and SignatureUtils, each keyed
        // by its own seed call, with duration and size between them.
        sb.append(new String(chars, 0, index)).append(this.genre)
                .append(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffc09b))).append(this.durationMs)
                .append(SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x40df))).append(this.sizeBytes);

        key = (short) (SeedProvider.getSeedInt() ^ 0x342);
        key2 = (short) (SeedProvider.getSeedInt() ^ 0x258b);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // The two keys and the position are all added to the index, so their order does not
            // change the offset.
            chars[index] = codec.fromIndex(key + index + value + key2);
            index++;
        }
        // After the bitrate, NetProbe.decodeShifted supplies the label placed before the explicit
        // flag.
        sb.append(new String(chars, 0, index)).append(this.bitrate)
                .append(NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ 0xffffdc37))).append(this.explicit);

        key = (short) (SeedProvider.getSeedInt() ^ 0x1eb);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            // Combines a table entry with key plus position by XOR and subtracts the result from
            // the index.
            chars[index] = codec.fromIndex(value - (tableKey ^ (key + index)));
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.releaseDate);

        key = (short) (RandomSource.nextInt2() ^ 0xffffc50f);
        key2 = (short) (RandomSource.nextInt2() ^ 0xffffd7ea);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // Subtracts key plus position, then adds key2.
            chars[index] = codec.fromIndex(value - (key + index) + key2);
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.playCount);

        // The labels before rating and favorite come from helpers that each take two keys, with
        // both keys drawn from the same seed source.
        sb.append(ByteOps.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffffc5e0), (short) (PcgRandom.getInt() ^ 0xffff9d4d)))
                .append(this.rating);
        sb.append(ByteStreams.decodeStringWithKey("", (short) (RandomSource.nextInt2() ^ 0xffff801d), (short) (RandomSource.nextInt2() ^ 0xffffc7fe)))
                .append(this.favorite);

        key = (short) (SeedSourceF.readValue() ^ 0xffff9304);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus position, the reverse of the shift used for the artist label.
            chars[index] = codec.fromIndex(codec.toIndex(ch) - (key + index));
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.available);

        key = (short) (PcgRandom.getInt() ^ 0xffffcdd2);
        key2 = (short) (PcgRandom.getInt() ^ 0xffffbb98);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus position, then key2 as well.
            chars[index] = codec.fromIndex(codec.toIndex(ch) - (key + index) - key2);
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.codec);

        key = (short) (SeedSourceD.readSeed() ^ 0xffff8e1f);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key is counted three times before the position is added, and the total is
            // subtracted.
            chars[index] = codec.fromIndex(codec.toIndex(ch) - (key + key + key + index));
            index++;
        }
        sb.append(new String(chars, 0, index)).append(this.source);

        key = (short) (RandomSource2.nextInt() ^ 0xffffac9d);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts the key XORed with the position.
            chars[index] = codec.fromIndex(codec.toIndex(ch) - (key ^ index));
            index++;
        }
        // The label between the two rights objects comes from NetProbe.decodeText, not from a
        // loop.
        sb.append(new String(chars, 0, index)).append(this.primaryRights)
                .append(NetProbe.decodeText("", (short) (SeedSourceD.readSeed() ^ 0xffffab76))).append(this.secondaryRights);

        key = (short) (SeedProvider.getSeedInt() ^ 0x6d8b);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            chars[index] = codec.fromIndex(key + index + value);
            index++;
        }
        // The subtitle is followed by a label from LibraryLocator.decryptString, which comes
        // before the last loop's output.
        sb.append(new String(chars, 0, index)).append(this.subtitle)
                .append(LibraryLocator.decryptString("", (short) (SeedSourceD.readSeed() ^ 0xffffa096)));

        // The url is held in a local here and only passed on in the final call, together with the
        // last label.
        String url = this.url;
        key = (short) (MersenneRandom.nextInt() ^ 0xffffe7ba);
        key2 = (short) (MersenneRandom.nextInt() ^ 0xffffd7eb);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The position times key2 is XORed with the key and subtracted from the index.
            chars[index] = codec.fromIndex(codec.toIndex(ch) - ((index * key2) ^ key));
            index++;
        }
        // The returned text is whatever androidx.activity.b_2.n builds from the builder, the url
        // and the final label.
        return androidx.activity.b_2.n(sb, url, new String(chars, 0, index));
    }
}
