/*
 * Writes and reads a Credential as a name string through m5.b_2.a and an enabled Boolean through
 * m5.b_2.h, with each value preceded by a field name built at run time from SeedProvider seeds.
 * Reading dispatches on the indexes in.B returns for FIELDS. It builds the Credential once another
 * index appears, so enabled stays null if that field never came.
 */
package app.codec;

import app.model46.Credential;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import java.util.List;

public final class SessionCodec implements m5.a_2 {
  public static final SessionCodec INSTANCE = new SessionCodec();

  public static final List FIELDS = md.c_2.n0(new String[] {"", ""});

  @Override
  public final void d(q5.e_2 out, m5.l_2 ctx, Object value) {
    Credential c = (Credential) value;
    out.F(ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x2be9)));
    m5.b_2.a.d(out, ctx, c.name);
    // decode the name of the second field
    short key = (short) (SeedProvider.getSeedInt() ^ 0x7d9c);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.charToCode(ch);
      int shift = key + key;
      int carry = index;
      // This carry loop adds index to shift without using +, so shift ends as 2·key + index; with
      // key 3 and index 4 it is 10, which is then added to the character code.
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      codes[index] = codec.codeToChar(shift + code);
      index++;
    }
    out.F(new String(codes, 0, index));
    m5.b_2.h.d(out, ctx, c.enabled);
  }

  @Override
  public final Object e(q5.d_2 in, m5.l_2 ctx) {
    String name = null;
    Boolean enabled = null;
    while (true) {
      int idx = in.B(FIELDS);
      if (idx == 0) {
        name = (String) m5.b_2.a.e(in, ctx);
      } else if (idx == 1) {
        enabled = (Boolean) m5.b_2.h.e(in, ctx);
      } else {
        t70.k_2.s0(name);
        return new Credential(name, enabled);
      }
    }
  }
}
