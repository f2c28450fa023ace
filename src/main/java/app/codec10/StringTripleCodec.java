/*
 * Maps a StringTriple to a JSON object with three fields: first through Defaults.STRING, and
 * second and third through Defaults.NULLABLE_STRING. write checks out, ctx and the triple, then
 * emits each field name followed by its value in that order. read accepts the fields in any order
 * by their index in FIELD_NAMES and applies Objects2.checkNotNull to first before it builds the
 * result. ItemListCodec uses this codec for each list element.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model26.StringTriple;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import json.JsonReader;
import json.JsonWriter;

public final class StringTripleCodec implements Codec {
    public static final StringTripleCodec INSTANCE = new StringTripleCodec();
    /**
     * read maps index 0 to first, 1 to second and 2 to third; the order here must match those
     * cases.
     */
    public static final List FIELD_NAMES = Lists.listOf(new String[] { "", "", "" });

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object value) {
        StringTriple t = (StringTriple) value;
        int t4 = RandomSource2.nextInt();
        int t5 = RandomSource2.nextInt();
        Objects2.checkNotNullParameter(out, IntegrityChecker.decodeString("", (short) (t4 ^ -30250), (short) (t5 ^ -28033)));
        short k0 = (short) (RandomSource2.nextInt() ^ -26558);
        short k1 = (short) (RandomSource2.nextInt() ^ -8245);
        int[] chars1 = new int["".length()];
        CharCursor l1 = new CharCursor("");
        int i1 = 0;
        while (l1.hasNext()) {
            int p1 = l1.nextChar();
            CharCodec c1 = CharCodec.forCode(p1);
            int b1 = c1.measure(p1);
            // Each position also takes a short from ShortTable.TABLE, cycling by i1 modulo the
            // table length. With a table of length 4, position 5 uses entry 1. The offset ((i1 *
            // k1) + k0) XOR that entry is subtracted from the measured code.
            short slot1 = ShortTable.TABLE[i1 % ShortTable.TABLE.length];
            chars1[i1] = c1.transform(b1 - ((i1 * k1 + k0) ^ slot1));
            i1++;
        }
        Objects2.checkNotNullParameter(ctx, new String(chars1, 0, i1));
        int t9 = SeedSourceF.getInt();
        // The triple's label uses two SeedSourceF values, each XORed with its own constant, passed
        // as the keys to CheckUtils.decodeWithKeys.
        Objects2.checkNotNullParameter(t, CheckUtils.decodeWithKeys("", (short) (t9 ^ -11994), (short) (SeedSourceF.getInt() ^ 0xffffc772)));
        short k2 = (short) (PcgRandom.getInt() ^ -27602);
        int[] chars2 = new int["".length()];
        CharCursor l2 = new CharCursor("");
        int i2 = 0;
        while (l2.hasNext()) {
            int p2 = l2.nextChar();
            CharCodec c2 = CharCodec.forCode(p2);
            int b2 = c2.measure(p2);
            // The name of the first field raises each character by three times k2, plus its
            // position.
            chars2[i2] = c2.transform(k2 + k2 + k2 + i2 + b2);
            i2++;
        }
        out.name(new String(chars2, 0, i2));
        Defaults.STRING.write(out, ctx, t.first);
        String key = SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -28439));
        out.name(key);
        // One NULLABLE_STRING reference writes both second and third.
        DoubleCodec d2 = Defaults.NULLABLE_STRING;
        d2.write(out, ctx, t.second);
        short k3 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9601);
        short k4 = (short) (SlotStore.getIntHashSeed() ^ -25565);
        int[] chars3 = new int["".length()];
        CharCursor l3 = new CharCursor("");
        int i3 = 0;
        while (l3.hasNext()) {
            int p3 = l3.nextChar();
            CharCodec c3 = CharCodec.forCode(p3);
            int b3 = c3.measure(p3);
            // The offset is k3 plus the position, plus k4. Both keys come from SlotStore, each
            // XORed with a different constant.
            int seed = k3 + i3;
            chars3[i3] = c3.transform(seed + b3 + k4);
            i3++;
        }
        out.name(new String(chars3, 0, i3));
        d2.write(out, ctx, t.third);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        Objects2.checkNotNullParameter(in, NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xfffff062)));
        short k5 = (short) (SeedProvider.getSeedInt() ^ 0x3141);
        int[] chars4 = new int["".length()];
        CharCursor l4 = new CharCursor("");
        int i4 = 0;
        while (l4.hasNext()) {
            int p4 = l4.nextChar();
            CharCodec c4 = CharCodec.forCode(p4);
            int b4 = c4.measure(p4);
            // This uses the same table cycling as write, but subtracts (k5 + i4) XOR the entry, so
            // k5 is added before the XOR.
            short n11 = ShortTable.TABLE[i4 % ShortTable.TABLE.length];
            chars4[i4] = c4.transform(b4 - ((k5 + i4) ^ n11));
            i4++;
        }
        Objects2.checkNotNullParameter(ctx, new String(chars4, 0, i4));
        // Each field starts null and stays null if it is absent; a repeated field overwrites the
        // earlier read.
        String s0 = null;
        String s1 = null;
        String s2 = null;
        while (true) {
            int sel = in.selectName(FIELD_NAMES);
            switch (sel) {
                case 0:
                    s0 = (String) Defaults.STRING.read(in, ctx);
                    continue;
                case 1:
                    DoubleCodec d7 = Defaults.NULLABLE_STRING;
                    s1 = (String) d7.read(in, ctx);
                    continue;
                case 2:
                    DoubleCodec d8 = Defaults.NULLABLE_STRING;
                    s2 = (String) d8.read(in, ctx);
                    continue;
                default:
                    // Any selectName index other than 0, 1 or 2 ends reading, and s0 must be set
                    // by then because it goes through Objects2.checkNotNull.
                    Objects2.checkNotNull(s0);
                    return new StringTriple(s0, s1, s2);
            }
        }
    }
}
