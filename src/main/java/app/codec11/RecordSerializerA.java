/*
 * Writes a CardFulfillment as its value string and reads one back by matching a string from JSON
 * against each constant's value. Reading first builds a field label and a second string argument
 * from seed-derived keys, then hands both to ComposeUtils.readString. Writing and reading
 * round-trip for any constant whose value no other constant shares.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.CardFulfillment;
import app.reflect2.ByteStreams;
import app.reflect2.KeyedStrings;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class RecordSerializerA implements Codec {

    /**
     * Shared instance; the class has no instance fields, so one object can serve every call.
     */
    public static final RecordSerializerA INSTANCE = new RecordSerializerA();

    @Override
    public void write(final JsonWriter $json, final Context2 $jc,
            final Object $raw) {
        CardFulfillment $ = (CardFulfillment) $raw;
        $json.stringValue($.value);
    }

    @Override
    public Object read(final JsonReader $jr, final Context2 $jc) {
        final int seed = SeedSourceF.getSeedValue();
        // Both key arguments mix a seed value with a constant bit by bit and are cut to 16 bits by
        // the short cast; the result serves as the label passed to readString.
        final String label = KeyedStrings.decode("", (short) (~-24008 & seed | ~seed & ~0x5dc7),
                (short) (SeedSourceF.getSeedValue() ^ 0xffffac87));
        final int seed1 = RandomSource2.nextInt();
        final int seed2 = RandomSource2.nextInt();
        final String rawValue = ComposeUtils.readString($jr, label, $jc,
                ByteStreams.decodeStringWithKey("",
                        (short) ((seed1 | 0xffffb560) & (~seed1 | ~-19104)),
                        (short) ((seed2 | 0xffff8f09) & (~seed2 | ~-28919))));
        // Falls back to DEFAULT when no constant has the read value.
        CardFulfillment r$ = null;
        // Linear scan in declaration order: the first constant whose value equals rawValue wins,
        // so a duplicated value resolves to the earlier constant, and Objects.equals lets a null
        // rawValue match a constant whose value is null.
        for (CardFulfillment $ : CardFulfillment.values()) {
            if (Objects.equals($.value, rawValue)) {
                r$ = $;
                break;
            }
        }
        return (r$ == null ? CardFulfillment.DEFAULT : r$);
    }

}
