/*
 * Writes a Type as its wire-name string and reads it back by name. write calls Objects2.writeValue
 * on the writer, the context and the value with strings built at run time, then writes wireName.
 * read takes the name returned by ComposeUtils.getCheckedName and returns the first Type with an
 * equal wireName, or Type.UNKNOWN.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.settings.Type;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class TypeCodec implements Codec {
    public static final TypeCodec INSTANCE = new TypeCodec();

    @Override
    public final void write(JsonWriter jsonWriter, Context2 ctx, Object value) {
        int bit = SeedProvider.getSeedInt();
        short delta = (short) (~15160 & bit | ~bit & 0x3b38);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec decoder = CharCodec.forCode(current);
            // (delta | i) & (~delta | ~i) is delta ^ i, so each code point is lowered by that
            // amount; at i 0 the shift is delta.
            buffer[i] = decoder.transform(decoder.measure(current) - ((delta | i) & (~delta | ~i)));
            i++;
        }
        Objects2.writeValue(jsonWriter, new String(buffer, 0, i));
        int value2 = SeedSourceD.getIntD();
        Objects2.writeValue(ctx,
                NetProbe.decodeText("",
                (short) ((value2 | 0xffffe2fd) & (~value2 | ~-7427))));
        int value3 = KeySource.nextInt();
        // Casting to Type here makes a wrong value type fail before stringValue is called.
        Objects2.writeValue((Type) value, ByteStreams.decodeString("", (short) (~-16624 & value3 | ~value3 & ~0x40ef)));
        jsonWriter.stringValue(((Type) value).wireName);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 ctx) {
        String str = "";
        int x = SeedProvider.getSeedInt();
        // (x | 0x35c0) & (~x | ~13760) is x ^ 0x35c0, since 13760 equals 0x35c0.
        String name = LibraryLocator.decryptString(str, (short) ((x | 0x35c0) & (~x | ~13760)));
        int y = SeedSourceF.getIntF();
        int z = SeedSourceF.getIntF();
        String checked = ComposeUtils.getCheckedName(jsonReader, name, ctx,
                IntegrityChecker.decodeString("", (short) (~-2570 & y | ~y & ~0xa09),
                (short) ((z | 0xffff8382) & (~z | ~-31870))));
        Type[] types = Type.values();
        int count = types.length;
        int i = 0;
        // Types are scanned in declaration order: i++ skips entries that don't match, the first
        // match is returned, and running past the end returns Type.UNKNOWN, so unrecognised names
        // never raise here.
        while (true) {
            Type type;
            if (i < count) {
                type = types[i];
                if (!Objects2.areEqual(type.wireName, checked)) {
                    i++;
                    continue;
                }
            } else {
                type = null;
            }
            return type == null ? Type.UNKNOWN : type;
        }
    }
}
