/*
 * Converts a TextLabel to and from a JSON object with a single member holding its text, written
 * and read through the shared Defaults.stringCodec. encode checks writer, context and value for
 * null, labelling each check with a string produced at runtime from a seeded key, then writes the
 * member name and the text. decode runs the same checks on reader and context, reads values while
 * selectName keeps reporting index 0, and wraps the last one read in a new TextLabel.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model46.TextLabel;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LineSplitter;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

public final class StringAdapter implements Codec<TextLabel> {
    public static final StringAdapter INSTANCE = new StringAdapter();
    public static final List<String> FIELD_NAMES = Lists.listOfSingle("");

    @Override
    public void encode(JsonWriter writer, Context2 context, TextLabel value) {
        TextLabel source = value;
        { short k0 = (short) (SeedSourceF.nextSeed() ^ 0xffff9c08);
          String lit = SignatureUtils.decodeString("", k0);
          Objects2.checkNotNullParameter(writer, lit); }
        { short k0 = (short) (MersenneRandom.nextInt() ^ 0xffffeb7d);
          short k1 = (short) (MersenneRandom.nextInt() ^ 0xffff858a);
          String lit = LineSplitter.decodeString("", k0, k1);
          Objects2.checkNotNullParameter(context, lit); }
        // Encoded literal rebuilt character by character.
        { short k0 = (short) (RandomSource2.nextInt() ^ 0xffffabe5);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          // Each code is lowered by twice k0 plus the position, so the shift grows by one per
          // character: with k0 = 5, positions 0, 1 and 2 subtract 10, 11 and 12.
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              codes[n] = charCodec.fromCode(charCodec.toCode(ch) - (k0 + k0 + n));
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(source, lit); }
        { short k0 = (short) (SlotStore.getIntHashSeed() ^ 0xffffc3a0);
          String lit = ProbeUtil.decodeString("", k0);
          writer.name(lit); }
        TextLabel target = source;
        // The string codec comes from a shared static field on Defaults, so unlike the
        // nested-object adapters no wrapper is built per call.
        DoubleCodec<String> codec = Defaults.stringCodec;
        codec.encode(writer, context, target.text);
    }

    @Override
    public TextLabel decode(JsonReader reader, Context2 context) {
        { short k0 = (short) (SeedSourceF.nextSeed() ^ 0xffff91e9);
          short k1 = (short) (SeedSourceF.nextSeed() ^ 0xffffcb94);
          String lit = SignatureUtils.decodeWith("", k0, k1);
          Objects2.checkNotNullParameter(reader, lit); }
        { short k0 = (short) (PcgRandom.getInt() ^ 0xffffb97e);
          short k1 = (short) (PcgRandom.getInt() ^ 0xffffcdab);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          // The shift is k0 plus the position minus k1, so with k0 = 7 and k1 = 3 the codes at
          // positions 0 and 1 rise by 4 and 5.
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              codes[n] = charCodec.fromCode((k0 + n) + charCodec.toCode(ch) - k1);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(context, lit); }
        String text = null;
        int firstIndex = 0;
        String field;
        DoubleCodec<String> codec = Defaults.stringCodec;
        // The loop ends on the first result that is not index 0. If the member is absent, text
        // stays null and the TextLabel is built with null; if it repeats, the last value wins.
        while (reader.selectName(StringAdapter.FIELD_NAMES) == firstIndex) {
            field = codec.decode(reader, context);
            text = field;
        }
        TextLabel result = new TextLabel(text);
        return result;
    }
}
