/*
 * Reads and writes a KeyedEntry as three JSON name/value pairs, handing each value to its own
 * codec: the error-code codec, the header-kind codec and the default integer codec. readEntry
 * calls reader.selectName against FIELD_NAMES in a loop, and the index returned picks the branch,
 * so the list order (code, header, data length) must match the branches. writeEntry writes the
 * three names and values in that same order. Neither method opens or closes an object, so the
 * caller must place the reader or writer inside one. FIELD_NAMES is filled once by the static
 * initializer, before either method can run.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.KeyedEntry;
import app.model27.ErrorCode2;
import app.model27.HeaderKind;
import app.codec11.ErrorCodeCodec;
import app.codec11.HeaderAdapter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Both entry points are static, so callers use the class directly and no instance is needed for
 * the round trip.
 */
public abstract class MessageSerializer implements Codec {
    /**
     * Index 0 selects the error code, 1 the header kind and 2 the data length in readEntry; it is
     * assigned only in the static block at the end of the class.
     */
    public static final List FIELD_NAMES;

    public static KeyedEntry readEntry(JsonReader reader, Context2 context) {

        // The (short) cast keeps only the low 16 bits, so in the XOR below only the low half of
        // the constant changes the key passed to ByteStreams.decodeString.
        short sourceMemoryGroup = (short) MersenneRandom.nextInt();

        Objects2.checkName(reader, ByteStreams.decodeString("", (short) (sourceMemoryGroup ^ 0xffffee29)));


        short clientProxyBlock = (short) SeedSourceF.getSeed();

        Objects2.checkName(context, LibraryLocator.decryptString("", (short) (clientProxyBlock ^ 0xffffd9c2)));

        // Each local starts as null, so a field missing from the input reaches the KeyedEntry as
        // null; a repeated name overwrites the earlier value, so the last one read wins.
        ErrorCode2 code = null;
        HeaderKind header = null;
        Integer dataLength = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop, so reading stops at the first name
            // that is not in FIELD_NAMES.
            int __fi = reader.selectName(FIELD_NAMES);
            if (__fi == 0) {
                // The codec is looked up again on every pass that hits this branch, not cached
                // across calls.
                Codec errorCodeCodec2 = Defaults.codecFor(ErrorCodeCodec.instance);
                code = (ErrorCode2) errorCodeCodec2.read(reader, context);
            } else if (__fi == 1) {
                Codec headerKindCodec2 = Defaults.codecFor(HeaderAdapter.INSTANCE);
                header = (HeaderKind) headerKindCodec2.read(reader, context);
            } else if (__fi == 2) {
                Codec integerCodec2 = Defaults.integerCodec;
                dataLength = (Integer) integerCodec2.read(reader, context);
            } else {
                break;
            }
        }
        // Constructor arguments follow the FIELD_NAMES order: code, header, then data length.
        return new KeyedEntry(code, header, dataLength);
    }

    /**
     * Writes kv.kind with the error-code codec, kv.mode with the header-kind codec and kv.count
     * with the integer codec, each after its own name, in the order readEntry expects.
     */
    public static void writeEntry(JsonWriter writer, Context2 context, KeyedEntry kv) {

        short engineClientWorker = (short) SeedSourceD.getSeed();

        short moduleContextPartition = (short) (SeedSourceD.getSeed() ^ 0xffff972c);

        Objects2.checkName(writer, IntegrityChecker.decodeString("", (short) (engineClientWorker ^ 0xffffdf50), moduleContextPartition));


        short codecPayload = (short) (RandomSource2.nextInt() ^ 0xffffb200);

        short registryBlockMode = (short) (RandomSource2.nextInt() ^ 0xffffe7cd);

        // The buffer is sized to the source length because each source char yields exactly one
        // code point: the char is measured, a key is subtracted, and transform maps the result
        // back to a code point.
        int[] __codecPayloadBuf = new int["".length()];
        CharCursor __codecPayloadCur = new CharCursor("");
        int __codecPayloadIdx = 0;
        while (__codecPayloadCur.hasNext()) {
            int __codecPayloadCh = __codecPayloadCur.nextChar();
            CharCodec __codecPayloadCodec = CharCodec.forCode(__codecPayloadCh);
            // Java precedence makes the key table[i % length] ^ (i * registryBlockMode +
            // codecPayload); at i = 0 it reduces to table[0] ^ codecPayload, and the modulo wraps
            // the table for sources longer than it.
            __codecPayloadBuf[__codecPayloadIdx] = __codecPayloadCodec.transform(__codecPayloadCodec.measure(__codecPayloadCh) - (ShortTable.table[__codecPayloadIdx % ShortTable.table.length] ^ __codecPayloadIdx * registryBlockMode + codecPayload));
            __codecPayloadIdx++;
        }
        // The index counts the code points written, so String(int[], offset, count) reads just the
        // filled part of the buffer.
        Objects2.checkName(context, new String(__codecPayloadBuf, 0, __codecPayloadIdx));


        short providerStoreKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffeb26);

        short clientWorkerPayloadName = (short) (SlotStore.getIntHashSeed() ^ 0xffff8c49);

        int[] __providerStoreKeyBuf = new int["".length()];
        CharCursor __providerStoreKeyCur = new CharCursor("");
        int __providerStoreKeyIdx = 0;
        while (__providerStoreKeyCur.hasNext()) {
            int __providerStoreKeyCh = __providerStoreKeyCur.nextChar();
            CharCodec __providerStoreKeyCodec = CharCodec.forCode(__providerStoreKeyCh);
            // Here the key is XORed with i * clientWorkerPayloadName and then added to the
            // measured value, so it shifts up rather than down.
            __providerStoreKeyBuf[__providerStoreKeyIdx] = __providerStoreKeyCodec.transform((providerStoreKey ^ __providerStoreKeyIdx * clientWorkerPayloadName) + __providerStoreKeyCodec.measure(__providerStoreKeyCh));
            __providerStoreKeyIdx++;
        }
        Objects2.checkName(kv, new String(__providerStoreKeyBuf, 0, __providerStoreKeyIdx));


        short workerSessionGroup = (short) SeedSourceD.getSeed();

        // The name for kv.kind comes from FileUtils2.decodeString with a key taken from
        // SeedSourceD.
        writer.name(FileUtils2.decodeString("", (short) (workerSessionGroup ^ 0xffff99e9)));

        Codec errorCodeCodec1 = Defaults.codecFor(ErrorCodeCodec.instance);
        errorCodeCodec1.write(writer, context, kv.kind);


        short externalNodeName = (short) (SeedProvider.getSeedInt() ^ 0x1699);

        int[] __externalNodeNameBuf = new int["".length()];
        CharCursor __externalNodeNameCur = new CharCursor("");
        int __externalNodeNameIdx = 0;
        while (__externalNodeNameCur.hasNext()) {
            int __externalNodeNameCh = __externalNodeNameCur.nextChar();
            CharCodec __externalNodeNameCodec = CharCodec.forCode(__externalNodeNameCh);
            // By precedence the key is table[i % length] ^ (2 * externalNodeName + i), so it
            // changes with both the table entry and the position.
            __externalNodeNameBuf[__externalNodeNameIdx] = __externalNodeNameCodec.transform((ShortTable.table[__externalNodeNameIdx % ShortTable.table.length] ^ externalNodeName + externalNodeName + __externalNodeNameIdx) + __externalNodeNameCodec.measure(__externalNodeNameCh));
            __externalNodeNameIdx++;
        }
        writer.name(new String(__externalNodeNameBuf, 0, __externalNodeNameIdx));

        Codec headerKindCodec1 = Defaults.codecFor(HeaderAdapter.INSTANCE);
        headerKindCodec1.write(writer, context, kv.mode);


        short engineModuleName = (short) (MersenneRandom.nextInt() ^ 0xffff868b);

        short codecRegistryNode = (short) (MersenneRandom.nextInt() ^ 0xffff82c2);

        int[] __engineModuleNameBuf = new int["".length()];
        CharCursor __engineModuleNameCur = new CharCursor("");
        int __engineModuleNameIdx = 0;
        while (__engineModuleNameCur.hasNext()) {
            int __engineModuleNameCh = __engineModuleNameCur.nextChar();
            CharCodec __engineModuleNameCodec = CharCodec.forCode(__engineModuleNameCh);
            // No table is used here; each measured value just has both keys and the index added.
            __engineModuleNameBuf[__engineModuleNameIdx] = __engineModuleNameCodec.transform(engineModuleName + __engineModuleNameIdx + __engineModuleNameCodec.measure(__engineModuleNameCh) + codecRegistryNode);
            __engineModuleNameIdx += 1;
        }
        writer.name(new String(__engineModuleNameBuf, 0, __engineModuleNameIdx));

        Codec integerCodec1 = Defaults.integerCodec;
        integerCodec1.write(writer, context, kv.count);
    }

    static {
        // Computes the data-length key: the measured value minus (3 * engineSlotGroup + i), so the
        // subtracted amount grows by one with each position.
        short engineSlotGroup = (short) (SlotStore.getIntHashSeed() ^ 0xffffa856);

        int[] __engineSlotGroupBuf = new int["".length()];
        CharCursor __engineSlotGroupCur = new CharCursor("");
        int __engineSlotGroupIdx = 0;
        while (__engineSlotGroupCur.hasNext()) {
            int __engineSlotGroupCh = __engineSlotGroupCur.nextChar();
            CharCodec __engineSlotGroupCodec = CharCodec.forCode(__engineSlotGroupCh);
            __engineSlotGroupBuf[__engineSlotGroupIdx] = __engineSlotGroupCodec.transform(__engineSlotGroupCodec.measure(__engineSlotGroupCh) - (engineSlotGroup + engineSlotGroup + engineSlotGroup + __engineSlotGroupIdx));
            __engineSlotGroupIdx += 1;
        }
        String dataLengthKey = new String(__engineSlotGroupBuf, 0, __engineSlotGroupIdx);


        short externalProviderEngine = (short) (SeedSourceF.getSeed() ^ 0xffffa437);

        int[] __externalProviderEngineBuf = new int["".length()];
        CharCursor __externalProviderEngineCur = new CharCursor("");
        int __externalProviderEngineIdx = 0;
        while (__externalProviderEngineCur.hasNext()) {
            int __externalProviderEngineCh = __externalProviderEngineCur.nextChar();
            CharCodec __externalProviderEngineCodec = CharCodec.forCode(__externalProviderEngineCh);
            // The subtracted key is engineSlotGroup-free: externalProviderEngine ^ i, which flips
            // the low bits of the key as the index rises.
            __externalProviderEngineBuf[__externalProviderEngineIdx] = __externalProviderEngineCodec.transform(__externalProviderEngineCodec.measure(__externalProviderEngineCh) - (externalProviderEngine ^ __externalProviderEngineIdx));
            __externalProviderEngineIdx += 1;
        }
        String codeKey = new String(__externalProviderEngineBuf, 0, __externalProviderEngineIdx);


        short externalNodePayload = (short) (RandomSource.nextInt2() ^ 0xffffdebe);

        int[] __externalNodePayloadBuf = new int["".length()];
        CharCursor __externalNodePayloadCur = new CharCursor("");
        int __externalNodePayloadIdx = 0;
        while (__externalNodePayloadCur.hasNext()) {
            int __externalNodePayloadCh = __externalNodePayloadCur.nextChar();
            CharCodec __externalNodePayloadCodec = CharCodec.forCode(__externalNodePayloadCh);
            // Same XOR key as the code key, but added rather than subtracted.
            __externalNodePayloadBuf[__externalNodePayloadIdx] = __externalNodePayloadCodec.transform((externalNodePayload ^ __externalNodePayloadIdx) + __externalNodePayloadCodec.measure(__externalNodePayloadCh));
            __externalNodePayloadIdx += 1;
        }
        String headerKey = new String(__externalNodePayloadBuf, 0, __externalNodePayloadIdx);
        // The keys are computed in a different order, but only this list order counts: it fixes
        // index 0 as code, 1 as header and 2 as data length for readEntry.
        FIELD_NAMES = Lists.listOf(new String[]{codeKey, headerKey, dataLengthKey});
    }
}
