/*
 * Converts SectionHolder values to and from a keyed form with one field, section, handled by
 * TitledListCodec inside an x_2 and m5.b_2.b wrapper. It follows the same shape as ContainerCodec:
 * calls to t70.k_2.v0 on the arguments, then a single field on write and a loop that keeps the
 * last section read.
 */
package codec3;

import java.util.List;

import app.features.Section;
import app.features.SectionHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskStrings;
import app.reflect2.PadStrings;
import app.reflect2.PairStrings;
import app.reflect2.SeedCounter;
import app.reflect2.SeedNonce;
import app.reflect2.SeedOffset;
import app.reflect2.SeedTweak;
import app.reflect2.ShiftStrings;
import app.reflect2.XorStrings;
import app.api.x_2;

public final class HolderCodec implements m5.a_2 {
    public static final HolderCodec INSTANCE = new HolderCodec();
    /**
     * One entry, matched by result 0 in e.
     */
    public static final List keys = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 out, m5.l_2 ctx, Object o) {
        SectionHolder value = (SectionHolder) o;
        t70.k_2.v0(out, MaskStrings.decode("", (short) (SeedTweak.value() ^ 0xffffa389)));
        t70.k_2.v0(ctx, PadStrings.decode("", (short) (SeedNonce.value() ^ 0xffffedb0)));
        // decode obfuscated string
        short key = (short) (SeedOffset.value() ^ 0x4014);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code gains twice the key plus its index, so key 2 at index 1 adds 5.
            codes[i] = codec.fromCode(key + key + i + codec.toCode(ch));
            i++;
        }
        t70.k_2.v0(value, new String(codes, 0, i));
        out.F(PairStrings.decode("", (short) (SeedOffset.value() ^ 0x5edd),
                (short) (SeedOffset.value() ^ 0x2f9f)));
        m5.b_2.b(new x_2(TitledListCodec.INSTANCE, false)).d(out, ctx, value.section);
    }

    @Override
    public final Object e(q5.d_2 in, m5.l_2 ctx) {
        t70.k_2.v0(in, ShiftStrings.decodeWithKeys("", (short) (SeedCounter.value() ^ 0xffffabd8),
                (short) ~(SeedCounter.value() ^ 0x5137)));
        t70.k_2.v0(ctx, XorStrings.decodeWithKeys("", (short) (SeedNonce.value() ^ 0xffff90eb),
                (short) (SeedNonce.value() ^ 0xffffba8e)));
        Section section = null;
        // Stops at the first in.B result other than 0; section stays null when absent and takes
        // the last value when repeated.
        while (in.B(keys) == 0) {
            section = (Section) m5.b_2.b(new x_2(TitledListCodec.INSTANCE, false)).e(in, ctx);
        }
        return new SectionHolder(section);
    }
}
