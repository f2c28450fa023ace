/*
 * Writes a NamedValue as two named fields, a name string and a detail reference, and reads them
 * back. Before any field is handled, write and read each pass decoded strings to Objects2.process
 * together with the writer or reader, the context and the value. The name goes through
 * Defaults.nameCodec, and the detail goes through a Defaults.wrap built from WrapperCodec5 and
 * false. In read, fields are accepted in any order until selectName returns something other than 0
 * or 1.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.NamedValue;
import app.model46.ParentRef;
import app.reflect2.HashSeed;
import app.reflect2.KeyDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.MixSeed;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.SaltSource;
import app.reflect2.ShiftSource;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class NamedCodec implements Codec {
    public static final NamedCodec instance = new NamedCodec();
    /**
     * Positions 0 and 1 must stay in step with the case labels in read: 0 is the name, 1 is the
     * detail.
     */
    public static final List fieldNames = Lists.listOf(new String[]{"", ""});

    @Override
    public final void write(JsonWriter out, Context2 enc, Object value) {
        NamedValue m = (NamedValue) value;
        int outSeed = HashSeed.getInt();
        int outStepSeed = HashSeed.getInt();
        // Both keys are masked 16-bit seeds that select how TextDecoder.decode turns its input
        // into the string given to Objects2.process.
        Objects2.process(out,
                TextDecoder.decode("", (short) (~-24798 & outSeed | ~outSeed & ~0x60dd),
                (short) ((outStepSeed | 0xffffd75b) & (~outStepSeed | ~-10405))));
        Objects2.process(enc, StringDecoder.decode("", (short) (MixSeed.getInt() ^ 0xffffe6c3)));
        int valueSeed = OffsetSource.getInt();
        int valueStepSeed = OffsetSource.getInt();
        Objects2.process(m,
                TokenDecoder.decode("", (short) (~-1476 & valueSeed | ~valueSeed & ~0x5c3), (short) ((valueStepSeed | 0xffffe395) & (~valueStepSeed | ~-7275))));
        out.name(LabelDecoder.decode("", (short) (MixSeed.getInt() ^ 0xffffbac1)));
        // Each out.name call directly precedes the write of its value.
        Defaults.nameCodec.write(out, enc, m.name);
        int detailSeed = SaltSource.getInt();
        out.name(NameDecoder.decode("", (short) ((detailSeed | 0xffff93ae) & (~detailSeed | ~-27730))));
        WrapperCodec5 wrapperCodec5 = WrapperCodec5.INSTANCE;
        // The detail codec is set up the same way in read, so both directions go through
        // WrapperCodec5 with the same false option.
        Defaults.wrap(new Options2(wrapperCodec5, false)).write(out, enc, m.detail);
    }

    @Override
    public final Object read(JsonReader in, Context2 dec) {
        Objects2.process(in, KeyDecoder.decode("", (short) (MixSeed.getInt() ^ 0xffffff15)));
        int decSeed = ShiftSource.getInt();
        Objects2.process(dec, TextDecoder.decodeSingleKey("", (short) (~-21354 & decSeed | ~decSeed & ~0x5369)));
        String name = null;
        ParentRef detail = null;
        while (true) {
            // Loops until selectName gives an index outside the two cases; a repeated field
            // overwrites the earlier value.
            switch (in.selectName(fieldNames)) {
                case 0:
                    name = (String) Defaults.nameCodec.read(in, dec);
                    break;
                case 1:
                    WrapperCodec5 wrapperCodec5 = WrapperCodec5.INSTANCE;
                    detail = (ParentRef) Defaults.wrap(new Options2(wrapperCodec5, false)).read(in, dec);
                    break;
                default:
                    // name is passed to Objects2.finish even when it is still null because the
                    // field was missing; detail may also be null.
                    Objects2.finish(name);
                    return new NamedValue(name, detail);
            }
        }
    }
}
