/*
 * Serializes a TypeKind as its string value and reads it back by matching a name against each
 * constant's value. write builds one validation message in an inline loop and takes two more from
 * decoder helpers, checks the writer, the context and the value through Objects2.validate, and
 * then writes typeKind.value. read builds two strings inline, a scope name and a second argument,
 * and passes both with the reader and the context to ComposeUtils.getCheckedName. The returned
 * name selects the first matching TypeKind, or UNKNOWN when none matches. Because the class holds
 * no state, the shared INSTANCE can be reused.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.model27.TypeKind;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import json.JsonReader;
import json.JsonWriter;

public final class ModeCodec2 implements Codec {
    public static final ModeCodec2 INSTANCE = new ModeCodec2();

    @Override
    public void write(JsonWriter jsonwriter, Context2 context2, Object obj) {
        // The cast fails with ClassCastException before any check if obj is not a TypeKind.
        TypeKind typeKind = (TypeKind) obj;
        // Strings are rebuilt from masked character codes at runtime
        int seed = SeedSourceF.seed();
        short key = (short) (~-32156 & seed | ~seed & ~0x7d9b);
        // The offset comes from a second seed read, so key and offset are derived independently.
        short offset = (short) (SeedSourceF.seed() ^ 0xffff9556);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Both a running key and a fixed offset are subtracted from each code: with key 5,
            // offset 2 and index 3, the code drops by 10.
            codes[length] = codec.charOf(code - (key + length) - offset);
            length++;
        }
        Objects2.validate(jsonwriter, new String(codes, 0, length));
        Objects2.validate(context2, CheckUtils.decode("", (short) (SlotStore.seed() ^ 0xffffa819)));
        seed = PcgRandom.seed();
        // The value is validated last, just before typeKind.value is dereferenced.
        Objects2.validate(typeKind, ReflectiveUtils.decode("", (short) ((seed | 0xffffca4c) & (~seed | ~-13748))));
        jsonwriter.stringValue(typeKind.value);
    }

    @Override
    public Object read(JsonReader jsonreader, Context2 context2) {
        int seed = PcgRandom.seed();
        short key = (short) ((seed | 0xffffb2e9) & (~seed | ~-19735));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Here the key is XORed with the index rather than added to it, so with key 6 the
            // index-1 character is shifted by 7 and the index-2 character by 4.
            codes[length] = codec.charOf((key ^ length) + code);
            length++;
        }
        String scopeName = new String(codes, 0, length);
        seed = SeedProvider.seed();
        // The key variable is reused for the second string, so the first loop must finish before
        // it is overwritten.
        key = (short) ((seed | 0x2548) & (~seed | ~9544));
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // For this string the shift is simply key + index, growing by one per character.
            codes[length] = codec.charOf(key + length + code);
            length++;
        }
        String name = ComposeUtils.getCheckedName(jsonreader, scopeName, context2, new String(codes, 0, length));
        TypeKind typeKind = null;
        // The scan stops at the first match, so of two constants sharing a value the one declared
        // earlier is returned.
        for (TypeKind typeKind2 : TypeKind.values()) {
            if (Objects2.matches(typeKind2.value, name)) {
                typeKind = typeKind2;
                break;
            }
        }
        // Any unmatched name is replaced with UNKNOWN, so the result is never null.
        if (typeKind == null) {
            typeKind = TypeKind.UNKNOWN;
        }
        return typeKind;
    }
}
