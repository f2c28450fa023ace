/*
 * Puts an ItemList inside a WrappedItemList and maps it to a JSON object with one field that holds
 * the list. The list itself goes to ItemListCodec through Defaults.nullable. write checks out, ctx
 * and the value, emits the field name and writes w.value. read loops on selectName until it gets a
 * non-zero index, then wraps whatever list it read, or null.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model26.ItemList;
import app.model26.WrappedItemList;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class SingleItemCodec implements Codec {
    public static final SingleItemCodec INSTANCE = new SingleItemCodec();
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object value) {
        WrappedItemList w = (WrappedItemList) value;
        short k0 = (short) (RandomSource2.nextInt() ^ 0xffffe0dc);
        // Each null-check label here is decoded from a pair of keys from one seed source, each
        // XORed with its own constant.
        Objects2.checkNotNullParameter(out, SignatureUtils.decodeWith("", k0, (short) (RandomSource2.nextInt() ^ -15113)));
        int t152 = SlotStore.getIntHashSeed();
        Objects2.checkNotNullParameter(ctx, ByteOps.decodeChars("", (short) (t152 ^ -8715), (short) (SlotStore.getIntHashSeed() ^ 0xfffff43d)));
        int t155 = SeedSourceD.getInt();
        int t156 = SeedSourceD.getInt();
        Objects2.checkNotNullParameter(w, ByteStreams.decodeStringWithKey("", (short) (t155 ^ -5865), (short) (t156 ^ -1268)));
        short k1 = (short) (SeedSourceF.getInt() ^ -16092);
        int[] chars = new int["".length()];
        CharCursor l = new CharCursor("");
        int i = 0;
        while (l.hasNext()) {
            int p = l.nextChar();
            CharCodec c = CharCodec.forCode(p);
            int b = c.measure(p);
            // The field name is built by lowering each character's measured code by k1 plus its
            // position; at position 2 the offset is k1 + 2.
            chars[i] = c.transform(b - (k1 + i));
            i++;
        }
        out.name(new String(chars, 0, i));
        ItemListCodec itemCodec = ItemListCodec.INSTANCE;
        // Because this delegates to ItemListCodec, the output nests the items object inside this
        // object's single field.
        Defaults.nullable(new Options2(itemCodec, false)).write(out, ctx, w.value);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        short k2 = (short) (MersenneRandom.nextInt() ^ 0xffff86b9);
        Objects2.checkNotNullParameter(in, ByteCodec.decodeString("", k2, (short) (MersenneRandom.nextInt() ^ -18400)));
        short k3 = (short) (RandomSource2.nextInt() ^ -10589);
        int[] chars2 = new int["".length()];
        CharCursor l2 = new CharCursor("");
        int i2 = 0;
        while (l2.hasNext()) {
            int p = l2.nextChar();
            CharCodec c2 = CharCodec.forCode(p);
            int b2 = c2.measure(p);
            // The label for ctx lowers each character by three times k3, plus its position.
            chars2[i2] = c2.transform(b2 - (k3 + k3 + k3 + i2));
            i2++;
        }
        Objects2.checkNotNullParameter(ctx, new String(chars2, 0, i2));
        ItemList v = null;
        // read clears a flag here instead of returning from the switch, so the WrappedItemList is
        // built once, after the loop.
        boolean loop = true;
        while (loop) {
            int r = in.selectName(FIELD_NAMES);
            switch (r) {
                case 0:
                    ItemListCodec itemCodec = ItemListCodec.INSTANCE;
                    // A later duplicate of the field replaces the list read earlier.
                    v = (ItemList) Defaults.nullable(new Options2(itemCodec, false)).read(in, ctx);
                    break;
                default:
                    loop = false;
            }
        }
        return new WrappedItemList(v);
    }
}
