/*
 * Converts a ListHolder to and from a single JSON field holding its ItemList2. The list value goes
 * through the codec that Defaults.codecFor returns for an Options2 wrapping
 * ListPayloadCodec.INSTANCE with a false flag. Both write and read build that Options2 with the
 * same arguments, so each direction uses the same inner codec. write checks the writer, context
 * and holder against computed labels, then writes one computed name and the list. read checks the
 * reader and context, then fills the list only when selectName returns index 0.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ItemList2;
import app.model22.ListHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperSerializer implements Codec {
    public static final WrapperSerializer INSTANCE = new WrapperSerializer();
    /**
     * Holds a single name, so index 0 is the only match and any other result ends read's loop.
     */
    public static final List FIELD_NAMES = Lists.singleton("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // The cast fails with ClassCastException for a value that is not a ListHolder, before any
        // output is written.
        ListHolder holder = (ListHolder) value;

        short wHeader = (short) (SlotStore.getIntHashSeed() ^ 0xffffd98e);
        int[] __wHeaderBuf = new int["".length()];
        CharCursor __wHeaderCur = new CharCursor("");
        int __wHeaderIdx = 0;
        while (__wHeaderCur.hasNext()) {
            int __wHeaderCh = __wHeaderCur.nextChar();
            CharCodec __wHeaderCodec = CharCodec.forCode(__wHeaderCh);
            // By precedence the subtracted key is table[i % length] ^ (wHeader + i).
            __wHeaderBuf[__wHeaderIdx] = __wHeaderCodec.transform(__wHeaderCodec.measure(__wHeaderCh) - (ShortTable.table[__wHeaderIdx % ShortTable.table.length] ^ wHeader + __wHeaderIdx));
            __wHeaderIdx++;
        }
        Objects2.checkName(writer, new String(__wHeaderBuf, 0, __wHeaderIdx));


        short context2MessageHost = (short) (SeedSourceD.getSeed() ^ 0xffffc6ea);

        short systemInstanceNamespace = (short) (SeedSourceD.getSeed() ^ 0xffffeef2);

        int[] __context2MessageHostBuf = new int["".length()];
        CharCursor __context2MessageHostCur = new CharCursor("");
        int __context2MessageHostIdx = 0;
        while (__context2MessageHostCur.hasNext()) {
            int __context2MessageHostCh = __context2MessageHostCur.nextChar();
            CharCodec __context2MessageHostCodec = CharCodec.forCode(__context2MessageHostCh);
            // (k & i) + (k | i) always equals k + i; for k = 5 and i = 3 it is 1 + 7 = 8. So the
            // step subtracts context2MessageHost + i and then adds systemInstanceNamespace.
            __context2MessageHostBuf[__context2MessageHostIdx] = __context2MessageHostCodec.transform(__context2MessageHostCodec.measure(__context2MessageHostCh) - ((context2MessageHost & __context2MessageHostIdx) + (context2MessageHost | __context2MessageHostIdx)) + systemInstanceNamespace);
            __context2MessageHostIdx++;
        }
        Objects2.checkName(context, new String(__context2MessageHostBuf, 0, __context2MessageHostIdx));


        short context2SchemaName = (short) (SeedSourceD.getSeed() ^ 0xffffafbc);

        short context2MergeProvider = (short) (SeedSourceD.getSeed() ^ 0xffffedb9);

        int[] __context2SchemaNameBuf = new int["".length()];
        CharCursor __context2SchemaNameCur = new CharCursor("");
        int __context2SchemaNameIdx = 0;
        while (__context2SchemaNameCur.hasNext()) {
            int __context2SchemaNameCh = __context2SchemaNameCur.nextChar();
            CharCodec __context2SchemaNameCodec = CharCodec.forCode(__context2SchemaNameCh);
            // Adds context2SchemaName and the index and subtracts context2MergeProvider, the
            // reverse signs of the pattern used in read.
            __context2SchemaNameBuf[__context2SchemaNameIdx] = __context2SchemaNameCodec.transform(__context2SchemaNameCodec.measure(__context2SchemaNameCh) + context2SchemaName + __context2SchemaNameIdx - context2MergeProvider);
            __context2SchemaNameIdx++;
        }
        Objects2.checkName(holder, new String(__context2SchemaNameBuf, 0, __context2SchemaNameIdx));


        short context2FieldList = (short) (RandomSource2.nextInt() ^ 0xffffa15b);

        short context2IndexSource = (short) (RandomSource2.nextInt() ^ 0xffffe4ac);

        int[] __context2FieldListBuf = new int["".length()];
        CharCursor __context2FieldListCur = new CharCursor("");
        int __context2FieldListIdx = 0;
        while (__context2FieldListCur.hasNext()) {
            int __context2FieldListCh = __context2FieldListCur.nextChar();
            CharCodec __context2FieldListCodec = CharCodec.forCode(__context2FieldListCh);
            // By precedence the added key is table[i % length] ^ (2 * context2FieldList + i *
            // context2IndexSource).
            __context2FieldListBuf[__context2FieldListIdx] = __context2FieldListCodec.transform((ShortTable.table[__context2FieldListIdx % ShortTable.table.length] ^ context2FieldList + context2FieldList + __context2FieldListIdx * context2IndexSource) + __context2FieldListCodec.measure(__context2FieldListCh));
            __context2FieldListIdx++;
        }
        writer.name(new String(__context2FieldListBuf, 0, __context2FieldListIdx));

        // A new Options2 is built on every write; read builds one with the same arguments so both
        // sides use the same codec.
        Codec innerCodec = Defaults.codecFor(new Options2(ListPayloadCodec.INSTANCE, false));
        innerCodec.write(writer, context, holder.list);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        short browserSessionWorker = (short) (RandomSource.nextInt2() ^ 0xffffedc9);

        int[] __browserSessionWorkerBuf = new int["".length()];
        CharCursor __browserSessionWorkerCur = new CharCursor("");
        int __browserSessionWorkerIdx = 0;
        while (__browserSessionWorkerCur.hasNext()) {
            int __browserSessionWorkerCh = __browserSessionWorkerCur.nextChar();
            CharCodec __browserSessionWorkerCodec = CharCodec.forCode(__browserSessionWorkerCh);
            // Subtracts browserSessionWorker + i from each measured char.
            __browserSessionWorkerBuf[__browserSessionWorkerIdx] = __browserSessionWorkerCodec.transform(__browserSessionWorkerCodec.measure(__browserSessionWorkerCh) - (browserSessionWorker + __browserSessionWorkerIdx));
            __browserSessionWorkerIdx += 1;
        }
        Objects2.checkName(reader, new String(__browserSessionWorkerBuf, 0, __browserSessionWorkerIdx));


        short localEngineRealm = (short) (SeedProvider.getSeedInt() ^ 0x5283);

        short nativeSessionGroup = (short) (SeedProvider.getSeedInt() ^ 0x4cd7);

        int[] __localEngineRealmBuf = new int["".length()];
        CharCursor __localEngineRealmCur = new CharCursor("");
        int __localEngineRealmIdx = 0;
        while (__localEngineRealmCur.hasNext()) {
            int __localEngineRealmCh = __localEngineRealmCur.nextChar();
            CharCodec __localEngineRealmCodec = CharCodec.forCode(__localEngineRealmCh);
            // Subtracts localEngineRealm + i and then nativeSessionGroup, both seeded from
            // SeedProvider.
            __localEngineRealmBuf[__localEngineRealmIdx] = __localEngineRealmCodec.transform(__localEngineRealmCodec.measure(__localEngineRealmCh) - (localEngineRealm + __localEngineRealmIdx) - nativeSessionGroup);
            __localEngineRealmIdx++;
        }
        Objects2.checkName(context, new String(__localEngineRealmBuf, 0, __localEngineRealmIdx));

        // Stays null if the field never appears, and unlike PairSerializer no value check follows,
        // so the holder can wrap a null list.
        ItemList2 list = null;
        while (true) {
            int __fi = reader.selectName(FIELD_NAMES);
            if (__fi == 0) {
                // Looked up on every match; if the name repeats, the later list replaces the
                // earlier one.
                Codec innerCodec2 = Defaults.codecFor(new Options2(ListPayloadCodec.INSTANCE, false));
                list = (ItemList2) innerCodec2.read(reader, context);
            } else {
                break;
            }
        }
        // Wraps whatever the loop left in list, including null when the field was absent.
        return new ListHolder(list);
    }
}
