/*
 * Writes a FilterState as seven named JSON fields and reads them back. Each field has its own
 * codec: nested, list, value and token record adapters, the list-of-response codec, and the shared
 * boolean and label codecs. write first feeds decoded strings to Objects2.process for the writer,
 * the context and the value. It then emits each field name followed by its value in a fixed order:
 * kind, enabled, items, label, type, level, scope. Some names come from decoder calls and some
 * from inline character loops. read accepts the fields in any order by index and builds the
 * FilterState once selectName returns something outside 0 to 6.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec3.ListRecordAdapter;
import app.codec3.NestedRecordAdapter;
import app.codec3.ResponseSerializer;
import app.codec3.TokenCodec;
import app.codec3.ValueRecordAdapter;
import app.coroutine.Lists;
import app.model46.FilterState;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MixSeed;
import app.reflect2.NameDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SaltSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.settings.EntryKind;
import app.settings.LevelKind;
import app.settings.MarkerKind;
import app.settings.ModeKind;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PageCodec implements Codec {
    public static final PageCodec instance = new PageCodec();
    /**
     * The seven positions map directly to the case labels in read (0 kind through 6 scope);
     * reordering this list without reordering the cases would send values to the wrong fields.
     */
    public static final List fieldNames = Lists.listOf(new String[]{"", "", "", "",
            "", "", ""});

    @Override
    public final void write(JsonWriter out, Context2 enc, Object value) {
        FilterState m = (FilterState) value;
        int outSeed = PcgRandom.getInt();
        Objects2.process(out,
                TextDecoder.decode("", (short) (~-19203 & outSeed | ~outSeed & ~0x4b02), (short) (PcgRandom.getInt() ^ 0xffffba91)));
        int encSeed = KeySeed.getInt();
        // (s | M) & (~s | ~M) is s ^ M, so encKey is the seed XOR the mask, kept to 16 bits.
        short encKey = (short) ((encSeed | 0x7c87) & (~encSeed | ~31879));
        int[] encCodes = new int[""
                .length()];
        CharCursor encCursor = new CharCursor("");
        int encLength = 0;
        // Decodes the encoded string one character at a time.
        while (encCursor.hasNext()) {
            int ch = encCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is reduced by encKey + index.
            encCodes[encLength] = codec.fromCode(codec.toCode(ch) - (encKey + encLength));
            // (n & 1) + (n | 1) is n + 1. For example, 4 gives 0 + 5 = 5.
            encLength = (encLength & 1) + (encLength | 1);
        }
        Objects2.process(enc, new String(encCodes, 0, encLength));
        int valueSeed = PcgRandom.getInt();
        // This is the same XOR form as encKey, using a different mask.
        short valueKey = (short) ((valueSeed | 0xffffb84f) & (~valueSeed | ~-18353));
        short valueStep = (short) (PcgRandom.getInt() ^ 0xffffaf2f);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key + index and then the step, so the output is code - key - index - step.
            valueCodes[valueLength] = codec.fromCode(codec.toCode(ch) - (valueKey + valueLength) - valueStep);
            valueLength++;
        }
        Objects2.process(m, new String(valueCodes, 0, valueLength));
        int kindSeed = SlotStore.getIntHashSeed();
        out.name(LabelDecoder.decode("", (short) (~-8423 & kindSeed | ~kindSeed & ~0x20e6)));
        // Every value write follows its own name; each codec pairing matches the one read uses for
        // the same index.
        Defaults.wrap(NestedRecordAdapter.INSTANCE).write(out, enc, m.kind);
        int enabledSeed = HashSeed.getInt();
        out.name(NameDecoder.decode("", (short) ((enabledSeed | 0xffffc272) & (~enabledSeed | ~-15758))));
        Defaults.booleanCodec.write(out, enc, m.enabled);
        int itemsSeed = MixSeed.getInt();
        out.name(KeyDecoder.decode("", (short) (~-14196 & itemsSeed | ~itemsSeed & ~0x3773)));
        // items is written as a list whose elements each go through the wrapped
        // ResponseSerializer.
        Defaults.wrap(Defaults.listOf(Defaults.wrap(ResponseSerializer.instance))).write(out, enc, m.items);
        int labelSeed = SaltSource.getInt();
        out.name(TextDecoder.decodeSingleKey("", (short) (~-1612 & labelSeed | ~labelSeed & ~0x64b)));
        Defaults.labelCodec.write(out, enc, m.label);
        // typeKey is the seed XOR the mask, cut to 16 bits.
        short typeKey = (short) (HashSeed.getInt() ^ 0xffff9b7a);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = typeKey;
            int carry = typeKey;
            // Add loop without +. For example, sum 5 and carry 3 pass through 6/2, 4/4 and 0/8 to
            // reach 8. This first loop doubles the key.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = typeLength;
            // Adds the character position to the doubled key.
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            // Adds the source code last, so each output is code + 2 * typeKey + index.
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            typeCodes[typeLength] = codec.fromCode(sum);
            typeLength++;
        }
        out.name(new String(typeCodes, 0, typeLength));
        Defaults.wrap(ValueRecordAdapter.INSTANCE).write(out, enc, m.type);
        short levelKey = (short) (SaltSource.getInt() ^ 0xffffa11c);
        short levelStep = (short) (SaltSource.getInt() ^ 0xffffda36);
        int[] levelCodes = new int["".length()];
        CharCursor levelCursor = new CharCursor("");
        int levelLength = 0;
        while (levelCursor.hasNext()) {
            int ch = levelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // shift grows by levelStep per character; index 3 with step 2 gives 6.
            int shift = levelLength * levelStep;
            // (a | b) & (~a | ~b) is a ^ b, so the code is reduced by shift ^ levelKey.
            levelCodes[levelLength] = codec.fromCode(code - ((shift | levelKey) & (~shift | ~levelKey)));
            levelLength = (levelLength & 1) + (levelLength | 1);
        }
        out.name(new String(levelCodes, 0, levelLength));
        Defaults.wrap(TokenCodec.INSTANCE).write(out, enc, m.level);
        short scopeKey = (short) (SlotStore.getIntHashSeed() ^ 0xfffff32d);
        short scopeStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffe4a1);
        int[] scopeCodes = new int["".length()];
        CharCursor scopeCursor = new CharCursor("");
        int scopeLength = 0;
        while (scopeCursor.hasNext()) {
            int ch = scopeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.values[scopeLength % ShortTable.values.length];
            int shift = scopeLength * scopeStep;
            // + binds tighter than ^, and (a & b) + (a | b) is a + b, so the subtracted amount is
            // table[i % len] ^ (shift + scopeKey). The modulo keeps the table index in range.
            scopeCodes[scopeLength] = codec.fromCode(code - (tableValue ^ (shift & scopeKey) + (shift | scopeKey)));
            // Increments scopeLength by one through the add loop.
            int carry = 1;
            while (carry != 0) {
                int next = scopeLength ^ carry;
                carry = (scopeLength & carry) << 1;
                scopeLength = next;
            }
        }
        out.name(new String(scopeCodes, 0, scopeLength));
        Defaults.wrap(ListRecordAdapter.INSTANCE).write(out, enc, m.scope);
    }

    @Override
    public final Object read(JsonReader in, Context2 dec) {
        short inKey = (short) (SaltSource.getInt() ^ 0xffffc391);
        int inSeed = SaltSource.getInt();
        // With this constant pair, (c & s) | (~s & ~c) is the complement of s ^ c, truncated to 16
        // bits.
        short inStep = (short) (~-18847 & inSeed | ~inSeed & ~0x499e);
        int[] inCodes = new int["".length()];
        CharCursor inCursor = new CharCursor("");
        int inLength = 0;
        // Decodes the encoded string one character at a time.
        while (inCursor.hasNext()) {
            int ch = inCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // * binds tighter than ^, so sum starts as (index * step) ^ key; the loop below then
            // adds the code.
            int sum = inLength * inStep ^ inKey;
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            inCodes[inLength] = codec.fromCode(sum);
            int carry = 1;
            while (carry != 0) {
                int next = inLength ^ carry;
                carry = (inLength & carry) << 1;
                inLength = next;
            }
        }
        Objects2.process(in, new String(inCodes, 0, inLength));
        short decKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffdfa9);
        int[] decCodes = new int[""
                .length()];
        CharCursor decCursor = new CharCursor("");
        int decLength = 0;
        while (decCursor.hasNext()) {
            int ch = decCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (k & k) + (k | k) is 2k, and adding k again gives 3k. For example, k = 4 gives 8,
            // then 12, before the index is added.
            int doubled = (decKey & decKey) + (decKey | decKey);
            int sum = (doubled & decKey) + (doubled | decKey);
            int offset = decLength;
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            // The code is added last, so each output is 3 * decKey + index + code.
            decCodes[decLength] = codec.fromCode(sum + code);
            decLength = (decLength & 1) + (decLength | 1);
        }
        Objects2.process(dec, new String(decCodes, 0, decLength));
        // Every field starts as null and stays null if its name never arrives; a repeated name
        // overwrites the earlier value.
        EntryKind kind = null;
        Boolean enabled = null;
        List items = null;
        String label = null;
        LevelKind type = null;
        ModeKind level = null;
        MarkerKind scope = null;
        while (true) {
            switch (in.selectName(fieldNames)) {
                case 0:
                    kind = (EntryKind) Defaults.wrap(NestedRecordAdapter.INSTANCE).read(in, dec);
                    break;
                case 1:
                    enabled = (Boolean) Defaults.booleanCodec.read(in, dec);
                    break;
                case 2:
                    items = (List) Defaults.wrap(Defaults.listOf(Defaults.wrap(ResponseSerializer.instance))).read(in, dec);
                    break;
                case 3:
                    label = (String) Defaults.labelCodec.read(in, dec);
                    break;
                case 4:
                    type = (LevelKind) Defaults.wrap(ValueRecordAdapter.INSTANCE).read(in, dec);
                    break;
                case 5:
                    level = (ModeKind) Defaults.wrap(TokenCodec.INSTANCE).read(in, dec);
                    break;
                case 6:
                    scope = (MarkerKind) Defaults.wrap(ListRecordAdapter.INSTANCE).read(in, dec);
                    break;
                default:
                    // Any selectName result other than 0 to 6 ends the loop, and the fields are
                    // passed in the constructor's argument order.
                    return new FilterState(kind, enabled, items, label, type, level, scope);
            }
        }
    }
}
