/*
 * Maps a Status2 enum value to and from a JSON string. write computes three check messages, two
 * with inline code-point loops and one with ByteStreams.decodeString, and passes them to
 * Objects2.check for the writer, the context and the value in that order. It then writes the
 * value's wireName. read fetches a name with ComposeUtils.getCheckedName and returns the first
 * Status2 whose wireName equals it, otherwise Status2.unknown.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Status2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class StatusCodec3 implements Codec {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final StatusCodec3 INSTANCE = new StatusCodec3();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        Status2 r = (Status2) value;
        short f = (short) (SeedProvider.getSeedInt() ^ 0x6043);
        int[] c = new int["".length()];
        CharCursor e = new CharCursor("");
        int p = 0;
        while (e.hasNext()) {
            int cp = e.nextChar();
            CharCodec k = CharCodec.forCode(cp);
            int pc = k.measure(cp);
            // (f | p) & (~f | ~p) equals f XOR p. For f = 6 and p = 3 this is 7 & ~2 = 5, which is
            // subtracted from the measured value.
            int k1 = f | p, k2 = ~f | ~p;
            c[p] = k.transform(pc - (k1 & k2));
            // p | 1 plus p & 1 is p + 1, moving to the next slot.
            int orBits = p | 1, andBits = p & 1; p = orBits + andBits;
        }
        Objects2.check(writer, new String(c, 0, p));
        int seed = SeedSourceD.getValue();
        short g = (short) (~-19436 & seed | ~seed & ~0x4beb);
        int[] state = new int["".length()];
        CharCursor n = new CharCursor("");
        int q = 0;
        while (n.hasNext()) {
            int cp = n.nextChar();
            CharCodec tk = CharCodec.forCode(cp);
            int c0 = tk.measure(cp);
            // ~q & g | ~g & q is q XOR g, which the next line adds to c0. For g = 4 and q = 1 the
            // key is 5.
            int k1 = ~q & g | ~g & q;
            int enc = (k1 & c0) + (k1 | c0);
            state[q++] = tk.transform(enc);
        }
        Objects2.check(context, new String(state, 0, q));
        int valueSeed = PcgRandom.getInt();
        Objects2.check(r, ByteStreams.decodeString("", (short) (~-22284 & valueSeed | ~valueSeed & ~0x570b)));
        writer.stringValue(r.wireName);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        int seed = PcgRandom.getInt();
        String l = LibraryLocator.decryptString("", (short) (~-24048 & seed | ~seed & ~0x5def));
        int seed1 = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        String kind = ComposeUtils.getCheckedName(reader, l, context, IntegrityChecker.decodeString("", (short) ((seed1 | 0xffffc0c1) & (~seed1 | ~-16191)), (short) ((seed2 | 0xffffb0df) & (~seed2 | ~-20257))));
        // Unknown wire names fall back to Status2.unknown.
        Status2 r = null;
        // This is a linear scan over values(), and the break keeps the first constant whose
        // wireName matches.
        for (Status2 candidate : Status2.values()) {
            if (Objects2.areEqual(candidate.wireName, kind)) {
                r = candidate;
                break;
            }
        }
        return r == null ? Status2.unknown : r;
    }
}
