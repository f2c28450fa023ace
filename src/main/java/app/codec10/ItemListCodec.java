/*
 * Converts an ItemList to and from a JSON object with one field that holds its items. write passes
 * out, ctx and the list to Objects2 null checks, emits the field name and hands the items to a
 * codec chain built around StringTripleCodec. read loops over incoming field names and builds the
 * result with the same chain. The shared INSTANCE holds no state, and FIELD_NAMES sets the order
 * that read's selectName indices refer to.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model26.ItemList;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class ItemListCodec implements Codec {
    public static final ItemListCodec INSTANCE = new ItemListCodec();
    /**
     * read matches incoming names against this list, so index 0 in read's switch means the single
     * items field; write builds its field name separately.
     */
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object value) {
        ItemList list = (ItemList) value;
        // Two keys drawn from MersenneRandom, each XORed with a constant, drive the loop below.
        // The loop builds the label passed to the null check on out by lowering each character's
        // measured code by k0 plus its position, then by k1.
        short k0 = (short) (MersenneRandom.nextInt() ^ -22389);
        short k1 = (short) (MersenneRandom.nextInt() ^ 0xfffff498);
        int[] chars1 = new int["".length()];
        CharCursor l1 = new CharCursor("");
        int i1 = 0;
        while (l1.hasNext()) {
            int p1 = l1.nextChar();
            CharCodec c1 = CharCodec.forCode(p1);
            chars1[i1] = c1.transform(c1.measure(p1) - (k0 + i1) - k1);
            i1++;
        }
        Objects2.checkNotNullParameter(out, new String(chars1, 0, i1));
        Objects2.checkNotNullParameter(ctx, CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffdcdb)));
        Objects2.checkNotNullParameter(list, ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe61b)));
        short k2 = (short) (SeedSourceD.getInt() ^ -25838);
        int[] chars2 = new int["".length()];
        CharCursor l2 = new CharCursor("");
        int i2 = 0;
        while (l2.hasNext()) {
            int p2 = l2.nextChar();
            CharCodec c2 = CharCodec.forCode(p2);
            // The label here adds k2 XOR the position instead of subtracting it; for position 3
            // the offset is k2 ^ 3.
            chars2[i2] = c2.transform(c2.measure(p2) + (k2 ^ i2));
            i2++;
        }
        out.name(new String(chars2, 0, i2));
        StringTripleCodec innerCodec = StringTripleCodec.INSTANCE;
        // Items go through Defaults.nullable around Defaults.list around Defaults.nullable of an
        // Options2 over StringTripleCodec. read builds the identical chain, so a change on one
        // side must be made on the other.
        Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(innerCodec, false)))).write(out, ctx, list.items);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        short k3 = (short) (SeedSourceD.getInt() ^ 0xffffea25);
        int[] chars3 = new int["".length()];
        CharCursor l3 = new CharCursor("");
        int i3 = 0;
        while (l3.hasNext()) {
            int p3 = l3.nextChar();
            CharCodec c3 = CharCodec.forCode(p3);
            chars3[i3] = c3.transform(c3.measure(p3) + k3 + i3);
            i3++;
        }
        Objects2.checkNotNullParameter(in, new String(chars3, 0, i3));
        short k4 = (short) (PcgRandom.getInt() ^ 0xfffff610);
        int[] chars4 = new int["".length()];
        CharCursor l4 = new CharCursor("");
        int i4 = 0;
        while (l4.hasNext()) {
            int p4 = l4.nextChar();
            CharCodec c4 = CharCodec.forCode(p4);
            chars4[i4] = c4.transform(c4.measure(p4) + k4 + k4 + i4);
            i4++;
        }
        Objects2.checkNotNullParameter(ctx, new String(chars4, 0, i4));
        // Starts null and stays null if selectName returns a non-zero index before the items field
        // is ever matched.
        List opt_items = null;
        while (true) {
            // selectName yields the index of the matched name in FIELD_NAMES. 0 reads the items
            // and any other value ends the loop. A repeated items field overwrites the value read
            // earlier.
            int c5 = in.selectName(FIELD_NAMES);
            switch (c5) {
                case 0:
                    StringTripleCodec innerCodec2 = StringTripleCodec.INSTANCE;
                    opt_items = (List) Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(innerCodec2, false)))).read(in, ctx);
                    break;
                default:
                    return new ItemList(opt_items);
            }
        }
    }
}
