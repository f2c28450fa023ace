/*
 * Converts an ItemList, whose only field is a list, to and from JSON under a single key. write
 * checks writer, ctx and the value with Objects2.checkNotNullParameter, then writes the key and
 * the list, each entry going through AccountAdapter. read checks reader and ctx, keeps reading
 * while selectName matches the one key in FIELD_NAMES, and wraps the last list read in a new
 * ItemList.
 */
package app.codec15;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model38.ItemList;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteDecoder;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link ItemList}: a single field holding a nullable list of
 * entries written and read with {@link AccountAdapter}.
 */
public final class ItemsAdapter implements Codec {
    public static final ItemsAdapter INSTANCE = new ItemsAdapter();

    /**
     * A one-element list, so read treats 0 as a match and anything else as the end.
     */
    public static final List FIELD_NAMES =
            Lists.listOfOne("");

    @Override
    public final void write(JsonWriter writer, Context2 ctx, Object value) {
        // The cast comes before the null checks, so a value of another type fails first with
        // ClassCastException.
        ItemList holder = (ItemList) value;
        int seed = SeedSourceF.value();
        Objects2.checkNotNullParameter(writer,
                ByteStreams.decodeString("", (short) ((seed | 0xffff96c1) & (~seed | ~-26943))));
        Objects2.checkNotNullParameter(ctx,
                ByteDecoder.decryptString("", (short) (PcgRandom.value() ^ 0xffffd4f6)));
        int seed2 = SeedSourceD.value();
        short key = (short) ((seed2 | 0xffffb15f) & (~seed2 | ~-20129));
        short step = (short) (SeedSourceD.value() ^ 0xffffe0c4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // offset grows by step per character, and the code is lowered by key XOR offset; ~key
            // & offset | ~offset & key is the XOR form.
            int offset = index * step;
            codes[index] = codec.fromCode(code - (~key & offset | ~offset & key));
            index++;
        }
        Objects2.checkNotNullParameter(holder, new String(codes, 0, index));
        short key2 = (short) (PcgRandom.value() ^ 0xffffcabe);
        int seed3 = PcgRandom.value();
        writer.name(AppBootstrap.decodeStringTable(
                "", key2, (short) ((seed3 | 0xfffffe78) & (~seed3 | ~-392))));
        // The outer nullable accepts a null items list, and the inner nullable around Options2
        // accepts null entries.
        Defaults.nullable(Defaults.list(
                Defaults.nullable(new Options2(AccountAdapter.INSTANCE, false))))
                .write(writer, ctx, holder.items);
    }

    @Override
    public final Object read(JsonReader reader, Context2 ctx) {
        short key = (short) (PcgRandom.value() ^ 0xffffc353);
        int seed = PcgRandom.value();
        Objects2.checkNotNullParameter(reader, CheckUtils.decodeWithKeys(
                "", key, (short) (~-5861 & seed | ~seed & ~0x16e4)));
        int seed2 = RandomSource.value();
        short key2 = (short) ((seed2 | 0xffff8d0f) & (~seed2 | ~-29425));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // triple is 3 × key2. index is added to it, and the result to the code, both through
            // the (a & b) + (a | b) identity. For example, key2 2 at index 1 adds 7.
            int triple = key2 + key2 + key2;
            int offset = (triple & index) + (triple | index);
            codes[index] = codec.fromCode((offset & code) + (offset | code));
            index++;
        }
        Objects2.checkNotNullParameter(ctx, new String(codes, 0, index));
        List items = null;
        // If the key repeats, a later list replaces the earlier one; if it never appears, items
        // stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            items = (List) Defaults.nullable(Defaults.list(
                    Defaults.nullable(new Options2(AccountAdapter.INSTANCE, false))))
                    .read(reader, ctx);
        }
        return new ItemList(items);
    }
}
