/*
 * Serializes a UserProfile to JSON and rejects reading. language and os are written only when they
 * hold a ConstantValue. The appName and appVersion keys are always emitted, with their values
 * passed to the shared Defaults.HEADER codec whatever they hold. Keys come out in the order
 * language, appName, os, appVersion. read never returns normally: it throws what
 * SerializationErrors.buildErrorMessage builds.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import errors.SerializationErrors;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.Ck;
import app.reflect2.Gk;
import app.reflect2.Kh;
import app.reflect2.Mk;
import app.reflect2.Qh;
import app.reflect2.XC;
import app.reflect2.ZO;
import app.reflect2.jk_2;
import app.reflect2.kC;
import app.reflect2.qG;
import app.reflect2.uy_2;
import app.model27.UserProfile;
import app.state.Header;

/** Writes a UserProfile; reading one is not supported. */
public final class ContextWriter implements Codec {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final ContextWriter INSTANCE = new ContextWriter();

    @Override
public final void write(JsonWriter jw, Context2 ctx, Object raw) {
        UserProfile m = (UserProfile) raw;
        com.launchdarkly.sdk.android.o0_2 sig = m.language;
        if (sig instanceof ConstantValue) {
            jw.name(Mk.OA("", (short) (XC.hM() ^ 0xffffcaec), (short) (XC.hM() ^ 0xffffad26)));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig);
        }
        // This key is written unconditionally, unlike the language and os keys around it, so
        // appName always appears in the output.
        short s4 = (short) (ZO.hM() ^ 0xffff95be);
        int[] is2 = new int["".length()];
        kC c2 = new kC("");
        int i2 = 0;
        while (c2.xC()) {
            int i3 = c2.KC();
            Qh qh = Qh.hM(i3);
            int i4 = app.context3.Ih(i3);
            int i5 = s4;
            int i6 = s4;
            // The carry loop adds s4 to itself, giving i5 = 2*s4; i7 then becomes 3*s4, and each
            // code point is lowered by 3*s4 plus its index.
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            int i7 = (i5 & s4) + (i5 | s4);
            is2[i2] = qh.xh(i4 - ((i7 & i2) + (i7 | i2)));
            i2 = (i2 & 1) + (i2 | 1);
        }
        jw.name(new String(is2, 0, i2));
        // One HEADER codec is fetched here and reused for appVersion at the end.
        Header header = Defaults.HEADER;
        header.write(jw, ctx, m.appName);
        com.launchdarkly.sdk.android.o0_2 sig2 = m.os;
        if (sig2 instanceof ConstantValue) {
            int hM2 = ZO.hM();
            jw.name(jk_2.zM("", (short) ((hM2 | 0xffffb65e) & (~hM2 | ~-18850))));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig2);
        }
        int hM2 = uy_2.hM();
        short s5 = (short) (~-25562 & hM2 | ~hM2 & ~0x63d9);
        int[] is3 = new int["".length()];
        kC c4 = new kC("");
        int i3 = 0;
        while (c4.xC()) {
            int i4 = app.util.nulls.KC();
            Qh qh = Qh.hM(i4);
            int i5 = app.context3.Ih(i4);
            // ~i3 & s5 | ~s5 & i3 is i3 XOR s5, which is then added to the code point.
            int i6 = ~i3 & s5 | ~s5 & i3;
            is3[i3] = qh.xh((i6 & i5) + (i6 | i5));
            i3 = (i3 & 1) + (i3 | 1);
        }
        jw.name(new String(is3, 0, i3));
        header.write(jw, ctx, m.appVersion);
    }

    /**
     * Always fails: reading is not supported.
     */
    @Override
public final Object read(JsonReader jr, Context2 ctx) {
        int hM = Kh.hM();
        short s = (short) ((hM | 0xffffe446) & (~hM | ~-7098));
        int[] is = new int["".length()];
        kC c = new kC("");
        int i = 0;
        while (c.xC()) {
            int i1 = c.KC();
            Qh qh = Qh.hM(i1);
            int i2 = app.context3.Ih(i1);
            // Each code point is raised by s + i, so the offset grows by one per character.
            int i3 = s + i;
            is[i] = qh.xh((i3 & i2) + (i3 | i2));
            i = (i & 1) + (i | 1);
        }
        String s1 = new String(is, 0, i);
        int hM1 = qG.hM();
        String s2 = Gk.xM("",
                (short) (~-6835 & hM1 | ~hM1 & ~0x1ab2));
        int hM2 = qG.hM();
        // The third message string is built inline, and the returned error is thrown, so read
        // never returns.
        throw SerializationErrors.buildErrorMessage(jr, s1, ctx, s2,
                Ck.oA("",
                (short) ((hM2 | 0xffffd092) & (~hM2 | ~-12142)), (short) (qG.hM() ^ 0xffffca3f)));
    }
}
