/*
 * Converts a TripleText to and from a JSON object with three string members, first, second and
 * third. write checks the writer, the context and the value through Objects2.check, each with a
 * message derived from seeds. It then writes the three names and their values in order, using one
 * string codec. read checks the reader and the context. It then dispatches on the index selectName
 * returns for tags, and builds the TripleText when a name does not match.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model46.TripleText;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class TripleCodec implements Codec {
    /**
     * The class has only static fields, so one shared instance serves all calls.
     */
    public static final TripleCodec INSTANCE = new TripleCodec();
    /**
     * The positions in this list map to the fields: 0 is first, 1 is second and 2 is third, so
     * changing the order changes which field each name fills.
     */
    public static final List tags = Lists.listOf(new String[]{"", "", ""});

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context, Object value) {
        TripleText triple = (TripleText) value;
        int writerSeed = SeedSourceF.nextValue();
        int writerSalt = SeedSourceF.nextValue();
        Objects2.check(jsonWriter,
                IntegrityChecker.decodeString("", (short) ((writerSeed | 0xffffe13b) & (~writerSeed | ~-7877)),
                        (short) ((writerSalt | 0xffffcf07) & (~writerSalt | ~-12537))));
        // Inline decoding of the obfuscated check message
        short contextBase = (short) (SeedSourceF.nextValue() ^ 0xffffd218);
        int contextSeed = SeedSourceF.nextValue();
        short contextStep = (short) ((contextSeed | 0xffffffc3) & (~contextSeed | ~-61));
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            short tableKey = ShortTable.keys[contextLength % ShortTable.keys.length];
            int offset = contextLength * contextStep + contextBase;
            // offset is index × step + base, and the code point is lowered by offset XOR the
            // cycling table key; step 2, base 1 and index 3 give 7, and with table key 2 the drop
            // is 5.
            contextChars[contextLength] = charCodec.fromValue(code - (~offset & tableKey | ~tableKey & offset));
            contextLength = (contextLength & 1) + (contextLength | 1);
        }
        Objects2.check(context, new String(contextChars, 0, contextLength));
        int valueSeed = SeedSourceF.nextValue();
        short valueBase = (short) (~-26085 & valueSeed | ~valueSeed & ~0x65e4);
        short valueStep = (short) (SeedSourceF.nextValue() ^ 0xffffa103);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            int product = valueLength * valueStep;
            // This is product XOR base, written as (a | b) & (~a | ~b), and it is added to the
            // code point; base 6, step 2 and index 1 add 2 XOR 6 = 4.
            int offset = (product | valueBase) & (~product | ~valueBase);
            valueChars[valueLength] = charCodec.fromValue((offset & code) + (offset | code));
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        Objects2.check(triple, new String(valueChars, 0, valueLength));
        int nameSeed = RandomSource2.nextInt();
        short nameKey = (short) (~-27283 & nameSeed | ~nameSeed & ~0x6a92);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int code = charCodec.toValue(codePoint);
            // Additions are done with carry loops
            int sum = (nameKey & nameKey) + (nameKey | nameKey);
            // Starting from 2 × key, the three loops below add the key, the index and the code
            // point, giving 3 × key + index + code; key 1, index 2 and code 100 yield 105.
            int carry = nameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = nameLength;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            nameChars[nameLength] = charCodec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = partial;
            }
        }
        jsonWriter.name(new String(nameChars, 0, nameLength));
        // One string codec writes all three members in the order first, second, third, and each
        // value follows its own name.
        DoubleCodec codec = Defaults.stringCodec;
        codec.write(jsonWriter, context, triple.first);
        int secondSeed = RandomSource2.nextInt();
        // The key for the second name is a RandomSource2 value exclusive-ored with a fixed mask.
        jsonWriter.name(SignatureUtils.decodeString("", (short) (~-1518 & secondSeed | ~secondSeed & ~0x5ed)));
        codec.write(jsonWriter, context, triple.second);
        int thirdSeed = RandomSource2.nextInt();
        int thirdSalt = RandomSource2.nextInt();
        // The third name's decoder takes two keys, each taken from its own RandomSource2 value.
        jsonWriter.name(ArchiveUtils.decodeString("",
                (short) (~-32112 & thirdSeed | ~thirdSeed & ~0x7d6f), (short) (~-4765 & thirdSalt | ~thirdSalt & ~0x129c)));
        codec.write(jsonWriter, context, triple.third);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 context) {
        int readerSeed = SeedSourceF.nextValue();
        Objects2.check(jsonReader, NetProbe.decodeShifted("", (short) (~-26411 & readerSeed | ~readerSeed & ~0x672a)));
        int contextSeed = SeedProvider.getSeedInt();
        Objects2.check(context, ProbeUtil.decodeString("", (short) ((contextSeed | 0x1982) & (~contextSeed | ~6530))));
        String first = null;
        String second = null;
        String third = null;
        // The loop runs while names keep matching, and a repeated member overwrites its earlier
        // value.
        for (; ; ) {
            switch (jsonReader.selectName(tags)) {
                case 0:
                    first = (String) Defaults.stringCodec.read(jsonReader, context);
                    break;
                case 1:
                    second = (String) Defaults.stringCodec.read(jsonReader, context);
                    break;
                case 2:
                    third = (String) Defaults.stringCodec.read(jsonReader, context);
                    break;
                // Any unmatched name ends reading, and members never seen stay null in the
                // returned TripleText.
                default:
                    return new TripleText(first, second, third);
            }
        }

    }
}
