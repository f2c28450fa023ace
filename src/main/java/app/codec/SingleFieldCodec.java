/*
 * Writes and reads a ValueHolder2 holding one PairRef, serialized by NestedPairSerializer through
 * the wrapper that m5.b_2 builds around an m5.x_2. The single field name is derived at run time
 * from two SeedProvider seeds. Reading keeps taking indexes from in.B and returns a ValueHolder2
 * at the first index other than 0, with value left null if the field never came.
 */
package app.codec;

import app.model46.PairRef;
import app.model46.ValueHolder2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import java.util.List;

public final class SingleFieldCodec implements m5.a_2 {
  public static final SingleFieldCodec INSTANCE = new SingleFieldCodec();

  public static final List FIELDS = md.c_2.m0("");

  @Override
  public final void d(q5.e_2 out, m5.l_2 ctx, Object value) {
    ValueHolder2 w = (ValueHolder2) value;
    // decode the field name
    int seed1 = SeedProvider.getSeedInt();
    // (s | c) & (~s | ~c) equals s XOR c, so base and step are the seeds XORed with fixed
    // constants and cut to short.
    short base = (short) ((seed1 | 0x3902) & (~seed1 | ~14594));
    int seed2 = SeedProvider.getSeedInt();
    short step = (short) ((seed2 | 0x6452) & (~seed2 | ~25682));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.charToCode(ch);
      int sum = base + index;
      // This carry loop adds the character code to base + index, and the next step's (sum & step)
      // + (sum | step) equals sum + step; with code 5, base 2, index 1 and step 3 the output code
      // is 11.
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes[index] = codec.codeToChar((sum & step) + (sum | step));
      index++;
    }
    out.F(new String(codes, 0, index));
    NestedPairSerializer nestedPairSerializer = NestedPairSerializer.INSTANCE;
    m5.b_2.b(new m5.x_2(nestedPairSerializer, false))
        .d(out, ctx, w.value);
  }

  @Override
  public final Object e(q5.d_2 in, m5.l_2 ctx) {
    PairRef value = null;
    while (true) {
      int idx = in.B(FIELDS);
      if (idx == 0) {
        NestedPairSerializer nestedPairSerializer = NestedPairSerializer.INSTANCE;
        value = (PairRef) m5.b_2.b(new m5.x_2(nestedPairSerializer, false))
          .e(in, ctx);
      } else {
        return new ValueHolder2(value);
      }
    }
  }
}
