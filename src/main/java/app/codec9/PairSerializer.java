/*
 * Converts a StringPair to and from two JSON fields, first and second, each written and read
 * through Defaults.headerCodec. write checks the writer, the context and the pair against computed
 * labels, then writes a computed name followed by pair.first and a second computed name followed
 * by pair.second. read checks the reader and context, loops on selectName over FIELD_NAMES until
 * an unmatched index, and checks both values before it builds the pair. INSTANCE is the shared
 * instance; the class keeps no per-instance state, so one object can serve every call.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.StringPair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.state.Header;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PairSerializer implements Codec {
    public static final PairSerializer INSTANCE = new PairSerializer();
    /**
     * Two entries: index 0 reads into first, index 1 into second; selectName in read compares
     * names only against this fixed list.
     */
    public static final List FIELD_NAMES = Lists.listOf(new String[]{"", ""});

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        // A value that is not a StringPair fails here with ClassCastException, before anything is
        // written.
        StringPair pair = (StringPair) value;

        // The (short) cast after the XOR leaves the low 16 bits, so the key lies in the short
        // range when it joins the int arithmetic below.
        short remoteWorkerAgent = (short) (SeedSourceF.getSeed() ^ 0xffffd746);

        int[] __remoteWorkerAgentBuf = new int["".length()];
        CharCursor __remoteWorkerAgentCur = new CharCursor("");
        int __remoteWorkerAgentIdx = 0;
        while (__remoteWorkerAgentCur.hasNext()) {
            int __remoteWorkerAgentCh = __remoteWorkerAgentCur.nextChar();
            CharCodec __remoteWorkerAgentCodec = CharCodec.forCode(__remoteWorkerAgentCh);
            // Each measured char has 2 * remoteWorkerAgent + i subtracted; at i = 0 that is just
            // twice the key.
            __remoteWorkerAgentBuf[__remoteWorkerAgentIdx] = __remoteWorkerAgentCodec.transform(__remoteWorkerAgentCodec.measure(__remoteWorkerAgentCh) - (remoteWorkerAgent + remoteWorkerAgent + __remoteWorkerAgentIdx));
            __remoteWorkerAgentIdx++;
        }
        Objects2.checkName(writer, new String(__remoteWorkerAgentBuf, 0, __remoteWorkerAgentIdx));


        short externalEngineWorker = (short) (RandomSource.nextInt2() ^ 0xffffba3a);

        int[] __externalEngineWorkerBuf = new int["".length()];
        CharCursor __externalEngineWorkerCur = new CharCursor("");
        int __externalEngineWorkerIdx = 0;
        while (__externalEngineWorkerCur.hasNext()) {
            int __externalEngineWorkerCh = __externalEngineWorkerCur.nextChar();
            CharCodec __externalEngineWorkerCodec = CharCodec.forCode(__externalEngineWorkerCh);
            // By precedence the subtracted key is table[i % length] ^ (externalEngineWorker + i).
            __externalEngineWorkerBuf[__externalEngineWorkerIdx] = __externalEngineWorkerCodec.transform(__externalEngineWorkerCodec.measure(__externalEngineWorkerCh) - (ShortTable.table[__externalEngineWorkerIdx % ShortTable.table.length] ^ externalEngineWorker + __externalEngineWorkerIdx));
            __externalEngineWorkerIdx++;
        }
        Objects2.checkName(context, new String(__externalEngineWorkerBuf, 0, __externalEngineWorkerIdx));


        short contextIntName = (short) SeedSourceD.getSeed();

        short keyNamespace = (short) SeedSourceD.getSeed();

        // SignatureUtils.decodeString takes two keys here, both drawn from SeedSourceD and XORed
        // with separate constants.
        Objects2.checkName(pair, SignatureUtils.decodeString("", (short) (contextIntName ^ 0xffffbbc7), (short) (keyNamespace ^ 0xffff90ec)));


        short externalNodeEngine = (short) (SeedSourceF.getSeed() ^ 0xffffd93a);

        short managerProviderDomain = (short) (SeedSourceF.getSeed() ^ 0xffffedef);

        int[] __externalNodeEngineBuf = new int["".length()];
        CharCursor __externalNodeEngineCur = new CharCursor("");
        int __externalNodeEngineIdx = 0;
        while (__externalNodeEngineCur.hasNext()) {
            int __externalNodeEngineCh = __externalNodeEngineCur.nextChar();
            CharCodec __externalNodeEngineCodec = CharCodec.forCode(__externalNodeEngineCh);
            // The key adds externalNodeEngine and the index, then subtracts managerProviderDomain,
            // so the two seeds pull the value in opposite directions.
            __externalNodeEngineBuf[__externalNodeEngineIdx] = __externalNodeEngineCodec.transform(externalNodeEngine + __externalNodeEngineIdx + __externalNodeEngineCodec.measure(__externalNodeEngineCh) - managerProviderDomain);
            __externalNodeEngineIdx++;
        }
        writer.name(new String(__externalNodeEngineBuf, 0, __externalNodeEngineIdx));

        // The same header codec instance writes both values, so first and second are encoded
        // identically.
        Header headerCodec1 = Defaults.headerCodec;
        headerCodec1.write(writer, context, pair.first);


        short messageMemoryNamespace = (short) (PcgRandom.getInt() ^ 0xffffbf87);

        short contextProviderSchema = (short) (PcgRandom.getInt() ^ 0xffffcf51);

        int[] __messageMemoryNamespaceBuf = new int["".length()];
        CharCursor __messageMemoryNamespaceCur = new CharCursor("");
        int __messageMemoryNamespaceIdx = 0;
        while (__messageMemoryNamespaceCur.hasNext()) {
            int __messageMemoryNamespaceCh = __messageMemoryNamespaceCur.nextChar();
            CharCodec __messageMemoryNamespaceCodec = CharCodec.forCode(__messageMemoryNamespaceCh);
            // By precedence the added key is table[i % length] ^ (2 * messageMemoryNamespace + i *
            // contextProviderSchema).
            __messageMemoryNamespaceBuf[__messageMemoryNamespaceIdx] = __messageMemoryNamespaceCodec.transform((ShortTable.table[__messageMemoryNamespaceIdx % ShortTable.table.length] ^ messageMemoryNamespace + messageMemoryNamespace + __messageMemoryNamespaceIdx * contextProviderSchema) + __messageMemoryNamespaceCodec.measure(__messageMemoryNamespaceCh));
            __messageMemoryNamespaceIdx++;
        }
        writer.name(new String(__messageMemoryNamespaceBuf, 0, __messageMemoryNamespaceIdx));

        headerCodec1.write(writer, context, pair.second);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        short clientEngineWorker = (short) (RandomSource.nextInt2() ^ 0xffffed18);

        int[] __clientEngineWorkerBuf = new int["".length()];
        CharCursor __clientEngineWorkerCur = new CharCursor("");
        int __clientEngineWorkerIdx = 0;
        while (__clientEngineWorkerCur.hasNext()) {
            int __clientEngineWorkerCh = __clientEngineWorkerCur.nextChar();
            CharCodec __clientEngineWorkerCodec = CharCodec.forCode(__clientEngineWorkerCh);
            // Subtracts clientEngineWorker + i from each measured char before transforming it.
            __clientEngineWorkerBuf[__clientEngineWorkerIdx] = __clientEngineWorkerCodec.transform(__clientEngineWorkerCodec.measure(__clientEngineWorkerCh) - (clientEngineWorker + __clientEngineWorkerIdx));
            __clientEngineWorkerIdx++;
        }
        Objects2.checkName(reader, new String(__clientEngineWorkerBuf, 0, __clientEngineWorkerIdx));


        short contextClientWorker = (short) (RandomSource.nextInt2() ^ 0xffffc8d5);

        short entryRealmName = (short) (RandomSource.nextInt2() ^ 0xffff9e84);

        int[] __contextClientWorkerBuf = new int["".length()];
        CharCursor __contextClientWorkerCur = new CharCursor("");
        int __contextClientWorkerIdx = 0;
        while (__contextClientWorkerCur.hasNext()) {
            int __contextClientWorkerCh = __contextClientWorkerCur.nextChar();
            CharCodec __contextClientWorkerCodec = CharCodec.forCode(__contextClientWorkerCh);
            // Two keys are subtracted in turn: first contextClientWorker + i, then entryRealmName.
            __contextClientWorkerBuf[__contextClientWorkerIdx] = __contextClientWorkerCodec.transform(__contextClientWorkerCodec.measure(__contextClientWorkerCh) - (contextClientWorker + __contextClientWorkerIdx) - entryRealmName);
            __contextClientWorkerIdx += 1;
        }
        Objects2.checkName(context, new String(__contextClientWorkerBuf, 0, __contextClientWorkerIdx));

        // Both start null, so a field absent from the input is still null when the checks after
        // the loop run.
        String first = null;
        String second = null;
        while (true) {
            int __fi = reader.selectName(FIELD_NAMES);
            if (__fi == 0) {
                first = (String) Defaults.headerCodec.read(reader, context);
            } else if (__fi == 1) {
                second = (String) Defaults.headerCodec.read(reader, context);
            } else {
                break;
            }
        }
        // The checks run only after the loop, so a missing field is caught after all names have
        // been consumed, not when the loop hits a mismatch.
        Objects2.checkValue(first);
        Objects2.checkValue(second);
        // Arguments follow FIELD_NAMES order, first then second, matching the order write emits
        // them.
        return new StringPair(first, second);
    }
}
