/*
 * Converts an ItemList2 to and from JSON as one named field holding its items.
 * RecordCodec.INSTANCE handles each element. Each element is wrapped in Defaults.nullable,
 * Defaults.list builds the list codec over it, and a second Defaults.nullable wraps the list.
 * Before any output or input, both methods pass the writer or reader, the context and, in write,
 * the list to Objects2.checkNotNull. Each of these calls carries a string from a helper fed with
 * keys mixed from random sources.
 */
package app.codec15;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model38.ItemList2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Reads and writes {@link ItemList2} objects, delegating each list element to {@link RecordCodec}.
 */
public final class ListWrapperCodec implements Codec {

    public static final ListWrapperCodec instance = new ListWrapperCodec();
    /**
     * Field names read recognises; only index 0 is acted on, so this entry must equal the name
     * write emits.
     */
    public static final List keys = Lists.listOf("");



    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ItemList2 list = (ItemList2)value;

        int seedA = SeedProvider.getSeedInt();
        // (seedA | C) & (~seedA | ~C) is seedA ^ C, here with C = 0x2084.
        short mask = (short) ((seedA | 0x2084) & (~seedA | ~8324));
        Objects2.checkNotNull(writer, LibraryLocator.decryptString("", mask));
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        short mask2 = (short) ((seed2 | 0xffffe03f) & (~seed2 | ~-8129));
        // (6268 & s) | (~s & -6269) equals s ^ -6269; mask2 and mask3 both feed
        // IntegrityChecker.decodeString.
        short mask3 = (short) ((~-6269 & seed3) | (~seed3 & ~6268));
        Objects2.checkNotNull(context, IntegrityChecker.decodeString("", mask2, mask3));
        short key4 = (short) (MersenneRandom.nextInt() ^ 0xffff936f);
        int seedT = MersenneRandom.nextInt();
        short stringXor = (short) ((~-5878 & seedT) | (~seedT & ~5877));
        // list is checked before list.items is read at the end of write.
        Objects2.checkNotNull(list, AppBootstrap.decodeStringTable("", key4, stringXor));
        int seed5 = SeedSourceF.nextSeed();
        short key2 = (short) (~-21062 & seed5 | ~seed5 & ~21061);
        int seed6 = SeedSourceF.nextSeed();
        short key3 = (short) ((~-8303 & seed6) | (~seed6 & ~8302));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            // * binds tighter than ^, so the term is ((index * key3) ^ key2) + measured; at index
            // 0 it reduces to key2 + measured.
            decoded[index] = charCodec.transform((index * key3 ^ key2) + charCodec.measure(ch));
            // Adds one to index whatever its parity, like index++.
            index = (index & 1) + (index | 1);
        }
        writer.name(new String(decoded, 0, index));
        RecordCodec codec = RecordCodec.INSTANCE;
        // The chain is built from the inside out, and read builds the same chain so both sides
        // agree on how null elements and a null list are passed.
        Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(codec, false)))).write(writer, context, list.items);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // Stays null if no field name matches, giving an ItemList2 with null items.
        List itemsList = null;
        int seed1 = PcgRandom.getInt();
        Objects2.checkNotNull(reader, FileUtils2.decodeString("", (short) (~-23995 & seed1 | ~seed1 & ~23994)));
        int seed2 = RandomSource2.nextInt();
        Objects2.checkNotNull(context, SignatureUtils.decodeString("", (short) ((seed2 | 0xffff8379) & (~seed2 | ~-31879))));
        // Reads fields until no known key matches.
        while (reader.selectName(keys) == 0) {
            RecordCodec codec = RecordCodec.INSTANCE;
            // A repeated matching name overwrites the earlier list; the last one read is returned.
            itemsList = (List) Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(codec, false)))).read(reader, context);
        }
        return new ItemList2(itemsList);
    }
}
