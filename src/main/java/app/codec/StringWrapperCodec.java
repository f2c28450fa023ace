/*
 * Converts a StringValue to and from a JSON object with one text member. write passes the writer,
 * the context and the value to Objects2.check, each with a message made from seeded keys, and then
 * writes the member name. The text itself goes through the shared Defaults.stringCodec. read
 * checks the reader and the context in the same way. It keeps the last text read for a name in
 * tags, passes the result to Objects2.checkValue, and wraps it in a new StringValue.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model46.StringValue;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class StringWrapperCodec implements Codec {
    /**
     * The class has only static fields, so this one shared instance is used for every call.
     */
    public static final StringWrapperCodec INSTANCE = new StringWrapperCodec();
    /**
     * selectName returns the index into this list, so index 0 marks the text member.
     */
    public static final List tags = Lists.singletonList("");

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context, Object value) {
        StringValue stringValue = (StringValue) value;
        int writerSeed = SeedProvider.getSeedInt();
        Objects2.check(jsonWriter,
                CheckUtils.decodeWithKeys("", (short) ((writerSeed | 0x61ef) & (~writerSeed | ~25071)), (short) (SeedProvider.getSeedInt() ^ 0x800)));
        // Inline decoding of the obfuscated check message
        int contextSeed = SeedSourceD.nextValue();
        short contextKey = (short) ((contextSeed | 0xffffdb38) & (~contextSeed | ~-9416));
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            int sum = (contextKey & contextKey) + (contextKey | contextKey);
            int carry = contextKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            contextChars[contextLength] = charCodec.fromValue((sum & contextLength) + (sum | contextLength) + code);
            contextLength++;
        }
        Objects2.check(context, new String(contextChars, 0, contextLength));
        int valueSeed = PcgRandom.getInt();
        short valueKey = (short) ((valueSeed | 0xffffbabe) & (~valueSeed | ~-17730));
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            short tableKey = ShortTable.keys[valueLength % ShortTable.keys.length];
            // Additions are done with carry loops
            int sum = valueKey;
            // The carry loop gives key + key, and the next loop adds the index, so key 3 at index
            // 1 yields 7.
            int carry = valueKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = valueLength;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // The shift is (2 × key + index) XOR the table key chosen by index modulo the table
            // length; 7 XOR a table key of 4 gives 3, which is added to the code point.
            valueChars[valueLength] = charCodec.fromValue((~sum & tableKey | ~tableKey & sum) + code);
            int increment = 1;
            // This adds one to valueLength through the same carry steps and stops once no carry
            // remains.
            while (increment != 0) {
                int partial = valueLength ^ increment;
                increment = (valueLength & increment) << 1;
                valueLength = partial;
            }
        }
        Objects2.check(stringValue, new String(valueChars, 0, valueLength));
        int nameSeed = SlotStore.getIntHashSeed();
        int nameSalt = SlotStore.getIntHashSeed();
        jsonWriter.name(ArchiveUtils.decodeString("", (short) ((nameSeed | 0xffffada1) & (~nameSeed | ~-21087)),
                (short) ((nameSalt | 0xffffad55) & (~nameSalt | ~-21163))));
        // The text goes through the shared Defaults.stringCodec under the member name written just
        // above.
        Defaults.stringCodec.write(jsonWriter, context, stringValue.text);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 context) {
        int readerSeed = SeedSourceF.nextValue();
        short readerKey = (short) ((readerSeed | 0xffffef51) & (~readerSeed | ~-4271));
        int[] readerChars = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerLength = 0;
        while (readerCursor.hasNext()) {
            int codePoint = readerCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            // offset is twice the key, and each code point is lowered by offset + index, so key 4
            // at index 3 lowers it by 11.
            int offset = readerKey + readerKey;
            readerChars[readerLength] = charCodec.fromValue(code - ((offset & readerLength) + (offset | readerLength)));
            readerLength = (readerLength & 1) + (readerLength | 1);
        }
        Objects2.check(jsonReader, new String(readerChars, 0, readerLength));
        int contextSeed = SlotStore.getIntHashSeed();
        Objects2.check(context,
                ProbeUtil.decodeString("",
                        (short) ((contextSeed | 0xffffe112) & (~contextSeed | ~-7918))));
        // value stays null if the text member never appears, and a repeated member keeps only its
        // last value.
        String value = null;
        for (; ; ) {
            // A name that does not match tags index 0 ends the loop, which leaves the reader at
            // that unmatched member.
            if (!(jsonReader.selectName(tags) == 0))
                break;
            value = (String) Defaults.stringCodec.read(jsonReader, context);
        }
        // checkValue receives value even when the member was absent and value is still null, and
        // this happens before any StringValue is built.
        Objects2.checkValue(value);
        return new StringValue(value);
    }
}
