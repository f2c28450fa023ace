/*
 * Converts a ValueHolder, whose only field is an ItemList, to and from JSON under a single key,
 * nesting ItemsAdapter and, through it, AccountAdapter. write checks writer, ctx and holder with
 * Objects2.checkNotNullParameter, each message built at run time. It then writes the key and
 * passes the value to ItemsAdapter, wrapped in Options2 and Defaults.nullable. read checks reader
 * and ctx, reads the field while selectName matches, and returns a ValueHolder that holds null
 * when the key never appears.
 */
package app.codec15;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model38.ItemList;
import app.model38.ValueHolder;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link ValueHolder}: a single nullable {@link ItemList} field
 * written and read with {@link ItemsAdapter}.
 */
public final class ListAdapter2 implements Codec {
    /**
     * Shared instance; the class holds no mutable state, so one object serves every call.
     */
    public static final ListAdapter2 INSTANCE = new ListAdapter2();

    public static final List FIELD_NAMES =
            Lists.listOfOne("");

    @Override
    public final void write(JsonWriter writer, Context2 ctx, Object value) {
        // The cast precedes every null check, so a value of the wrong type fails with
        // ClassCastException before the writer is checked.
        ValueHolder holder = (ValueHolder) value;
        int seed = SeedSourceF.value();
        short key = (short) ((seed | 0xffffb31b) & (~seed | ~-19685));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // offset starts at 2 × key, and the carry loop adds index to it, giving 2 × key +
            // index.
            int offset = key + key;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes[index] = codec.fromCode(code - offset);
            // (index & 1) + (index | 1) equals index + 1; index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullParameter(writer, new String(codes, 0, index));
        int seed2 = MersenneRandom.value();
        short key2 = (short) ((seed2 | 0xfffffccf) & (~seed2 | ~-817));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table entry is chosen by position and cycles through ShortTable.values.
            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
            int offset = key2 + index2;
            // The code is lowered by the table entry XOR (key2 + index2), the XOR written as (a |
            // b) & (~a | ~b).
            codes2[index2] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
            index2++;
        }
        Objects2.checkNotNullParameter(ctx, new String(codes2, 0, index2));
        int seed3 = MersenneRandom.value();
        int seed4 = MersenneRandom.value();
        Objects2.checkNotNullParameter(holder, SignatureUtils.decodeWith(
                "", (short) (~-9262 & seed3 | ~seed3 & ~0x242d),
                (short) ((seed4 | 0xffffd9d5) & (~seed4 | ~-9771))));
        int seed5 = SeedSourceD.value();
        writer.name(ByteOps.decodeChars(
                "", (short) ((seed5 | 0xffffbf0d) & (~seed5 | ~-16627)),
                (short) (SeedSourceD.value() ^ 0xffffcfda)));
        // A null holder.value is handled by the nullable wrapper; a non-null ItemList goes on to
        // ItemsAdapter.
        Defaults.nullable(new Options2(ItemsAdapter.INSTANCE, false))
                .write(writer, ctx, holder.value);
    }

    @Override
    public final Object read(JsonReader reader, Context2 ctx) {
        int seed = PcgRandom.value();
        int seed2 = PcgRandom.value();
        Objects2.checkNotNullParameter(reader, ByteStreams.decodeWithKeys(
                "", (short) ((seed | 0xfffffce9) & (~seed | ~-791)),
                (short) (~-14831 & seed2 | ~seed2 & ~0x39ee)));
        int seed3 = PcgRandom.value();
        short key = (short) ((seed3 | 0xfffff795) & (~seed3 | ~-2155));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // offset becomes key + index through the carry loop. For key 4 at index 3: 4 ^ 3 = 7
            // and the carry (4 & 3) << 1 = 0, so 7.
            int offset = key;
            int carry = index;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            codes[index] = codec.fromCode(code - offset);
            // The second carry loop adds one to index the same way.
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        Objects2.checkNotNullParameter(ctx, new String(codes, 0, index));
        ItemList value = null;
        // The last occurrence of the key wins, and it is read through the same wrapping that write
        // uses.
        while (reader.selectName(FIELD_NAMES) == 0) {
            value = (ItemList) Defaults.nullable(new Options2(ItemsAdapter.INSTANCE, false))
                    .read(reader, ctx);
        }
        return new ValueHolder(value);
    }
}
