/*
 * Converts a KindA enum value to and from its JSON string form. write passes the writer, the
 * context and the value to Objects2.check, each with a message built by a static helper from
 * seed-based keys, then emits the value's wireName. read gets a name through
 * ComposeUtils.getCheckedName and looks for the matching constant by scanning KindA.values() in
 * order.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.KindA;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class KindCodec4 implements Codec {

    /**
     * The class has no fields, so a single shared instance serves every call.
     */
    public static final KindCodec4 INSTANCE = new KindCodec4();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        KindA t = (KindA) value;
        Objects2.check(writer, ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x797), (short) (SeedProvider.getSeedInt() ^ 0x3c48)));
        Objects2.check(context, ByteStreams.decodeStringWithKey("", (short) (RandomSource.nextInt2() ^ 0xfffff01c), (short) (RandomSource.nextInt2() ^ 0xffffa526)));
        Objects2.check(t, AppBootstrap.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ 0xffffa77b)));
        writer.stringValue(t.wireName);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed1 = SeedSourceD.getValue();
        int seed2 = SeedSourceD.getValue();
        String discriminator = ComposeUtils.getCheckedName(reader, ByteCodec.decodeString("", (short) (~-12074 & seed1 | ~seed1 & ~0x2f29), (short) ((seed2 | 0xffffc81d) & (~seed2 | ~-14307))), context, CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffc789)));
        // Unknown wire names fall back to KindA.unknown.
        KindA tag = null;
        // The break keeps the first match in declaration order, so if two constants shared a
        // wireName, the earlier one would be returned.
        for (KindA candidate : KindA.values()) {
            if (Objects2.areEqual(candidate.wireName, discriminator)) {
                tag = candidate;
                break;
            }
        }
        return tag == null ? KindA.unknown : tag;
    }

}
