/*
 * Holds one track's metadata as twenty-three public final fields, set once in the constructor, and
 * gives the record value semantics through equals, hashCode and toString. The constructor copies
 * twenty-two arguments straight into fields, passes title to Objects2.requireNonNull first, and
 * fills album itself from KeyedStrings.decodePair. equals and hashCode walk the fields in declared
 * order. toString appends a label and a value for each field in that same order. It builds each
 * label at call time from keys pulled from several seed sources, so the order of those calls
 * decides which key each label gets.
 */
package app.format3;

import app.coroutine.Lists;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyedStrings;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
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
import app.util3.Objects2;

public final class Track extends Lists {

    public final String title;

    public final String artist;

    public final long duration;

    public final String album;

    public final String coverUrl;

    public final String genre;

    public final Kind kind;

    public final long startTime;

    public final long size;

    public final long bitrate;

    public final boolean explicit;

    public final String lyrics;

    public final long year;

    /**
     * Boxed so it can be null; hashCode counts a null playCount, rating or badge as 0 instead of
     * calling hashCode on it.
     */
    public final Long playCount;

    public final Long rating;

    public final boolean liked;

    public final boolean downloaded;

    public final Badge badge;

    public final RawPeriod source;

    public final Notice quality;

    public final Notice format;

    public final String label;

    public final String note;

    /**
     * The parameter list has no album, so a caller cannot choose that field. Even so, equals and
     * hashCode include album, so it still counts toward equality.
     */
    public Track(String title, String artist, long duration, String coverUrl, String genre, Kind kind, long startTime,
            long size, long bitrate, boolean explicit, String lyrics, long year, Long playCount, Long rating,
            boolean liked, boolean downloaded, Badge badge, RawPeriod source, Notice quality, Notice format,
            String label, String note) {
        super();
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Both key expressions reduce to ~(seed ^ K) cut to 16 bits, because the two constants in
        // each are bitwise complements. For example, ~-11710 is 11709, which is 0x2dbd. With seed
        // 0 the first key is therefore (short) ~0x2dbd.
        Objects2.requireNonNull(title, AppBootstrap.decodeStringTable("", (short) (~-11710 & seed | ~seed & ~0x2dbd),
                (short) ((seed2 | 0xffffc428) & (~seed2 | ~-15320))));
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        // album is a fixed decoded value, not a constructor argument
        int seed3 = RandomSource2.nextInt();
        // The two keys come from successive RandomSource2.nextInt calls, so moving another
        // RandomSource2 call between them would change which value each key receives.
        this.album = KeyedStrings.decodePair("", (short) ((seed3 | 0xffffdd15) & (~seed3 | ~-8939)),
                (short) (RandomSource2.nextInt() ^ 0xfffffc53));
        this.coverUrl = coverUrl;
        this.genre = genre;
        this.kind = kind;
        this.startTime = startTime;
        this.size = size;
        this.bitrate = bitrate;
        this.explicit = explicit;
        this.lyrics = lyrics;
        this.year = year;
        this.playCount = playCount;
        this.rating = rating;
        this.liked = liked;
        this.downloaded = downloaded;
        this.badge = badge;
        this.source = source;
        this.quality = quality;
        this.format = format;
        this.label = label;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: a track always equals itself, and the field walk below is skipped.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any cast.
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        if (!Objects2.equal(this.title, track.title)) {
            return false;
        }
        if (!Objects2.equal(this.artist, track.artist)) {
            return false;
        }
        // Primitive long and boolean fields are compared with != directly; the object fields go
        // through Objects2.equal.
        if (this.duration != track.duration) {
            return false;
        }
        if (!Objects2.equal(this.album, track.album)) {
            return false;
        }
        if (!Objects2.equal(this.coverUrl, track.coverUrl)) {
            return false;
        }
        if (!Objects2.equal(this.genre, track.genre)) {
            return false;
        }
        // kind, badge and source are compared by reference with !=, so two tracks match here only
        // when they hold the very same instance of each.
        if (this.kind != track.kind) {
            return false;
        }
        if (this.startTime != track.startTime) {
            return false;
        }
        if (this.size != track.size) {
            return false;
        }
        if (this.bitrate != track.bitrate) {
            return false;
        }
        if (this.explicit != track.explicit) {
            return false;
        }
        if (!Objects2.equal(this.lyrics, track.lyrics)) {
            return false;
        }
        if (this.year != track.year) {
            return false;
        }
        // playCount and rating are Long objects, so they go through Objects2.equal rather than !=.
        // With != they would be compared by reference instead of by value.
        if (!Objects2.equal(this.playCount, track.playCount)) {
            return false;
        }
        if (!Objects2.equal(this.rating, track.rating)) {
            return false;
        }
        if (this.liked != track.liked) {
            return false;
        }
        if (this.downloaded != track.downloaded) {
            return false;
        }
        if (this.badge != track.badge) {
            return false;
        }
        if (this.source != track.source) {
            return false;
        }
        if (!Objects2.equal(this.quality, track.quality)) {
            return false;
        }
        if (!Objects2.equal(this.format, track.format)) {
            return false;
        }
        if (!Objects2.equal(this.label, track.label)) {
            return false;
        }
        if (!Objects2.equal(this.note, track.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls title.hashCode() directly, so hashCode relies on title being non-null. The
        // constructor passes title to Objects2.requireNonNull before storing it.
        int result = this.title.hashCode() * 31;
        // The running result is threaded through the StringTables helpers with multiplier 31. The
        // steps written inline follow the pattern (result + h) * 31.
        result = StringTables.mixString(this.artist, result, 31);
        result = StringTables.mixLong(this.duration, result, 31);
        result = StringTables.mixString(this.album, result, 31);
        result = StringTables.mixString(this.coverUrl, result, 31);
        result = StringTables.mixString(this.genre, result, 31);
        // kind's hash is added without a multiply. The matching *31 is applied in the argument on
        // the next line, so these two lines together form one (result + h) * 31 step.
        result = result + this.kind.hashCode();
        result = StringTables.mixLong(this.startTime, result * 31, 31);
        result = StringTables.mixLong(this.size, result, 31);
        result = StringTables.mixLong(this.bitrate, result, 31);
        // A boolean contributes 1 or 0. For example, result 2 with explicit true gives (2 + 1) *
        // 31 = 93.
        result = (result + (this.explicit ? 1 : 0)) * 31;
        result = StringTables.mixString(this.lyrics, result, 31);
        result = StringTables.mixLong(this.year, result, 31);
        result = (result + (this.playCount == null ? 0 : this.playCount.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.liked ? 1 : 0)) * 31;
        result = (result + (this.downloaded ? 1 : 0)) * 31;
        // badge may be null and then adds 0. source, quality, format and note have hashCode called
        // on them directly, so hashCode needs them non-null.
        result = (result + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        result = (result + this.source.hashCode()) * 31;
        int qualityHash = this.quality.hashCode();
        // Folds quality and format into one expression. With result 1, qualityHash 2 and format
        // hash 3, this gives (3 + (2 + 1) * 31) * 31 = 96 * 31 = 2976.
        result = (this.format.hashCode() + (qualityHash + result) * 31) * 31;
        result = StringTables.mixString(this.label, result, 31);
        // note is the last field and is added with no trailing multiply.
        return result + this.note.hashCode();
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x5544))).append(this.title);
        int seed = MersenneRandom.nextInt();
        builder.append(SignatureUtils.decodeString("", (short) (~-2412 & seed | ~seed & ~0x96b))).append(this.artist);

        // key comes from one nextInt2 result and key2 from the next. Swapping these lines would
        // swap the values the two keys are built from.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffd312);
        seed = RandomSource.nextInt2();
        short key2 = (short) ((seed | 0xffff9b13) & (~seed | ~-25837));
        // chars is sized to the source string's length, and length counts only the entries
        // written. new String(chars, 0, length) then uses just that written prefix.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output character is fromCode(key + index + toCode(ch) + key2). For example,
            // with key 2, index 1, toCode 10 and key2 3, the output is fromCode(16).
            int code = key + length + codec.toCode(ch);
            chars[length] = codec.fromCode(code + key2);
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.duration);

        seed = SeedSourceD.nextInt();
        key = (short) ((seed | 0xffffd5dd) & (~seed | ~-10787));
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Subtracts twice the key plus the position. For example, with key 4, index 2 and
            // toCode 20, the output is fromCode(20 - 10) = fromCode(10).
            chars[length] = codec.fromCode(code - (key + key + length));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.album);

        seed = RandomSource.nextInt2();
        key = (short) (~-3194 & seed | ~seed & ~0xc79);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Cycles through ShortTable.VALUES by position. For example, with four entries,
            // position 5 uses entry 1. An empty table would make the modulo throw
            // ArithmeticException.
            short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int offset = key + length;
            // The table entry is XORed with key + position, and the result is subtracted from the
            // character's code.
            chars[length] = codec.fromCode(code - (tableKey ^ offset));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.coverUrl);

        seed = RandomSource2.nextInt();
        key = (short) (~-3033 & seed | ~seed & ~0xbd8);
        seed = RandomSource2.nextInt();
        key2 = (short) (~-23056 & seed | ~seed & ~0x5a0f);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Removes key + position, then adds key2. For example, with key 5, key2 7, index 0 and
            // toCode 30, the output is fromCode(32).
            int code = codec.toCode(ch) - (key + length);
            chars[length] = codec.fromCode(code + key2);
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.genre);

        seed = SeedSourceF.nextInt();
        int seed2 = SeedSourceF.nextInt();
        // Both keys here come from SeedSourceF, and the next label's two keys come from PcgRandom,
        // one call each in sequence.
        builder.append(PairDecoder.decode("", (short) ((seed | 0xffffc5b4) & (~seed | ~-14924)),
                (short) (~-1249 & seed2 | ~seed2 & ~0x4e0))).append(this.kind);
        key = (short) (PcgRandom.getInt() ^ 0xffffb80a);
        seed = PcgRandom.getInt();
        builder.append(IntegrityChecker.decodePair("", key,
                (short) ((seed | 0xffffa5e2) & (~seed | ~-23070)))).append(this.startTime);

        // A single key from SlotStore.getIntHashSeed() shifts each character down by key +
        // position.
        key = (short) (SlotStore.getIntHashSeed() ^ 0xffffb301);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            chars[length] = codec.fromCode(code - (key + length));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.size);

        seed = PcgRandom.getInt();
        key = (short) ((seed | 0xffff9453) & (~seed | ~-27565));
        seed = PcgRandom.getInt();
        key2 = (short) (~-13209 & seed | ~seed & ~0x3398);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key + position and then key2 in one expression. For example, with key 1,
            // key2 2, index 3 and toCode 50, the output is fromCode(44).
            chars[length] = codec.fromCode(codec.toCode(ch) - (key + length) - key2);
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.bitrate);

        seed = RandomSource.nextInt2();
        builder.append(KeyedStrings.decode("", (short) (~-23668 & seed | ~seed & ~0x5c73))).append(this.explicit);
        seed = MersenneRandom.nextInt();
        builder.append(ReflectiveUtils.decodeString("", (short) (~-20833 & seed | ~seed & ~0x5160))).append(this.lyrics);

        key = (short) (SlotStore.getIntHashSeed() ^ 0xffff90bf);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the additive loops, this one XORs key with the position before adding. For
            // example, key 6 and index 3 give 6 ^ 3 = 5 added to the code.
            chars[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.year);

        seed = SlotStore.getIntHashSeed();
        builder.append(IntegrityChecker.decode("", (short) (~-19624 & seed | ~seed & ~0x4ca7))).append(this.playCount);

        seed = SlotStore.getIntHashSeed();
        key = (short) ((seed | 0xffff8acf) & (~seed | ~-30001));
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds twice the key plus the position, which is the mirror image of the subtraction
            // used for the album label.
            chars[length] = codec.fromCode(key + key + length + codec.toCode(ch));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.rating);

        seed = SeedSourceD.nextInt();
        builder.append(CheckUtils.decodePair("", (short) (~-22723 & seed | ~seed & ~0x58c2),
                (short) (SeedSourceD.nextInt() ^ 0xffffe7cd))).append(this.liked);
        // The downloaded label's two keys come from successive SeedSourceF calls. Reordering them
        // changes both keys.
        key = (short) (SeedSourceF.nextInt() ^ 0xffffdc2f);
        seed = SeedSourceF.nextInt();
        builder.append(AppBootstrap.decodeStringTable("", key,
                (short) ((seed | 0xffffebf4) & (~seed | ~-5132)))).append(this.downloaded);

        seed = SeedSourceD.nextInt();
        key = (short) ((seed | 0xffff8bbe) & (~seed | ~-29762));
        key2 = (short) (SeedSourceD.nextInt() ^ 0xffffa639);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The position is multiplied by key2, then XORed with key, and the result is added to
            // the code. For example, with index 2, key2 3 and key 1, this gives (6 ^ 1) + code = 7
            // + code.
            int offset = length * key2;
            chars[length] = codec.fromCode((offset ^ key) + code);
            length++;
        }
        builder.append(new String(chars, 0, length)).append(this.badge);

        seed = RandomSource2.nextInt();
        builder.append(FileUtils2.decodeString("", (short) ((seed | 0xfffffc58) & (~seed | ~-936)))).append(this.source);
        seed = SeedProvider.getSeedInt();
        builder.append(SignatureUtils.decodeString("", (short) ((seed | 0x4149) & (~seed | ~16713)))).append(this.quality);

        key = (short) (MersenneRandom.nextInt() ^ 0xffffc091);
        seed = MersenneRandom.nextInt();
        key2 = (short) ((seed | 0xffffa170) & (~seed | ~-24208));
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shifted = key + length + code;
            chars[length] = codec.fromCode(shifted + key2);
            length++;
        }
        // Appends format, then a label, then label, then one more piece after it. Each of the two
        // pieces is produced by its own helper call with its own seed source.
        builder.append(new String(chars, 0, length)).append(this.format)
                .append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffa13)))
                .append(this.label).append(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe58b)));

        // note is read into a local before the final piece is built, and both are passed to the
        // last call together.
        String note = this.note;
        seed = SlotStore.getIntHashSeed();
        key = (short) (~-4659 & seed | ~seed & ~0x1232);
        seed = SlotStore.getIntHashSeed();
        key2 = (short) (~-5459 & seed | ~seed & ~0x1552);
        chars = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch) - (key + length);
            chars[length] = codec.fromCode(code + key2);
            length++;
        }
        // The builder, note and the last decoded piece are handed to b_2.n, and its return value
        // becomes the toString result.
        return androidx.activity.b_2.n(builder, note, new String(chars, 0, length));
    }
}
