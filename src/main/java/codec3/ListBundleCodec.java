/*
 * Converts Listing values to and from a keyed form with four fields: title, author, url and items.
 * Writing passes its arguments to t70.k_2.v0, emits the three strings through one m5.b_2.e codec
 * and the items through BundleCodec nested in x_2 and three m5.b_2 calls. Reading builds the same
 * nesting, so list elements go through BundleCodec on both sides. ContainerCodec relies on this
 * codec for its page field.
 */
package codec3;

import java.util.List;

import app.features.Listing;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskStrings;
import app.reflect2.MixStrings;
import app.reflect2.NonceStrings;
import app.reflect2.RotStrings;
import app.reflect2.SeedCounter;
import app.reflect2.SeedMask;
import app.reflect2.SeedNonce;
import app.reflect2.SeedOffset;
import app.reflect2.SeedPad;
import app.reflect2.SeedShift;
import app.reflect2.ShortTable;
import app.api.w_2;
import app.api.x_2;

public final class ListBundleCodec implements m5.a_2 {
    public static final ListBundleCodec INSTANCE = new ListBundleCodec();
    /**
     * Four entries whose positions 0 to 3 select title, author, url and items in e.
     */
    public static final List keys = md.c_2.n0(new String[]{"", "", "", ""});

    @Override
    public final void d(q5.e_2 out, m5.l_2 ctx, Object o) {
        Listing value = (Listing) o;
        t70.k_2.v0(out, MaskStrings.decodeText("", (short) (SeedMask.value() ^ 0xffffe0be)));
        t70.k_2.v0(ctx, NonceStrings.decode("", (short) (SeedShift.value() ^ 0xffffc3e7)));
        // decode obfuscated string
        short key = (short) ~(SeedPad.value() ^ 0x4591);
        short step = (short) (SeedPad.value() ^ 0xffffcb32);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key plus index and adds step, so key 5 and step 2 at index 1 lower the
            // code by 4.
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + i) + step);
            i++;
        }
        t70.k_2.v0(value, new String(codes, 0, i));
        key = (short) (SeedNonce.value() ^ 0xffff88b9);
        step = (short) (SeedNonce.value() ^ 0xffff88c3);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Signs are the reverse of the loop above: key and index are added and step
            // subtracted, so key 5 and step 2 at index 1 raise the code by 4.
            codes[i] = codec.fromCode(key + i + codec.toCode(ch) - step);
            i++;
        }
        out.F(new String(codes, 0, i));
        // One string codec is fetched once and reused for title, author and url; e reads all three
        // with m5.b_2.e as well.
        w_2 strings = m5.b_2.e;
        strings.d(out, ctx, value.title);
        key = (short) (SeedNonce.value() ^ 0xffff8ff3);
        step = (short) ~(SeedNonce.value() ^ 0x4154);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // Same rule as in ContainerCodec.d: the table entry xor (2*key + i*step), with the
            // table index wrapping at its length, is added to the code.
            codes[i] = codec.fromCode((mask ^ (key + key + i * step)) + code);
            i++;
        }
        out.F(new String(codes, 0, i));
        strings.d(out, ctx, value.author);
        key = (short) ~(SeedCounter.value() ^ 0xb94);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + i));
            i++;
        }
        out.F(new String(codes, 0, i));
        strings.d(out, ctx, value.url);
        out.F(MixStrings.decode("", (short) (SeedNonce.value() ^ 0xffffb243), (short) (SeedNonce.value() ^ 0xffff845f)));
        // The m5.b_2.b, m5.b_2.a, m5.b_2.b and x_2 nesting around BundleCodec is built identically
        // for case 3 in e.
        m5.b_2.b(m5.b_2.a(m5.b_2.b(new x_2(BundleCodec.INSTANCE, false)))).d(out, ctx, value.items);
    }

    @Override
    public final Object e(q5.d_2 in, m5.l_2 ctx) {
        // decode obfuscated string
        short key = (short) ~(SeedPad.value() ^ 0x44b2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts three times the key plus the index, so key 2 at index 1 lowers the code by
            // 7.
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + key + key + i));
            i++;
        }
        t70.k_2.v0(in, new String(codes, 0, i));
        t70.k_2.v0(ctx, RotStrings.decode("", (short) (SeedOffset.value() ^ 0x72e5)));
        String title = null;
        String author = null;
        String url = null;
        List items = null;
        // Results 0 to 3 fill title, author, url and items, later duplicates overwriting earlier
        // ones; any other result builds the Listing, and unlike BundleCodec no field goes to
        // t70.k_2.s0 first, so absent fields reach the constructor as null.
        while (true) {
            switch (in.B(keys)) {
                case 0:
                    title = (String) m5.b_2.e.e(in, ctx);
                    break;
                case 1:
                    author = (String) m5.b_2.e.e(in, ctx);
                    break;
                case 2:
                    url = (String) m5.b_2.e.e(in, ctx);
                    break;
                case 3:
                    items = (List) m5.b_2.b(m5.b_2.a(m5.b_2.b(new x_2(BundleCodec.INSTANCE, false)))).e(in, ctx);
                    break;
                default:
                    return new Listing(title, author, url, items);
            }
        }
    }
}
