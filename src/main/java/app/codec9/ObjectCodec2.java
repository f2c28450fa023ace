/*
 * Reads and writes a Label as JSON holding one named string field. write casts the value to Label,
 * checks its three arguments for null, writes a field name and hands the label's text to
 * Defaults.STRING. read checks its arguments, then reads a string each time the reader selects the
 * first name in EMPTY, and builds a Label from the last string read. The class keeps no instance
 * state, so one shared INSTANCE serves every call.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.Label;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ObjectCodec2 implements Codec {
    public static final ObjectCodec2 INSTANCE = new ObjectCodec2();
    /**
     * Name list passed to reader.selectName in read; a result of 0 means the reader is at this
     * list's first name.
     */
    public static final List EMPTY = Lists.listOf("");

    @Override
    public void write(JsonWriter writer, Context2 ctx, Object value) {
        // The cast comes before the null checks, so a non-Label value fails here with
        // ClassCastException, while a null value passes the cast and is rejected by the check on
        // lbl.
        Label lbl = (Label) value;
        Objects2.checkNotNullParameter(writer, SignatureUtils.decodeWith("", (short) (SeedSourceF.seed() ^ 0xffff903b), (short) (SeedSourceF.seed() ^ 0xfffff1de)));
        Objects2.checkNotNullParameter(ctx, ByteOps.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffff8236), (short) (PcgRandom.getInt() ^ 0xffff9e19)));
        Objects2.checkNotNullParameter(lbl, ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb86f), (short) (SlotStore.getIntHashSeed() ^ 0xffffbcbd)));
        writer.name(AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffffc01a)));
        Defaults.STRING.write(writer, ctx, lbl.text);
    }

    @Override
    public Object read(JsonReader reader, Context2 ctx) {
        // The two keys feed the per-character loop below, which builds the null-check message for
        // reader.
        short key1 = (short) (RandomSource.nextInt2() ^ 0xffffaa16);
        short key2 = (short) (RandomSource.nextInt2() ^ 0xffff82d3);
        // Decode the string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is shifted down by key1 plus its index, then by key2; for example,
            // code 100 at index 2 with key1 5 and key2 3 gives 100 - 7 - 3 = 90.
            codes[i] = codec.fromCode(codec.toCode(ch) - (key1 + i) - key2);
            i++;
        }
        Objects2.checkNotNullParameter(reader, new String(codes, 0, i));
        Objects2.checkNotNullParameter(ctx, CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9c9f)));
        String text = null;
        while (reader.selectName(EMPTY) == 0) text = (String) Defaults.STRING.read(reader, ctx);
        // If no name matched, the Label is built with null text.
        return new Label(text);
    }

}
