/*
 * Wraps one SettingKind as a labelled value. Equality is reference identity on that kind, and
 * hashCode returns 0 for null. toString places the kind between a locally decoded prefix and a
 * suffix from ProbeUtil.decode.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.settings.SettingKind;

public final class ObjectLabel
{
  public final SettingKind value;


  public ObjectLabel(SettingKind value)
  {
    this.value = value;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof ObjectLabel))
      return false;
    ObjectLabel that = (ObjectLabel) obj;
    // Uses == rather than equals, so two labels match only when they hold the very same
    // SettingKind instance or both hold null.
    return value == that.value;
  }


  @Override public int hashCode()
  {
    return (value == null) ? 0 : value.hashCode();
  }


  @Override public String toString()
  {
    short key = (short) (SeedProvider.seed() ^ 0xd26);

    // decode the prefix character by character
    String encoded = "";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int i = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // Each code is lowered by twice the key plus the index.
      codes[i] = codec.fromCode(code - (key + key + i));
      i++;
    }
    String prefix = new String(codes, 0, i);
    return new StringBuilder(prefix).append(value)
        .append(ProbeUtil.decode("", (short) (MersenneRandom.seed() ^ 0xffff9512))).toString();
  }
}
