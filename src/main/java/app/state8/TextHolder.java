/*
 * State value holding one text. equals uses Objects2.equal on the text, while hashCode calls
 * text.hashCode directly and so expects the text to be non-null. toString passes a decoded prefix,
 * the text and a decoded suffix to b_2.n.
 */
package app.state8;

import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TextHolder extends StateValue {
  public final String text;

  public TextHolder(String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TextHolder)) {
      return false;
    }

    TextHolder other = (TextHolder) o;

    if (!Objects2.equal(text, other.text)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.text.hashCode();
  }

  @Override
  public String toString() {
    int seed = SeedSourceD.seed();
    short key = (short) ((seed | 0xffffc46f) & (~seed | ~-15249));
    short step = (short) (SeedSourceD.seed() ^ 0xffffa905);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short mix = ShortTable.values[index % ShortTable.values.length];
      // The position is scaled by a seed-derived step, XORed with a cycling ShortTable entry, and
      // then added to each character code.
      chars[index] = codec.fromCode((mix ^ (key + key + index * step)) + code);
      index++;
    }
    StringBuilder builder = new StringBuilder(new String(chars, 0, index));
    int suffixSeed = SeedSourceD.seed();
    return androidx.activity.b_2.n(builder, this.text,
        AppBootstrap.decode("", (short) (~-24201 & suffixSeed | ~suffixSeed & ~0x5e88)));
  }}
