/*
 * Converts a ResponsePair to and from JSON as a header handled by ManifestCodec and a body handled
 * by WrapperSerializer, each wrapped as nullable. write produces the header key through
 * NameDecoder and the body key through an inline code-point loop. Both keys are fed with shorts
 * derived from SlotStore.getIntHashSeed(). read stores each decoded value by its matched index and
 * builds the pair once selectName returns an index it has no case for.
 */
package codec3;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.features.ItemGroupHolder;
import app.features.ResponsePair;
import app.features.TrackDetails;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NameDecoder;
import app.reflect2.SlotStore;
import json.JsonReader;
import json.JsonWriter;

// ── Codec for ResponsePair ─────────────────────────────────────────────

public final class PairHolderSerializer implements Codec {

    public static final PairHolderSerializer INSTANCE = new PairHolderSerializer();

    /**
     * The order must follow read's cases: index 0 is the header and index 1 the body.
     */
    public static final List fieldNames = Lists.listOf("", "");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        ResponsePair obj = (ResponsePair) value;

        // Field 1: header
        int rk1 = SlotStore.getIntHashSeed();
        // The short is the seed XOR the constant, by the identity (a | b) & (~a | ~b) = a ^ b.
        writer.writeKey(NameDecoder.decode("", (short) ((rk1 | 0xffffc1c1) & (~rk1 | ~-15935))));
        ManifestCodec optionsCodec = ManifestCodec.INSTANCE;
        Options2 forCodec = new Options2(optionsCodec, false);
        Defaults.nullable(forCodec).write(writer, context, obj.header());

        // Field 2: body
        int rk2 = SlotStore.getIntHashSeed();
        short rs2 = (short) ((rk2 | 0xffff824c) & (~rk2 | ~-32180));
        // Unlike rs2, rs3 is a plain XOR of a fresh seed with the constant, truncated to a short.
        short rs3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffda02);
        // decodes the field name
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.measure(codePoint);
            int offset = rs2;
            int carry = j;
            // This loop adds j to rs2 bit by bit, so offset ends as rs2 + j; for rs2 = 10 and j =
            // 3, offset is 13.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each slot is the measured value minus (rs2 + j) minus rs3, passed back through the
            // CharCodec that was chosen for the input code point.
            codePoints[j] = codec.transform(encoded - offset - rs3);
            j++;
        }
        writer.writeKey(new String(codePoints, 0, j));
        WrapperSerializer optionsCodec2 = WrapperSerializer.INSTANCE;
        Options2 forCodec2 = new Options2(optionsCodec2, false);
        Defaults.nullable(forCodec2).write(writer, context, obj.body());
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        TrackDetails header = null;
        ItemGroupHolder body = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    header = (TrackDetails) Defaults.nullable(new Options2(ManifestCodec.INSTANCE, false)).read(reader, context);
                    break;
                case 1:
                    body = (ItemGroupHolder) Defaults.nullable(new Options2(WrapperSerializer.INSTANCE, false)).read(reader, context);
                    break;
                default:
                    // Missing fields stay null, and a repeated name overwrites the earlier value.
                    return new ResponsePair(header, body);
            }
        }
    }
}
