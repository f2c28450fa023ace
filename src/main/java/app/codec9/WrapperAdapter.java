/*
 * Writes a TokenHolder as a JSON object with one field and reads it back. write passes writer,
 * context and holder to Objects2.check with runtime-built messages, writes one name, and hands
 * holder.token to NamedValueCodec wrapped as nullable and optional. read checks its arguments,
 * loops while the next name matches FIELD_NAMES index 0, and wraps the last decoded LabeledValue
 * in a new TokenHolder.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.LabeledValue;
import app.model22.TokenHolder;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class WrapperAdapter implements Codec {
    /**
     * Shared instance; the class holds no instance fields.
     */
    public static final WrapperAdapter INSTANCE = new WrapperAdapter();
    public static final List FIELD_NAMES = Lists.listOf("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object obj) {
        TokenHolder tokenHolder = (TokenHolder) obj;
        int writerSeed = SeedProvider.getSeedInt();
        int writerSalt = SeedProvider.getSeedInt();
        // Both short arguments are XOR forms: the first is writerSeed ^ 15683 and the second is
        // writerSalt ^ 13279.
        Objects2.check(writer, IntegrityChecker.decodeString("", (short) ((writerSeed | 15683) & (~writerSeed | ~15683)), (short) (~13279 & writerSalt | ~writerSalt & 0x33df)));
        int contextSeed = SeedProvider.getSeedInt();
        short contextKey = (short) (~24645 & contextSeed | ~contextSeed & 0x6045);
        int contextStepSeed = SeedProvider.getSeedInt();
        short contextStep = (short) ((contextStepSeed | 26812) & (~contextStepSeed | ~26812));
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The mask cycles through ShortTable by index modulo the table length, which keeps the
            // lookup inside the table.
            short mask = ShortTable.table[contextLength % ShortTable.table.length];
            int scaled = contextLength * contextStep;
            // offset is index × contextStep plus contextKey, and the code point drops by offset
            // XOR mask. Index 2, step 3, key 1 and mask 4 give offset 7, so 7 ^ 4 = 3 is
            // subtracted.
            int offset = (scaled & contextKey) + (scaled | contextKey);
            contextCodes[contextLength] = codec.transform(code - (~offset & mask | ~mask & offset));
            contextLength++;
        }
        Objects2.check(context, new String(contextCodes, 0, contextLength));
        short valueKey = (short) (SeedSourceF.nextValue() ^ 0xffff8560);
        int valueSeed = SeedSourceF.nextValue();
        short valueStep = (short) (~-29371 & valueSeed | ~valueSeed & ~0x72ba);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point grows by (index × valueStep) XOR valueKey, because * binds tighter
            // than ^.
            valueCodes[valueLength] = codec.transform((valueLength * valueStep ^ valueKey) + codec.measure(ch));
            // (x & 1) + (x | 1) equals x + 1, so the index advances by one.
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        Objects2.check(tokenHolder, new String(valueCodes, 0, valueLength));
        int tokenSeed = RandomSource.nextInt2();
        short tokenKey = (short) ((tokenSeed | (-4627)) & (~tokenSeed | ~(-4627)));
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int ch = tokenCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The carry loop leaves sum at 2 × tokenKey, so each code point gains 3 × tokenKey
            // plus its index; key 2 at index 1 adds 7.
            int sum = tokenKey;
            int carry = tokenKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            tokenCodes[tokenLength] = codec.transform(sum + tokenKey + tokenLength + code);
            tokenLength = (tokenLength & 1) + (tokenLength | 1);
        }
        writer.name(new String(tokenCodes, 0, tokenLength));
        // NamedValueCodec is wrapped by Defaults.nullable with true and then by Defaults.optional.
        // read uses the same chain, so a written token decodes with it.
        Defaults.optional(Defaults.nullable(NamedValueCodec.INSTANCE, true)).write(writer, context, tokenHolder.token);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int readerSeed = SeedSourceD.nextValue();
        Objects2.check(reader, SignatureUtils.decodeString("", (short) ((readerSeed | (-18499)) & (~readerSeed | ~(-18499)))));
        int contextSeed = PcgRandom.getInt();
        short contextKey = (short) ((contextSeed | (-9929)) & (~contextSeed | ~(-9929)));
        Objects2.check(context, ArchiveUtils.decodeString("", contextKey, (short) (PcgRandom.getInt() ^ 0xffffbab5)));
        LabeledValue labeledValue = null;
        // A repeated name overwrites labeledValue. If the name never matches, the holder is built
        // with null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            labeledValue = (LabeledValue) Defaults.optional(Defaults.nullable(NamedValueCodec.INSTANCE, true)).read(reader, context);
        }
        return new TokenHolder(labeledValue);
    }
}
