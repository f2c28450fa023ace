/*
 * Serialises a ConfigEntry as a JSON object with four fields in a fixed order: head through
 * Defaults.STRING, body and tail through Defaults.NULLABLE_STRING, and meta through
 * CardAccountAdapter inside Options2 and Defaults.nullable. read collects the same four fields by
 * their FIELD_NAMES index in whatever order they arrive. It then passes head to
 * Objects2.checkNotNull before it builds the ConfigEntry. Field names and null-check labels are
 * computed at run time from keys taken from several seed sources.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.api.Options2;
import app.coroutine.Lists;
import app.model26.ConfigEntry;
import app.model26.LabelSet;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class QuadFieldsCodec implements Codec {
    public static final QuadFieldsCodec INSTANCE = new QuadFieldsCodec();
    /**
     * Positions matter: read treats index 0 as head, 1 as body, 2 as tail and 3 as meta, so
     * reordering this list changes which field each value lands in.
     */
    public static final List FIELD_NAMES = Lists.listOf(new String[] { "", "", "", "" });

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object o) {
        ConfigEntry e = (ConfigEntry) o;
        // The key is a MersenneRandom value XORed with a constant. Each character of the label for
        // the out check is lowered by key1 XOR its position.
        short key1 = (short) (MersenneRandom.nextInt() ^ -22217);
        int[] chars1 = new int["".length()];
        CharCursor l1 = new CharCursor("");
        int pos1 = 0;
        while (l1.hasNext()) {
            int p1 = l1.nextChar();
            CharCodec cc1 = CharCodec.forCode(p1);
            int orig1 = cc1.measure(p1);
            chars1[pos1] = cc1.transform(orig1 - (key1 ^ pos1));
            pos1++;
        }
        Objects2.checkNotNullParameter(out, new String(chars1, 0, pos1));
        // The label for ctx is built the same way, but position XOR key2 is added instead of
        // subtracted.
        short key2 = (short) (SlotStore.getIntHashSeed() ^ -4060);
        int[] chars2 = new int["".length()];
        CharCursor l2 = new CharCursor("");
        int pos2 = 0;
        while (l2.hasNext()) {
            int p2 = l2.nextChar();
            CharCodec cc2 = CharCodec.forCode(p2);
            int orig2 = cc2.measure(p2);
            chars2[pos2] = cc2.transform((pos2 ^ key2) + orig2);
            pos2++;
        }
        Objects2.checkNotNullParameter(ctx, new String(chars2, 0, pos2));
        Objects2.checkNotNullParameter(e, ByteStreams.decodeString("", (short) (SeedSourceF.getInt() ^ -4294)));
        out.name(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x44f1)));
        // Only head uses Defaults.STRING; this matches read, where head alone goes through
        // Objects2.checkNotNull before construction.
        Defaults.STRING.write(out, ctx, e.head);
        short key3 = (short) (RandomSource.nextInt2() ^ 0xffff9b10);
        short key4 = (short) (RandomSource.nextInt2() ^ -23873);
        int[] chars3 = new int["".length()];
        CharCursor l3 = new CharCursor("");
        int pos3 = 0;
        while (l3.hasNext()) {
            int p3 = l3.nextChar();
            CharCodec cc3 = CharCodec.forCode(p3);
            int orig3 = cc3.measure(p3);
            // The subtracted offset is (pos3 * key4) XOR key3, because * binds tighter than ^. For
            // pos3 = 2 it is (2 * key4) ^ key3, so the key4 term grows with each position.
            chars3[pos3] = cc3.transform(orig3 - (pos3 * key4 ^ key3));
            pos3++;
        }
        out.name(new String(chars3, 0, pos3));
        // One codec reference serves both body and tail, as NULLABLE_STRING also does in read for
        // indices 1 and 2.
        DoubleCodec c2 = Defaults.NULLABLE_STRING;
        c2.write(out, ctx, e.body);
        int t_hM4 = SeedSourceD.getInt();
        out.name(AppBootstrap.decodeStringTable("", (short) (t_hM4 ^ -9131), (short) (SeedSourceD.getInt() ^ 0xffff81db)));
        c2.write(out, ctx, e.tail);
        short key5 = (short) (RandomSource.nextInt2() ^ 0xfffff700);
        short key6 = (short) (RandomSource.nextInt2() ^ 0xffff8126);
        int[] chars5 = new int["".length()];
        CharCursor l5 = new CharCursor("");
        int pos5 = 0;
        while (l5.hasNext()) {
            int p5 = l5.nextChar();
            CharCodec cc5 = CharCodec.forCode(p5);
            int orig5 = cc5.measure(p5);
            // key5 XOR (pos5 * key6) is added here, the mirror image of the subtraction used for
            // the body name.
            chars5[pos5] = cc5.transform((key5 ^ (pos5 * key6)) + orig5);
            pos5++;
        }
        out.name(new String(chars5, 0, pos5));
        CardAccountAdapter c3 = CardAccountAdapter.INSTANCE;
        // meta uses CardAccountAdapter inside Options2 and Defaults.nullable, the same chain read
        // applies for index 3.
        Defaults.nullable(new Options2(c3, false)).write(out, ctx, e.meta);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        short key7 = (short) (RandomSource2.nextInt() ^ 0xffffb71c);
        int[] chars7 = new int["".length()];
        CharCursor l7 = new CharCursor("");
        int pos7 = 0;
        while (l7.hasNext()) {
            int p7 = l7.nextChar();
            CharCodec cc7 = CharCodec.forCode(p7);
            int orig7 = cc7.measure(p7);
            // Each character is raised by three times key7, plus its position.
            chars7[pos7] = cc7.transform(key7 + key7 + key7 + pos7 + orig7);
            pos7++;
        }
        Objects2.checkNotNullParameter(in, new String(chars7, 0, pos7));
        Objects2.checkNotNullParameter(ctx, SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ -28764)));
        // All four locals start null, and any field missing from the input keeps that null.
        String f7 = null;
        String f8 = null;
        String f9 = null;
        LabelSet f10 = null;
        while (true) {
            int sel = in.selectName(FIELD_NAMES);
            if (sel == 0) {
                f7 = (String) Defaults.STRING.read(in, ctx);
            } else if (sel == 1) {
                f8 = (String) Defaults.NULLABLE_STRING.read(in, ctx);
            } else if (sel == 2) {
                f9 = (String) Defaults.NULLABLE_STRING.read(in, ctx);
            } else if (sel == 3) {
                CardAccountAdapter c7 = CardAccountAdapter.INSTANCE;
                f10 = (LabelSet) Defaults.nullable(new Options2(c7, false)).read(in, ctx);
            } else {
                Objects2.checkNotNull(f7);
                return new ConfigEntry(f7, f8, f9, f10);
            }
        }
    }
}
