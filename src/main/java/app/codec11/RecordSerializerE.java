/*
 * Writes a Status as its value string and reads it back by matching against each constant's value.
 * Reading builds the label with StringShifter and the second readString argument with NetProbe,
 * each keyed by a seed value XORed with a constant.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Status;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.StringShifter;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;

public final class RecordSerializerE implements Codec {

    public static final RecordSerializerE INSTANCE = new RecordSerializerE();

    @Override
    public void write(final JsonWriter $json, final Context2 $jc,
            final Object $raw) {
        Status $ = (Status) $raw;
        $json.stringValue($.value);
    }

    @Override
    public Object read(final JsonReader $jr, final Context2 $jc) {
        final int seed = RandomSource.nextInt2();
        // (seed | C) & (~seed | ~C) is seed XOR C; the short cast keeps the low 16 bits.
        final String label = StringShifter.decode("", (short) ((seed | 0xffffba37) & (~seed | ~-17865)));
        final int seed1 = RandomSource2.nextInt();
        final String rawValue = ComposeUtils.readString($jr, label, $jc,
                NetProbe.decodeString("",
                        (short) ((seed1 | 0xffff8693) & (~seed1 | ~-31085))));
        // Falls back to DEFAULT when no constant has the read value.
        Status r$ = null;
        // Declaration order decides duplicates: the first constant whose value equals rawValue is
        // returned.
        for (final Status $ : Status.values()) {
            if (Objects.equals($.value, rawValue)) {
                r$ = $;
                break;
            }
        }
        return (r$ == null ? Status.DEFAULT : r$);
    }

}
