package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.AuthRecord;
import app.model27.Level;
import app.model27.Scope;
import app.reflect2.AppHooks;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class ProfileHandler implements Codec {
    public static final ProfileHandler INSTANCE = new ProfileHandler();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object v) {
        AuthRecord m = (AuthRecord) v;
        short k0 = (short) (PcgRandom.getInt() ^ 0xffffc41dL);
        int seed = PcgRandom.getInt();
        Objects.set(out, CheckUtils.decodeWithKeys("", k0, (short) ((seed | 0xffffe4e0) & (~seed | ~-6944))));
        int seed1 = RandomSource.nextInt2();
        short k00 = (short) (~-10266 & seed1 | ~seed1 & ~0x2819);
        // decode an obfuscated string, one code point at a time
        StringBuilder b1 = new StringBuilder();
        CharCursor cur1 = new CharCursor("");
        while (cur1.hasNext()) {
            int ch1 = cur1.nextChar();
            CharCodec p1 = CharCodec.forCode(ch1);
            int code1 = p1.measure(ch1);
            int key1 = ((k00 + k00) + k00) + b1.length();
            code1 = p1.transform((key1 & code1) + (key1 | code1));
            b1.appendCodePoint(code1);
        }
        Objects.set(ctx, b1.toString());
        String label = SignatureUtils.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffff82L));
        Objects.set(m, label);
        short nameKey = (short) (KeySource.nextInt() ^ 0xffffad3aL);
        int seed2 = KeySource.nextInt();
        String fieldName = ArchiveUtils.decodeString("", nameKey, (short) ((seed2 | 0xffffefef) & (~seed2 | ~-4113)));
        out.name(fieldName);
        Header f1 = Defaults.header;
        f1.write(out, ctx, m.name);
        int seed3 = SlotStore.getIntHashSeed();
        fieldName = AppHooks.decodeShifted("", (short) (~-6014 & seed3 | ~seed3 & ~0x177d));
        out.name(fieldName);
        f1.write(out, ctx, m.value);
        fieldName = ProbeUtil.decodeString("", (short) (SeedSourceF.getValue() ^ 0xffffbdbcL));
        out.name(fieldName);
        Scope f2 = m.scope;
        Objects.set(f2, label);
        out.stringValue(f2.value);
        fieldName = SignatureUtils.decodeWith("", (short) (RandomSource2.nextInt() ^ 0xffffde83L), (short) (RandomSource2.nextInt() ^ 0xffffda26L));
        out.name(fieldName);
        Level f3 = m.level;
        Objects.set(f3, label);
        out.stringValue(f3.value);
        int seed5 = KeySource.nextInt();
        short k1 = (short) (~-24323 & seed5 | ~seed5 & ~0x5f02);
        int seed6 = KeySource.nextInt();
        short k2 = (short) ((seed6 | 0xffffb964) & (~seed6 | ~-18076));
        StringBuilder b2 = new StringBuilder();
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int ch2 = cur2.nextChar();
            CharCodec p2 = CharCodec.forCode(ch2);
            int code2 = p2.measure(ch2);
            int key2 = (k1 & b2.length()) + (k1 | b2.length());
            code2 = p2.transform(((key2 & code2) + (key2 | code2)) - k2);
            b2.appendCodePoint(code2);
        }
        out.name(b2.toString());
        f1.write(out, ctx, m.domain);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        int seed = PcgRandom.getInt();
        short k1 = (short) (~-7925 & seed | ~seed & ~0x1ef4);
        short k2 = (short) (PcgRandom.getInt() ^ 0xffffac3dL);
        StringBuilder b1 = new StringBuilder();
        CharCursor cur1 = new CharCursor("");
        while (cur1.hasNext()) {
            int ch1 = cur1.nextChar();
            CharCodec p1 = CharCodec.forCode(ch1);
            int code1 = p1.measure(ch1);
            int key1 = ShortTable.table[b1.length() % ShortTable.table.length] ^ ((k1 + k1) + (b1.length() * k2));
            code1 = p1.transform((key1 & code1) + (key1 | code1));
            b1.appendCodePoint(code1);
        }
        int seed1 = SeedProvider.getSeedInt();
        short k3 = (short) ((seed1 | 0x125b) & (~seed1 | ~4699));
        StringBuilder b2 = new StringBuilder();
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int code2 = cur2.nextChar();
            CharCodec p2 = CharCodec.forCode(code2);
            int ch2 = p2.measure(code2);
            ch2 = ch2 - ((k3 & b2.length()) + (k3 | b2.length()));
            ch2 = p2.transform(ch2);
            b2.appendCodePoint(ch2);
        }
        int seed2 = RandomSource2.nextInt();
        short k4 = (short) (~-8918 & seed2 | ~seed2 & ~0x22d5);
        short k5 = (short) (RandomSource2.nextInt() ^ 0xffffa65aL);
        StringBuilder b3 = new StringBuilder();
        CharCursor cur3 = new CharCursor("");
        while (cur3.hasNext()) {
            int code3 = cur3.nextChar();
            CharCodec p3 = CharCodec.forCode(code3);
            int ch3 = p3.measure(code3);
            ch3 = ch3 - (k4 + b3.length()) - k5;
            ch3 = p3.transform(ch3);
            b3.appendCodePoint(ch3);
        }
        throw ComposeUtils.checkedStateException(in, b1.toString(), ctx, b2.toString(), b3.toString());
    }
}
