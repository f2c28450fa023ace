/*
 * Writes a Labeled value as JSON fields and refuses to read one back. writePayload writes a named
 * field for the source only when the source is a ConstantValue, using the codec resolved from
 * StatusAdapter.INSTANCE. It then writes a second name and the label through Defaults.fallback.
 * read builds three strings from seeded per-character shifts and throws the exception returned by
 * ComposeUtils.checkedStateException, so it never returns a value.
 */
package app.adapter;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SimpleDecoder;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;

import app.compose.util2.ComposeUtils;
import app.wrapper.Labeled;

import json.JsonReader;
import json.JsonWriter;

public final class PayloadAdapter implements Codec {
    public static final PayloadAdapter INSTANCE = new PayloadAdapter();

    private void writePayload(JsonWriter writer, Context2 context, Labeled labeled) {
        o0_2 source = labeled.source;
        // Sources that are not a ConstantValue are skipped, and the output then holds only the
        // label field.
        if (source instanceof ConstantValue) {
            // decode obfuscated string
            int seed = SeedProvider.getSeedInt();
            // The form (seed | c) & (~seed | ~c) is seed XOR c, here with c equal to 20990
            // (0x51fe); shift below follows the same pattern with 5076.
            short offset = (short) ((seed | 0x51fe) & (~seed | ~20990));
            int seed2 = SeedProvider.getSeedInt();
            short shift = (short) ((seed2 | 0x13d4) & (~seed2 | ~5076));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code is raised by offset, shift and its index, so the amount added grows by
                // one per position.
                codes[index] = codec.fromCode(offset + index + codec.toCode(ch) + shift);
                index++;
            }
            writer.name(new String(codes, 0, index));
            // The codec comes from a resolve, unwrap, resolve chain around StatusAdapter.INSTANCE;
            // the instanceof check above guarantees that the ConstantValue cast succeeds.
            Defaults.codecOf(Defaults.resolve(Defaults.unwrap(Defaults.resolve(StatusAdapter.INSTANCE)))).write(writer, context, (ConstantValue) source);
        }
        // This name and the label after it are written whatever the type of source.
        writer.name(SimpleDecoder.decode("", (short) (SeedSourceD.nextSeedInt() ^ 0xffffa39b)));
        Defaults.fallback.write(writer, context, labeled.label);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        // read cannot produce a Labeled: the three strings built here go to checkedStateException,
        // and the exception it returns is thrown.
        int seed = RandomSource.nextInt2();
        String first = OffsetDecoder.decode("", (short) (~-317 & seed | ~seed & ~0x13c));

        // decode obfuscated string
        int seed1 = SeedSourceF.nextSeedInt();
        // 0xffff8b99 and -29799 are the same int, so offset is seed1 XOR that constant, narrowed
        // to short.
        short offset = (short) ((seed1 | 0xffff8b99) & (~seed1 | ~-29799));
        short shift = (short) (SeedSourceF.nextSeedInt() ^ 0xfffff16e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop subtracts the index together with offset, while the next loop adds it, so
            // the two loops shift in opposite directions as the position grows.
            codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) + shift);
            index++;
        }
        String second = new String(codes, 0, index);

        // decode obfuscated string
        int seed2 = MersenneRandom.nextInt();
        // As above, 0xffffc548 equals -15032 and 0xffffeca2 equals -4958, so offset2 and shift2
        // are each an XOR of a fresh MersenneRandom value.
        short offset2 = (short) ((seed2 | 0xffffc548) & (~seed2 | ~-15032));
        int seed3 = MersenneRandom.nextInt();
        short shift2 = (short) ((seed3 | 0xffffeca2) & (~seed3 | ~-4958));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[index2] = codec.fromCode(offset2 + index2 + codec.toCode(ch) - shift2);
            index2++;
        }
        throw ComposeUtils.checkedStateException(reader, first, context, second, new String(codes2, 0, index2));
    }

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        // The cast requires value to be a Labeled; any other type throws ClassCastException.
        writePayload(writer, context, (Labeled) value);
    }
}
