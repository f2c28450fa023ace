/*
 * Serializes a UserConfig into JSON name/value pairs and rejects any attempt to read one back.
 * write visits the model's fields in a fixed order. For each field that holds a ConstantValue, it
 * emits a key built at runtime from per-character arithmetic and then hands the value to a codec
 * chosen through Defaults.select. Fields holding anything else are skipped with no output. read
 * never returns normally: it assembles three strings and throws whatever
 * SerializationErrors.buildErrorMessage gives back.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import errors.SerializationErrors;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.Kk;
import app.reflect2.Mk;
import app.reflect2.Qh;
import app.reflect2.Qk;
import app.reflect2.XC;
import app.reflect2.YG;
import app.reflect2.YM;
import app.reflect2.ZO;
import app.reflect2.ik_2;
import app.reflect2.jk_2;
import app.reflect2.kC;
import app.reflect2.kT;
import app.reflect2.wk_2;
import app.reflect2.xM;
import app.model27.UserConfig;

/** Writes a UserConfig; reading one is not supported. */
public final class ConfigWriter implements Codec {
    /**
     * Shared instance; the class declares no instance fields, so every caller can use this one
     * object.
     */
    public static final ConfigWriter INSTANCE = new ConfigWriter();

    @Override
public final void write(JsonWriter jw, Context2 ctx, Object raw) {
        // The cast assumes callers pass only a UserConfig; any other type fails here with
        // ClassCastException before anything is written.
        UserConfig m = (UserConfig) raw;
        com.launchdarkly.sdk.android.o0_2 sig = m.kind;
        // Only ConstantValue contents are written. A field holding some other value, or null
        // (instanceof is false for null), produces neither key nor value, so the resulting object
        // may lack any of these keys.
        if (sig instanceof ConstantValue) {
            int hM2 = kT.hM();
            // The form (a | k) & (~a | ~k) equals a ^ k, so s4 is the runtime value XORed with the
            // constant, keeping only the low 16 bits after the short cast.
            short s4 = (short) ((hM2 | 0x267d) & (~hM2 | ~9853));
            int[] is2 = new int["".length()];
            kC c2 = new kC("");
            int i2 = 0;
            while (c2.xC()) {
                int i3 = c2.KC();
                Qh qh = Qh.hM(i3);
                int i4 = app.context3.Ih(i3);
                short s5 = YM.hM[i2 % YM.hM.length];
                int i5 = s4 + s4 + i2;
                // Same XOR identity: i6 = s5 ^ i5, where i5 is twice s4 plus the current index.
                int i6 = (s5 | i5) & (~s5 | ~i5);
                // This loop adds i4 into i6 without using +: XOR gives the sum bits and the
                // shifted AND gives the carries, repeated until no carry remains; for 5 and 3 it
                // passes through 6 (carry 2), 4 (carry 4), 0 (carry 8) and ends at 8.
                while (i4 != 0) {
                    int i7 = i6 ^ i4;
                    i4 = (i6 & i4) << 1;
                    i6 = i7;
                }
                is2[i2] = qh.xh(i6);
                int i7 = 1;
                // The same carry-add with i7 starting at 1, so this only advances the index i2 by
                // one.
                while (i7 != 0) {
                    int i8 = i2 ^ i7;
                    i7 = (i2 & i7) << 1;
                    i2 = i8;
                }
            }
            // The key goes out before its value, so the value written next is attached to this
            // key.
            jw.name(new String(is2, 0, i2));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig);
        }
        com.launchdarkly.sdk.android.o0_2 sig2 = m.key;
        if (sig2 instanceof ConstantValue) {
            short s4 = (short) (YG.hM() ^ 0xffffc9ac);
            int hM2 = YG.hM();
            jw.name(wk_2.QA("", s4,
                    (short) ((hM2 | 0xffffaf70) & (~hM2 | ~-20624))));
            // The key field is the only one here whose PRIMARY codec is wrapped by wrapOne and
            // then wrapTwo.
            Defaults.select(Defaults.wrapTwo(Defaults.wrapOne(Defaults.PRIMARY))).write(jw, ctx, (ConstantValue) sig2);
        }
        com.launchdarkly.sdk.android.o0_2 sig3 = m.context;
        if (sig3 instanceof ConstantValue) {
            int hM2 = xM.hM();
            short s4 = (short) (~-8944 & hM2 | ~hM2 & ~0x22ef);
            int[] is2 = new int["".length()];
            kC c3 = new kC("");
            int i2 = 0;
            while (c3.xC()) {
                int i3 = c3.KC();
                Qh qh = Qh.hM(i3);
                int i4 = app.context3.Ih(i3);
                int i5 = s4 + s4;
                // (a & b) + (a | b) equals a + b, so each code point is reduced by 2*s4 plus the
                // index i2.
                is2[i2] = qh.xh(i4 - ((i5 & i2) + (i5 | i2)));
                // Same identity with 1, giving i2 + 1; for i2 = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
                i2 = (i2 & 1) + (i2 | 1);
            }
            jw.name(new String(is2, 0, i2));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig3);
        }
        com.launchdarkly.sdk.android.o0_2 sig4 = m.flag;
        if (sig4 instanceof ConstantValue) {
            short s4 = (short) (XC.hM() ^ 0xffff9082);
            int[] is2 = new int["".length()];
            kC c3 = new kC("");
            int i2 = 0;
            while (c3.xC()) {
                int i3 = c3.KC();
                Qh qh = Qh.hM(i3);
                int i4 = app.context3.Ih(i3);
                short s5 = YM.hM[i2 % YM.hM.length];
                int i5 = s4;
                int i6 = i2;
                // The carry loop leaves i5 = s4 + i2. The shift applied below is therefore the
                // table entry at i2 modulo the table length, XORed with that sum.
                while (i6 != 0) {
                    int i7 = i5 ^ i6;
                    i6 = (i5 & i6) << 1;
                    i5 = i7;
                }
                is2[i2] = qh.xh(i4 - (s5 ^ i5));
                i2 = (i2 & 1) + (i2 | 1);
            }
            jw.name(new String(is2, 0, i2));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig4);
        }
        com.launchdarkly.sdk.android.o0_2 sig5 = m.category;
        if (sig5 instanceof ConstantValue) {
            jw.name(ik_2.qM("", (short) (XC.hM() ^ 0xffffb31a), (short) (XC.hM() ^ 0xffffff3a)));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig5);
        }
        com.launchdarkly.sdk.android.o0_2 sig6 = m.version;
        if (sig6 instanceof ConstantValue) {
            int hM2 = xM.hM();
            short s4 = (short) (~-2109 & hM2 | ~hM2 & ~0x83c);
            int hM3 = xM.hM();
            short s5 = (short) ((hM3 | 0xffffd7f2) & (~hM3 | ~-10254));
            int[] is2 = new int["".length()];
            kC c3 = new kC("");
            int i2 = 0;
            while (c3.xC()) {
                int i3 = c3.KC();
                Qh qh = Qh.hM(i3);
                // Here the offset grows by one per character: s4 + i2 - s5 is added to each code
                // point.
                is2[i2] = qh.xh(s4 + i2 + app.context3.Ih(i3) - s5);
                i2++;
            }
            jw.name(new String(is2, 0, i2));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig6);
        }
        com.launchdarkly.sdk.android.o0_2 sig7 = m.type;
        if (sig7 instanceof ConstantValue) {
            short s4 = (short) (XC.hM() ^ 0xffffbc63);
            int hM2 = XC.hM();
            jw.name(Kk.uA("", s4, (short) ((hM2 | 0xffffcfb2) & (~hM2 | ~-12366))));
            // type and name are the only fields written with the SECONDARY codec instead of
            // PRIMARY.
            Defaults.select(Defaults.SECONDARY).write(jw, ctx, (ConstantValue) sig7);
        }
        com.launchdarkly.sdk.android.o0_2 sig8 = m.name;
        if (sig8 instanceof ConstantValue) {
            int hM2 = XC.hM();
            short s4 = (short) ((hM2 | 0xffffe403) & (~hM2 | ~-7165));
            int[] is2 = new int["".length()];
            kC c3 = new kC("");
            int i2 = 0;
            while (c3.xC()) {
                int i3 = c3.KC();
                Qh qh = Qh.hM(i3);
                // (s4 & i2) + (s4 | i2) is s4 + i2, so each code point is lowered by s4 plus its
                // index.
                is2[i2] = qh.xh(app.context3.Ih(i3) - ((s4 & i2) + (s4 | i2)));
                i2++;
            }
            jw.name(new String(is2, 0, i2));
            Defaults.select(Defaults.SECONDARY).write(jw, ctx, (ConstantValue) sig8);
        }
        com.launchdarkly.sdk.android.o0_2 sig9 = m.path;
        if (sig9 instanceof ConstantValue) {
            short s4 = (short) (xM.hM() ^ 0xffffbeaf);
            int hM2 = xM.hM();
            jw.name(Mk.OA("", s4, (short) ((hM2 | 0xffffa1d7) & (~hM2 | ~-24105))));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig9);
        }
        com.launchdarkly.sdk.android.o0_2 sig10 = m.label;
        if (sig10 instanceof ConstantValue) {
            int hM2 = ZO.hM();
            jw.name(Qk.QM("", (short) (~-3068 & hM2 | ~hM2 & ~0xbfb)));
            Defaults.select(Defaults.PRIMARY).write(jw, ctx, (ConstantValue) sig10);
        }
        com.launchdarkly.sdk.android.o0_2 sig11 = m.results;
        if (sig11 instanceof ConstantValue) {
            int hM2 = YG.hM();
            jw.name(jk_2.zM("", (short) (~-16522 & hM2 | ~hM2 & ~0x4089)));
            // results is the only field written through a codec from this package, ResultCodec,
            // wrapped by wrapTwo.
            Defaults.select(Defaults.wrapTwo(ResultCodec.INSTANCE)).write(jw, ctx, (ConstantValue) sig11);
        }
    }

    /**
     * Always fails: reading is not supported.
     */
    @Override
public final Object read(JsonReader jr, Context2 ctx) {
        // The three strings passed to buildErrorMessage are assembled first. The error it returns
        // is then thrown together with the reader jr and context ctx.
        int hM = kT.hM();
        short s = (short) (~31175 & hM | ~hM & 0x79c7);
        int[] is = new int["".length()];
        kC c = new kC("");
        int i = 0;
        while (c.xC()) {
            int i1 = c.KC();
            Qh qh = Qh.hM(i1);
            int i2 = app.context3.Ih(i1);
            // XOR identity again: i3 = s ^ i, so the offset changes with each index.
            int i3 = (s | i) & (~s | ~i);
            // Adds i3 to the code point through the (a & b) + (a | b) = a + b identity.
            is[i] = qh.xh((i3 & i2) + (i3 | i2));
            i = (i & 1) + (i | 1);
        }
        String s1 = new String(is, 0, i);
        int hM1 = YG.hM();
        String s2 = Kk.ZM("",
                (short) (~-23007 & hM1 | ~hM1 & ~0x59de));
        int hM2 = ZO.hM();
        short s3 = (short) ((hM2 | 0xffff8276) & (~hM2 | ~-32138));
        int[] is1 = new int["".length()];
        kC c1 = new kC("");
        int i1 = 0;
        while (c1.xC()) {
            int i2 = app.geometry.KC();
            Qh qh = Qh.hM(i2);
            int i3 = app.context3.Ih(i2);
            // i4 is s3 + s3, and i5 adds the index to it, so each code point is raised by 2*s3 +
            // i1.
            int i4 = (s3 & s3) + (s3 | s3);
            int i5 = (i4 & i1) + (i4 | i1);
            is1[i1] = qh.xh((i5 & i3) + (i5 | i3));
            i1 = (i1 & 1) + (i1 | 1);
        }
        // Throwing the returned value ends read, so no value is ever returned.
        throw SerializationErrors.buildErrorMessage(jr, s1, ctx, s2, new String(is1, 0, i1));
    }
}
