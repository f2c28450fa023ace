/*
 * Converts a ParentRef to and from a JSON object with one member that holds its parent. write
 * checks the writer, the context and the value through Objects2.check, each with a message built
 * from seeded keys. It then writes one name and passes the parent to a codec that
 * Defaults.codecFor resolves from ProfileCodec.instance. read checks the reader and the context,
 * reads a Preferences for each matching name through a codec resolved the same way, and wraps the
 * last one in a new ParentRef.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ParentRef;
import app.model46.Preferences;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperCodec5 implements Codec {
    /**
     * The class has only static fields, so this single instance is shared by all callers.
     */
    public static final WrapperCodec5 INSTANCE = new WrapperCodec5();
    /**
     * selectName gives 0 for the single entry here, which is the parent member.
     */
    public static final List tags = Lists.singletonList("");

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context, Object value) {
        ParentRef parentRef = (ParentRef) value;
        int writerSeed = SeedProvider.getSeedInt();
        int writerSalt = SeedProvider.getSeedInt();
        Objects2.check(jsonWriter,
                SignatureUtils.decodeWith("", (short) ((writerSeed | 0x2154) & (~writerSeed | ~8532)),
                        (short) (~23244 & writerSalt | ~writerSalt & 0x5acc)));
        // Inline decoding of the obfuscated check message
        int contextSeed = SlotStore.getIntHashSeed();
        short contextBase = (short) (~-18787 & contextSeed | ~contextSeed & ~0x4962);
        int contextSalt = SlotStore.getIntHashSeed();
        short contextShift = (short) (~-10392 & contextSalt | ~contextSalt & ~0x2897);
        int[] contextChars = new int[""
                .length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            // Each code point becomes (base + index) + code − shift; base 10 and shift 4 at index
            // 2 give code + 8.
            int offset = contextBase + contextLength;
            contextChars[contextLength] = charCodec.fromValue((offset & code) + (offset | code) - contextShift);
            contextLength++;
        }
        Objects2.check(context, new String(contextChars, 0, contextLength));
        int valueSeed = PcgRandom.getInt();
        Objects2.check(parentRef,
                ByteStreams.decodeStringWithKey("", (short) ((valueSeed | 0xffffe56c) & (~valueSeed | ~-6804)),
                        (short) (PcgRandom.getInt() ^ 0xffffb02f)));
        int nameSeed = PcgRandom.getInt();
        // The name key is a PcgRandom value exclusive-ored with a fixed mask and cut to 16 bits.
        jsonWriter.name(AppBootstrap.decodeShiftedString("", (short) (~-26707 & nameSeed | ~nameSeed & ~0x6852)));
        ProfileCodec profileCodec2 = ProfileCodec.instance;
        // read resolves its codec the same way, from ProfileCodec.instance with the flag false.
        Codec codec = Defaults.codecFor(new Options2(profileCodec2, false));
        codec.write(jsonWriter, context, parentRef.parent);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 context) {
        int readerSeed = SeedSourceF.nextValue();
        int readerSalt = SeedSourceF.nextValue();
        Objects2.check(jsonReader,
                ByteCodec.decodeString("", (short) ((readerSeed | 0xffff8333) & (~readerSeed | ~-31949)),
                        (short) (~-7925 & readerSalt | ~readerSalt & ~0x1ef4)));
        int contextSeed = RandomSource.nextInt2();
        short contextKey = (short) (~-11014 & contextSeed | ~contextSeed & ~0x2b05);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            // offset is 2 × key + key = 3 × key, and each code point drops by 3 × key + index, so
            // key 2 at index 1 drops it by 7.
            int offset = (contextKey & contextKey) + (contextKey | contextKey) + contextKey;
            contextChars[contextLength] = charCodec.fromValue(code - ((offset & contextLength) + (offset | contextLength)));
            contextLength++;
        }
        Objects2.check(context, new String(contextChars, 0, contextLength));
        // This stays null if the member is absent, and the returned ParentRef then holds null.
        Preferences preferences = null;
        for (; ; ) {
            switch (jsonReader.selectName(tags)) {
                case 0:
                    ProfileCodec profileCodec = ProfileCodec.instance;
                    Codec codec = Defaults.codecFor(new Options2(profileCodec, false));
                    preferences = (Preferences) codec.read(jsonReader, context);
                    break;
                // Any unmatched name ends the loop, and a repeated member keeps only the last
                // Preferences read.
                default:
                    return new ParentRef(preferences);
            }
        }

    }
}
