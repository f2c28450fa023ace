/*
 * Boxes a TextValue and delegates equality and hashing to it; a null inner value equals only null
 * and hashes to 0. toString appends the inner value's own text form between a prefix from
 * SignatureUtils.decodePair and a locally decoded suffix.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TextValueBox
{
  public final TextValue inner;


  public TextValueBox(TextValue inner)
  {
    this.inner = inner;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof TextValueBox))
      return false;
    TextValueBox that = (TextValueBox) obj;
    return Objects2.equals(inner, that.inner);
  }


  @Override public int hashCode()
  {
    return (inner == null) ? 0 : inner.hashCode();
  }


  @Override public String toString()
  {
    StringBuilder sb = new StringBuilder(SignatureUtils.decodePair("",
        (short) (RandomSource.seed() ^ ~0x6aa5),
        (short) (RandomSource.seed() ^ ~0x3f32))).append(inner);
    short key = (short) (MersenneRandom.seed() ^ 0xffffc909);
    short shift = (short) (MersenneRandom.seed() ^ ~0x3c77);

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
      // Key and index are added while the shift is subtracted; for example, at i = 1 the code
      // moves by key + 1 - shift.
      codes[i] = codec.fromCode(key + i + code - shift);
      i++;
    }
    return sb.append(new String(codes, 0, i)).toString();
  }
}
