package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Kind;
import app.reflect2.AppHooks;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class EnumHandler implements Codec {
    public static final EnumHandler INSTANCE = new EnumHandler();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object v) {
        Kind enumVal = (Kind) v;
        int seed = SeedSourceD.getValue();
        Objects.set(out, AppHooks.decodeText("", (short) (~-19881 & seed | ~seed & ~0x4da8)));
        Objects.set(ctx, ByteStreams.decodeString("", (short) (KeySource.nextInt() ^ 0xfffffc99L)));
        int seed1 = PcgRandom.getInt();
        Objects.set(enumVal, LibraryLocator.decryptString("", (short) ((seed1 | 0xffff8ee6) & (~seed1 | ~-28954))));
        out.stringValue(enumVal.wire);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        short k1 = (short) (KeySource.nextInt() ^ 0xffffaa45L);
        int seed = KeySource.nextInt();
        String key = IntegrityChecker.decodeString("", k1, (short) (~-19784 & seed | ~seed & ~0x4d47));
        short k2 = (short) (SeedSourceF.getValue() ^ 0xffff8d94L);
        int seed1 = SeedSourceF.getValue();
        short k3 = (short) ((seed1 | 0xffffcc9c) & (~seed1 | ~-13156));
        // decode an obfuscated string, one code point at a time
        StringBuilder b2 = new StringBuilder();
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int code2 = cur2.nextChar();
            CharCodec p2 = CharCodec.forCode(code2);
            int ch2 = p2.measure(code2);
            int key2 = (b2.length() * k3) + k2;
            ch2 = ch2 - (key2 ^ ShortTable.table[b2.length() % ShortTable.table.length]);
            ch2 = p2.transform(ch2);
            b2.appendCodePoint(ch2);
        }
        String wire = ComposeUtils.getCheckedName(in, key, ctx, b2.toString());
        Kind enumVal = null;
        Kind[] arr1 = Kind.values();
        int n1 = arr1.length;
        for (int i1 = 0; i1 < n1; i1++) {
            Kind e1 = arr1[i1];
            if (Objects.equal(e1.wire, wire)) {
                enumVal = e1;
                break;
            }
        }
        return enumVal == null ? Kind.UNKNOWN : enumVal;
    }
}
