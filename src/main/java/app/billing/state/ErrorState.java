/*
 * Immutable error state carrying a message text, as a Context2 subtype whose equality and hash
 * depend only on that text. The constructor passes the text and a per-call computed string to
 * t70.k_2.v0 before storing it. toString hands a builder, the text and a suffix built character by
 * character to androidx.activity.b_2.n.
 */
package app.billing.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class ErrorState extends Context2 {

  public final String text;

  public ErrorState(String text) {
    int seed = SeedSourceF.nextValue();
    // The key for the second argument is recomputed from a fresh SeedSourceF value on each
    // construction.
    t70.k_2.v0(text, ProbeUtil.decodeString("", (short) (~-16762 & seed | ~seed & ~0x4179)));
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorState)) return false;
    var that = (ErrorState) o;
    return t70.k_2.m0(text, that.text);
  }

  @Override
  public int hashCode() {
    // Calls text.hashCode() with no null guard, so a null text throws NullPointerException here.
    return text.hashCode();
  }

  @Override
  public String toString() {
    int seed = SlotStore.getIntHashSeed();
    int seed1 = SlotStore.getIntHashSeed();
    StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("",
        (short) (~-27092 & seed | ~seed & ~0x69d3), (short) ((seed1 | 0xffffbc58) & (~seed1 | ~-17320))));
    int seed2 = SeedProvider.getSeedInt();
    short key = (short) ((seed2 | 0x2e73) & (~seed2 | ~11891));
    short shift = (short) (SeedProvider.getSeedInt() ^ 0x7cbf);
    // codes is sized to the source length and n counts the filled slots, so new String(codes, 0,
    // n) takes exactly the converted characters.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each code is offset by key plus the position n, minus shift, then turned back into a
      // character through the codec chosen for that character.
      codes[n] = codec.fromCode(key + n + codec.toCode(ch) - shift);
      n++;
    }
    return androidx.activity.b_2.n(builder, text, new String(codes, 0, n));
  }
}
