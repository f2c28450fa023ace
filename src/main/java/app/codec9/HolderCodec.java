/*
 * Converts a WrappedPair to and from a JSON object with one named member that holds its target.
 * The value is handled by the PairCodec4 instance after it passes through Defaults.wrap and
 * Defaults.codecFor. write emits the member name and then hands the value to that codec. read
 * keeps calling selectName until it no longer returns index 0.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import json.JsonReader;
import json.JsonWriter;
import app.model22.NamedValue;
import app.model22.WrappedPair;
import app.reflect2.MersenneRandom;
import runtime.TextDecoder;

public final class HolderCodec implements Codec<WrappedPair> {

    public static final HolderCodec INSTANCE = new HolderCodec();

    public final static List<String> fieldNames = Lists.<String>of("");

    @Override
    public void write(JsonWriter writer, Context2 context, WrappedPair item) {
        writer.name(TextDecoder.decode("", (short) ~(MersenneRandom.nextInt() ^ 0x4ba5)));
        Codec<NamedValue> pairCodec = Defaults.codecFor(Defaults.wrap(PairCodec4.INSTANCE, true));
        pairCodec.write(writer, context, item.target);
    }

    @Override
    public WrappedPair read(JsonReader reader, Context2 context) {
        NamedValue target = null;

        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    Codec<NamedValue> pairCodec = Defaults.codecFor(Defaults.wrap(PairCodec4.INSTANCE, true));
                    target = pairCodec.read(reader, context);
                    continue;
                default:
                    // Any result other than 0 ends the object, and the last target read wins; if
                    // the member never appeared, target stays null.
                    return new WrappedPair(target);
            }
        }
    }
}
