/*
 * Holds one SettingKind, with identity-based equality and a hash of 0 for null. toString takes its
 * prefix from SignatureUtils.decode, appends the value, and then decodes the suffix locally, so
 * the decoding loop runs after the value is already in the builder.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.settings.SettingKind;

public final class ObjectValue
{
  public final SettingKind value;


  public ObjectValue(SettingKind value)
  {
    this.value = value;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof ObjectValue))
      return false;
    ObjectValue that = (ObjectValue) obj;
    return value == that.value;
  }


  @Override public int hashCode()
  {
    return (value == null) ? 0 : value.hashCode();
  }


  @Override public String toString()
  {
    StringBuilder sb = new StringBuilder(SignatureUtils.decode("",
        (short) (SeedSourceD.seed() ^ 0xffffab82))).append(value);
    // key and shift come from two separate RandomSource2.seed() calls, each XORed with its own
    // constant.
    short key = (short) (RandomSource2.seed() ^ ~0x7d69);
    short shift = (short) (RandomSource2.seed() ^ 0xffffd51f);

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
      // Here codes are raised, not lowered: each one gains key, shift and its index.
      codes[i] = codec.fromCode(key + i + code + shift);
      i++;
    }
    return sb.append(new String(codes, 0, i)).toString();
  }
}
