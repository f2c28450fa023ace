/*
 * d() builds its result one character at a time from a fixed source string, shifting each by the
 * index and two 16-bit keys from SlotStore.
 */
package bo.app;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public class v5_2 extends b6 {
  @Override
  public String d() {
    int seed = SlotStore.getIntHashSeed();
    short s0 = (short) (~-30181 & seed | ~seed & ~0x75e4);
    int seed2 = SlotStore.getIntHashSeed();
    short s1 = (short) (~-13125 & seed2 | ~seed2 & ~0x3344);

    String decoded = "RBOO";
    int len = decoded.length();
    int[] chars = new int[len];
    CharCursor cursor = new CharCursor(decoded);

    int i = 0;
    while (cursor.hasNext()) {
      int cp = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(cp);
      int added = codec.measure(cp);

      // (s0 & i) + (s0 | i) equals s0 + i, and the carry loop computes that sum. The next loop
      // adds s1, so each output is transform(s0 + i + s1 + measured value).
      int mask = ((int) s0) & i;
      int or = ((int) s0) | i;
      int j = mask;
      while (or != 0) {
        int tmp = j ^ or;
        or = (j & or) << 1;
        j = tmp;
      }
      int v = j;

      int mask2 = v & s1;
      int or2 = v | s1;
      int v2 = mask2;
      while (or2 != 0) {
        int tmp2 = v2 ^ or2;
        or2 = (v2 & or2) << 1;
        v2 = tmp2;
      }

      chars[i] = codec.transform(v2 + added);

      // 인덱스 i 증가: 1 의 비트를 더하는 연산
      int mask3 = 1;
      int or3 = i | mask3;
      int k = i & mask3;
      i = or3;
      while (k != 0) {
        int tmp3 = i ^ k;
        k = (i & k) << 1;
        i = tmp3;
      }
    }

    // i counts the characters written, so only filled slots go into the result.
    return new String(chars, 0, i);
  }
}
