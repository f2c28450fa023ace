/*
 * Writes and reads a TextOptions value as two named fields: its text goes through the codec in
 * m5.b_2.a, and its options Group goes through GroupCodec, wrapped by m5.b_2 around an m5.x_2.
 * Writing emits each field name with out.F and then the field's value. Reading loops on in.B
 * against FIELDS, fills each field by index, and builds the result once another index appears.
 */
package app.codec;

import app.model46.Group;
import app.model46.TextOptions;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import java.util.List;

public final class AuthRequestCodec implements m5.a_2 {
  public static final AuthRequestCodec INSTANCE = new AuthRequestCodec();

  public static final List FIELDS = md.c_2.n0(new String[] {"", ""});

  @Override
  public final void d(q5.e_2 out, m5.l_2 ctx, Object value) {
    TextOptions t = (TextOptions) value;
    int seed1 = SlotStore.getIntHashSeed();
    int seed2 = SlotStore.getIntHashSeed();
    // The first key is seed1 XOR 0xffffbf6d and the second is the complement of seed2 XOR 0x6b28,
    // both cut to short.
    out.F(ByteOps.decodeChars("", (short) ((seed1 | 0xffffbf6d) & (~seed1 | ~-16531)),
        (short) (~-27433 & seed2 | ~seed2 & ~0x6b28)));
    m5.b_2.a.d(out, ctx, t.text);
    // This name takes two fresh RandomSource values, each XORed with a constant, read in argument
    // order.
    out.F(ByteStreams.decodeStringWithKey("", (short) (RandomSource.nextInt2() ^ 0xffffe9cf),
        (short) (RandomSource.nextInt2() ^ 0xffff8670)));
    GroupCodec groupCodec = GroupCodec.INSTANCE;
    m5.b_2.b(new m5.x_2(groupCodec, false))
        .d(out, ctx, t.options);
  }

  @Override
  public final Object e(q5.d_2 in, m5.l_2 ctx) {
    String text = null;
    Group options = null;
    while (true) {
      int idx = in.B(FIELDS);
      if (idx == 0) {
        text = (String) m5.b_2.a.e(in, ctx);
      } else if (idx == 1) {
        GroupCodec groupCodec = GroupCodec.INSTANCE;
        options = (Group) m5.b_2.b(new m5.x_2(groupCodec, false))
          .e(in, ctx);
      } else {
        t70.k_2.s0(text);
        return new TextOptions(text, options);
      }
    }
  }
}
