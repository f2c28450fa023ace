/*
 * Wraps a nullable String with null-safe equality and hashing on its text. toString starts a
 * builder with a prefix from CheckUtils.decodePair and decodes a suffix locally. It then returns
 * what b_2.n produces from the builder, the text and that suffix.
 */
package app.model46;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TextValue
{
  public final String text;


  public TextValue(String text)
  {
    this.text = text;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof TextValue))
      return false;
    TextValue that = (TextValue) obj;
    return Objects2.equals(text, that.text);
  }


  @Override public int hashCode()
  {
    return (text == null) ? 0 : text.hashCode();
  }


  @Override public String toString()
  {
    StringBuilder sb = new StringBuilder(CheckUtils.decodePair("",
        (short) (PcgRandom.seed() ^ 0xffff8f55),
        (short) (PcgRandom.seed() ^ 0xffffb7ce)));
    short key = (short) (SeedSourceD.seed() ^ 0xffffe450);

    // decode the suffix character by character
    String encoded = "";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int i = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // Each code is raised by three times the key plus its index, and the int sum is passed to
      // fromCode without being cut back to 16 bits.
      codes[i] = codec.fromCode(key + key + key + i + code);
      i++;
    }
    return b_2.n(sb, text, new String(codes, 0, i));
  }
}
