package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.NamedRef;
import app.model27.Target;
import app.reflect2.AppBootstrap;
import app.reflect2.AppHooks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class ConfigHandler implements Codec {
    public static final ConfigHandler INSTANCE = new ConfigHandler();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object v) {
        NamedRef m = (NamedRef) v;
        int seed = KeySource.nextInt();
        Objects.set(out, AppHooks.decodeShifted("", (short) ((seed | 0xfffffeab) & (~seed | ~-341))));
        int seed1 = RandomSource.nextInt2();
        Objects.set(ctx, ProbeUtil.decodeString("", (short) (~-15772 & seed1 | ~seed1 & ~0x3d9b)));
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        String central = SignatureUtils.decodeWith("", (short) ((seed2 | 0xffffb01c) & (~seed2 | ~-20452)), (short) (~-24835 & seed3 | ~seed3 & ~0x6102));
        Objects.set(m, central);
        short k1 = (short) (SlotStore.getIntHashSeed() ^ 0xfffffdfbL);
        short k2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffaf6dL);
        // decode an obfuscated field name, one code point at a time
        StringBuilder b1 = new StringBuilder();
        CharCursor cur1 = new CharCursor("");
        while (cur1.hasNext()) {
            int ch1 = cur1.nextChar();
            CharCodec p1 = CharCodec.forCode(ch1);
            int code1 = p1.measure(ch1);
            code1 = (k1 + code1) + b1.length();
            code1 = p1.transform(code1 - k2);
            b1.appendCodePoint(code1);
        }
        out.name(b1.toString());
        Header f1 = Defaults.header;
        f1.write(out, ctx, m.name);
        short k3 = (short) (SlotStore.getIntHashSeed() ^ 0xffff8de0L);
        short k4 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff4b1L);
        StringBuilder b2 = new StringBuilder();
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int ch2 = cur2.nextChar();
            CharCodec p2 = CharCodec.forCode(ch2);
            int code2 = p2.measure(ch2);
            code2 = (ShortTable.table[b2.length() % ShortTable.table.length] ^ ((k3 + k3) + (b2.length() * k4))) + code2;
            code2 = p2.transform(code2);
            b2.appendCodePoint(code2);
        }
        out.name(b2.toString());
        f1.write(out, ctx, m.path);
        out.name(AppBootstrap.decodeShiftedString("", (short) (KeySource.nextInt() ^ 0xffffde13L)));
        Target f2 = m.target;
        Objects.set(f2, central);
        out.stringValue(f2.value);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        int seed = RandomSource.nextInt2();
        short k3 = (short) (~-8852 & seed | ~seed & ~0x2293);
        int seed1 = RandomSource.nextInt2();
        short k4 = (short) (~-14555 & seed1 | ~seed1 & ~0x38da);
        StringBuilder b2 = new StringBuilder();
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int code2 = cur2.nextChar();
            CharCodec p2 = CharCodec.forCode(code2);
            int ch2 = p2.measure(code2);
            ch2 = ch2 - k3 - b2.length();
            ch2 = p2.transform(ch2 - k4);
            b2.appendCodePoint(ch2);
        }
        int seed2 = KeySource.nextInt();
        short k5 = (short) ((seed2 | 0xffff82c8) & (~seed2 | ~-32056));
        StringBuilder b3 = new StringBuilder();
        CharCursor cur3 = new CharCursor("");
        while (cur3.hasNext()) {
            int code3 = cur3.nextChar();
            CharCodec p3 = CharCodec.forCode(code3);
            int ch3 = p3.measure(code3);
            ch3 = ch3 - (k5 + k5) - (k5 + b3.length());
            ch3 = p3.transform(ch3);
            b3.appendCodePoint(ch3);
        }
        throw ComposeUtils.checkedStateException(in, b2.toString(), ctx, b3.toString(), ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffed18L)));
    }
}
