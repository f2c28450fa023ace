/*
 * Immutable Event2 record holding a name, three millisecond values, several strings and five
 * reference-typed fields. The constructor null-checks only name and stores every argument as
 * given. equals and hashCode cover all fifteen fields in declaration order.
 * ConfirmTransferDataHolder, Detail and ClosureState values are compared by identity, and strings
 * go through Objects2.areEqual. toString appends each field after a label that is rebuilt at run
 * time, either by a helper from app.reflect2 or by an inline character loop keyed from a seed
 * source.
 */
package app.model30;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Track extends Event2 {

    public final String name;
    /**
     * startMillis, endMillis and durationMillis are stored separately, and nothing here checks
     * that the duration equals end minus start.
     */
    public final long startMillis;
    public final long endMillis;
    public final long durationMillis;
    public final String title;
    /**
     * kind, genre, format and quality are compared by identity in equals and dereferenced without
     * a null check in hashCode, so they must be non-null before hashCode runs.
     */
    public final ConfirmTransferDataHolder kind;
    public final String artist;
    public final String album;
    public final ConfirmTransferDataHolder genre;
    public final String source;
    public final ConfirmTransferDataHolder format;
    public final String codec;
    public final ConfirmTransferDataHolder quality;
    /**
     * status and owner are also compared by identity, but hashCode counts a null in either of them
     * as 0.
     */
    public final Detail status;
    public final ClosureState owner;

    public Track(final String name,
                 final long startMillis, final long endMillis, final long durationMillis,
                 final String title, final ConfirmTransferDataHolder kind, final String artist, final String album,
                 final ConfirmTransferDataHolder genre, final String source,
                 final ConfirmTransferDataHolder format, final String codec,
                 final ConfirmTransferDataHolder quality,
                 final Detail status, final ClosureState owner) {
        // seed is assigned inside the cast expression, so one fresh value feeds both halves of the
        // bitwise mask that yields the 16-bit key.
        int seed;
        // Only name is checked here, with a failure message decoded at run time; the other
        // arguments are stored even when null, including the four that hashCode dereferences.
        Objects2.checkNotNull(name, SignatureUtils.decodeString("",
                (short) (~-16676 & (seed = RandomSource2.nextInt()) | ~seed & ~0x4123)));
        this.name = name;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.title = title;
        this.kind = kind;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.source = source;
        this.format = format;
        this.codec = codec;
        this.quality = quality;
        this.status = status;
        this.owner = owner;
    }

    /**
     * The && chain stops at the first mismatch; the long fields are compared with ==, the
     * reference-typed fields by identity, and the strings through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Track)) return false;
        final Track other = (Track) o;
        return Objects2.areEqual(this.name, other.name)
                && this.startMillis == other.startMillis
                && this.endMillis == other.endMillis
                && this.durationMillis == other.durationMillis
                && Objects2.areEqual(this.title, other.title)
                && this.kind == other.kind
                && Objects2.areEqual(this.artist, other.artist)
                && Objects2.areEqual(this.album, other.album)
                && this.genre == other.genre
                && Objects2.areEqual(this.source, other.source)
                && this.format == other.format
                && Objects2.areEqual(this.codec, other.codec)
                && this.quality == other.quality
                && this.status == other.status
                && this.owner == other.owner;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31; the constructor's check ensures name is non-null at
        // this point.
        int result = name.hashCode() * 31;
        // Each long is folded into the running value by StringTables.hashMixLong with multiplier
        // 31, in the same order that equals uses.
        result = StringTables.hashMixLong(startMillis, result, 31);
        result = StringTables.hashMixLong(endMillis, result, 31);
        result = StringTables.hashMixLong(durationMillis, result, 31);
        // A null string adds 0, so a null title turns a running value r into (r + 0) * 31 = 31r.
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        // A null kind, genre, format or quality throws NullPointerException at its step.
        result = (result + kind.hashCode()) * 31;
        result = (result + (artist == null ? 0 : artist.hashCode())) * 31;
        result = (result + (album == null ? 0 : album.hashCode())) * 31;
        result = (result + genre.hashCode()) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = (result + format.hashCode()) * 31;
        result = (result + (codec == null ? 0 : codec.hashCode())) * 31;
        result = (result + quality.hashCode()) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        // owner is added last without the trailing multiply by 31.
        return result + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        // The five inline decode loops below share these locals, and each loop resets codes,
        // cursor and index before it starts.
        int seed;
        int[] codes;
        CharCursor cursor;
        int index;
        short key;
        short offset;
        // Each piece of text is decoded at run time.
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (SeedSourceF.seed() ^ 0xffff83b5), (short) (((seed = SeedSourceF.seed()) | 0xffff9e2f) & (~seed | ~-25041))))
                .append(this.name)
                .append(NetProbe.decodeShifted("", (short) (~-2789 & (seed = RandomSource2.nextInt()) | ~seed & ~0xae4)))
                .append(this.startMillis);

        // First inline decode: the key comes from SeedSourceD, and each character is shifted down
        // by a ShortTable entry XORed with key plus the character's position.
        seed = SeedSourceD.seed();
        key = (short) (~-20942 & seed | ~seed & ~0x51cd);
        // codes is sized to the length of the source text, which bounds how many characters the
        // cursor can yield.
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        // Each step yields one character code; index counts them and becomes the length passed to
        // new String.
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            // CharCodec.of chooses a codec for the character, and codeOf and charOf convert
            // between the character and the number that the shift is applied to.
            CharCodec charCodec = CharCodec.of(c);
            // index modulo the table length wraps around ShortTable.values, so a text longer than
            // the table reuses its entries from the start.
            codes[index] = charCodec.charOf(charCodec.codeOf(c)
                    - (ShortTable.values[index % ShortTable.values.length] ^ (key + index)));
            index++;
        }
        // new String(int[], 0, index) reads codes as Unicode code points and uses only the entries
        // the loop filled.
        builder.append(new String(codes, 0, index)).append(this.endMillis)
                .append(SignatureUtils.decodeWith("", (short) (SlotStore.getIntHashSeed() ^ 0xffffce98),
                        (short) (~-2426 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x979)))
                .append(this.durationMillis);

        // Second loop: key and offset come from separate nextInt2 calls, and each code gets key +
        // index - offset, so with key 10 and offset 4, position 0 adds 6 and position 2 adds 8.
        key = (short) (RandomSource.nextInt2() ^ 0xffffd3f9);
        seed = RandomSource.nextInt2();
        offset = (short) ((seed | 0xffff92b3) & (~seed | ~-27981));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec charCodec = CharCodec.of(c);
            codes[index] = charCodec.charOf(charCodec.codeOf(c) + key + index - offset);
            index++;
        }
        // title, kind, artist and album follow, each with a label from a helper that takes the
        // source text and one or two keys, each cut to 16 bits by its short cast.
        builder.append(new String(codes, 0, index)).append(this.title)
                .append(ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffde08),
                        (short) (SlotStore.getIntHashSeed() ^ 0xffffc9cc)))
                .append(this.kind)
                .append(AppBootstrap.decodeShiftedString("", (short) (((seed = SeedSourceD.seed()) | 0xfffff7f5) & (~seed | ~-2059))))
                .append(this.artist)
                .append(ByteCodec.decodeString("", (short) (~-9124 & (seed = RandomSource.nextInt2()) | ~seed & ~0x23a3),
                        (short) (((seed = RandomSource.nextInt2()) | 0xffff8c43) & (~seed | ~-29629))))
                .append(this.album);

        // Third loop subtracts three times key plus the position, so with key 5 the shift at
        // position 2 is 5 + 5 + 5 + 2 = 17.
        key = (short) (SeedSourceD.seed() ^ 0xffff8996);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec charCodec = CharCodec.of(c);
            codes[index] = charCodec.charOf(charCodec.codeOf(c) - (key + key + key + index));
            index++;
        }
        builder.append(new String(codes, 0, index)).append(this.genre);

        // Fourth loop subtracts key XOR position, so with key 6 the shifts at positions 0, 1 and 2
        // are 6, 7 and 4.
        seed = SeedSourceF.seed();
        key = (short) ((seed | 0xffffb3cf) & (~seed | ~-19505));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec charCodec = CharCodec.of(c);
            codes[index] = charCodec.charOf(charCodec.codeOf(c) - (key ^ index));
            index++;
        }
        // The labels for source through status come from helper decoders, and each key is derived
        // from a fresh seed value.
        builder.append(new String(codes, 0, index)).append(this.source)
                .append(NetProbe.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8cac)))
                .append(this.format)
                .append(ByteStreams.decodeString("", (short) (~-15961 & (seed = SeedSourceF.seed()) | ~seed & ~0x3e58)))
                .append(this.codec)
                .append(LibraryLocator.decryptString("", (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffe5fc) & (~seed | ~-6660))))
                .append(this.quality)
                .append(IntegrityChecker.decodeString("", (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffe2e2) & (~seed | ~-7454)),
                        (short) (~-16509 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x407c)))
                .append(this.status);

        // Fifth loop combines the earlier schemes: position times offset plus key, XORed with the
        // wrapped ShortTable entry, is subtracted from each code.
        seed = RandomSource2.nextInt();
        key = (short) ((seed | 0xffff93a1) & (~seed | ~-27743));
        seed = RandomSource2.nextInt();
        offset = (short) (~-25552 & seed | ~seed & ~0x63cf);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec charCodec = CharCodec.of(c);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            codes[index] = charCodec.charOf(charCodec.codeOf(c) - ((index * offset + key) ^ tableValue));
            index++;
        }
        // owner and a final decoded suffix complete the text, and the builder is converted to a
        // String only once, here at the end.
        return builder.append(new String(codes, 0, index)).append(this.owner)
                .append(CheckUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xfffff64c),
                        (short) (((seed = MersenneRandom.nextInt()) | 0xffff95d8) & (~seed | ~-27176))))
                .toString();
    }
}
