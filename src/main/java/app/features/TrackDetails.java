/*
 * Holds one track's descriptive data: five strings and two lists. equals compares all seven fields
 * and hashCode folds them with multiplier 31, with every field except title allowed to be null.
 * toString writes a label before each field in a fixed order: title, artist, album, genre, year,
 * badges, tags. Each label comes from its own key derivation and seed source. The tags list is not
 * appended directly; it is passed with the closing suffix to StringTables.appendAndBuild, whose
 * result is returned.
 */
package app.features;

import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class TrackDetails {
    public final String title;
    public final String artist;
    public final String album;
    public final String genre;
    public final String year;
    public final List badges;
    public final List tags;

    /**
     * Lists are stored as passed, so later changes to them affect equality, hashing and toString.
     */
    public TrackDetails(String title, String artist, String album, String genre, String year, List badges, List tags) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.year = year;
        this.badges = badges;
        this.tags = tags;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof TrackDetails)) { return false; }
        TrackDetails cast_other = (TrackDetails) other;
        // && stops at the first field that differs, so later fields are compared only when all
        // earlier ones match.
        return (Objects2.valuesEqual(this.title, cast_other.title) && Objects2.valuesEqual(this.artist, cast_other.artist) && Objects2.valuesEqual(this.album, cast_other.album) && Objects2.valuesEqual(this.genre, cast_other.genre) && Objects2.valuesEqual(this.year, cast_other.year) && Objects2.valuesEqual(this.badges, cast_other.badges) && Objects2.valuesEqual(this.tags, cast_other.tags));
    }

    @Override
    public final int hashCode() {
        // title is dereferenced without a check, so a null title throws NullPointerException. Each
        // other null field adds 0 before the next multiplication by 31.
        return ((((((this.title.hashCode() * 31 + (this.artist == null ? 0 : this.artist.hashCode())) * 31 + (this.album == null ? 0 : this.album.hashCode())) * 31 + (this.genre == null ? 0 : this.genre.hashCode())) * 31 + (this.year == null ? 0 : this.year.hashCode())) * 31 + (this.badges == null ? 0 : this.badges.hashCode())) * 31 + (this.tags == null ? 0 : this.tags.hashCode()));
    }

    @Override
    public final String toString() {
        // The labels between the fields are decoded from their encoded form at run time.
        int prefixSeed = SlotStore.getIntHashSeed();
        // Bitwise equal to ~(prefixSeed ^ 0x725a), kept to 16 bits.
        short prefixKey = (short) (~-29275 & prefixSeed | ~prefixSeed & ~0x725a);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is 2*prefixKey + index, so key 1 at index 3 subtracts 5.
            prefixCodes[prefixLength] = codec.intToChar(codec.charToInt(ch) - (prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(title);
        int artistSeed = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) reduces to artistSeed ^ 0x6eaf, and that key is what ProbeUtil
        // receives.
        builder.append(ProbeUtil.decodeString("", (short) ((artistSeed | 0x6eaf) & (~artistSeed | ~28335)))).append(artist);

        int albumSeed = RandomSource2.nextInt();
        // Two successive RandomSource2 calls supply the key and then the offset, so reordering
        // them swaps the values each one gets.
        short albumKey = (short) ((albumSeed | 0xffffda21) & (~albumSeed | ~-9695));
        int albumOffsetSeed = RandomSource2.nextInt();
        short albumOffset = (short) ((albumOffsetSeed | 0xffffa53c) & (~albumOffsetSeed | ~-23236));
        int[] albumCodes = new int["".length()];
        CharCursor albumCursor = new CharCursor("");
        int albumLength = 0;
        while (albumCursor.hasNext()) {
            int ch = albumCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Computes value - (albumKey + index) + albumOffset. For example, key 4, offset 10,
            // index 1 and value 50 give 55.
            albumCodes[albumLength] = codec.intToChar(codec.charToInt(ch) - (albumKey + albumLength) + albumOffset);
            albumLength++;
        }
        builder.append(new String(albumCodes, 0, albumLength)).append(album);

        // The genre key and offset come from consecutive PcgRandom calls, each XORed with its own
        // constant.
        short genreKey = (short) (PcgRandom.getInt() ^ 0xffffdd86);
        short genreOffset = (short) (PcgRandom.getInt() ^ 0xffffef30);
        int[] genreCodes = new int["".length()];
        CharCursor genreCursor = new CharCursor("");
        int genreLength = 0;
        while (genreCursor.hasNext()) {
            int ch = genreCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds the key and index and subtracts the offset, the opposite signs of the album
            // label.
            genreCodes[genreLength] = codec.intToChar(genreKey + genreLength + codec.charToInt(ch) - genreOffset);
            genreLength++;
        }
        builder.append(new String(genreCodes, 0, genreLength)).append(genre);

        short yearKey = (short) (RandomSource2.nextInt() ^ 0xfffff4ac);
        int yearSeed = RandomSource2.nextInt();
        // ByteStreams receives yearKey and a second key equal to ~(yearSeed ^ 0x65) in 16 bits,
        // and year follows the decoded label.
        builder.append(ByteStreams.decodeStringWithKey("", yearKey, (short) (~-102 & yearSeed | ~yearSeed & ~0x65))).append(year);

        int badgesSeed = MersenneRandom.nextInt();
        short badgesKey = (short) ((badgesSeed | 0xffffa2c3) & (~badgesSeed | ~-23869));
        int[] badgesCodes = new int["".length()];
        CharCursor badgesCursor = new CharCursor("");
        int badgesLength = 0;
        while (badgesCursor.hasNext()) {
            int ch = badgesCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Only the key and index are subtracted here; there is no offset.
            badgesCodes[badgesLength] = codec.intToChar(codec.charToInt(ch) - (badgesKey + badgesLength));
            badgesLength++;
        }
        // badges is appended directly, so the list's own toString supplies its text.
        builder.append(new String(badgesCodes, 0, badgesLength)).append(badges);

        short tagsKey = (short) (RandomSource.nextInt2() ^ 0xfffffc7a);
        int tagsSeed = RandomSource.nextInt2();
        short tagsOffset = (short) (~-22417 & tagsSeed | ~tagsSeed & ~0x5790);
        int[] tagsCodes = new int["".length()];
        CharCursor tagsCursor = new CharCursor("");
        int tagsLength = 0;
        while (tagsCursor.hasNext()) {
            int ch = tagsCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key plus index, then the offset. For example, key 2 with offset 1 removes
            // 3 at index 0.
            tagsCodes[tagsLength] = codec.intToChar(codec.charToInt(ch) - (tagsKey + tagsLength) - tagsOffset);
            tagsLength++;
        }
        // Only the label is appended here; the tags list itself goes to appendAndBuild below.
        builder.append(new String(tagsCodes, 0, tagsLength));

        int suffixSeed = SeedProvider.getSeedInt();
        short suffixKey = (short) ((suffixSeed | 0x2913) & (~suffixSeed | ~10515));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is three times suffixKey plus the index.
            suffixCodes[suffixLength] = codec.intToChar(codec.charToInt(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // appendAndBuild receives the builder holding every label and field so far, the tags list
        // and the suffix, and its return value becomes the method's result.
        return StringTables.appendAndBuild(builder, tags, new String(suffixCodes, 0, suffixLength));
    }

}
