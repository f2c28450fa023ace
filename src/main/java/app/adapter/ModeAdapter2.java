/*
 * Converts Mode enum values to and from JSON strings using each value's label field. read obtains
 * a name from the reader through ComposeUtils.getCheckedName, passing two strings it builds from
 * seeded character shifts, and then matches that name against the labels. write emits the label as
 * a plain string value. Callers use the single shared INSTANCE, and the class keeps no mutable
 * state.
 */
package app.adapter;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.api.Codec;
import app.api.Context2;

import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import app.wrapper.Mode;

import json.JsonReader;
import json.JsonWriter;

public final class ModeAdapter2 implements Codec {
    public static final ModeAdapter2 INSTANCE = new ModeAdapter2();

    private Mode readMode(JsonReader reader, Context2 context) {
        // decode obfuscated string
        int seed = SlotStore.getIntHashSeed();
        // The expression equals ~(seed ^ 0x49e) narrowed to short, because ~-1183 is 0x49e. For
        // example, a seed of 0 gives a key of -1183.
        short key = (short) (~-1183 & seed | ~seed & ~0x49e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by three times key plus the character's position, so equal
            // characters at different positions shift by different amounts.
            codes[index] = codec.fromCode(codec.toCode(ch) - (3 * key + index));
            index++;
        }
        String name = ComposeUtils.getCheckedName(reader, new String(codes, 0, index), context, ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x4f7c)));
        // unknown labels map to the fallback mode
        Mode found = null;
        // The scan runs in declaration order, and the first Mode whose label equals name wins.
        for (Mode mode : Mode.values()) {
            if (Objects2.areEqual(mode.label, name)) {
                found = mode;
                break;
            }
        }
        // A name that matches no label yields Mode.fallback instead of an error.
        return found == null ? Mode.fallback : found;
    }

    private void writeMode(JsonWriter writer, Context2 context, Mode mode) {
        writer.stringValue(mode.label);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        return readMode(reader, context);
    }

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        // The cast requires value to be a Mode; any other type throws ClassCastException before
        // anything is written.
        writeMode(writer, context, (Mode) value);
    }
}
