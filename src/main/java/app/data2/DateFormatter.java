/*
 * Formats dates and maps loading states to step statuses. formatDate reads its formatter state
 * from the LocalizedDateFormatter in holder. It picks an input pattern depending on whether
 * LocalizedDateFormatter.PATTERN occurs in the text, parses the text to a long with the
 * formatter's DateParsing source, and builds an output pattern character by character. It then
 * formats the long with that pattern, the formatter's locale and
 * LocalizedDateFormatter.DEFAULT_ZONE.
 */
package app.data2;

import java.util.Locale;
import java.util.TimeZone;

import app.datetime2.DateParsing;
import app.datetime2.PatternDateFormatter;
import app.format2.DateFormatSource;
import app.format2.LocalizedDateFormatter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.text.MatchSequences;

public final class DateFormatter implements app.data2.SettleAction {

    public static final int DEFAULT_COLOR = androidx.compose.ui.graphics.a_2.v(androidx.compose.ui.graphics.a_2.c(4280383684L));

    public final DateFormatSource holder;

    public final app.card2.CardHelpers resources;

    public DateFormatter(app.card2.CardHelpers resources, LocalizedDateFormatter holder) {
        this.holder = holder;
        this.resources = resources;
    }

    /**
     * Maps a loading state to its step status.
     */
    public static app.geom.TrackStepKey toStatus(app.status.Header typeViewType) {
        // UnitType maps to ERROR and NothingType to IN_PROGRESS by equality with their singleton
        // instances; any TypeName instance maps to COMPLETED, and every other state throws y_2
        // with code 12.
        if (app.util3.Objects2.areEqual(typeViewType, app.mapping2.UnitType.INSTANCE)) {
            return app.geom.TrackStepKey.ERROR;
        } else if (app.util3.Objects2.areEqual(typeViewType, app.mapping2.NothingType.INSTANCE)) {
            return app.geom.TrackStepKey.IN_PROGRESS;
        } else if (typeViewType instanceof app.mapping2.TypeName) {
            return app.geom.TrackStepKey.COMPLETED;
        } else {
            throw new androidx.fragment.app.y_2(12);
        }
    }

    /**
     * Function to format a date string.
     */
    public final String formatDate(String str) {
        // The cast succeeds because the constructor, the only place holder is assigned, takes a
        // LocalizedDateFormatter; the getClass() call makes a null holder fail here with
        // NullPointerException before any work is done.
        LocalizedDateFormatter df = (LocalizedDateFormatter) this.holder;
        df.getClass();
        // Only whether at least one match exists matters; the first iterator step decides which of
        // the two input patterns is decoded below.
        boolean hasNext = MatchSequences.findAll(LocalizedDateFormatter.PATTERN, str).iterator().hasNext();
        String str2;
        if (hasNext) {
            // Two fresh seeds, each mixed with a fixed mask and narrowed to 16 bits, form the key
            // pair for the input pattern used when the text matches.
            int seed = RandomSource.nextSeed();
            int seed1 = RandomSource.nextSeed();
            str2 = TextDecoder.decodeWithKeys("",
                    (short) (~-24487 & seed | ~seed & ~0x5fa6), (short) (~-30509 & seed1 | ~seed1 & ~0x772c));
        } else {
            if (hasNext) {
                throw new androidx.fragment.app.y_2(12);
            }
            // Without a match, a different decoder and seed source produce the other input
            // pattern.
            int seed = MersenneRandom.nextSeed();
            int seed1 = MersenneRandom.nextSeed();
            str2 = DualKeyDecoder.decode("", (short) (~-27663 & seed | ~seed & ~0x6c0e),
                    (short) ((seed1 | 0xffff8ed3) & (~seed1 | ~-28973)));
        }
        DateParsing patternSource = df.patternSource;
        // The parsed value comes back as a long and is passed unchanged to format at the end.
        long d2 = DateParsing.parseWithPattern(patternSource, str, str2);
        // Output pattern: character i is the codec's measure of the input code point plus ((2*base
        // + i*step) XOR keys[i % keys.length]), so the key table is reused cyclically; with a
        // four-entry table, character 4 uses keys[0] again.
        short base = (short) (MersenneRandom.nextSeed() ^ 0xffffe60f);
        int seed2 = MersenneRandom.nextSeed();
        short step = (short) ((seed2 | 0xffffe4c2) & (~seed2 | ~-6974));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int code = codec.measure(cp);
            short key = ShortTable.keys[index % ShortTable.keys.length];
            int mixed = base + base + index * step;
            chars[index] = codec.transform((mixed ^ key) + code);
            index++;
        }
        // Only the first index entries are used, one per code point the cursor returned.
        String n = new String(chars, 0, index);
        Locale locale = df.locale;
        TimeZone zone = LocalizedDateFormatter.DEFAULT_ZONE;
        // Formatting goes through the same patternSource object used for parsing, cast to
        // PatternDateFormatter, and always uses the class-wide default zone.
        return ((PatternDateFormatter) patternSource).format(d2, n, locale, zone);
    }
}
