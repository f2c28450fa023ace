/*
 * Immutable value pairing a nullable Integer count with a nullable Boolean flag, compared and
 * hashed field by field. Both equals and hashCode let a null field match only null and count it as
 * 0, so the two methods stay consistent. toString decodes a prefix, appends count, decodes a
 * separator, appends flag, and finishes with a piece from NetProbe.decode.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class CountFlagPair
{
  public final Integer count;
  public final Boolean flag;


  public CountFlagPair(Integer count, Boolean flag)
  {
    this.count = count;
    this.flag = flag;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof CountFlagPair))
      return false;
    CountFlagPair that = (CountFlagPair) obj;
    if (!Objects2.equals(count, that.count))
      return false;
    if (!Objects2.equals(flag, that.flag))
      return false;
    return true;
  }


  @Override public int hashCode()
  {
    int x = (count == null) ? 0 : count.hashCode();
    // Combines the fields with the usual 31 multiplier: for count 2 and flag true, x starts at 2
    // and becomes 31*2 + 1231 = 1293, since Boolean.TRUE hashes to 1231.
    x = 31 * x + ((flag == null) ? 0 : flag.hashCode());
    return x;
  }


  @Override public String toString()
  {
    // The cast keeps only the low 16 bits of the XOR, so the key always lies in the short range.
    short key = (short) (SeedProvider.seed() ^ 0x62a7);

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
      // Each code is lowered by three times the key plus its position, so the same input character
      // decodes differently at different positions.
      codes[i] = codec.fromCode(code - (key + key + key + i));
      i++;
    }
    String prefix = new String(codes, 0, i);
    StringBuilder sb = new StringBuilder(prefix).append(count);

    // decode the separator character by character
    short sepKey = (short) (SeedSourceD.seed() ^ ~0x3d85);
    String sepEncoded = "";
    int[] sepCodes = new int[sepEncoded.length()];
    CharCursor sepCursor = new CharCursor(sepEncoded);
    int j = 0;
    while (sepCursor.hasNext())
    {
      int ch = sepCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      sepCodes[j] = codec.fromCode(codec.toCode(ch) - (sepKey ^ j));
      j++;
    }
    sb.append(new String(sepCodes, 0, j)).append(flag);
    return sb.append(NetProbe.decode("\t", (short) (SlotStore.seed() ^ 0xffff8bb5))).toString();
  }
}
