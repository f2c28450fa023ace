/*
 * Writes and reads a LabeledPair as two named strings, both through the nullable codec m5.b_2.e,
 * so either may be null. Each field name is built by walking a string with CharCursor and moving
 * each character's code through CharCodec by an amount that grows with its position. Reading
 * returns once in.B gives an index other than 0 or 1, and any field not seen stays null.
 */
package app.codec;

import app.model46.LabeledPair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import java.util.List;

public final class PairCodec implements m5.a_2 {
  public static final PairCodec INSTANCE = new PairCodec();

  public static final List FIELDS = md.c_2.n0(new String[] {"", ""});

  @Override
  public final void d(q5.e_2 out, m5.l_2 ctx, Object value) {
    LabeledPair p = (LabeledPair) value;
    // decode the name of the first field
    short key = (short) (RandomSource.nextInt2() ^ 0xffffef75);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each code drops by key plus its position, so the character at index 2 moves down by key +
      // 2.
      codes[index] = codec.codeToChar(codec.charToCode(ch) - (key + index));
      index++;
    }
    out.F(new String(codes, 0, index));
    m5.w_2 nullableCodec = m5.b_2.e;
    nullableCodec.d(out, ctx, p.first);
    // decode the name of the second field
    short base = (short) (RandomSource.nextInt2() ^ 0xffffac82);
    short offset = (short) (RandomSource.nextInt2() ^ 0xffffb3e9);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.forChar(ch);
      // (base & i) + (base | i) equals base + i, so each code drops by base + i + offset; with
      // base 4, i 1 and offset 2 it drops 7.
      codes2[index2] = codec.codeToChar(codec.charToCode(ch) - ((base & index2) + (base | index2)) - offset);
      // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
      index2 = (index2 & 1) + (index2 | 1);
    }
    out.F(new String(codes2, 0, index2));
    nullableCodec.d(out, ctx, p.second);
  }

  @Override
  public final Object e(q5.d_2 in, m5.l_2 ctx) {
    String first = null;
    String second = null;
    while (true) {
      int idx = in.B(FIELDS);
      if (idx == 0) {
        first = (String) m5.b_2.e.e(in, ctx);
      } else if (idx == 1) {
        second = (String) m5.b_2.e.e(in, ctx);
      } else {
        return new LabeledPair(first, second);
      }
    }
  }
}
