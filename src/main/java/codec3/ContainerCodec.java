/*
 * Converts PageHolder values to and from a keyed form with one field, page, whose Listing is
 * handled by ListBundleCodec inside an x_2 and m5.b_2.b wrapper. Both d and e first pass their
 * arguments to t70.k_2.v0 with strings built at run time; d then emits the page after an out.F
 * call, and e keeps whichever page it read last.
 */
package codec3;

import java.util.List;

import app.features.Listing;
import app.features.PageHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskStrings;
import app.reflect2.SeedClock;
import app.reflect2.SeedCounter;
import app.reflect2.SeedMask;
import app.reflect2.ShiftStrings;
import app.reflect2.ShortTable;
import app.reflect2.XorStrings;
import app.api.x_2;

public final class ContainerCodec implements m5.a_2 {
    public static final ContainerCodec INSTANCE = new ContainerCodec();
    /**
     * One entry, so e treats result 0 from in.B as page and any other result as the end.
     */
    public static final List keys = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 out, m5.l_2 ctx, Object o) {
        PageHolder value = (PageHolder) o;
        // decode obfuscated string
        short key = (short) ~(SeedClock.value() ^ 0x4e34);
        short step = (short) ~(SeedClock.value() ^ 0x715f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The code gains the table entry xor (2*key + i*step); with entry 5, key 1, step 2 at
            // index 1 that is 5^4 = 1.
            codes[i] = codec.fromCode((mask ^ (key + key + i * step)) + code);
            i++;
        }
        t70.k_2.v0(out, new String(codes, 0, i));
        t70.k_2.v0(ctx, ShiftStrings.decode("", (short) (SeedCounter.value() ^ 0xffff85f6)));
        key = (short) (SeedMask.value() ^ 0xffffe722);
        step = (short) (SeedMask.value() ^ 0xffffffc1);
        codes = new int["".length()];
        cursor = new CharCursor("");
        i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code loses key plus its index and then step, so key 4 and step 1 at index 2
            // subtract 7.
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + i) - step);
            i++;
        }
        t70.k_2.v0(value, new String(codes, 0, i));
        out.F(XorStrings.decode("", (short) (SeedCounter.value() ^ 0xffffeea2)));
        m5.b_2.b(new x_2(ListBundleCodec.INSTANCE, false)).d(out, ctx, value.page);
    }

    @Override
    public final Object e(q5.d_2 in, m5.l_2 ctx) {
        // decode obfuscated string
        short key = (short) ~(SeedClock.value() ^ 0x2f10);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset here is key xor index rather than a sum: key 6 at index 3 subtracts 6^3 =
            // 5.
            codes[i] = codec.fromCode(codec.toCode(ch) - (key ^ i));
            i++;
        }
        t70.k_2.v0(in, new String(codes, 0, i));
        t70.k_2.v0(ctx, MaskStrings.decode("", (short) ~(SeedClock.value() ^ 0x634d)));
        Listing page = null;
        // Repeats while in.B(keys) gives 0; a repeated page overwrites the earlier one and a
        // missing one leaves page null.
        while (in.B(keys) == 0) {
            page = (Listing) m5.b_2.b(new x_2(ListBundleCodec.INSTANCE, false)).e(in, ctx);
        }
        return new PageHolder(page);
    }
}
