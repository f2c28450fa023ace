/*
 * Immutable state wrapping a label, as a Context2 subtype whose equality and hash depend only on
 * that label. Construction passes the label and a computed string to t70.k_2.v0 before storing it.
 * toString places the label between two computed strings.
 */
package app.billing.state;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

public final class MessageState extends Context2 {

  public final String label;

  public MessageState(String label) {
    // Two seeds are drawn in a row from SeedSourceD, one for each key of the decode call.
    short key = (short) (SeedSourceD.nextSeed() ^ 0xffffd6f6);
    int seed = SeedSourceD.nextSeed();
    t70.k_2.v0(label, ByteStreams.decodeStringWithKey("", key, (short) ((seed | 0xfffff393) & (~seed | ~-3181))));
    this.label = label;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageState)) return false;
    var that = (MessageState) o;
    return t70.k_2.m0(label, that.label);
  }

  @Override
  public int hashCode() {
    // There is no null guard, so a null label throws NullPointerException here.
    return label.hashCode();
  }

  @Override
  public String toString() {
    int seed = SeedProvider.getSeedInt();
    StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("",
        (short) (~15849 & seed | ~seed & 0x3de9)));
    short key = (short) (SeedProvider.getSeedInt() ^ 0x235a);
    short shift = (short) (SeedProvider.getSeedInt() ^ 0x761a);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Unlike ErrorState, the position-based offset is subtracted: the code minus (key + n) minus
      // shift.
      codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - shift);
      n++;
    }
    return androidx.activity.b_2.n(builder, label, new String(codes, 0, n));
  }
}
