/*
 * Wraps a DefaultedTriple as a Component identified by the shared Settings2 TYPE, with options
 * that pair RecordCodec6 with a false flag. serialize checks the context, builds one field name in
 * place and passes the model to ConfigCodec for the value. text, name and toString get their
 * strings from helper calls or inline loops keyed by seed and random sources. Equality and hashing
 * rest only on the model.
 */
package app.model22;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.ConfigCodec;
import app.codec9.RecordCodec6;
import app.context4.Settings2;
import app.model27.DefaultedTriple;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonWriter;

public final class PayloadRenderer implements Component {
    /**
     * This value is shared by all instances, and key() reads it on every call.
     */
    public static final Settings2 TYPE = new Settings2(13, 0);
    public final DefaultedTriple model;

    @Override
    public final Options2 options() {
        RecordCodec6 codec = RecordCodec6.INSTANCE;
        Object defaults = Defaults.DEFAULT;
        return new Options2(codec, false);
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Context2 context2) {
        short s = (short) (SeedProvider.getSeedInt() ^ 0x44ed);
        int hM = SeedProvider.getSeedInt();
        Objects2.checkNotNullParameter(context2,
                SignatureUtils.decodeWithKeys("", s,
                (short) ((hM | 0x25ca) & (~hM | ~9674))));
        short s1 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9c95);
        int hM1 = SlotStore.getIntHashSeed();
        // s1 and s2 come from two separate SlotStore.getIntHashSeed calls, and each is narrowed to
        // a signed 16-bit key.
        short s2 = (short) ((hM1 | 0xffffdcdf) & (~hM1 | ~-8993));
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            // Each code point becomes input + index + s1 - s2; with s1 = 10, s2 = 4 and index 2,
            // it adds 8.
            is[i] = charCodec.encode(s1 + i + charCodec.decode(i1) - s2);
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        // The name built above is written before ConfigCodec writes the model as its value.
        jsonWriter.name(new String(is, 0, i));
        Codec valueCodec = ConfigCodec.INSTANCE;
        Object defaults = Defaults.DEFAULT;
        jsonWriter.endArray();
        valueCodec.write(jsonWriter, context2, this.model);
        jsonWriter.beginArray();
    }

    @Override
    public final String text() {
        int hM = SeedSourceF.nextSeed();
        int hM1 = SeedSourceF.nextSeed();
        return ByteCodec.decodeWithKeys("",
                (short) (~-30710 & hM | ~hM & ~0x77f5), (short) (~-27033 & hM1 | ~hM1 & ~0x6998));
    }

    @Override
    public final String key() {
        return TYPE.key();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadRenderer)) {
            return false;
        }
        PayloadRenderer other = (PayloadRenderer) obj;
        // Equality is decided by the model alone, through Objects2.areEqual.
        return Objects2.areEqual(this.model, other.model);
    }

    @Override
    public final int hashCode() {
        // model is dereferenced directly, so hashCode requires a non-null model.
        return this.model.hashCode();
    }

    @Override
    public final String name() {
        int hM = SeedSourceD.nextSeed();
        return AppBootstrap.decodeShiftedString("", (short) ((hM | 0xffffc4ec) & (~hM | ~-15124)));
    }

    @Override
    public final String toString() {
        int hM;
        int hM1;
        // The model's own text is placed between two pieces from ByteStreams and CheckUtils, each
        // keyed with fresh random values.
        return new StringBuilder(ByteStreams.decodeWithKeys("",
                (short) (((hM = PcgRandom.getInt()) | 0xffff9bc4) & (~hM | ~-25660)),
                (short) (((hM1 = PcgRandom.getInt()) | 0xffffe0b6) & (~hM1 | ~-8010)))).append(this.model)
                .append(CheckUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xfffff357))).toString();
    }

    public PayloadRenderer(DefaultedTriple model) {
        this.model = model;
    }
}
