package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.FrameKind;
import app.model27.Tag;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.state.Header;
import app.util3.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class PairHandler implements Codec {
    public static final PairHandler INSTANCE = new PairHandler();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object v) {
        Tag m = (Tag) v;
        short k1 = (short) (RandomSource2.nextInt() ^ 0xfffffc87L);
        // decode an obfuscated string, one code point at a time
        StringBuilder b1 = new StringBuilder();
        CharCursor cur1 = new CharCursor("");
        while (cur1.hasNext()) {
            int ch1 = cur1.nextChar();
            CharCodec p1 = CharCodec.forCode(ch1);
            int code1 = p1.measure(ch1);
            int k2 = (k1 + k1) + k1;
            code1 = code1 - ((k2 & b1.length()) + (k2 | b1.length()));
            code1 = p1.transform(code1);
            b1.appendCodePoint(code1);
        }
        Objects.set(out, b1.toString());
        Objects.set(ctx, ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe550L)));
        short k3 = (short) (RandomSource2.nextInt() ^ 0xffff856fL);
        StringBuilder b2 = new StringBuilder();
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int ch2 = cur2.nextChar();
            CharCodec p2 = CharCodec.forCode(ch2);
            int code2 = p2.measure(ch2);
            code2 = (k3 ^ b2.length()) + code2;
            b2.appendCodePoint(p2.transform(code2));
        }
        String label = b2.toString();
        Objects.set(m, label);
        int seed = RandomSource.nextInt2();
        short k4 = (short) (~-28152 & seed | ~seed & ~0x6df7);
        StringBuilder b3 = new StringBuilder();
        CharCursor cur3 = new CharCursor("");
        while (cur3.hasNext()) {
            int code3 = cur3.nextChar();
            CharCodec p3 = CharCodec.forCode(code3);
            b3.appendCodePoint(p3.transform((k4 + b3.length()) + p3.measure(code3)));
        }
        out.name(b3.toString());
        Header f1 = Defaults.header;
        f1.write(out, ctx, m.text);
        int seed1 = SeedSourceD.getValue();
        short k5 = (short) (~-29392 & seed1 | ~seed1 & ~0x72cf);
        StringBuilder b4 = new StringBuilder();
        CharCursor cur4 = new CharCursor("");
        while (cur4.hasNext()) {
            int code4 = cur4.nextChar();
            CharCodec p4 = CharCodec.forCode(code4);
            int ch4 = p4.measure(code4);
            int key4 = (k5 + k5) + b4.length();
            b4.appendCodePoint(p4.transform((key4 & ch4) + (key4 | ch4)));
        }
        out.name(b4.toString());
        FrameKind f2 = m.kind;
        Objects.set(f2, label);
        out.stringValue(f2.value);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        int seed = SeedSourceF.getValue();
        int seed1 = SeedSourceF.getValue();
        short k1 = (short) ((seed | 0xffffa061) & (~seed | ~-24479));
        short k2 = (short) (~-2139 & seed1 | ~seed1 & ~0x85a);
        String firstText = IntegrityChecker.decodeString("", k1, k2);
        short k3 = (short) (SeedProvider.getSeedInt() ^ 0x7f0L);
        int seed2 = SeedProvider.getSeedInt();
        short k4 = (short) (~2912 & seed2 | ~seed2 & 0xb60);
        String secondText = AppBootstrap.decodeStringTable("", k3, k4);
        int seed3 = SeedSourceF.getValue();
        int seed4 = SeedSourceF.getValue();
        short k5 = (short) ((seed3 | 0xffff862b) & (~seed3 | ~-31189));
        short k6 = (short) (~-25147 & seed4 | ~seed4 & ~0x623a);
        throw ComposeUtils.checkedStateException(in, firstText, ctx, secondText, CheckUtils.decodeWithKeys("", k5, k6));
    }
}
