/*
 * Converts an ItemListPair to and from a JSON object with two members. The item goes through
 * BlockCodec, wrapped by Options2 and Defaults.of, and the items list goes through
 * TransactionAdapter, wrapped by Defaults.list. encode first checks writer, context and value for
 * null, labelling each check with a string built at runtime from a seeded key, then writes each
 * member name followed by its value in a fixed order. decode takes members in whatever order
 * selectName reports them and builds the pair once a name no longer matches. The position of a
 * name in FIELD_NAMES decides the member: 0 for item, 1 for items.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.EntryHolder;
import app.model46.ItemListPair;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

public final class PairAdapter2 implements Codec<ItemListPair> {
    public static final PairAdapter2 INSTANCE = new PairAdapter2();
    public static final List<String> FIELD_NAMES = Lists.listOf("", "");

    @Override
    public void encode(JsonWriter writer, Context2 context, ItemListPair value) {
        ItemListPair source = value;
        { short k0 = (short) (SeedSourceD.nextSeed() ^ 0xffffac72);
          short k1 = (short) (SeedSourceD.nextSeed() ^ 0xfffff77f);
          String lit = ByteStreams.decodeStringWithKey("", k0, k1);
          Objects2.checkNotNullParameter(writer, lit); }
        { short k0 = (short) (SeedSourceF.nextSeed() ^ 0xffffb276);
          String lit = AppBootstrap.decodeShiftedString("", k0);
          Objects2.checkNotNullParameter(context, lit); }
        { short k0 = (short) (RandomSource.nextInt2() ^ 0xffffb467);
          short k1 = (short) (RandomSource.nextInt2() ^ 0xffff8349);
          String lit = ByteCodec.decodeString("", k0, k1);
          Objects2.checkNotNullParameter(source, lit); }
        { short k0 = (short) (SeedProvider.getSeedInt() ^ 0x73a3);
          String lit = CheckUtils.decodeString("", k0);
          writer.name(lit); }
        ItemListPair target = source;
        BlockCodec codec1 = BlockCodec.INSTANCE;
        // A fresh Options2 and wrapped codec are built on every call around the shared
        // BlockCodec.INSTANCE, with the flag passed to Options2 as false.
        Options2<EntryHolder> opts2 = new Options2<>(codec1, false);
        Codec<EntryHolder> codec2 = Defaults.of(opts2);
        codec2.encode(writer, context, target.item);
        { short k0 = (short) (MersenneRandom.nextInt() ^ 0xffffbfc4);
          String lit = ReflectiveUtils.decodeString("", k0);
          writer.name(lit); }
        TransactionAdapter codec3 = TransactionAdapter.INSTANCE;
        // The list codec applies TransactionAdapter to each element of target.items; raw List and
        // Options2 types are used, so the compiler does not check element types here.
        Codec<List> codec5 = Defaults.of(Defaults.list(Defaults.of(new Options2(codec3, false))));
        codec5.encode(writer, context, target.items);
    }

    @Override
    public ItemListPair decode(JsonReader reader, Context2 context) {
        // Encoded literal rebuilt character by character.
        { short k0 = (short) (SeedSourceF.nextSeed() ^ 0xffff8784);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          // Each character is mapped to a code by its CharCodec, shifted by k0 XOR its position n,
          // and mapped back, so position 0 shifts by k0 and position 1 by k0 with its lowest bit
          // flipped.
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              codes[n] = charCodec.fromCode((k0 ^ n) + code);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(reader, lit); }
        { short k0 = (short) (SeedSourceD.nextSeed() ^ 0xffffc1de);
          String lit = ByteStreams.decodeString("", k0);
          Objects2.checkNotNullParameter(context, lit); }
        EntryHolder item = null;
        List items = null;
        // These indices follow the order of FIELD_NAMES: 0 selects the item and 1 selects the
        // items list.
        int firstIndex = 0;
        int secondIndex = 1;
        EntryHolder field;
        List field2;
        // The loop runs until selectName returns anything other than 0 or 1. A member seen twice
        // overwrites its earlier value, and a member never seen leaves its local null, which goes
        // straight into the ItemListPair constructor.
        while (true) {
            int opv = reader.selectName(PairAdapter2.FIELD_NAMES);
            if (opv == firstIndex) {
                BlockCodec codec1 = BlockCodec.INSTANCE;
                Options2<EntryHolder> opts2 = new Options2<>(codec1, false);
                Codec<EntryHolder> codec2 = Defaults.of(opts2);
                field = codec2.decode(reader, context); item = field; }
            else if (opv == secondIndex) {
                TransactionAdapter codec3 = TransactionAdapter.INSTANCE;
                Codec<List> codec5 = Defaults.of(Defaults.list(Defaults.of(new Options2(codec3, false))));
                field2 = codec5.decode(reader, context); items = field2; }
            else { break; }
        }
        ItemListPair result = new ItemListPair(item, items);
        return result;
    }
}
