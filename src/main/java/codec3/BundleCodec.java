/*
 * Converts Endpoint values to and from a keyed form through m5.a_2, with d writing and e reading.
 * The write side passes its arguments to t70.k_2.v0, then emits name, key and kind in that order,
 * each after an out.F call with a string built at run time by a character loop. The read side
 * fills whichever field each in.B(keys) result selects, so input order does not matter; each field
 * uses the same m5.b_2 codec on both sides.
 */
package codec3;

import java.util.List;

import app.attachment.Attachment;
import app.codec7.OrderStatusCodec;
import app.features.Endpoint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.OffsetStrings;
import app.reflect2.PadStrings;
import app.reflect2.PairStrings;
import app.reflect2.SeedClock;
import app.reflect2.SeedMask;
import app.reflect2.SeedNonce;
import app.reflect2.SeedPad;
import app.reflect2.SeedShift;
import app.reflect2.SeedTweak;
import app.reflect2.ShortTable;
import app.reflect2.TweakStrings;

public final class BundleCodec implements m5.a_2 {
    public static final BundleCodec INSTANCE = new BundleCodec();
    /**
     * Three entries whose positions 0, 1 and 2 are the case labels for name, key and kind in e, so
     * reordering them remaps the fields.
     */
    public static final List keys = md.c_2.n0(new String[]{"", "", ""});

    /**
     * Writes name with m5.b_2.a, key with m5.b_2.e and kind through the OrderStatusCodec wrapper,
     * matching e field for field.
     */
    @Override
    public final void d(q5.e_2 out, m5.l_2 ctx, Object o) {
        Endpoint value = (Endpoint) o;
        t70.k_2.v0(out, PadStrings.decode("", (short) ~(SeedPad.value() ^ 0x776d)));
        // decode obfuscated string
        short key = (short) ~(SeedShift.value() ^ 0x58e4);
        // The array is sized by the source's char count while i counts what the cursor yields, so
        // only the first i entries become the string; each code gains twice the key plus its
        // index, e.g. key 3 at index 2 turns code 10 into 18.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode(key + key + i + codec.toCode(ch));
            i++;
        }
        t70.k_2.v0(ctx, new String(codes, 0, i));
        t70.k_2.v0(value,
                PairStrings.decode("", (short) (SeedNonce.value() ^ 0xffff9b3e), (short) (SeedNonce.value() ^ 0xffffccf4)));
        key = (short) (SeedMask.value() ^ 0xffff8a16);
        short step = (short) (SeedMask.value() ^ 0xffffd892);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table index wraps at its length, so a four-entry table gives index 5 the entry
            // at 1; that entry xor (i*step + key) is then subtracted from the code.
            short mask = ShortTable.values[i % ShortTable.values.length];
            codes[i] = codec.fromCode(code - (mask ^ (i * step + key)));
            i++;
        }
        out.F(new String(codes, 0, i));
        m5.b_2.a.d(out, ctx, value.name);
        key = (short) (SeedTweak.value() ^ 0xffffe488);
        step = (short) (SeedTweak.value() ^ 0xffffa0e8);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds before ^, so the offset is (i*step) xor key; for step 2, key 1
            // and i 3 it is 6^1 = 7.
            codes[i] = codec.fromCode((i * step ^ key) + codec.toCode(ch));
            i++;
        }
        out.F(new String(codes, 0, i));
        m5.b_2.e.d(out, ctx, value.key);
        key = (short) ~(SeedClock.value() ^ 0x1974);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode(key + key + key + i + codec.toCode(ch));
            i++;
        }
        out.F(new String(codes, 0, i));
        m5.b_2.b(OrderStatusCodec.instance).d(out, ctx, value.kind);
    }

    @Override
    public final Object e(q5.d_2 in, m5.l_2 ctx) {
        t70.k_2.v0(in, OffsetStrings.decode("", (short) (SeedNonce.value() ^ 0xffffbc2b)));
        t70.k_2.v0(ctx,
                TweakStrings.decode("", (short) (SeedTweak.value() ^ 0xffff9149), (short) (SeedTweak.value() ^ 0xffffc872)));
        String name = null;
        String key = null;
        Attachment kind = null;
        // A field seen twice keeps its last value and an absent one stays null; any result outside
        // 0 to 2 ends the loop, passes name to t70.k_2.s0 and builds the Endpoint.
        while (true) {
            switch (in.B(keys)) {
                case 0:
                    name = (String) m5.b_2.a.e(in, ctx);
                    break;
                case 1:
                    key = (String) m5.b_2.e.e(in, ctx);
                    break;
                case 2:
                    kind = (Attachment) m5.b_2.b(OrderStatusCodec.instance).e(in, ctx);
                    break;
                default:
                    t70.k_2.s0(name);
                    return new Endpoint(name, key, kind);
            }
        }
    }
}
