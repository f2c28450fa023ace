/*
 * Converts a ListSpan, which holds a single items list, to and from a JSON object. Both read and
 * write first guard their inputs with messages built inline or by a helper. read then loops over
 * names until selectName returns anything but 0, takes the items value, and builds the ListSpan
 * after the loop. Both directions use the same codec chain for items: a nullable list whose
 * elements are nullable and handled by ProfileCodec inside Options2.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ListSpan;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SaltSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ListAdapter2 implements Codec {
    public static final ListAdapter2 INSTANCE = new ListAdapter2();
    /**
     * Only index 0 can match, so every other result of selectName ends the read loop.
     */
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public Object read(JsonReader reader, Context2 context) {
        // Each code point is shifted back by a position-scaled key mixed with the shared table
        short readerKey = (short) (PcgRandom.getInt() ^ -12875);
        short readerStep = (short) (PcgRandom.getInt() ^ 0xffffc0ff);
        int[] readerChars = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerLength = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.keys[readerLength % ShortTable.keys.length];
            // The position is multiplied by readerStep, added to readerKey and XORed with the
            // cycled table entry; key 2, step 3 and position 1 subtract 5 ^ mask.
            readerChars[readerLength] = codec.fromCode(codec.toCode(ch) - (mask ^ (readerLength * readerStep + readerKey)));
            readerLength++;
        }
        Objects2.guard(reader, new String(readerChars, 0, readerLength));
        // Each code point is shifted forward by a position-scaled step mixed with the key
        short contextKey = (short) (MersenneRandom.nextInt() ^ 0xffffe16f);
        short contextStep = (short) (MersenneRandom.nextInt() ^ 0xfffff9a1);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Precedence makes this (contextLength * contextStep) ^ contextKey: step 2 and key 9
            // at position 3 add 6 ^ 9, that is 15.
            contextChars[contextLength] = codec.fromCode((contextLength * contextStep ^ contextKey) + codec.toCode(ch));
            contextLength++;
        }
        Objects2.guard(context, new String(contextChars, 0, contextLength));
        ListSpan value = null;
        List items = null;
        // The label lets the default branch leave the while loop from inside the switch; an
        // unlabeled break would only leave the switch.
        loop:
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0 -> {
                    items = (List) Defaults.nullable(Defaults.listOf(Defaults.nullable(new Options2(ProfileCodec.INSTANCE, false)))).read(reader, context);
                }
                default -> {
                    break loop;
                }
            }
        }
        // If the items name never appears, items stays null and the ListSpan is built with null; a
        // repeated name keeps the last value.
        value = new ListSpan(items);
        return value;
    }

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ListSpan v = (ListSpan) value;
        // Each code point is shifted forward by the key mixed with its position
        short writerKey = (short) (KeySource.next() ^ 0xffffef40);
        int[] writerChars = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int ch = writerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The XOR is parenthesized, so key 12 at position 3 adds 12 ^ 3, that is 15.
            writerChars[writerLength] = codec.fromCode((writerKey ^ writerLength) + codec.toCode(ch));
            writerLength++;
        }
        Objects2.guard(writer, new String(writerChars, 0, writerLength));
        Objects2.guard(context, ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa9e4)));
        // Each code point is shifted forward by the doubled key plus its position
        short valueKey = (short) (KeySource.next() ^ 0xffff926e);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // With valueKey 5 the code point at index 2 rises by 12; the sum is int arithmetic, so
            // doubling a large short key does not wrap.
            valueChars[valueLength] = codec.fromCode(valueKey + valueKey + valueLength + codec.toCode(ch));
            valueLength++;
        }
        Objects2.guard(v, new String(valueChars, 0, valueLength));
        writer.name(IntegrityChecker.decodeString("", (short) (SaltSource.next() ^ 0xfffffbee), (short) (SaltSource.next() ^ 0xffffd0ee)));
        Defaults.nullable(Defaults.listOf(Defaults.nullable(new Options2(ProfileCodec.INSTANCE, false)))).write(writer, context, v.items);
    }
}
