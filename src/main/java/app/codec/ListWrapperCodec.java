/*
 * Converts a RecordHolder to and from a JSON object with one named member that holds its display.
 * write passes the writer, the context and the value to Objects2.check, each with a message built
 * just before the call. It then writes one member name and gives the display to a codec that
 * Defaults.codecFor resolves for ListWrapperAdapter2. read makes the same kind of checks on the
 * reader and the context. It then matches member names against tags, reads each matching value
 * through the same kind of codec, and builds the holder at the first name that does not match.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ListDisplay;
import app.model46.RecordHolder;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ListWrapperCodec implements Codec {
    /**
     * The class has only static fields, so this one shared instance serves every call.
     */
    public static final ListWrapperCodec INSTANCE = new ListWrapperCodec();
    /**
     * These are the member names the reader accepts; selectName returns the position of the match
     * in this list, so position 0 is the display member.
     */
    public static final List tags = Lists.singletonList("");

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context, Object value) {
        RecordHolder recordHolder = (RecordHolder) value;
        int writerSeed = SeedSourceD.nextValue();
        // The key is a SeedSourceD value combined with a fixed mask by bitwise exclusive-or and
        // cut to 16 bits.
        Objects2.check(jsonWriter, ReflectiveUtils.decodeString("", (short) ((writerSeed | 0xffff92f4) & (~writerSeed | ~-27916))));
        // Inline decoding of the obfuscated check message
        short contextKey = (short) (SeedSourceD.nextValue() ^ 0xffffac59);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            // Each code point is shifted up by the index XOR the key; with key 5 at index 2 the
            // shift is 5 XOR 2 = 7, added to the value before CharCodec maps it back.
            contextChars[contextLength] = charCodec.fromValue((~contextLength & contextKey | ~contextKey & contextLength) + charCodec.toValue(codePoint));
            contextLength++;
        }
        Objects2.check(context, new String(contextChars, 0, contextLength));
        int valueSeed = SeedSourceF.nextValue();
        Objects2.check(recordHolder, ByteStreams.decodeString("", (short) (~-30533 & valueSeed | ~valueSeed & ~0x7744)));
        int nameSeed = RandomSource2.nextInt();
        jsonWriter.name(LibraryLocator.decryptString("", (short) ((nameSeed | 0xffffbf1c) & (~nameSeed | ~-16612))));
        // The codec comes from ListWrapperAdapter2 with the flag false, and it is resolved again
        // on every call rather than kept.
        ListWrapperAdapter2 adapter2 = ListWrapperAdapter2.INSTANCE;
        Codec codec = Defaults.codecFor(new Options2(adapter2, false));
        codec.write(jsonWriter, context, recordHolder.display);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 context) {
        int readerSeed = RandomSource.nextInt2();
        short readerBase = (short) ((readerSeed | 0xffffbea7) & (~readerSeed | ~-16729));
        int readerSalt = RandomSource.nextInt2();
        short readerStep = (short) ((readerSalt | 0xffffc8ff) & (~readerSalt | ~-14081));
        int[] readerChars = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerLength = 0;
        while (readerCursor.hasNext()) {
            int codePoint = readerCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            int product = readerLength * readerStep;
            // The amount subtracted is the base XOR (index times step); with base 3, step 4 and
            // index 2 it is 3 XOR 8 = 11.
            readerChars[readerLength] = charCodec.fromValue(code - (~readerBase & product | ~product & readerBase));
            // (n & 1) + (n | 1) equals n + 1, so this is a plain increment, and the count it
            // leaves sizes the String built from readerChars.
            readerLength = (readerLength & 1) + (readerLength | 1);
        }
        Objects2.check(jsonReader, new String(readerChars, 0, readerLength));
        int contextSeed = PcgRandom.getInt();
        short contextBase = (short) (~-13682 & contextSeed | ~contextSeed & ~0x3571);
        int contextSalt = PcgRandom.getInt();
        short contextStep = (short) ((contextSalt | 0xfffff3c1) & (~contextSalt | ~-3135));
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            short tableKey = ShortTable.keys[contextLength % ShortTable.keys.length];
            int product = contextLength * contextStep;
            // Because + binds tighter than ^, this subtracts tableKey XOR (product + base), where
            // the table key cycles through ShortTable.keys by index; product 8, base 3 and table
            // key 1 give 1 XOR 11 = 10.
            contextChars[contextLength] = charCodec.fromValue(code - (tableKey ^ (product & contextBase) + (product | contextBase)));
            contextLength = (contextLength & 1) + (contextLength | 1);
        }
        Objects2.check(context, new String(contextChars, 0, contextLength));
        // This stays null if the display member never appears, so the returned holder can carry a
        // null display.
        ListDisplay listDisplay = null;
        for (; ; ) {
            // Any name other than tags position 0 ends the loop, so reading stops at the first
            // unmatched member, and a repeated display member overwrites the earlier one.
            if (!(jsonReader.selectName(tags) == 0))
                return new RecordHolder(listDisplay);
            ListWrapperAdapter2 adapter2 = ListWrapperAdapter2.INSTANCE;
            Codec codec = Defaults.codecFor(new Options2(adapter2, false));
            listDisplay = (ListDisplay) codec.read(jsonReader, context);
        }
    }
}
