/*
 * Carries one track's metadata as an immutable value: text fields, duration, size, a Source kind,
 * an explicit flag, an optional year and an added-at time. The constructor passes title, artist,
 * album, artworkUrl, streamUrl and genre to NullChecks.checkParameter before any field is set,
 * each with a label string computed from seed values. kind and year are stored without such a
 * call. The overridden getters hand fields to code holding an EventBase reference. equals compares
 * all twelve fields, hashCode folds the same twelve, and toString interleaves computed labels with
 * every field.
 */
package app.model5;

import checks.NullChecks;
import cipher.BaseSeed;
import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import cipher.FieldDecoder;
import cipher.KeySeed;
import cipher.LabelDecoder;
import cipher.MaskSeed;
import cipher.MixSeed;
import cipher.NameDecoder;
import cipher.OffsetSeed;
import cipher.PadSeed;
import cipher.SaltSeed;
import cipher.ShiftSeed;
import app.reflect2.ShortTable;
import cipher.TextDecoder;
import cipher.TokenDecoder;
import cipher.ValueDecoder;
import support.DataClassSupport;

public final class TrackItem extends EventBase {
    public final String title;
    public final String artist;

    public final String album;

    public final String artworkUrl;

    public final long durationMs;


    public final long sizeBytes;

    public final String streamUrl;

    /**
     * kind gets no check call in the constructor. equals compares it by reference, and hashCode
     * calls its hashCode directly.
     */
    public final Source kind;

    public final boolean explicit;

    public final String genre;
    /**
     * year is the only boxed field and may hold null: the constructor never checks it, and
     * hashCode maps null to 0.
     */
    public final Long year;

    /**
     * Hashed last through Long.hashCode, which xors the upper and lower 32 bits; for example, 5
     * gives 5.
     */
    public final long addedAt;

    /**
     * Each block below builds one label from a key and a cursor over its source text, then passes
     * it with one argument to NullChecks.checkParameter. The blocks run in parameter order, and
     * fields are set only after all six calls return.
     */
    public TrackItem(String title, String artist, String album, String artworkUrl, long durationMs, long sizeBytes, String streamUrl, Source kind, boolean explicit, String genre, Long year, long addedAt) {
        {
            int seed = SaltSeed.seed();
            // (C & s) | (~s & ~C) with C = 0x4a69 is the complement of s ^ C, so key is seed ^
            // ~0x4a69 as a short; each value is shifted by key plus its position.
            short key = (short) (~-19050 & seed | ~seed & ~0x4a69);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(key + length + codec.toValue(codePoint));
                length++;
            }
            NullChecks.checkParameter(title, new String(codes, 0, length));
        }
        {
            int seed = MaskSeed.seed();
            short key = (short) ((seed | 0xffffedbe) & (~seed | ~-4674));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
                length++;
            }
            NullChecks.checkParameter(artist, new String(codes, 0, length));
        }
        {
            int seed = OffsetSeed.seed();
            int seedNext = OffsetSeed.seed();
            NullChecks.checkParameter(album,
                    TextDecoder.decode("", (short) ((seed | 0xffffe444) & (~seed | ~-7100)),
                    (short) ((seedNext | 0xfffff74a) & (~seedNext | ~-2230))));
        }
        {
            int seed = KeySeed.seed();
            int seedNext = KeySeed.seed();
            NullChecks.checkParameter(artworkUrl,
                    LabelDecoder.decode("", (short) (~-31890 & seed | ~seed & ~0x7c91),
                    (short) (~-18944 & seedNext | ~seedNext & ~0x49ff)));
        }
        {
            int seed = ShiftSeed.seed();
            short key = (short) (~-27672 & seed | ~seed & ~0x6c17);
            int seedNext = ShiftSeed.seed();
            // step makes the shift vary with position: value i gets key ^ (i * step), so with step
            // 3, positions 0, 1 and 2 xor the key with 0, 3 and 6.
            short step = (short) ((seedNext | 0xffff9502) & (~seedNext | ~-27390));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue((key ^ (length * step)) + codec.toValue(codePoint));
                length++;
            }
            NullChecks.checkParameter(streamUrl, new String(codes, 0, length));
        }
        {
            short key = (short) (SaltSeed.seed() ^ 0xffffe826);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the shift is three times the key plus the position.
                codes[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
                length++;
            }
            NullChecks.checkParameter(genre, new String(codes, 0, length));
        }
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artworkUrl = artworkUrl;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
        this.streamUrl = streamUrl;
        this.kind = kind;
        this.explicit = explicit;
        this.genre = genre;
        this.year = year;
        this.addedAt = addedAt;
    }

    /**
     * These getters override supertype declarations and return the stored field as is.
     */
    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getArtist() {
        return this.artist;
    }

    @Override
    public final String getAlbum() {
        return this.album;
    }

    @Override
    public final String getArtworkUrl() {
        return this.artworkUrl;
    }

    @Override
    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final String getStreamUrl() {
        return this.streamUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrackItem)) {
            return false;
        } else {
            TrackItem that = (TrackItem) other;
            if(!NullChecks.areEqual(this.title, that.title)) {
                return false;
            } else if(!NullChecks.areEqual(this.artist, that.artist)) {
                return false;
            } else if(!NullChecks.areEqual(this.album, that.album)) {
                return false;
            } else if(!NullChecks.areEqual(this.artworkUrl, that.artworkUrl)) {
                return false;
            } else if(this.durationMs != that.durationMs) {
                return false;
            } else if(this.sizeBytes != that.sizeBytes) {
                return false;
            } else if(!NullChecks.areEqual(this.streamUrl, that.streamUrl)) {
                return false;
            } else if(kind != that.kind) {
                return false;
            } else if(this.explicit != that.explicit) {
                return false;
            } else if(!NullChecks.areEqual(this.genre, that.genre)) {
                return false;
            } else if(!NullChecks.areEqual(this.year, that.year)) {
                return false;
            } else {
                return this.addedAt == that.addedAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 and adds one field's hash, following the
        // same field order as equals.
        int result = this.title.hashCode() * 31;
        result = DataClassSupport.hashStep(this.artist, result, 31);
        result = DataClassSupport.hashStep(this.album, result, 31);
        result = DataClassSupport.hashStep(this.artworkUrl, result, 31);
        result = DataClassSupport.hashLongStep(this.durationMs, result, 31);
        result = DataClassSupport.hashLongStep(this.sizeBytes, result, 31);
        result = DataClassSupport.hashStep(this.streamUrl, result, 31);
        // kind's hash is added without a multiply. The next line multiplies by 31 both before and
        // after adding the explicit flag as 1 or 0: result 10 with explicit true gives
        // (10*31+1)*31 = 9641.
        result = this.kind.hashCode() + result;
        result = (result * 31 + (this.explicit ? 1 : 0)) * 31;
        result = DataClassSupport.hashStep(this.genre, result, 31);
        // A null year contributes 0 instead of having hashCode called on it.
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        return Long.hashCode(this.addedAt) + result;
    }

    @Override
    public final String toString() {
        // The output alternates a computed label and a field, in field order from title to
        // addedAt. Each block builds one label and appends it together with the field that
        // follows.
        StringBuilder builder;
        {
            short key = (short) (BaseSeed.seed() ^ 0x4849);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The table index wraps by modulo, so labels longer than the table reuse entries
                // from its start.
                short tableEntry = ShortTable.TABLE[length % ShortTable.TABLE.length];
                codes[length] = codec.fromValue((tableEntry ^ (key + key + length)) + codec.toValue(codePoint));
                length++;
            }
            builder = new StringBuilder(new String(codes, 0, length)).append(this.title);
        }
        {
            int seed = SaltSeed.seed();
            int seedNext = SaltSeed.seed();
            builder.append(NameDecoder.decode("", (short) ((seed | 0xffffd50c) & (~seed | ~-10996)),
                    (short) (~-10662 & seedNext | ~seedNext & ~0x29a5))).append(this.artist)
                    .append(FieldDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffe694))).append(this.album);
        }
        {
            int seed = BaseSeed.seed();
            short key = (short) ((seed | 0x6065) & (~seed | ~24677));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableEntry = ShortTable.TABLE[length % ShortTable.TABLE.length];
                // This block subtracts the shift instead of adding it; the shift is key plus
                // position, xored with the table entry.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (tableEntry ^ (key + length)));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(this.artworkUrl);
        }
        {
            int seed = ShiftSeed.seed();
            short key = (short) (~-10702 & seed | ~seed & ~0x29cd);
            // offset is a second seed-derived short, added after key plus position has been
            // subtracted.
            short offset = (short) (ShiftSeed.seed() ^ 0xffffdc60);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) + offset);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(this.durationMs);
        }
        {
            short key = (short) (PadSeed.seed() ^ 0xffffac84);
            int seed = PadSeed.seed();
            short offset = (short) ((seed | 0xfffff409) & (~seed | ~-3063));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) - offset);
                length++;
            }
            // sizeBytes is followed by a label from ValueDecoder, built from two OffsetSeed draws,
            // and then by streamUrl.
            builder.append(new String(codes, 0, length)).append(this.sizeBytes)
                    .append(ValueDecoder.decode("", (short) (OffsetSeed.seed() ^ 0xffffc271),
                    (short) (OffsetSeed.seed() ^ 0xffff9724))).append(this.streamUrl);
        }
        {
            short key = (short) (OffsetSeed.seed() ^ 0xffffa4ae);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                length++;
            }
            // kind is appended as an object, so its own toString supplies the text.
            builder.append(new String(codes, 0, length)).append(this.kind);
        }
        {
            int seed = KeySeed.seed();
            short key = (short) ((seed | 0xffffc688) & (~seed | ~-14712));
            short offset = (short) (KeySeed.seed() ^ 0xffff8b87);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - offset);
                length++;
            }
            // explicit is appended as true or false, then a TokenDecoder label and genre follow.
            builder.append(new String(codes, 0, length)).append(this.explicit)
                    .append(TokenDecoder.decode("", (short) (ShiftSeed.seed() ^ 0xffffa649))).append(this.genre);
        }
        {
            short key = (short) (BaseSeed.seed() ^ 0x6c94);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the position is xored into the key rather than added to it.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                length++;
            }
            // year is appended as an object, so a null year is written as the text null.
            builder.append(new String(codes, 0, length)).append(this.year)
                    .append(FieldDecoder.decodeVariant("", (short) (MaskSeed.seed() ^ 0xffff8176)));
        }
        // appendClosing receives the builder, addedAt and a final label, and its return value is
        // the method's result.
        return DataClassSupport.appendClosing(builder, this.addedAt,
                ValueDecoder.decodeVariant("", (short) (MixSeed.seed() ^ 0xfffffe4f)));
    }
}
