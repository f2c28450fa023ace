/*
 * Converts a RichMessageInfo to and from ten named JSON members: two nullable integers, six
 * nullable strings, and a kind and a status that KindCodec and StatusCodec handle. write emits
 * each member name and then its value, in the same order as fieldNames, so the i-th member written
 * matches case i in read. Each name is built at run time, either by a decoder class given keys
 * from random-source calls or by an inline per-character loop. read collects values by index and
 * builds the record once selectName returns anything else.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.NullableCodec;
import app.codec11.KindCodec;
import app.codec11.StatusCodec;
import app.coroutine.Lists;
import json.JsonReader;
import json.JsonWriter;
import app.model22.RichMessageInfo;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import runtime.FieldDecoder;
import runtime.KeyDecoder;
import runtime.LabelDecoder;
import app.reflect2.MersenneRandom;
import runtime.NameDecoder;
import runtime.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.model27.CardStatusInfo;
import app.model27.EntryValue;

public final class RecordCodec4 implements Codec<RichMessageInfo> {

    public static final RecordCodec4 INSTANCE = new RecordCodec4();

    /**
     * Entry positions are the indices selectName returns, so the cases 0 to 9 in read rely on this
     * order, and reordering one means reordering the other.
     */
    public final static List<String> fieldNames = Lists.ofArray(
            "", "", "", "", "", "", "", "", "", "");

    @Override
    public void write(JsonWriter writer, Context2 context, RichMessageInfo item) {
        writer.name(NameDecoder.decode("", (short) ~(RandomSource.nextInt2() ^ 0x6564)));
        // The same nullable integer codec serves both rank and score, so either may be written and
        // read as null.
        NullableCodec intCodec = Defaults.nullableInt;
        intCodec.write(writer, context, item.rank);

        // field names without a decoder call are decoded character by character
        short scoreKey = (short) (SeedSourceF.nextValue() ^ 0xffffdf2d);
        // Each character is shifted inside its own CharCodec value space; at position i the amount
        // removed is ShortTable.values[i % n] ^ (scoreKey + i), so index 2 subtracts
        // ShortTable.values[2 % n] ^ (scoreKey + 2).
        int[] scoreChars = new int["".length()];
        CharCursor scoreCursor = new CharCursor("");
        int scoreLength = 0;
        while (scoreCursor.hasNext()) {
            int ch = scoreCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The modulo wraps positions past the end of the table back to its start, so a name
            // longer than the table reuses entries.
            short mask = ShortTable.values[scoreLength % ShortTable.values.length];
            scoreChars[scoreLength] = codec.fromValue(codec.toValue(ch) - (mask ^ (scoreKey + scoreLength)));
            scoreLength++;
        }
        // Only the first scoreLength slots are turned into the name.
        writer.name(new String(scoreChars, 0, scoreLength));
        intCodec.write(writer, context, item.score);

        short titleBase = (short) (SlotStore.getHashSeed() ^ 0xfffffeb0);
        short titleOffset = (short) (SlotStore.getHashSeed() ^ 0xffffedfb);
        int[] titleChars = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift here is linear: position i subtracts titleBase + i and adds titleOffset,
            // so index 0 moves by titleOffset - titleBase and each later character moves by one
            // less.
            titleChars[titleLength] = codec.fromValue(codec.toValue(ch) - (titleBase + titleLength) + titleOffset);
            titleLength++;
        }
        writer.name(new String(titleChars, 0, titleLength));
        NullableCodec stringCodec = Defaults.nullableString;
        stringCodec.write(writer, context, item.title);

        short subtitleBase = (short) ~(SlotStore.getHashSeed() ^ 0x2195);
        short subtitleOffset = (short) (SlotStore.getHashSeed() ^ 0xffffcdbd);
        int[] subtitleChars = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This mirrors the title loop: position i adds subtitleBase + i and subtracts
            // subtitleOffset, so each later character moves one step further up.
            subtitleChars[subtitleLength] = codec.fromValue(subtitleBase + subtitleLength + codec.toValue(ch) - subtitleOffset);
            subtitleLength++;
        }
        writer.name(new String(subtitleChars, 0, subtitleLength));
        stringCodec.write(writer, context, item.subtitle);

        // The two keys come from two separate nextInt calls, and Java evaluates arguments left to
        // right, so the first key always gets the earlier value.
        writer.name(PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffcf13),
                (short) (MersenneRandom.nextInt() ^ 0xffffd595)));
        // kind and status get their codecs through Defaults.codecFor rather than the shared
        // nullable codecs used for the plain fields.
        Codec<EntryValue> kindCodec = Defaults.codecFor(KindCodec.INSTANCE);
        kindCodec.write(writer, context, item.kind);
        writer.name(LabelDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffd18e)));
        Codec<CardStatusInfo> statusCodec = Defaults.codecFor(StatusCodec.INSTANCE);
        statusCodec.write(writer, context, item.status);
        // As with PairDecoder, the first key comes from the earlier of the two nextInt calls.
        writer.name(KeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff800c),
                (short) (MersenneRandom.nextInt() ^ 0xffff9f3e)));
        stringCodec.write(writer, context, item.url);
        writer.name(FieldDecoder.decode("", (short) ~(PcgRandom.getInt() ^ 0x7956)));
        stringCodec.write(writer, context, item.label);

        short captionKey = (short) (SeedProvider.getSeedInt() ^ 0xdfd);
        int[] captionChars = new int["".length()];
        CharCursor captionCursor = new CharCursor("");
        int captionLength = 0;
        while (captionCursor.hasNext()) {
            int ch = captionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is captionKey XORed with the position, so index 3 subtracts captionKey ^
            // 3.
            captionChars[captionLength] = codec.fromValue(codec.toValue(ch) - (captionKey ^ captionLength));
            captionLength++;
        }
        writer.name(new String(captionChars, 0, captionLength));
        stringCodec.write(writer, context, item.caption);

        short footerKey = (short) ~(MersenneRandom.nextInt() ^ 0x2afa);
        int[] footerChars = new int["".length()];
        CharCursor footerCursor = new CharCursor("");
        int footerLength = 0;
        while (footerCursor.hasNext()) {
            int ch = footerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the other loops, this one adds its shift: position i adds footerKey ^ i to
            // the character's value.
            footerChars[footerLength] = codec.fromValue((footerKey ^ footerLength) + codec.toValue(ch));
            footerLength++;
        }
        writer.name(new String(footerChars, 0, footerLength));
        stringCodec.write(writer, context, item.footer);
    }

    @Override
    public RichMessageInfo read(JsonReader reader, Context2 context) {
        // Every local starts null, so a member missing from the input reaches the constructor as
        // null, and a repeated member overwrites the earlier value.
        Integer rank = null;
        Integer score = null;
        String title = null;
        String subtitle = null;
        EntryValue kind = null;
        CardStatusInfo status = null;
        String url = null;
        String label = null;
        String caption = null;
        String footer = null;

        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    rank = (Integer) Defaults.nullableInt.read(reader, context);
                    continue;
                case 1:
                    score = (Integer) Defaults.nullableInt.read(reader, context);
                    continue;
                case 2:
                    title = (String) Defaults.nullableString.read(reader, context);
                    continue;
                case 3:
                    subtitle = (String) Defaults.nullableString.read(reader, context);
                    continue;
                case 4:
                    Codec<EntryValue> kindCodec = Defaults.codecFor(KindCodec.INSTANCE);
                    kind = kindCodec.read(reader, context);
                    continue;
                case 5:
                    Codec<CardStatusInfo> statusCodec = Defaults.codecFor(StatusCodec.INSTANCE);
                    status = statusCodec.read(reader, context);
                    continue;
                case 6:
                    url = (String) Defaults.nullableString.read(reader, context);
                    continue;
                case 7:
                    label = (String) Defaults.nullableString.read(reader, context);
                    continue;
                case 8:
                    caption = (String) Defaults.nullableString.read(reader, context);
                    continue;
                case 9:
                    footer = (String) Defaults.nullableString.read(reader, context);
                    continue;
                default:
                    // Any index outside 0 to 9 ends reading and builds the record from whatever
                    // was collected.
                    return new RichMessageInfo(rank, score, title, subtitle, kind, status, url, label, caption, footer);
            }
        }
    }
}
