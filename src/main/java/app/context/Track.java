/*
 * Holds a track's title, artist, duration in milliseconds, album, URL and optional cover as
 * immutable fields. The first five are returned through the Payload getter overrides. equals
 * compares all six fields, and hashCode folds each into a polynomial with multiplier 31. toString
 * chains one StringBuilder through the fields and inserts a label before each. Each label comes
 * either from a helper given seed-derived keys or from an inline loop that shifts characters.
 */
package app.context;

import java.util.Objects;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ExpectedLength;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class Track extends Payload {

    public final String title;

    public final String artist;

    public final long durationMillis;

    public final String album;

    public final String url;

    public final Item cover;

    public Track(String title, String artist, long durationMillis, String album, String url, Item cover) {
        this.title = title;
        this.artist = artist;
        this.durationMillis = durationMillis;
        this.album = album;
        this.url = url;
        this.cover = cover;
    }

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public String getAlbum() {
        return album;
    }

    @Override
    public String getArtist() {
        return artist;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Track)) return false;
        Track track = (Track) obj;
        if (!Objects.equals(title, track.title)) return false;
        if (!Objects.equals(artist, track.artist)) return false;
        if (durationMillis != track.durationMillis) return false;
        if (!Objects.equals(album, track.album)) return false;
        if (!Objects.equals(url, track.url)) return false;
        return Objects.equals(cover, track.cover);
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + artist.hashCode();
        result = 31 * result + Long.hashCode(durationMillis);
        result = 31 * result + album.hashCode();
        result = 31 * result + url.hashCode();
        // A null cover adds 0 to the hash. A non-null cover counts only through its getMillis
        // value, so two covers with equal millis hash alike.
        result = 31 * result + (cover == null ? 0 : Long.hashCode(cover.getMillis()));
        return result;
    }

    @Override
    public String toString() {
        // Two seeds are drawn because ByteOps.decodeChars takes a pair of keys. Each key mixes its
        // seed with fixed masks through OR, AND and NOT, and the short cast truncates it to 16
        // bits.
        int seed = SlotStore.getIntHashSeed();
        int seed1 = SlotStore.getIntHashSeed();
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) ((seed | 0xffff8c72) & (~seed | ~-29582)),
                (short) (~-13708 & seed1 | ~seed1 & ~0x358b))).append(title);
        int seed2 = RandomSource2.nextInt();
        int seed3 = RandomSource2.nextInt();
        StringBuilder builder1 = builder.append(ExpectedLength.decodeStringWithKey("",
                (short) (~-28770 & seed2 | ~seed2 & ~0x7061),
                (short) ((seed3 | 0xffffc040) & (~seed3 | ~-16320)))).append(artist);
        int seed4 = MersenneRandom.nextInt();
        short key = (short) (~-10039 & seed4 | ~seed4 & ~0x2736);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position i is shifted down by key+i. With key 10, the first three characters drop by
            // 10, 11 and 12.
            chars[i] = codec.encode(codec.decode(ch) - (key + i));
            i++;
        }
        StringBuilder builder2 = builder1.append(new String(chars, 0, i)).append(durationMillis);
        int seed5 = PcgRandom.getInt();
        int seed6 = PcgRandom.getInt();
        StringBuilder builder3 = builder2.append(ByteCodec.decodeString("",
                (short) (~-29705 & seed5 | ~seed5 & ~0x7408),
                (short) (~-289 & seed6 | ~seed6 & ~0x120))).append(album);
        int seed7 = SeedSourceD.nextInt();
        short key1 = (short) ((seed7 | 0xffff83f6) & (~seed7 | ~-31754));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop uses a steeper offset of three times the key plus the position. With key
            // 4, character 0 drops by 12 and character 1 by 13.
            chars1[j] = codec.encode(codec.decode(ch) - (key1 + key1 + key1 + j));
            j++;
        }
        StringBuilder builder4 = builder3.append(new String(chars1, 0, j)).append(url);
        int seed8 = SeedProvider.getSeedInt();
        StringBuilder builder5 = builder4.append(ReflectiveUtils.decodeString("",
                (short) (~287 & seed8 | ~seed8 & 0x11f))).append(cover);
        int seed9 = RandomSource.nextInt2();
        // The closing label takes a single key, so NetProbe.decodeText receives only one
        // seed-derived value.
        return builder5.append(NetProbe.decodeText("", (short) (~-31590 & seed9 | ~seed9 & ~0x7b65))).toString();
    }

}
